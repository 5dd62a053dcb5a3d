/*
 * Uploads a list of picked file paths to the server one file at a time, choosing the horoscope,
 * ID-proof or profile-image endpoint from the "type" extra. onCreate reads the path list and the
 * type from the launching intent. Tapping upload disables the button and calls UploadByteArray,
 * which sends the file at index photoSize. The Retrofit callbacks advance photoSize and call
 * UploadByteArray again, except after a successful horoscope upload, so files go out in sequence
 * rather than in parallel. editsuccess and editerror compare photoSize with the list size to
 * decide when to finish, and onProgressUpdate uses photoSize to find the grid cell whose progress
 * bar it moves.
 */
package com.renvofen.m4marry.views.myAlbum;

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

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class GalleryUploadActivity_ extends BaseActivity implements View.OnClickListener, EditCallbackResponse, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "DemoActivity";
    private Bitmap bitmap;
    ProgressDialog progress;
    private GridView grid;
    private TextView upload;
    private byte[] byteArray;
    /**
     * File paths to upload, read from the "galleryImage" extra; it stays null when that extra is
     * missing, and then UploadByteArray sends nothing.
     */
    private ArrayList<String> stringPhoto;
    /**
     * Index of the file being uploaded; once a callback advances it, it is the count of files
     * already handled, and the finish checks compare it with stringPhoto.size().
     */
    int photoSize=0;
    M4MApplication appcontroller;
    /**
     * Holds the Application, which getAppcontroller casts to M4MApplication to get the access
     * token and the REST client.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Used as the Toast context and, in hideProgress, to skip dismissing once the activity is gone
     * or finishing.
     */
    WeakReference<GalleryUploadActivity_> activityWeakReference;
    /**
     * Upload kind that selects the endpoint and the finish rule; it is set only when a non-empty
     * path list arrived.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        // The Application is stored rather than the activity, and getAppcontroller reads this
        // reference, so it must be assigned before that call.
        contextWeakReference = new WeakReference(this.getApplication());
        activityWeakReference = new WeakReference(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.upload));
        getAppcontroller();
        grid = (GridView) findViewById(R.id.grid);
        upload = (TextView) findViewById(R.id.upload);
        upload.setOnClickListener(this);
        // The button starts enabled; onClick disables it for the length of a batch, and
        // editsuccess or editerror turn it back on when they finish.
        upload.setEnabled(true);
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("galleryImage")) {
                stringPhoto = (ArrayList<String>) intent.getSerializableExtra("galleryImage");
                if (stringPhoto!=null && stringPhoto.size()>0) {
                    // type is read only when at least one path arrived, so an empty list leaves
                    // type null, but UploadByteArray also refuses an empty list.
                    type = intent.getStringExtra("type");
                }
            }
        }

    }
    /**
     * Sends a generic tracker event named by action, for example "Uploaded Photo" from
     * editsuccess.
     */
    private void registerAnalyticClicks(String action) {

        TrackerEvents.trackGenericEvent(Tracker.instance(), this, action);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void hideProgress() {
        // Dismisses only when a dialog exists and the activity is still reachable and not
        // finishing.
        if (progress != null && activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
            progress.dismiss();
        }
    }
    /**
     * Fills appcontroller lazily from the stored Application, and fills it only once.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.upload:
                // Disabling the button first stops a second tap from starting another chain over
                // the same photoSize index.
                upload.setEnabled(false);
                UploadByteArray();
                break;
            case R.id.cancel:
                finish();
                break;
        }

    }

    // Uploads the next pending file; the upload callbacks advance photoSize and call this again.
    private void UploadByteArray() {
        // This check ends the chain: with 3 paths, calls at indexes 0, 1 and 2 send a file, and
        // the call after the third callback finds photoSize 3 and returns.
        if (stringPhoto != null && stringPhoto.size()>0 && photoSize<stringPhoto.size()) {
            final String filename = stringPhoto.get(photoSize);
            if (stringPhoto != null) {
                File file = new File(stringPhoto.get(photoSize));
                try {
                    // Wraps the file in a body that reports progress back to this activity, which
                    // implements UploadCallbacks.
                    ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
                    // The endpoint is chosen by a case-insensitive match on type: "horoscope",
                    // then the ID-proof constant, and any other value goes to the profile-image
                    // call.
                    if (type.equalsIgnoreCase("horoscope")){
                        postHoroscope(appcontroller.getAccessToken(), fileBody, filename,type,"", activityWeakReference.get());
                    }else  if (type.equalsIgnoreCase(Constants.idproof)){
                        postIdProof(appcontroller.getAccessToken(), fileBody, filename,type,"", activityWeakReference.get());
                    }else {
                        postPhoto(appcontroller.getAccessToken(), fileBody, filename,type,"", activityWeakReference.get());
                    }
                } catch (Exception ex) {
                    // The exception is only printed; nothing is enqueued, so no callback advances
                    // photoSize and the chain stops here.
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the file as multipart field "horoscope" with a Bearer token. On an error this callback
     * advances photoSize and chains. editsuccess finishes the activity after the first horoscope
     * file.
     */
    public void postHoroscope(String Token, ProgressRequestBody file, final String filename, String type, final String classfunctionname, final GalleryUploadActivity_ context) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("horoscope", filename, file);
        // The "Bearer " prefix is added here, so callers pass the raw access token.
        Token = "Bearer " + Token;
        Call<PostCallback> mService = RestClientPhoto.get(appcontroller).postHoroscope(body, filename, Token);
        mService.enqueue(new Callback<PostCallback>() {

            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                PostCallback contactsResponse = null;
                if (response.isSuccessful()) {
                    contactsResponse = response.body();
                    editsuccess(contactsResponse, classfunctionname);
                } else {
                    if (response != null && response.errorBody() != null) {
                        try {
                            // Parses the error body with the shared RestClient converter; if
                            // reading or JSON parsing throws, contactsResponse stays null and
                            // editerror receives null.
                            Converter<ResponseBody, PostCallback> converter = RestClient.getRetrofit().responseBodyConverter(PostCallback.class, new Annotation[0]);
                            contactsResponse = converter.convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(contactsResponse, classfunctionname);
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
     * Sends the file under the ID-proof constant as the multipart field name, with type as a
     * text/plain part. Success, server error and network failure all advance photoSize, report the
     * result, then call UploadByteArray for the next file.
     */
    public void postIdProof(String Token, ProgressRequestBody file, final String filename, String type, final String classfunctionname, final GalleryUploadActivity_ context) {
        MultipartBody.Part body = MultipartBody.Part.createFormData(Constants.idproof, filename, file);
        Token = "Bearer " + Token;
        RequestBody idType = RequestBody.create(MediaType.parse("text/plain"), type);
        Call<PostCallback> mService = RestClientPhoto.get(appcontroller).postIdProof(body, filename,idType, Token);
        mService.enqueue(new Callback<PostCallback>() {

            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                PostCallback contactsResponse = null;
                if (response.isSuccessful()) {
                    contactsResponse = response.body();
                    // photoSize is advanced before editsuccess so its photoSize == size check
                    // counts this file: with 2 paths, the second success makes photoSize 2 and the
                    // activity finishes.
                    photoSize++;
                    editsuccess(contactsResponse, classfunctionname);
                    UploadByteArray();
                } else {
                    if (response != null && response.errorBody() != null) {
                        try {
                            Converter<ResponseBody, PostCallback> converter = RestClient.getRetrofit().responseBodyConverter(PostCallback.class, new Annotation[0]);
                            contactsResponse = converter.convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(contactsResponse, classfunctionname);

                    // Runs even when editerror has just finished the activity; once photoSize
                    // equals the list size it returns without sending.
                    UploadByteArray();
                }
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                // photoSize is advanced before editerror, so its completion check includes the
                // failed file.
                photoSize++;
                editerror(null, classfunctionname);
                UploadByteArray();
            }
        });
    }
    /**
     * Follows the same flow as postIdProof, but the multipart field is "profileImage" and the
     * request goes through the postPhoto call.
     */
    public void postPhoto(String Token, ProgressRequestBody file, final String filename, String type, final String classfunctionname, final GalleryUploadActivity_ context) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("profileImage", filename, file);
        Token = "Bearer " + Token;
        RequestBody idType = RequestBody.create(MediaType.parse("text/plain"), type);
        Call<PostCallback> mService = RestClientPhoto.get(appcontroller).postPhoto(body, filename,idType, Token);
        mService.enqueue(new Callback<PostCallback>() {

            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                PostCallback contactsResponse = null;
                if (response.isSuccessful()) {
                    contactsResponse = response.body();
                    photoSize++;
                    editsuccess(contactsResponse, classfunctionname);
                    // Runs after editsuccess even if that finished the activity; at the end of the
                    // list the index check makes it a no-op.
                    UploadByteArray();
                } else {
                    if (response != null && response.errorBody() != null) {
                        try {
                            Converter<ResponseBody, PostCallback> converter = RestClient.getRetrofit().responseBodyConverter(PostCallback.class, new Annotation[0]);
                            contactsResponse = converter.convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    photoSize++;
                    editerror(contactsResponse, classfunctionname);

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
    @Override
    public void editsuccess(PostCallback contactsResponse, String classfunctionname) {
        hideProgress();
        if (type.equalsIgnoreCase("horoscope")){
            registerAnalyticClicks("Uploaded Horoscope");
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.horoscope_uploaded_successfully), Toast.LENGTH_SHORT).show();
            upload.setEnabled(true);
            finish();
            return;
        }
        if (type.equalsIgnoreCase(Constants.idproof) && photoSize==stringPhoto.size()){
            registerAnalyticClicks("Uploaded Id Proof");
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.id_proof_success_message), Toast.LENGTH_LONG).show();
            upload.setEnabled(true);
            setResult(RESULT_OK,new Intent());
            finish();
        }
        if (photoSize==stringPhoto.size() && !type.equalsIgnoreCase(Constants.idproof)) {
            registerAnalyticClicks("Uploaded Photo");
            if (stringPhoto.size()>1){
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show();
            }
            upload.setEnabled(true);
            finish();
        }
        contactsResponse.getInfo();
    }

    // any option clicked by user in action bar will be handled here
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Home finishes the activity; every item returns true, which marks it handled.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                try {
                    finish();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return true;
    }

    @Override
    public void editerror(PostCallback contactsResponse, String classfunctionname) {
        hideProgress();
        String result = "";
        setResult(RESULT_CANCELED,new Intent());
        if(contactsResponse != null) {
            ErrorData errorMessage = null;
            errorMessage = contactsResponse.getInfo();
            if (errorMessage == null) {
                errorMessage = contactsResponse.getSuccess();
            }
            if(errorMessage!=null && errorMessage.getMessage()!=null) {
                if (errorMessage.getCode()==402){
                    result  = errorMessage.getMessage().toString();
                }

            }else {
                errorMessage = contactsResponse.getError();
                if (errorMessage!=null && errorMessage.getCode()==402){
                    result  = errorMessage.getMessage().toString();
                }
            }
        }
        // result starts empty, so the Toast appears only when a 402 message was found.
        if (result!=null && !result.isEmpty()) {
            Toast.makeText( activityWeakReference.get(), ""+result,Toast.LENGTH_LONG).show();
        }
        // A one-file batch finishes on its first error. Larger batches finish only when photoSize
        // reaches the list size; with 3 paths, a failure at index 2 makes photoSize 3 and closes
        // the screen.
        if (stringPhoto.size()==1){
            finish();
        }
        if (photoSize==stringPhoto.size()) {
            upload.setEnabled(true);
            finish();
        }
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Grid children are only the visible cells, so the position photoSize is shifted by the
        // first visible position: photoSize 5 with first visible 3 is child 2. An off-screen cell
        // gives null and is skipped.
        View v = grid.getChildAt(photoSize - grid.getFirstVisiblePosition());
        if (v!=null) {
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
            if (progressBar!=null) {
                progressBar.setProgress(percentage);
            }
        }
    }

    @Override
    public void onError() {
        // Dismisses the dialog without the finishing check that hideProgress applies.
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void onFinish() {
    }
}
