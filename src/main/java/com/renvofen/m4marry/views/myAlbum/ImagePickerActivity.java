package com.renvofen.m4marry.views.myAlbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

/**
 * Picks one photo or video for the old album and ID-proof screens: "image_picker_option" 0 takes it
 * with the camera, 1 from the gallery; "image" false picks a video. The picked item's Uri goes
 * back under "path".
 */
public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        boolean image = getIntent().getBooleanExtra("image", true);
        Intent intent;
        if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            intent = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(image ? "image/*" : "video/*");
        }
        startActivityForResult(intent, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", data.getData()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
