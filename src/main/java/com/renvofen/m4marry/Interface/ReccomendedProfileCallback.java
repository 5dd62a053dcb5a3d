package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ReccommendedProfileModel;

/**
 * Both callbacks receive the caller's tag as their second argument.
 */
public interface ReccomendedProfileCallback {
    public void onSuccess(ReccommendedProfileModel reccommendedProfileModel,String tag);
    public void onError(PostCallback postCallback,String tag);
}
