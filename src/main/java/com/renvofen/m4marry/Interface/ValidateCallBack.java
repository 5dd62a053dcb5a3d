/*
 * Single callback carrying a validity flag, an error Info object and an action int.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.error.Info;

public interface ValidateCallBack {
    void ValidateSuccess(boolean valid, Info info,int action);
}
