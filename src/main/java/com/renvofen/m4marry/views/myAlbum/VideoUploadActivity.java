/*
 * Uploads one local video file and then records the upload with the server. The file path comes
 * from the "filestring" intent extra and is shown in a TransferView inside the video container.
 * Tapping upload asks for an upload credential through the application object, which replies to
 * this activity as an EditCallbackResponse. A credential reply sets up the provider with the
 * returned identity id and token, starts the transfer through TransferController, and binds the
 * transfer to the view. When that transfer completes, the activity posts the timestamp taken in
 * onCreate to the server. Cancel, home and back each cancel the transfer and close the screen.
 */
package com.renvofen.m4marry.views.myAlbum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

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
import com.renvofen.m4marry.upload.TransferController;
import com.renvofen.m4marry.upload.TransferModel;
import com.renvofen.m4marry.upload.TransferView;
import com.renvofen.m4marry.upload.UploadUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class VideoUploadActivity extends BaseActivity implements View.OnClickListener,EditCallbackResponse,TransferView.OnCloseListener, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "DemoActivity";
	/**
	 * Seconds since the epoch, set in every onCreate and sent as the "time" field by
	 * postVideotoserver. It is static, so the most recently created instance sets it for all. For
	 * example, 5,250 ms becomes 5 through integer division.
	 */
	public static long currenttime=0;
    M4MApplication appcontroller;
	WeakReference<VideoUploadActivity> activityWeakReference;
    /**
     * Holds the Application, which getAppcontroller casts to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    ProgressDialog progress;
    private Handler handler;
	private TextView uploadItemName;
   private String stringPhoto;
private  Bitmap bitmap;
private byte[] byteArray;
    private LinearLayout ll_videoContainer;
	private TransferView transferView;
String mCurrentPhotoPath;
 /**
  * Response-type tag passed with the credential request. editsuccess compares it
  * case-insensitively to tell the credential reply apart from any other reply.
  */
 public String  getCredential = "getCredential";
	private TextView upload;
	ImageView img ;
	String type;


	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with Calligraphy so its font handling applies to this activity's
		// views.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
		// Must be set before getAppcontroller runs below, because that method reads this
		// reference.
		contextWeakReference = new WeakReference<Context>(getApplication());
		activityWeakReference = new WeakReference<>(this);

        currenttime = System.currentTimeMillis() / 1000;
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		getSupportActionBar().setTitle(R.string.upload);
		getAppcontroller();
		upload = (TextView) findViewById(R.id.upload);
		upload.setOnClickListener(this);
		TextView cancel = (TextView) findViewById(R.id.cancel);
		cancel.setOnClickListener(this);
		upload.setEnabled(true);
        ll_videoContainer = (LinearLayout) findViewById(R.id.video_container);
		uploadItemName = (TextView) findViewById(R.id.uploadingItemName);
		Intent intent = getIntent();
		// Without the extra, the container gets no child, and startUpload later finds no view and
		// does nothing.
		if(intent != null && intent.hasExtra("filestring")){
			String fileString= intent.getStringExtra("filestring");
			File file = new File(fileString);
			setSelectedVideo(file);

		}

	}

	private void registerAnalyticClicks(String eventAction){
		TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventAction);
	}

	/**
	 * Makes the new view child 0 of the container. Its tag holds the absolute local path, which
	 * startUpload reads back.
	 */
	private void  setSelectedVideo(File file){
		transferView = new TransferView(this);
		transferView.setImage(file,"video");
		transferView.setTag(file.getAbsolutePath());
		transferView.setOnCloseListener(this);
		ll_videoContainer.addView(transferView);
		ll_videoContainer.setVisibility(View.VISIBLE);
	}


	/**
	 * The dialog is created on first use and reused afterwards. It is shown only while the
	 * activity is not finishing.
	 */
	private void showProgress(){
		if(activityWeakReference!=null && !activityWeakReference.get().isFinishing()) {
			if (progress == null) {
				progress = new ProgressDialog(this);
				progress.setMessage(getResources().getString(R.string.uploading_video));
				progress.setIndeterminate(false);
			}
			progress.show();
		}
	}

	/**
	 * The reply arrives in editsuccess or editerror, tagged with getCredential as the response
	 * type.
	 */
	private void checkCredential() {
		String accessToken = "Bearer " + appcontroller.getAccessToken();
		appcontroller.postCredentialForVideo("https://api.app.example/v3/video/uploadToken",accessToken, getCredential,activityWeakReference.get());
	}


	/**
	 * Dismisses only when a dialog exists and the activity is still alive and not finishing.
	 */
	private void hideProgress(){
		if(progress != null && activityWeakReference.get() != null ) {
			if( !activityWeakReference.get().isFinishing())
			progress.dismiss();
		}
	}

    private void getAppcontroller() {
        if(appcontroller==null){
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.upload:
				// Disabled so a second tap cannot send another credential request while one is
				// pending. The failure paths below enable it again.
				upload.setEnabled(false);
				checkCredential();

				break;
			case R.id.cancel:
				if(transferView != null){
					transferView.cancelUpload();
				}
				finish();
				break;
		}
	}



	/**
	 * A credential reply moves on to the upload. Any other response type re-enables the button,
	 * shows the info message or, if there is none, the success message, and closes the screen.
	 */
	public void editsuccess(PostCallback responseObject, String responseType) {
		hideProgress();
		if (responseType.equalsIgnoreCase(getCredential)) {
			setVideoUpload(responseObject);
		}else{
			upload.setEnabled(true);
			ErrorData errorMessage = responseObject.getInfo();
			if (errorMessage == null) {
				errorMessage = responseObject.getSuccess();

			}
			if (errorMessage != null && errorMessage.getMessage() != null) {
				Toast.makeText(activityWeakReference.get(), "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
			}
			finish();
		}
	}

	private void setVideoUpload(PostCallback responseObject) {
		// The provider gets the identity id and token from the credential reply before the upload
		// starts. If anything throws, the stack trace is printed, a message is shown and the
		// upload button is enabled again.
		M4MApplication.provider = UploadUtil.getDeveloperProvider();
		if (responseObject != null && M4MApplication.provider != null) {
			try {
				M4MApplication.provider.refresh();
				M4MApplication.provider.updateValues(responseObject.getIdentityId(),responseObject.getToken());
				startUpload();
			} catch (Exception e) {
				e.printStackTrace();
				upload.setEnabled(true);
				Toast.makeText(VideoUploadActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_LONG).show();
			}
		}
	}
		/**
		 * Reads the local path from the tag of child 0, starts the transfer for that path, then
		 * shows the file name being uploaded.
		 */
		private void startUpload(){
			handler = new Handler();
			final TransferView view = (TransferView) ll_videoContainer.getChildAt(0);
			if (view != null) {
				String path = (String) view.getTag();
				TransferController.upload(this, path);
				// After the transfer starts, the tag is replaced by UploadUtil's folder name
				// joined with the file name taken from the path.
				view.setTag(UploadUtil.getFolderName() + UploadUtil.getFileName(path));
				uploadItemName.setText(UploadUtil.getFileName(path));
				// The transfer list is read one second after the upload call. Only the first entry
				// is bound to the view. If the list is empty, the view starts its timer without a
				// model.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						TransferModel[] transfers = TransferModel.getAllTransfers();
						if (transfers.length > 0) {
							TransferModel transferModel = transfers[0];
							view.setTransferModel(transferModel);
						}
						view.startTimer();
						view.setOnCompleteListener(new TransferView.OnCompleteListener() {
							@Override
							public void onComplete() {
								Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.video_uploaded_successfully),
										Toast.LENGTH_SHORT).show();
								registerAnalyticClicks("Uploaded Video");
								uploadItemName.setText("");
								// A completed transfer triggers the server post, which decides
								// whether the screen closes.
								postVideotoserver();

							}
						});
						view.setOnAbortListener(new TransferView.OnAbortListener() {
							@Override
							public void onAbort() {
								VideoUploadActivity.this.finish();
							}
						});
					}
				}, 1000);
			}
		}

	/**
	 * Sends currenttime as a decimal string with a "Bearer " token. It does nothing if the
	 * application object is missing.
	 */
	private void postVideotoserver() {
		showProgress();
		String time = currenttime+ "";
		if(appcontroller!= null) {
			String accessToken = "Bearer " + appcontroller.getAccessToken();
			if (accessToken != null && accessToken.length() > 0) {
				RestClient.get(appcontroller).postMeVideo("https://api.app.example/v3/me/video", time, accessToken).enqueue(new Callback<PostCallback>() {
					@Override
					public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
						hideProgress();
						// The screen closes only on a successful response. On an error response or
						// failure the dialog is hidden, a message is shown and the screen stays open.
						if (response.isSuccessful()) {
							finish();
						} else {
							upload.setEnabled(true);
							Toast.makeText(VideoUploadActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onFailure(Call<PostCallback> call, Throwable t) {
						hideProgress();
						upload.setEnabled(true);
						Toast.makeText(VideoUploadActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_LONG).show();
					}
				});
			}
		}
	}

	/**
	 * The generic message is used unless the info or success data, or else the error data, carries
	 * code 402. In that case its own message is shown instead. For example, code 402 with text
	 * shows that text, while code 500 shows unable_to_process. The screen then closes in every
	 * case.
	 */
	@Override
	public void editerror(PostCallback responseObject, String responseType) {
		hideProgress();
		String errorMessg = getResources().getString(R.string.unable_to_process);
		if (responseObject != null) {
			ErrorData errorMessage = responseObject.getInfo();
			if (errorMessage == null) {
				errorMessage = responseObject.getSuccess();

			}
			if (errorMessage != null && errorMessage.getMessage() != null) {
				int errorcode = errorMessage.getCode();
				if (errorcode == 402) {
					errorMessg = errorMessage.getMessage().toString();
				}
			} else {
				ErrorData error = responseObject.getError();
				if (error != null) {
					int errorcode = error.getCode();
					if (errorcode == 402) {
						errorMessg = error.getMessage().toString();
					}
				}
			}
		}
		upload.setEnabled(true);
		Toast.makeText(activityWeakReference.get(), "" + errorMessg, Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Home cancels any transfer and closes. The method returns true for every item, so no item is
	 * passed on to the base class.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
			try {
				if(transferView != null){
					transferView.cancelUpload();
				}
                finish();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

	@Override
	public void onBackPressed() {
		// The transfer is cancelled only while the activity is not already finishing. The default
		// back handling then runs.
		if(!isFinishing() && transferView != null){
			transferView.cancelUpload();
		}
        super.onBackPressed();
	}

	@Override
	public void onError() {
		progress.dismiss();
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onProgressUpdate(int percentage) {

	}


	@Override
	public void onClose(String path) {

	}
}
