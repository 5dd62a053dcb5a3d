/*
 * Both paths hand back a PostCallback and tag; on error the PostCallback is @Nullable, so
 * implementers must handle null.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;

import javax.annotation.Nullable;

public interface EditCallbackResponse {
    public void editsuccess(PostCallback postCallback, String tag);

    public void editerror(@Nullable PostCallback postCallback, String tag);
}
