/*
 * Callback pair: a no-argument success signal, and an error carrying a PostCallback, tag and
 * Context.
 */
package com.renvofen.m4marry.Interface;

import android.content.Context;

import com.renvofen.m4marry.Gson.PostCallback;

public interface AccessTokenInterface {
    public void loginsuccesscallback();

    public void loginerror(PostCallback postCallback, String tag, Context context);
}
