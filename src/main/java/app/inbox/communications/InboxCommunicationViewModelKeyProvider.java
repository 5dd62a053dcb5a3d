package app.inbox.communications;

import di.ProvisionChecks;

import provider.ProviderFactory;

public final class InboxCommunicationViewModelKeyProvider implements ProviderFactory {

    /**
     * The class-name key goes through ProvisionChecks before it is handed out.
     */
    public static String provideKey() {
        return ProvisionChecks.checkNonNullFromProvides(InboxCommunicationViewModelKeys.getViewModelClassName());
    }
}
