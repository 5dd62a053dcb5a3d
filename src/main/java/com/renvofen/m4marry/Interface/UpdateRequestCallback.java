package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Success passes an int request and a key; error also passes a key.
 */
public interface UpdateRequestCallback {
    public void requestSuccess(PostCallback PostCallback,int request,String key);

    public void editerror(PostCallback postCallback, String key);
}
