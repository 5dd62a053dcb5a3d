/*
 * Shows the intro screen with two buttons: one opens quick registration and the other opens login,
 * and only the register tap also sends an analytics event. The login text is sized by screen
 * density, and its wording comes from TextUtil, using the host activity captured in onCreate.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.views.Fragment.register.QuickRegisterActivity;

import java.lang.ref.WeakReference;

public class IntroScreenLoginFragment extends Fragment implements View.OnClickListener {
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<IntroScreenLoginFragment> fragmentWeakReference;

    public static IntroScreenLoginFragment newInstance() {
        return new IntroScreenLoginFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The host activity is held weakly and used as the context for both intents and for
        // TextUtil.
        parentactivityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.login_screen_new, container, false);
        TextView loginText = rootview.findViewById(R.id.login_text_new);
        // Screens with density exactly 1.5 get 14sp text with default spacing. All other densities
        // get 16sp with 5 extra pixels and a 1.3 multiplier.
        if (getResources().getDisplayMetrics().density == 1.5) {
            loginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            loginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            loginText.setLineSpacing(5, 1.3f);
        }
        TextUtil.setText(parentactivityWeakReference.get(),loginText, R.string.text_login);
        rootview.findViewById(R.id.quick_register).setOnClickListener(this);
        rootview.findViewById(R.id.login).setOnClickListener(this);
        return rootview;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.quick_register:
                Intent intent = new Intent(parentactivityWeakReference.get(), QuickRegisterActivity.class);
                startActivity(intent);
                // The event is tracked after the register screen is started; the login branch only
                // writes a debug log.
                registerAnalyticClicks("Clicked Register");
                break;
            case R.id.login:
                Log.d("TAG", " LoginActivityApplication");
                Intent ioLogin = new Intent(parentactivityWeakReference.get(), LoginActivity.class);
                startActivity(ioLogin);
                break;
        }


    }

    private void registerAnalyticClicks(String label) {
        // Passes this fragment as the event source, along with the label.
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, label);
    }

}
