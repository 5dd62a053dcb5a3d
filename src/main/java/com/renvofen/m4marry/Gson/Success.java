/*
 * Read-only result pair: an int code, 0 when unset, and a message.
 */
package com.renvofen.m4marry.Gson;

public class Success {
    private int code;

    private String message;
    public int getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }
}
