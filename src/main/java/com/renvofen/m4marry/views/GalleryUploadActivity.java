/*
 * Uploads files picked from a gallery to the server one at a time, choosing a horoscope, ID-proof
 * or profile-photo endpoint from the type extra. onCreate reads the file list and type from the
 * launching Intent and shows the files in a grid; the upload button then starts UploadByteArray,
 * which sends the file at index photoSize. Most Retrofit callbacks advance photoSize, hand off to
 * editsuccess or editerror and call UploadByteArray again, so the chain runs until photoSize
 * reaches the list size or a handler finishes the activity. Upload progress is drawn onto the grid
 * cell at index photoSize. The activity result is RESULT_CANCELED after any error and RESULT_OK
 * after an ID-proof success.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonParseException;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.CustomGridView;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.Listeners.ProgressRequestBody;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.retrofit.RestClientPhoto;
import com.renvofen.m4marry.util.Constants;
import com.valmerex.imagepicker.model.ImageEntry;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class GalleryUploadActivity extends BaseActivity implements View.OnClickListener, EditCallbackResponse, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "DemoActivity";
    private GridView grid;
    private TextView upload;

    /**
     * Holds the Application rather than this activity; getAppcontroller casts it to
     * M4MApplication, which supplies the access token and the photo REST client.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Weak handle to this activity, used as the adapter context, the Toast context and the
     * activity argument passed to the post methods.
     */
    WeakReference<GalleryUploadActivity> activityWeakReference;

    M4MApplication appcontroller;
    ProgressDialog progress;
    private byte[] byteArray;
    private Bitmap bitmap;
    /**
     * Chooses the endpoint in UploadByteArray and the branch in editsuccess. It is read from the
     * Intent only when a non-empty file list is present, so otherwise it stays null.
     */
    String type;
    /**
     * Files to send, taken from the galleryImage extra. An entry may be an ImageEntry, whose path
     * is used, or any other object, whose toString is treated as the path.
     */
    private ArrayList<Object> stringPhoto;

    /**
     * Index of the next file to send, and the count of files whose response has arrived; a
     * horoscope success does not advance it. Example: with three photos, after two successes it is
     * 2, so the third file goes next and onProgressUpdate paints cell 2.
     */
    int photoSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.upload));
        getAppcontroller();


        grid = findViewById(R.id.grid);

        upload = findViewById(R.id.upload);
        upload.setOnClickListener(this);
        upload.setEnabled(true);
        TextView btnCancel = findViewById(R.id.cancel);
        btnCancel.setOnClickListener(this);


        // The grid and type are set only when galleryImage holds at least one entry. With an empty
        // or absent list, UploadByteArray sends nothing.
        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("galleryImage")) {
                stringPhoto = (ArrayList<Object>) intent.getSerializableExtra("galleryImage");

                if (stringPhoto != null && stringPhoto.size() > 0) {
                    type = intent.getStringExtra("type");

                    CustomGridView adapter = new CustomGridView(activityWeakReference.get(), (java.util.List) stringPhoto);
                    grid.setAdapter(adapter);
                }
            }
        }


    }


    private void registerAnalyticClicks(String eventName) {
        Tracker lensTracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(lensTracker, this, eventName);
    }

    /**
     * Wraps the base context with Calligraphy so that custom fonts apply to the views this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    /**
     * Dismisses the dialog only while it exists and the activity is alive and not finishing, so
     * network callbacks that arrive late do not touch a closing window.
     */
    private void hideProgress() {
        if (progress != null && activityWeakReference.get() != null && !activityWeakReference.get().isFinishing())
            progress.dismiss();
    }

    /**
     * Resolves the M4MApplication once from the weakly held Application; later calls keep the
     * first value.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload:
                // Disabling the button stops another click from starting a second chain over the
                // same photoSize counter. It is enabled again only on paths that also finish the
                // activity.
                upload.setEnabled(false);
                UploadByteArray();
                break;
            case R.id.cancel:
                finish();
                break;
        }

    }


    // Uploads the picked files one at a time, starting at index photoSize
    private void UploadByteArray() {


        // The photoSize < size check is what ends the chain: after the last response, photoSize
        // equals the size and this call does nothing. A null path also sends nothing, and the
        // chain stops there.
        if (stringPhoto != null && stringPhoto.size() > 0 && photoSize < stringPhoto.size()) {

            Object entry = stringPhoto.get(photoSize);
            String path = null;
            if (entry instanceof ImageEntry) {
                path = ((ImageEntry) entry).path;
            } else {
                path = entry.toString();
            }

            if (path != null) {
                File file = new File(path);
                try {
                    ProgressRequestBody fileBody = new ProgressRequestBody(file, GalleryUploadActivity.this);
                    // The horoscope branch advances photoSize and calls UploadByteArray again only
                    // after an error, and editsuccess finishes on its first success, so no file
                    // after the first success is sent.
                    if (type.equalsIgnoreCase("horoscope")) {
                        postHoroscope(appcontroller.getAccessToken(), fileBody, path, type, "", activityWeakReference.get());
                    } else if (type.equalsIgnoreCase(Constants.idproof)) {
                        postIdProof(appcontroller.getAccessToken(), fileBody, path, type, "", activityWeakReference.get());
                    } else {

                        postPhoto(appcontroller.getAccessToken(), fileBody, path, type, "", activityWeakReference.get());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Sends one file as the horoscope form part with a Bearer token. A success goes straight to
     * editsuccess without advancing photoSize; an error response or a failure advances photoSize,
     * reports through editerror and then tries the next file.
     */
    public void postHoroscope(String accessToken, final ProgressRequestBody file, String filestring, String type, String classfunctionname, GalleryUploadActivity activity) {

        MultipartBody.Part uploadimage = MultipartBody.Part.createFormData("horoscope", filestring, file);
        String auth = "Bearer " + accessToken;
        Call<PostCallback> call = RestClientPhoto.get(appcontroller).postHoroscope(uploadimage, filestring, auth);
        call.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                if (response.isSuccessful()) {
                    editsuccess(response.body(), classfunctionname);
                } else {
                    PostCallback error = null;

                    if (response != null && response.errorBody() != null) {
                        try {
                            // The error body is converted with RestClient's Retrofit converter,
                            // not the photo client's. An IOException or JsonParseException leaves
                            // error null, so editerror receives null and shows no message.
                            error = (PostCallback) RestClient.getRetrofit().responseBodyConverter(PostCallback.class, new Annotation[0]).convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(error, classfunctionname);
                    UploadByteArray();
                }

            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                photoSize++;
                editerror(null, classfunctionname);
                UploadByteArray();
            }
        });

    }


    /**
     * Sends one file under the Constants.idproof form name, plus a text/plain part holding
     * this.type, which is the same value passed in as type.
     */
    public void postIdProof(String accessToken, final ProgressRequestBody file, String filestring, String type, String classfunctionname, GalleryUploadActivity activity) {


        MultipartBody.Part uploadimage = MultipartBody.Part.createFormData(Constants.idproof, filestring, file);
        String auth = "Bearer " + accessToken;

        RequestBody typeB = RequestBody.create(MediaType.parse("text/plain"), this.type);

        Call<PostCallback> call = RestClientPhoto.get(appcontroller).postIdProof(uploadimage, filestring, typeB, auth);
        call.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                if (response.isSuccessful()) {
                    photoSize++;
                    editsuccess(response.body(), classfunctionname);
                    // editsuccess calls finish for ID proofs, so isFinishing is true here after a
                    // success and no further file is sent.
                    if (!isFinishing()) UploadByteArray();
                } else {
                    PostCallback error = null;
                    if (response != null && response.errorBody() != null) {
                        try {
                            error = (PostCallback) RestClient.getRetrofit().responseBodyConverter(PostCallback.class,
                                    new Annotation[0]).convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(error, classfunctionname);
                    UploadByteArray();
                }

            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {


                photoSize++;
                editerror(null, classfunctionname);
                UploadByteArray();
            }
        });
    }

    /**
     * Sends one file as the profileImage part, with the type as text/plain. Both success and error
     * advance photoSize and call UploadByteArray, so every listed file is tried. editsuccess
     * finishes once photoSize equals the list size, which also makes the following UploadByteArray
     * call do nothing.
     */
    public void postPhoto(String accessToken, final ProgressRequestBody file, String filestring, String type, String classfunctionname, GalleryUploadActivity activity) {


        MultipartBody.Part uploadimage = MultipartBody.Part.createFormData("profileImage", filestring, file);
        String auth = "Bearer " + accessToken;

        RequestBody typeB = RequestBody.create(MediaType.parse("text/plain"), this.type);

        Call<PostCallback> call = RestClientPhoto.get(appcontroller).postPhoto(uploadimage, filestring, typeB, auth);
        call.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                if (response.isSuccessful()) {
                    photoSize++;
                    editsuccess(response.body(), classfunctionname);
                    UploadByteArray();
                } else {
                    PostCallback error = null;
                    if (response != null && response.errorBody() != null) {
                        try {
                            error = (PostCallback) RestClient.getRetrofit().responseBodyConverter(PostCallback.class,
                                    new Annotation[0]).convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(error, classfunctionname);
                    UploadByteArray();
                }

            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                photoSize++;
                editerror(null, classfunctionname);
                UploadByteArray();
            }
        });
    }

    /**
     * Handles a successful response. A horoscope upload finishes and returns at once. An ID proof
     * sets RESULT_OK and finishes but falls through, where the type check skips the photo block.
     * Photos finish only when photoSize equals the list size. Example: with three photos, the
     * first two successes leave photoSize at 1 and then 2, and this method returns without
     * finishing.
     */
    @Override
    public void editsuccess(PostCallback photoUploadResponse, String classfunctionname) {
        hideProgress();
        if (type.equalsIgnoreCase("horoscope")) {
            this.registerAnalyticClicks("Uploaded Horoscope");
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.horoscope_uploaded_successfully), Toast.LENGTH_SHORT).show();
            upload.setEnabled(true);
            finish();
            return;

        } else if (type.equalsIgnoreCase(Constants.idproof)) {
            this.registerAnalyticClicks("Uploaded Id Proof");
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.id_proof_success_message), Toast.LENGTH_LONG).show();
            upload.setEnabled(true);
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        if (photoSize == stringPhoto.size() && !type.equalsIgnoreCase(Constants.idproof)) {
            this.registerAnalyticClicks("Uploaded Photo");
            if (stringPhoto.size() > 1){
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show();}
            else {

                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show();

            }
            upload.setEnabled(true);
            finish();
        }

        photoUploadResponse.getInfo();
    }


    /**
     * Up navigation finishes the activity. Every item, handled or not, is reported as consumed by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();

            } catch (IllegalStateException e) {
                e.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Handles an error response or a network failure. It sets RESULT_CANCELED, which stays the
     * result unless a later ID-proof success replaces it. It finishes when only one file was
     * listed or when photoSize has reached the list size; otherwise the calling callback moves on
     * to the next file.
     */
    @Override
    public void editerror(PostCallback photoUploadResponse, String classfunctionname) {
        hideProgress();
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        ErrorData info = null;
        String message = "";
        if (photoUploadResponse != null) {

            // The message comes from info, falling back to success. Only when that is absent or
            // has no message is error consulted, and in every case the message is kept only for
            // code 402. Example: an info block with code 400 and a message produces no Toast, and
            // error is never read.
            info = photoUploadResponse.getInfo();

            if (info == null) {
                info = photoUploadResponse.getSuccess();

            }


            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    message = info.getMessage().toString();
                }
            } else {
                ErrorData error = photoUploadResponse.getError();
                if (error != null && error.getCode() == 402) {
                    message = error.getMessage().toString();
                }

            }
        }
        if (message != null && !message.isEmpty())
            Toast.makeText(activityWeakReference.get(), "" + message, Toast.LENGTH_LONG).show();


        // With a single file, the activity closes after its first error. photoSize is then 1, so
        // the UploadByteArray call that follows in the callback sends nothing.
        if (stringPhoto.size() == 1 ){
            finish();
        }

        if(photoSize == stringPhoto.size() ){
            upload.setEnabled(true);
            finish();
        }
    }


    /**
     * Maps the file index photoSize to a visible grid child by subtracting the first visible
     * position. Example: photoSize 5 with position 3 at the top gives child 2. When the cell is
     * off-screen, getChildAt returns null and the update is dropped.
     */
    @Override
    public void onProgressUpdate(final int percentage) {
        View v = grid.getChildAt(photoSize - grid.getFirstVisiblePosition());
        if (v != null) {
            final ProgressBar progressBar = v.findViewById(R.id.progressBar);
            if (null != progressBar) {
                progressBar.setProgress(percentage);
            }
        }
    }

    /**
     * This UploadCallbacks error hook only closes the progress dialog when one exists; the
     * Retrofit callbacks still drive the upload chain.
     */
    @Override
    public void onError() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void onFinish() {

    }
}
