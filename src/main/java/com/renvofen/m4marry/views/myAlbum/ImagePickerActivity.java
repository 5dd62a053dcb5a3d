/*
 * Sends one camera or content-picker request on first creation and turns its answer into this
 * activity's own result. For a camera photo it first inserts an empty MediaStore image and hands
 * that Uri to the camera. The Uri is kept across recreation, returned when no data Uri comes back,
 * and deleted on cancel.
 */
package com.renvofen.m4marry.views.myAlbum;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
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
    private Uri output;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity only restores output and waits, so the request already in flight is
        // not sent twice.
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable("output");
            return;
        }
        boolean image = getIntent().getBooleanExtra("image", true);
        Intent intent;
        // A missing option counts as 1, and any value but 0 opens the gallery.
        if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            intent = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            // Videos get no target, so any Uri the camera reports comes back in data.
            output = image ? createOutput() : null;
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(image ? "image/*" : "video/*");
        }
        startActivityForResult(intent, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A data Uri wins over output. A camera photo written to output usually returns no data,
        // so output is what goes back.
        Uri picked = data != null && data.getData() != null ? data.getData() : output;
        if (resultCode == RESULT_OK && picked != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", picked));
        } else {
            // Removes the empty entry inserted for the photo, so a cancelled capture leaves no
            // blank image behind.
            if (output != null) getContentResolver().delete(output, null, null);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", output);
    }

    private Uri createOutput() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // If the insert throws, null is returned and the capture then runs without a target.
        try {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
