package com.amazonaws.mobileconnectors.s3.transfermanager;

import com.amazonaws.event.ProgressListener;

/** Stand-in for the AWS SDK's transfer (not served): its progress and listeners. */
public interface Transfer {
    void addProgressListener(ProgressListener listener);

    TransferProgress getProgress();
}
