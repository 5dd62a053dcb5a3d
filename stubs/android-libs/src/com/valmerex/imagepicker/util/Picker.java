package com.valmerex.imagepicker.util;

import com.valmerex.imagepicker.model.ImageEntry;

import java.util.ArrayList;

/**
 * Stand-in for the image picker library's picker (the library is not served): only the listener
 * that a screen implements to receive the picked images, the member the app uses.
 */
public class Picker {
    public interface PickListener {
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        void onCancel();
    }
}
