package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Success passes the caller's position and tag; error also passes the tag.
 */
public interface UpdateRequestCallback {
    public void requestSuccess(PostCallback postCallback,int position,String tag);

    public void editerror(PostCallback postCallback, String tag);
}
