/*
 * Shared base for the app's activities. Before any subclass view exists, it reads the stored
 * "language" preference and wraps the base context in that locale. It then offers helpers for
 * string and map checks, soft keyboard control, progress bars, text field errors, and messages
 * shown as Toasts, Snackbars and Alerter banners. Preferences are loaded into the settings field
 * during attachBaseContext, which runs before onCreate, so subclasses can read settings from
 * onCreate on. The Snackbar helpers fall back to a short Toast if building the Snackbar throws,
 * and the keyboard starts hidden until requestFocus switches it to visible.
 */
package com.renvofen.m4marry.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;
import com.renvofen.m4marry.util.UtilsKt.ContextUtils;
import com.renvofen.m4marry.util.UtilsKt.baseUtils;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("Registered")
@SuppressWarnings("unchecked,WeakerAccess")
public class BaseActivity extends AppCompatActivity implements baseUtils  {

    /**
     * Default shared preferences, filled in attachBaseContext and null before that; the "language"
     * key read for the locale comes from here.
     */
    protected SharedPreferences settings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard closed when the window first shows, even if a text field takes
        // focus; requestFocus is the method that reverses this.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void requestFocus(View view) {
        // Only switches the keyboard to visible when the view actually took focus; a view that
        // cannot be focused leaves the hidden state in place.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so on that call settings is still null and is
        // loaded here. Both branches then hand the context to getLocalizationSettings, which is
        // what calls super.attachBaseContext.
        if (settings == null) {
            settings = PreferenceManager.getDefaultSharedPreferences(newBase);
            getLocalizationSettings(newBase);
        } else {
            getLocalizationSettings(newBase);
        }
    }


    /**
     * Builds the locale from the stored language code and wraps newBase with it through
     * ContextUtils. For example, a stored "fr" gives new Locale("fr"), and a missing key gives
     * "en". Every path must reach super.attachBaseContext exactly once, or the activity has no
     * base context.
     */
    private void getLocalizationSettings(Context newBase) {
        if (settings != null) {
            String locale_code = settings.getString("language", "en");

            Locale locale = new Locale(locale_code);
            ContextUtils contextWrapper = new ContextUtils(newBase);
            Context ctx = contextWrapper.updateLocale(newBase, locale);//We set the new locale in context wrapper
            //super method will be called to assure the configuration update and recreation of activity with a new path of context
            super.attachBaseContext(ctx);

        } else {
            // Without preferences the locale is fixed to English.
            Locale locale = new Locale("en");
            ContextUtils contextWrapper = new ContextUtils(newBase);
            Context ctx = contextWrapper.updateLocale(newBase, locale);//We set the new locale in context wrapper
            //super method will be called to assure the configuration update and recreation of activity with a new path of context
            super.attachBaseContext(ctx);
        }
    }

    public boolean isNullOrEmpty(String string) {
        return ConditionalUtils.Companion.isNullOrEmpty(string);
    }

    public boolean isInvalidValue(String string) {
        return ConditionalUtils.Companion.isInvalidValue(string);
    }

    /**
     * matches() tests the whole string, so "null" and "Null" are rejected but "NULL" or "nullable"
     * pass; null and the empty string are rejected too.
     */
    @Override
    public boolean isValidString(String value) {
        if (value == null || value.matches("nil|nill|null|<null>|Null|false") || value.equals(""))
            return false;
        else
            return true;
    }

    public boolean isValid(String value) {
        return ConditionalUtils.Companion.isValid(value);
    }
    public boolean isSelected(String value) {
        return ConditionalUtils.Companion.isSelected(value);
    }
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }




    @SuppressLint("ResourceType")
    public void showSnackbar(String message,boolean isErr) {
        try {
            // Anchored to the window's content root view; if anything here throws, the catch below
            // shows the same text as a short Toast instead.
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            // Lets long messages wrap to four lines before being cut off.
            tv.setMaxLines(4);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }
    @SuppressLint("ResourceType")
    public void showSnackbar_(String message,boolean isErr) {
        try {
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(isErr ? R.color.snackbarColour : R.color.snackbarColour);
            TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            tv.setMaxLines(4);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    @SuppressLint("ResourceType")
    public void showSnackbar(String message,String s) {
        try {
            // LENGTH_INDEFINITE keeps the bar on screen until the user taps the action labelled s,
            // whose listener dismisses it.
            final Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
            snackBar.setAction(s, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackBar.dismiss();
                }
            });
            snackBar.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }


    public boolean isMapNullorEmpty(Map<String, String> map) {
        return map == null || map.size() <= 0 || map.isEmpty();
    }

    public boolean isMapOfMapNullorEmpty(Map<String, HashMap<String, String>> map) {
        return map == null || map.size() <= 0 || map.isEmpty();
    }

    /**
     * Returns false and shows the no-internet Snackbar when the application reports no connection,
     * so callers can return early on false.
     */
    public boolean isConnected(M4MApplication application) {
        if (!application.CheckNetWorkConnection()) {
            showSnackbar(getResources().getString(R.string.no_internet_connection),true);
            return false;
        }
        return true;
    }

    /**
     * Both progress helpers ignore a null bar; dismissing uses GONE, so the bar also gives up its
     * layout space.
     */
    public void showProgress(ProgressBar progress) {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    public void dismissProgress(ProgressBar progress) {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }


    @Override
    public String listToString(List<String> lst) {
        return null;
    }

    /**
     * Returns plain text with tags removed and entities decoded, for example "<b>Hi</b> &amp; bye"
     * gives "Hi & bye". A null input gives "".
     */
    public String fromHtml(String html) {
        if (html == null) {
            // return an empty spannable if the html is null
            return new SpannableString("").toString();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    /**
     * A null map or one with zero entries gives false.
     */
    public boolean isNotEmpty(Map<String, String> params) {
        return params != null && params.size() > 0;
    }

    /**
     * Returns the stored "language" value only when the key exists, otherwise "" rather than "en";
     * any exception while reading preferences also yields "".
     */
    public String getLangTamil() {
        try {
            SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
            if (sharedPreferences != null && sharedPreferences.contains("language")) {
                return sharedPreferences.getString("language", "en");
            }
            return "";
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turning the error off both clears the text and disables the error slot, so the layout drops
     * the space reserved for the message.
     */
    @Override
    public void setTextInputError(boolean show, TextInputLayout layout, String err) {
        if (show) {
            layout.setErrorEnabled(true);
            layout.setError(err);
        } else {
            layout.setErrorEnabled(false);
            layout.setError(null);
        }
    }
    public void hideKeyboard(View view) {
        InputMethodManager imm =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // The given view's window token identifies which window's keyboard to close; flags 0 adds
        // no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override public void AddFocusChange(TextInputEditText txt){
        // Hides the keyboard when the field loses focus (b is false); gaining focus leaves the
        // keyboard alone.
        txt.setOnFocusChangeListener((view, b) -> {
            if (!b)  hideKeyboard(view);
        });

    }


    /**
     * Shows an Alerter banner on the given activity with icon resource id and text, using the
     * app's secondary colour and tap text style, for the given duration.
     */
    public void showTapViewAlert(Activity context, int id, String text,long duration) {
        Alerter.create(context)
                .setText(text)
                .setTextAppearance(R.style.tapTextStyle)
                .setBackgroundColorRes(R.color.ColorSecondary)
                .setIcon(id)
                .setIconColorFilter(0) // Optional - Removes white tint
                .setDuration(duration)
                .show();

    }
}
