/*
 * Wraps a single Success value from a post reply, readable only through getSuccess.
 */
package com.renvofen.m4marry.Gson;

public class PostResponse {

    private Success success;

    public Success getSuccess() {
        return success;
    }

}
