package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.SurpriseMeGson;

/**
 * Surprise-me variant; both callbacks also carry the caller's tag.
 */
public interface SurpriseMeInterface {
    public void dataFromApi_Surpriseme(SurpriseMeGson surpriseMeGson, String tag);

    public void ErrorResponseVolley(PostCallback postCallback, String tag);
}
