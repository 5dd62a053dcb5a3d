package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.services.s3.model.PutObjectRequest;

/** Stand-in for the AWS SDK's saved upload state (not served): the request to send again on resume. */
public class PersistableUpload {
    final PutObjectRequest request;

    PersistableUpload(PutObjectRequest request) {
        this.request = request;
    }
}
