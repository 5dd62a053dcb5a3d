package com.amazonaws.mobileconnectors.s3.transfermanager;

/** Stand-in for the AWS SDK's transfer progress (not served): bytes sent of the total. */
public class TransferProgress {
    private final long bytesTransferred;
    private final long totalBytesToTransfer;

    TransferProgress(long bytesTransferred, long totalBytesToTransfer) {
        this.bytesTransferred = bytesTransferred;
        this.totalBytesToTransfer = totalBytesToTransfer;
    }

    public double getPercentTransferred() {
        return totalBytesToTransfer <= 0 ? 0 : bytesTransferred * 100.0 / totalBytesToTransfer;
    }
}
