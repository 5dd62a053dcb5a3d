/*
 * Uploads one local file to an S3 bucket through a TransferManager and tracks its state in
 * mStatus, which TransferView polls. upload, which getUploadRunnable wraps, requires a signed-in
 * user, attaches the user and video ids as object metadata, and rejects files of 100000 KB or more
 * with a toast. A progress listener moves the status to COMPLETED or CANCELED. pause keeps a
 * PersistableUpload so that resume can continue the same transfer, and abort sets CANCELED whether
 * or not the S3 upload has started.
 */
package com.renvofen.m4marry.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.mobileconnectors.s3.transfermanager.PersistableUpload;
import com.amazonaws.mobileconnectors.s3.transfermanager.Transfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.mobileconnectors.s3.transfermanager.exception.PauseException;

import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.myAlbum.VideoUploadActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UploadModel extends TransferModel {



    private static final String TAG = "UploadModel";
    private File mFile;
    private Upload mUpload;
    /**
     * Set by a successful pause and cleared by resume, so it is non-null only while a paused
     * transfer can be continued.
     */
    private PersistableUpload mPersistableUpload;
    private TransferModel.Status mStatus;
    private ProgressListener mListener;
    /**
     * Used only for the size-limit toast.
     */
    private Context ctx;

    public UploadModel(Context context, String filePath, TransferManager transferManager) {
        super(context, filePath, transferManager);
        ctx = context;
        mStatus = TransferModel.Status.IN_PROGRESS;
        mFile = new File(filePath);
        // The completed and failed events are acted on; other event codes leave the status as it was.
        mListener = new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
                int eventCode = progressEvent.getEventCode();
                if (eventCode == ProgressEvent.COMPLETED_EVENT_CODE) {
                    mStatus = TransferModel.Status.COMPLETED;
                } else if (eventCode == ProgressEvent.FAILED_EVENT_CODE
                        && mStatus == TransferModel.Status.IN_PROGRESS) {
                    // Applies only from IN_PROGRESS, so a failure reported after a pause or abort
                    // leaves PAUSED or CANCELED in place.
                    mStatus = TransferModel.Status.CANCELED;
                }
            }
        };
    }

    /**
     * Nothing uploads until the returned Runnable runs; the caller chooses its thread.
     */
    public Runnable getUploadRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                upload();
            }
        };
    }

    @Override
    public void abort() {
        // Until upload() has created mUpload, only the status is set, so upload() does not start.
        mStatus = TransferModel.Status.CANCELED;
        if (mUpload != null) {
            mUpload.abort();
        }
    }

    @Override
    public TransferModel.Status getStatus() {
        return mStatus;
    }

    @Override
    public Transfer getTransfer() {
        return mUpload;
    }

    /**
     * Only a running upload is paused. The status becomes PAUSED only after pause() succeeds. If it
     * throws, the status stays IN_PROGRESS.
     */
    @Override
    public void pause() {
        if (mStatus == TransferModel.Status.IN_PROGRESS) {
            if (mUpload != null) {
                try {
                    mPersistableUpload = mUpload.pause();
                    mStatus = TransferModel.Status.PAUSED;
                } catch (PauseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void resume() {
        if (mStatus == TransferModel.Status.PAUSED) {
            mStatus = TransferModel.Status.IN_PROGRESS;
            if (mPersistableUpload != null) {
                // resumeUpload returns a new Upload, so the listener is attached again; the saved
                // state is then dropped so it is used only once.
                mUpload = getTransferManager().resumeUpload(mPersistableUpload);
                mUpload.addProgressListener(mListener);
                mPersistableUpload = null;
            } else {
                upload();
            }
        }
    }

    /**
     * Returns without uploading when statistics or the user id are missing, and the status becomes
     * CANCELED. Any exception is printed and swallowed.
     */
    public void upload() {
        if (mFile != null) {
            try {
                // Stops an upload that was aborted before this method ran.
                if (mStatus == TransferModel.Status.CANCELED)
                    return;
               if (M4MApplication.statisticsGson==null) {
                    abort();
                    return;
               }

                String userId= M4MApplication.statisticsGson.getAccountUserId();
                if (userId == null) {
                    abort();
                    return;
                }


                // S3 user metadata holding the account user id and VideoUploadActivity.currenttime
                // as a string.
                Map metadata = new HashMap();
                metadata.put("userid",userId);
                metadata.put("videoid",""+VideoUploadActivity.currenttime);


                ObjectMetadata resultMetadata = new ObjectMetadata();
                resultMetadata.setUserMetadata(metadata);

               // The object key is UploadUtil.getFolderName() followed by the file name.
               PutObjectRequest putRequest = new PutObjectRequest("example-rawvideos-prod".toLowerCase(Locale.US), UploadUtil.getFolderName() + super.getFileName(), mFile);

                // size in KB; only files below about 100 MB are uploaded
                long filesize = putRequest.getFile().length() / 1024;


                // Integer division truncates. 102399999 bytes gives 99999 KB and is uploaded,
                // while 104857600 bytes gives 102400 KB and is rejected.
                if(filesize<100000) {
                    putRequest.setMetadata(resultMetadata);

                    // TransferManager.upload returns at once and sends in the background; progress
                    // then arrives through mListener.
                    mUpload = getTransferManager().upload(putRequest);
                    mUpload.addProgressListener(mListener);
                    // abort may have run while the Upload was being created, before mUpload was
                    // set; this re-check cancels the new transfer.
                    if (mStatus == TransferModel.Status.CANCELED)
                        mUpload.abort();
                }else {

                    // Sets the status to CANCELED; with no earlier mUpload nothing else is
                    // aborted.
                    abort();

                    // Toast needs a Looper thread, so it is posted to the main looper in case
                    // upload runs on a background thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if(  ctx!=null)
                                Toast.makeText(ctx.getApplicationContext(), ctx.getString(R.string.upload_video_less_than_100_MB), Toast.LENGTH_LONG).show();
                        }
                    });


                }



            } catch (Exception e) {
                // mStatus is not changed here, so an exception thrown before the transfer starts
                // leaves no COMPLETED or CANCELED status behind.
                e.printStackTrace();
            }
        }
    }

}
