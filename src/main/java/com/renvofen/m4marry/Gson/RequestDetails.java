package com.renvofen.m4marry.Gson;

import java.util.List;

/**
 * The details of a premium request (v3/premium/details).
 */
public class RequestDetails implements java.io.Serializable {

    private List<RequestDetail> requestDetails;

    public List<RequestDetail> getRequestDetails() {
        return requestDetails;
    }
}
