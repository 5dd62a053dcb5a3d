package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.data.models.ErrorData;

/**
 * The answer to an IVR call request (v3/ivr): the message and the call's id.
 */
public class IVRVerificationGson implements java.io.Serializable {

    private ErrorData success;
    private Data data;

    public ErrorData getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
    public static class Data implements java.io.Serializable {
        private String calluid;

        public String getCalluid() {
            return calluid;
        }
    }
}
