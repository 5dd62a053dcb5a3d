package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.services.s3.model.PutObjectRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the AWS SDK's S3 transfer manager (not served): each upload is a multipart POST of the
 * file to the storage endpoint given here, with the provider's token as the upload credential.
 */
public class TransferManager {
    final String endpoint;
    final AWSAbstractCognitoDeveloperIdentityProvider credentials;
    final OkHttpClient client = new OkHttpClient();

    public TransferManager(String endpoint, AWSAbstractCognitoDeveloperIdentityProvider credentials) {
        this.endpoint = endpoint;
        this.credentials = credentials;
    }

    public Upload upload(PutObjectRequest request) {
        Upload upload = new Upload(this, request);
        upload.start();
        return upload;
    }

    /** Sends the saved request again from its start. */
    public Upload resumeUpload(PersistableUpload persistableUpload) {
        return upload(persistableUpload.request);
    }
}
