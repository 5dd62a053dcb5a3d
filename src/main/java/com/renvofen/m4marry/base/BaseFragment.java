/*
 * Base for screen fragments, implementing the shared baseUtils helpers with the same behaviour as
 * BaseActivity. These cover string validity checks, text field errors, keyboard hiding on focus
 * loss, and Toast, Snackbar and Alerter messages. Most helpers go through getActivity(), so they
 * must be called while the fragment is attached. When the host is a BaseActivity, it is also
 * stored in mActivity between onAttach and onDetach. Preferences are loaded only on demand,
 * through getSharedPreferences.
 */
package com.renvofen.m4marry.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;
import com.renvofen.m4marry.util.UtilsKt.baseUtils;
import com.tapadoo.alerter.Alerter;

import java.util.List;

public abstract class BaseFragment extends Fragment implements baseUtils {

    /**
     * Stays null until getSharedPreferences is called; each call reloads it from the given
     * context.
     */
    public SharedPreferences mSharedPreferences;

    @Override
    public void AddFocusChange(TextInputEditText txt){
        // Hides the keyboard once the field loses focus; gaining focus does nothing.
        txt.setOnFocusChangeListener((view, b) -> {
            if (!b)  hideKeyboard(view);
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Set only when the host is a BaseActivity, so it stays null under other hosts, and cleared
     * again in onDetach.
     */
    private BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
        }
    }


    public String getStringResources(Context mCntext,int id){
        return mCntext.getResources().getString(id);
    }


    public SharedPreferences getSharedPreferences(Context mContext) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return mSharedPreferences;
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    public boolean isNullOrEmpty(String string){
        // Null is answered here, before the string reaches ConditionalUtils.
        if(string == null){return true ;}
        return ConditionalUtils.Companion.isNullOrEmpty(string);
    }

    public boolean isInvalidValue(String jsonObject){
        return ConditionalUtils.Companion.isInvalidValue(jsonObject);
    }
    public void showToast(String message){
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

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

    @SuppressLint("ResourceType")
    public void showSnackbar(String message, boolean isErr) {
        try {
            // Shown on the host activity's content view; any exception ends in the short Toast
            // fallback.
            final Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            tv.setMaxLines(4);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    public void hideKeyboard(View view) {
        InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    @Override
    public boolean isValidString(String value) {
        // Whole-string match: "null", "Null", "false" and "" are invalid, while "NULL" or
        // "nullable" are valid.
        if (value == null || value.matches("nil|nill|null|<null>|Null|false") || value.equals(""))
            return false;
        else
            return true;
    }

    /**
     * Disabling the error also clears its text, so the layout no longer reserves room for a
     * message.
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


    @Override
    public String listToString(List<String> lst) {
        return null;
    }
}
