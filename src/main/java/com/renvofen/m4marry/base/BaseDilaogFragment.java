/*
 * Base for dialog fragments, giving them the same string checks, Toast, Snackbar and keyboard
 * helpers as the activities. All of these helpers are resolved through the host returned by
 * getActivity(), so they work only while the fragment is attached.
 */
package com.renvofen.m4marry.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;

public abstract class BaseDilaogFragment extends DialogFragment {

    /**
     * Host activity, kept only while attached and only when it extends BaseActivity; onDetach sets
     * it back to null.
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


    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }



    public boolean isNullOrEmpty(String string){
        return ConditionalUtils.Companion.isNullOrEmpty(string);
    }

    public boolean isInvalidValue(String jsonObject){
        return ConditionalUtils.Companion.isInvalidValue(jsonObject);
    }
    public void showToast(String message){
        Toast.makeText(this.getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("ResourceType")
    public void showSnackbar(String message, boolean isErr) {
        try {
            // The Snackbar goes on the host activity's content view rather than on the dialog; any
            // exception falls back to a short Toast.
            final Snackbar snackbar = Snackbar.make(this.getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
            tv.setTextColor(Color.WHITE);
            tv.setMaxLines(4);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    public void hideKeyboard(View view) {
        // Needs an attached fragment, since the input method service is taken from the host
        // activity.
        InputMethodManager imm =(InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
