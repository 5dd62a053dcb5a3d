package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Success gets parsed matches; both paths also pass the caller's tag.
 */
public interface JsonResponseInterface {
    public void dataFromApi(MatchesGson matchesGson, String tag);

    public void ErrorResponseVolley(PostCallback postCallback, String tag);

}
