/*
 * Tagged result pair: success delivers a ContactsViewed object, error a PostCallback, each with a
 * tag string.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.ContactsViewed;
import com.renvofen.m4marry.Gson.PostCallback;

public interface ContactsViewedListener {
    public void onSuccess(ContactsViewed contactsViewed, String tag);

    public void onError(PostCallback callback, String tag);
}
