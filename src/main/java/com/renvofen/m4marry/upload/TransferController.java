package com.renvofen.m4marry.upload;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.renvofen.m4marry.BuildConfig;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;

/**
 * Starts, pauses, resumes and aborts transfers. Uploads go to the storage endpoint of the backend
 * (BuildConfig.BASE_URL), with the token that UploadUtil's provider holds.
 */
public class TransferController {

    private static TransferManager sManager;

    private static synchronized TransferManager getTransferManager() {
        if (sManager == null) {
            String endpoint = BuildConfig.BASE_URL.replaceAll("/+$", "") + "/" + AwsUploadUtils.UPLOAD_PATH;
            sManager = new TransferManager(endpoint, UploadUtil.getDeveloperProvider());
        }
        return sManager;
    }

    /** Starts uploading the file at filePath on a new thread. */
    public static void upload(Context context, String filePath) {
        UploadModel model = new UploadModel(context, filePath, getTransferManager());
        new Thread(model.getUploadRunnable()).start();
    }

    public static void abort(Context context, TransferModel model) {
        model.abort();
    }

    public static void pause(Context context, TransferModel model) {
        model.pause();
    }

    public static void resume(Context context, TransferModel model) {
        model.resume();
    }
}
