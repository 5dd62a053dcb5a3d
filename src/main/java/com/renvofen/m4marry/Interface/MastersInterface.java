package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.MasterDetails;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Success passes the parsed master details together with a second string.
 */
public interface MastersInterface {
    public void mastersCallback(MasterDetails masterDetails,String touch);

    public void mastersError(PostCallback postCallback, String str);
}
