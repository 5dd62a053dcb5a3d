package com.renvofen.m4marry.util;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.List;
import java.util.Locale;

/** Form and file checks of the older generation's screens. */
public class M4Utils {

    /** True when a name holds a digit (the name is then refused). */
    public static boolean firstNameValidation(String name) {
        return name != null && name.matches(".*\\d.*");
    }

    /** True when the text holds only letters, spaces, dots, apostrophes and hyphens. */
    public static boolean isContainValidText(String text) {
        return text != null && text.trim().matches("[\\p{L} .'-]+");
    }

    /** True when the field holds more than blanks. */
    public static boolean ConatinValues(TextView field) {
        return field != null && field.getText() != null && field.getText().toString().trim().length() > 0;
    }

    /** True when the id is one of the masters' ids. */
    public static boolean isContainValues(String id, List<Integer> ids) {
        if (id == null || ids == null) return false;
        try {
            return ids.contains(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean endsWith(String url, String... extensions) {
        if (url == null) return false;
        String path = url.toLowerCase(Locale.ROOT).split("[?#]")[0];
        for (String extension : extensions) {
            if (path.endsWith("." + extension)) return true;
        }
        return false;
    }

    public static boolean checkIfImage(String url) {
        return endsWith(url, "jpg", "jpeg", "png", "gif", "webp", "bmp");
    }

    public static boolean checkIfWebPage(String url) {
        return endsWith(url, "html", "htm", "php", "aspx");
    }

    public static boolean checkIfdocument(String url) {
        return endsWith(url, "pdf", "doc", "docx", "txt", "rtf");
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
