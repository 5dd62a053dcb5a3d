package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.MessagesGson;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Message-list variant; both paths also carry a device-ID string.
 */
public interface MessageJsonResponseInterface {
    public void messageDataFromApi(MessagesGson messagesGson, String deviceID);

    public void ErrorResponseVolley(PostCallback postCallback, String loadDeviceId);

}
