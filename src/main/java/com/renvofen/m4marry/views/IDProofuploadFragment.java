/*
 * Shows a full-height bottom sheet that lets the user pick one file for an ID proof or skip. The
 * dialog's show listener stretches the sheet to the window height and expands it, and the upload
 * button opens the image Picker with this fragment as its listener. When a pick succeeds,
 * onPickedSuccessfully starts a video or gallery upload screen from the host activity with request
 * code 911 and closes the sheet. The upload result therefore reaches the host activity rather than
 * this fragment.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.myAlbum.VideoUploadActivity;
import com.renvofen.m4marry.util.Constants;
import com.valmerex.imagepicker.model.ImageEntry;
import com.valmerex.imagepicker.util.Picker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class IDProofuploadFragment extends BottomSheetDialogFragment implements Picker.PickListener {

    private MaterialButton mButtonUpload;
    static IDProofuploadFragment jBottomSheeDialogFragment;
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    private TextView buttonSkip;


    /**
     * Sets the sheet's height to the full window height and forces the expanded state, so it opens
     * covering the screen instead of partly. Example: a display 1920 pixels high gives a sheet
     * 1920 pixels high.
     */
    private void setupFullHeight(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Sizing is deferred to the show listener, by which time the dialog's layout, including
     * design_bottom_sheet, has been built.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                setupFullHeight(dialog);
            }
        });
        return dialog;
    }

    /**
     * Casts getContext to Activity, so the fragment must be attached to an Activity; heightPixels
     * comes from the default display's metrics.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the host activity's inflater service rather than the supplied inflater.
        // The weak reference stores the Application for getAppcontroller.
        LayoutInflater inflaterObj = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        View v = inflaterObj.inflate(R.layout.upload_id_proof, container, false);
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getAppcontroller must run after onCreateView has set contextWeakReference, and setClicks
        // must run after initView has found both buttons.
        getAppcontroller();
        initView(view);
        setClicks();
    }

    private void setClicks() {
        mButtonUpload.setOnClickListener(v -> {

            // The picker limit is set to one, and onPickedSuccessfully reads only the first
            // returned entry.
            new Picker.Builder(getActivity(), this, R.style.AppTheme)
                    .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                    .setLimit(1)

                    .build()
                    .startActivity();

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CoffeeDialog_);
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }


    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if (images != null && images.size() > 0) {

            boolean isVideo = images.get(0).isVideo;
            try {

                if (isVideo) {
                    Intent intent = new Intent(getActivity(), VideoUploadActivity.class);
                    intent.putExtra("filestring", images.get(0).path);
                    dismissAllowingStateLoss();
                    getActivity().startActivityForResult(intent, 911);
                } else {
                    Intent intent = new Intent(getActivity(), GalleryUploadActivity.class);
                    intent.putExtra("type", Constants.idproof);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("galleryImage", images);
                    intent.putExtras(bundle);
                    getActivity().startActivityForResult(intent, 911);
                    dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                Log.e("IDProofuploadFragment", "Could not start upload screen for picked file", e);
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
