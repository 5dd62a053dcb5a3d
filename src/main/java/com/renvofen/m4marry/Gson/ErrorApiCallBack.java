package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

/**
 * Either info or error may be null, depending on which one the response carries.
 */
public class ErrorApiCallBack {

    @Expose
    public ErrorMessage info;
    @Expose
    public ErrorMessage error;

    public ErrorMessage getError() {
        return error;
    }

    public ErrorMessage getInfo() {
        return info;
    }

    public void setError(ErrorMessage error) {
        this.error = error;
    }

    public void setInfo(ErrorMessage info) {
        this.info = info;
    }
}
