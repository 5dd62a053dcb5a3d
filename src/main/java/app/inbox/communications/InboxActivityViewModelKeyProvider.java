package app.inbox.communications;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InboxActivityViewModelKeyProvider {

    /**
     * The class-name key goes through Preconditions before it is handed out.
     */
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(InboxActivityViewModelKeys.getViewModelClassName());
    }
}
