package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.MessagesGson;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Message-list variant; both paths also carry the caller's tag.
 */
public interface MessageJsonResponseInterface {
    public void messageDataFromApi(MessagesGson messagesGson, String tag);

    public void ErrorResponseVolley(PostCallback postCallback, String tag);

}
