/*
 * Success and error each deliver two plain strings, with no parsed model.
 */
package com.renvofen.m4marry.Interface;

public interface StringCallbackResponse {
    public void StringCallsuccess(String str, String str2);

    public void StringCallerror(String str, String str2);

}
