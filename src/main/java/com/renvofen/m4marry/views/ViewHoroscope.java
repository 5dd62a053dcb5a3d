/*
 * Shows a horoscope image from the URL in the intent extras and lets the user zoom it and share it
 * as a PNG. When the "delete" extra is present, the user can also delete it. The image loads
 * through Glide with an extra request header, and a progress bar covers the load. Sharing saves
 * the current bitmap to the external cache and offers it through a FileProvider URI. Deleting asks
 * for confirmation, posts through the application object, and handles the answer in editsuccess or
 * editerror; on success it returns RESULT_FINISH to the caller and closes.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouch;
import com.renvofen.m4marry.ui.widgets.zoomimage.ImageViewTouchBase;
import com.renvofen.m4marry.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * After user successfully upload Horoscope, it is displayed in this activity. User can also delete and share the uploaded horoscope
 */


public class ViewHoroscope extends BaseActivity implements View.OnClickListener, EditCallbackResponse {
    /**
     * Result code handed back to the caller after a successful delete, so the caller can tell this
     * outcome apart.
     */
    private static final int RESULT_FINISH = 20;
    WeakReference<Context> contextWeakReference;
    WeakReference<ViewHoroscope> activityWeakReference;
    M4MApplication appcontroller;
    private ImageViewTouch networkImageView;
    private ProgressBar progress_result;
    String generatedHoroscope = "";
    /**
     * Sent with the delete request. It is either "pending" or, for any other status from the
     * extras, "approved".
     */
    private String status = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_horoscope_activity);

        progress_result = (ProgressBar) findViewById(R.id.progress_result);
        Bundle uploadedImage = getIntent().getExtras();
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        getAppcontroller();

        // Without extras nothing is loaded and no share or back listener is set, which leaves an
        // empty screen.
        if (uploadedImage != null) {
            generatedHoroscope = uploadedImage.getString("uploadedHoroscope");
            networkImageView = (ImageViewTouch) findViewById(R.id.iv_thumb);
            networkImageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            ImageView shareButton = (ImageView) findViewById(R.id.share);
            shareButton.setOnClickListener(this);
            // Only the presence of the "delete" key matters here, not its value. Without it, the
            // delete button keeps whatever visibility the layout gives it.
            if (uploadedImage.containsKey("delete")) {
                status = uploadedImage.getString("status");
                // Any status other than "pending", ignoring case, is normalised. For example,
                // "Rejected" is sent as "approved".
                if (!status.equalsIgnoreCase("pending")) {
                    status = "approved";
                }


                View deleteButton = findViewById(R.id.imgDeleteButton);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(this);
            }

            ImageView backButton = (ImageView) findViewById(R.id.back_button);
            backButton.setOnClickListener(this);
            showProgress();
            // The image request carries a "mobile-referer: true" header, which LazyHeaders
            // attaches when the request is made.
            GlideUrl glideUrl = new GlideUrl(generatedHoroscope, new LazyHeaders.Builder()
                    .addHeader("mobile-referer", "true")
                    .build());
            Glide.with(this)
                    .load(glideUrl)
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            hideProgress();
                            // Returning false lets Glide go on and handle the target itself, so
                            // the listener only hides the progress bar.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            hideProgress();
                            return false;
                        }
                    })
                    .into(networkImageView);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the Glide requests of this activity and of its child fragments while the screen
        // is not visible.
        Glide.with(this).pauseRequestsRecursive();
    }

    private void showProgress() {
        if (progress_result != null) {
            // Brought to the front so that it draws above the zoomable image view.
            progress_result.bringToFront();
            progress_result.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress_result != null)
            progress_result.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                this.finish();
                break;
            case R.id.share:
                // Sharing needs a loaded drawable. The cast below expects a BitmapDrawable; any
                // other type throws ClassCastException, which the final catch reports with a toast.
                if (networkImageView != null && networkImageView.getDrawable() != null && networkImageView.getDrawable().getCurrent() != null) {

                    // The same cache file name is reused, so each share overwrites the previous
                    // image.
                    File imagePath = new File(getExternalCacheDir(), "image.png");
                    FileOutputStream fos = null;
                    try {
                        Bitmap bitmap = ((BitmapDrawable) networkImageView.getDrawable().getCurrent()).getBitmap();
                        fos = new FileOutputStream(imagePath);
                        // PNG is lossless, so the encoder ignores the quality value of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        // Passing false as the second argument grants read access to all users,
                        // not only the owner.
                        imagePath.setReadable(true, false);

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagePath));
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared with that authority. This value replaces the file
                        // URI put under the same key just above.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imagePath));
                        shareIntent.setType("image/png");
                        // Lets the receiving app read the content URI without holding a storage
                        // permission.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A negative request code means no result is delivered, so this call
                        // behaves like startActivity.
                        startActivityForResult(shareIntent, -1);
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.imgDeleteButton:
                delete();
                break;
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Builds a confirmation dialog. Only OK leads to the delete request; Cancel just dismisses the
     * dialog.
     */
    private void delete() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityWeakReference.get());
        alertDialog.setTitle(getResources().getString(R.string.delete_horo));
        alertDialog.setMessage(getResources().getString(R.string.do_you_want_to_delete_this_horoscope));
        alertDialog.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                deleteHoroscope();
            }
        });
        alertDialog.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void deleteHoroscope() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("status", status);
        // The reply is handled in editsuccess or editerror, and both of them hide the progress bar
        // shown above.
        appcontroller.postInterestAndOthers("horoscope", "delete", params, "express", activityWeakReference.get());
    }


    @Override
    public void editsuccess(PostCallback postResponse, String parentCode) {
        hideProgress();
        ErrorData errorMessage = null;
        if (postResponse != null) {
            errorMessage = postResponse.getInfo();
            if (errorMessage == null)
                errorMessage = postResponse.getSuccess();
            if (errorMessage != null && errorMessage.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        Intent intent = new Intent();
        setResult(RESULT_FINISH, intent);
        finish();
    }

    @Override
    public void editerror(PostCallback postErrorCallback, String parentCode) {
        hideProgress();
        ErrorData errorMessage = null;
        // Same rule as elsewhere: the server text replaces the default only when its code is 402.
        // The screen stays open, so the user can try again.
        String message = getResources().getString(R.string.unable_to_process);
        if (postErrorCallback != null) {
            errorMessage = postErrorCallback.getInfo();
            if (errorMessage == null)
                errorMessage = postErrorCallback.getSuccess();
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            } else {
                errorMessage = postErrorCallback.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
