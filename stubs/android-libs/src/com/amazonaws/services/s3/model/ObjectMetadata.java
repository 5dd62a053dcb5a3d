package com.amazonaws.services.s3.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AWS SDK's S3 object metadata (not served): the user metadata, sent as form fields with the upload. */
public class ObjectMetadata {
    private Map<String, String> userMetadata = new HashMap<>();

    public void setUserMetadata(Map<String, String> userMetadata) {
        this.userMetadata = userMetadata;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }
}
