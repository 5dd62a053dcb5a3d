/*
 * Each model keeps the file's name and the shared TransferManager and adds itself to a static
 * registry under that registry's lock. Subclasses supply the Transfer, its status and the abort,
 * pause and resume actions. getProgress reads the percentage from whatever Transfer the subclass
 * returns.
 */
package com.renvofen.m4marry.upload;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transfermanager.Transfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One file transfer. Every model created is registered, so a screen can find the transfer it started
 * through getAllTransfers().
 */
public abstract class TransferModel {

    public enum Status { IN_PROGRESS, PAUSED, COMPLETED, CANCELED }

    /**
     * Every read and write locks on the list itself, because ArrayList has no locking of its own.
     */
    private static final List<TransferModel> sModels = new ArrayList<>();

    private final String mFileName;
    private final TransferManager mManager;

    public TransferModel(Context context, String filePath, TransferManager transferManager) {
        // Only the last path segment is kept, so "/sdcard/v/a.mp4" gives "a.mp4".
        mFileName = new File(filePath).getName();
        mManager = transferManager;
        synchronized (sModels) {
            sModels.add(this);
        }
    }

    public static TransferModel[] getAllTransfers() {
        synchronized (sModels) {
            // Returns a snapshot array, so callers can iterate while other threads register
            // models.
            return sModels.toArray(new TransferModel[0]);
        }
    }

    public String getFileName() {
        return mFileName;
    }

    public TransferManager getTransferManager() {
        return mManager;
    }

    /** Percent sent, 0 before the transfer has begun. */
    public int getProgress() {
        Transfer transfer = getTransfer();
        // The percentage is a double; the cast truncates, so 99.9 reports 99.
        return transfer == null ? 0 : (int) transfer.getProgress().getPercentTransferred();
    }

    public abstract Status getStatus();

    public abstract Transfer getTransfer();

    public abstract void abort();

    public abstract void pause();

    public abstract void resume();
}
