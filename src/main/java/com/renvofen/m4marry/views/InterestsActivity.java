package com.renvofen.m4marry.views;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The older generation's interests screen, as its callers use it: the inbox opens it, and the detail
 * screens raise isDataChanged after an interest is answered so that the requests list reloads.
 */
public class InterestsActivity extends AppCompatActivity {
    public static boolean isDataChanged;
}
