/*
 * Static setters that fill an InboxActivityViewModel after it is constructed. One stores
 * InternetUtils in internetUtils, and the other stores StringHelper in _stringHelper. They write
 * separate fields, so the order in which they are called does not change the result.
 */
package app.inbox.communications;

import dagger.MembersInjector;

import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

public final class InboxActivityViewModel_MembersInjector {
    public static void injectInternetUtils(InboxActivityViewModel instance, InternetUtils internetUtils) {
        instance.internetUtils = internetUtils;
    }

    public static void injectStringHelper(InboxActivityViewModel instance, StringHelper helper) {
        instance._stringHelper = helper;
    }
}
