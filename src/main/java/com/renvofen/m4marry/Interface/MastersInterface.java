/*
 * Result pair for masters data: a MastersResponse on success, a PostCallback on error, each with a
 * tag.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;

public interface MastersInterface {
    public void mastersCallback(MastersResponse masterDetails,String tag);

    public void mastersError(PostCallback postCallback, String tag);
}
