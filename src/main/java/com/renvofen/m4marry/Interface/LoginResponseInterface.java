/*
 * login receives a PostCallback and tag; error receives the same two values plus a Context.
 */
package com.renvofen.m4marry.Interface;

import android.content.Context;

import com.renvofen.m4marry.Gson.PostCallback;

public interface LoginResponseInterface {
    public void login(PostCallback callback, String tag);

    public void error(PostCallback callback, String tag, Context context);
}
