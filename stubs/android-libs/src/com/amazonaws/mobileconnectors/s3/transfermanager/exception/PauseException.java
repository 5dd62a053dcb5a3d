package com.amazonaws.mobileconnectors.s3.transfermanager.exception;

/** Stand-in for the AWS SDK's pause failure (not served): thrown when an upload has already ended. */
public class PauseException extends RuntimeException {
    public PauseException(String message) {
        super(message);
    }
}
