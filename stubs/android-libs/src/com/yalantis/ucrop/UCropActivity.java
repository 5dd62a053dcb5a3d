package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen: shows the picture whole and, on "Crop", writes it to the destination as a JPEG of
 * the chosen quality (the crop frame covers the whole picture) and answers RESULT_OK with its Uri. Back cancels; a
 * file that is no picture answers RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Bitmap picture = null;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            // no picture: answered below
        }
        if (picture == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button crop = new Button(this);
        crop.setText("Crop");
        ImageView image = new ImageView(this);
        image.setImageBitmap(picture);
        page.addView(crop);
        page.addView(image);
        setContentView(page);
        Bitmap cropped = picture;
        crop.setOnClickListener(v -> save(cropped));
    }

    private void save(Bitmap picture) {
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int quality = getIntent().getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = new FileOutputStream(destination.getPath())) { // uCrop writes to a file Uri
            picture.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        finish();
    }
}
