/*
 * Error response body with two ErrorData parts, info and error, either of which is null when the
 * JSON omits it. The fields are public and also have getters and setters.
 */
package com.renvofen.m4marry.Gson;

import com.renvofen.m4marry.data.models.ErrorData;
import com.google.gson.annotations.Expose;

public class ErrorApiCallBack {

    @Expose
    public ErrorData info;
    @Expose
    public ErrorData error;

    public ErrorData getError() {
        return error;
    }

    public ErrorData getInfo() {
        return info;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public void setInfo(ErrorData info) {
        this.info = info;
    }
}
