package com.amazonaws.event;

/** Stand-in for the AWS SDK's transfer progress listener (not served). */
public interface ProgressListener {
    void progressChanged(ProgressEvent progressEvent);
}
