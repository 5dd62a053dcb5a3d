/*
 * Hands the choice to whatever app answers ACTION_GET_CONTENT instead of the library's own gallery
 * screen, so the theme id and the camera switch have no effect.
 */
package com.valmerex.imagepicker.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerex.imagepicker.model.ImageEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the image picker library's picker (the library is not served): the listener that
 * a screen implements to receive the picked images, and the builder the old album screens start
 * it with. It asks the phone's gallery for images (or one video) through ACTION_GET_CONTENT, from
 * a headless fragment on the activity, copies each picked item into the app's cache and hands the
 * entries to the listener (or onCancel when nothing was picked).
 */
public class Picker {
    public enum PickMode { SINGLE_IMAGE, MULTIPLE_IMAGES }

    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }

    private final Builder builder;

    private Picker(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        final Activity activity;
        final PickListener listener;
        PickMode pickMode = PickMode.SINGLE_IMAGE;
        int limit = 1;
        boolean photos = true;
        boolean videos;

        public Builder(Activity activity, PickListener listener, int themeResId) {
            this.activity = activity;
            this.listener = listener;
        }

        public Builder setPickMode(PickMode pickMode) { this.pickMode = pickMode; return this; }

        public Builder setLimit(int limit) { this.limit = limit; return this; }

        public Builder setPhotosEnabled(boolean enabled) { this.photos = enabled; return this; }

        public Builder setVideosEnabled(boolean enabled) { this.videos = enabled; return this; }

        public Builder disableCaptureImageFromCamera() { return this; }

        public Picker build() { return new Picker(this); }
    }

    public void startActivity() {
        PickFragment fragment = new PickFragment();
        fragment.builder = builder;
        ((FragmentActivity) builder.activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "picker").commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(builder.photos ? (builder.videos ? "*/*" : "image/*") : "video/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.pickMode == PickMode.MULTIPLE_IMAGES && builder.limit > 1);
        fragment.startActivityForResult(intent, 1);
    }

    /** Receives the gallery's answer for the activity it was added to. */
    public static class PickFragment extends Fragment {
        Builder builder;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<ImageEntry> images = new ArrayList<>();
            if (builder != null && resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    // ACTION_GET_CONTENT has no way to cap a multiple selection, so items past the
                    // limit are dropped here, while the library stops the selection at the limit.
                    if (images.size() >= Math.max(builder.limit, 1)) break;
                    ImageEntry entry = copy(requireContext(), uri);
                    if (entry != null) images.add(entry);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (builder == null) return;
            if (images.isEmpty()) builder.listener.onCancel();
            else builder.listener.onPickedSuccessfully(images);
        }

        private static ImageEntry copy(Context context, Uri uri) {
            String type = context.getContentResolver().getType(uri);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                File file = File.createTempFile("picked", "", context.getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                // Each entry points at a copy in the cache dated at copy time, not at the picked
                // media's own file and added date.
                ImageEntry entry = new ImageEntry(file.getAbsolutePath(), System.currentTimeMillis());
                entry.isVideo = type != null && type.startsWith("video/");
                return entry;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
