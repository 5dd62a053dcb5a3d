/*
 * A preview card for one upload that shows the file's image, a close button and a progress bar,
 * and follows a TransferModel. startTimer polls the model once a second on the UI thread. refresh
 * turns the model's status into progress, hides the close button and stops polling once the
 * transfer is completed or canceled, and fires the completion listener on completion. Closing
 * aborts the transfer through TransferController, removes the card from its parent and notifies
 * the close and abort listeners.
 */
package com.renvofen.m4marry.upload;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvofen.m4marry.R;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class TransferView extends RelativeLayout {

    private Context mContext;
    private ImageView mUploadImage;
    private ImageView mClose;
    private LinearLayout mContainer;
    private ProgressBar mProgress;
    private TransferModel mModel;


    private Activity activity;
    private OnCompleteListener completeListener;
    private OnAbortListener abortListener;
    private OnCloseListener closeListener;
    private Timer mTimer;
    private String type;

    public TransferView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.photo_preview, this, true);
        mContext = context;
        mTimer = new Timer();

        // The context must be an Activity, because the timer posts refreshes through
        // runOnUiThread; any other context fails this cast.
        activity = (Activity) mContext;
        mUploadImage = (ImageView) findViewById(R.id.iv_preview);
        mClose = (ImageView) findViewById(R.id.ib_close);
        mContainer = (LinearLayout) findViewById(R.id.progress_container);
        mProgress = (ProgressBar) findViewById(R.id.progressBar2);

        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAbort();
            }
        });
    }

    /**
     * Does nothing until setTransferModel has been called, so a timer started earlier ticks
     * without effect.
     */
    public void refresh() {
        if (mModel != null) {
            refresh(mModel.getStatus());
        }
    }

    public void setImage(File file, String type) {
        ((RequestBuilder) Glide.with(mContext).load(file).dontAnimate()).into(mUploadImage);
        // Kept for onAbort, which passes it to the close listener.
        this.type=type;
    }

    private void refresh(TransferModel.Status status) {
        // CANCELED leaves this at 0, so a canceled card shows an empty bar.
        int progress = 0;
        switch (status) {
            case PAUSED:
                progress = mModel.getProgress();
                mTimer.cancel();
                break;
            case IN_PROGRESS:
                progress = mModel.getProgress();
                break;
            case COMPLETED:
                progress = 100;
                mClose.setVisibility(View.GONE);
                mTimer.cancel();
                if (completeListener != null) {
                    completeListener.onComplete();
                }
                break;
            case CANCELED:
                mClose.setVisibility(View.GONE);
                mTimer.cancel();
                break;
        }
        // The container is shown on every refresh, even after setVisibility has hidden it.
        if (mContainer.getVisibility() != View.VISIBLE) {
            mContainer.setVisibility(View.VISIBLE);
        }
        mProgress.setProgress(progress);
    }

    private void onPause() {
        if (mModel.getStatus() == TransferModel.Status.IN_PROGRESS) {
            TransferController.pause(mContext, mModel);
            refresh(TransferModel.Status.PAUSED);
        } else {
            TransferController.resume(mContext, mModel);
            refresh(TransferModel.Status.IN_PROGRESS);
            startTimer();
        }
    }


    /**
     * Aborts before detaching the card; the parent must be a LinearLayout or the cast throws. The
     * close listener runs whether or not a model is set, the abort listener only when one is.
     */
    public void onAbort() {
        if (mModel != null) {
            TransferController.abort(mContext, mModel);
            refresh(TransferModel.Status.CANCELED);
        }

        ((LinearLayout) getParent()).removeView(TransferView.this);
        if (closeListener != null) {
            closeListener.onClose(type);
        }

        if (mModel != null && abortListener != null) {
            abortListener.onAbort();
        }
    }

    /**
     * Unlike onAbort, this keeps the card in its parent and calls no listener; the timer is
     * stopped even when no model is set.
     */
    public void cancelUpload() {
        mTimer.cancel();
        if (mModel != null) {
            TransferController.abort(mContext, mModel);
            refresh(TransferModel.Status.CANCELED);
        }
    }

    public void setTransferModel(TransferModel model) {
        mModel = model;
    }

    /**
     * Shows or hides only the progress container; the card itself keeps its visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        mContainer.setVisibility(visibility);
    }

    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    /**
     * The task runs on the Timer's own thread, so each tick posts refresh to the UI thread: the
     * first at once, then every 1000 ms.
     */
    public void startTimer() {
        mContainer.setVisibility(View.VISIBLE);
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        };
        // A new Timer is needed because a cancelled Timer rejects new tasks with
        // IllegalStateException.
        mTimer = new Timer();
        mTimer.schedule(doAsynchronousTask, 0, 1000);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        completeListener = onCompleteListener;
    }

    public void setOnAbortListener(OnAbortListener abortListener) {
        this.abortListener = abortListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        closeListener = onCloseListener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }


    public interface OnCloseListener {
        void onClose(String type);
    }

    public interface OnAbortListener {
        void onAbort();
    }
}
