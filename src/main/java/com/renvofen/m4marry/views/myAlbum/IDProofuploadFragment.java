/*
 * Shows a bottom sheet at full window height that offers an ID-proof upload or a skip. Upload
 * opens ImagePickerActivity with request code 100, and onActivityResult wraps the returned "path"
 * Uri in a one-item list. The Picker listener instead collects every picked path, or routes a
 * video to VideoUploadActivity. Either path list is sent as the "galleryImage" extra with type set
 * to the ID-proof constant to GalleryUploadActivity, which the host activity starts with request
 * code 911, so the host receives the result. The sheet dismisses itself after handing off.
 */
package com.renvofen.m4marry.views.myAlbum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.Constants;
import com.valmerex.imagepicker.model.ImageEntry;
import com.valmerex.imagepicker.util.Picker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class IDProofuploadFragment extends BottomSheetDialogFragment implements Picker.PickListener {
    private MaterialButton mButtonUpload;
    private TextView buttonSkip;

    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;

    static IDProofuploadFragment jBottomSheeDialogFragment;

    /**
     * Sets the sheet container's height to the window height and expands it, so it opens fully
     * instead of peeking; onCreateDialog calls this from the dialog's show listener.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Casts the context to Activity to reach its window manager; heightPixels is the display
        // height in pixels.
        return displayMetrics.heightPixels;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                setupFullHeight(bottomSheetDialog);
            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.upload_id_proof, container, false);
        // Stores the Application for getAppcontroller, which onViewCreated calls next, so it must
        // be set here first.
        contextWeakReference = new WeakReference(getActivity().getApplication());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before setClicks, which attaches listeners to the buttons that
        // initView looks up.
        getAppcontroller();
        initView(view);
        setClicks();
    }

    private void setClicks() {
        mButtonUpload.setOnClickListener(view -> {
            launchGalleryIntent();
        });
        buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        buttonSkip = view.findViewById(R.id.buttonSkip);
        mButtonUpload = view.findViewById(R.id.buttonUpload);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog style before the dialog is created in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CoffeeDialog_);
    }


    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        // Picker options include a locked 1:1 aspect ratio; request code 100 is the one
        // onActivityResult matches.
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("image", true);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        // Only the first entry's isVideo flag picks the route: a video sends just that first path
        // to VideoUploadActivity, while otherwise every entry's path is collected.
        if (images!=null && images.size()>0) {
            boolean isVideo  = images.get(0).isVideo;
            try {
                if (isVideo) {
                    Intent intent = new Intent(getActivity(), VideoUploadActivity.class);
                    intent.putExtra("filestring",images.get(0).path);
                    dismissAllowingStateLoss();
                    getActivity().startActivityForResult(intent,911);
                }else {
                    ArrayList<String> stringPhoto;
                    stringPhoto = new ArrayList<>();
                    if (images.size()>0) {
                        for (ImageEntry photo:images
                        ) {
                            stringPhoto.add(photo.path);

                        }

                    }
                    Intent intent = new Intent(getActivity(), GalleryUploadActivity.class);
                    intent.putExtra("type", Constants.idproof);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("galleryImage", stringPhoto);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent,911);
                    dismissAllowingStateLoss();
                }
            }catch (Exception ex){
                // If starting the upload screen throws, the error is only logged and the sheet may
                // stay open.
                Log.e("IDProofuploadFragment", "Could not start upload screen for picked file", ex);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 is handled; the "path" extra is a Uri, and its
        // string form becomes the single list entry.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            Uri uri = data.getParcelableExtra("path");
            ArrayList<String> stringPhoto = new ArrayList<>();
            stringPhoto.add(uri.toString());
            Intent intent = new Intent(getActivity(), GalleryUploadActivity.class);
            intent.putExtra("type", Constants.idproof);
            Bundle bundle = new Bundle();
            bundle.putSerializable("galleryImage", stringPhoto);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent,911);
            dismissAllowingStateLoss();
        }
    }

}
