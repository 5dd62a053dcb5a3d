/*
 * Base fragment that shows an inline help overlay once per key. The overlay stays visible until
 * its OK button is pressed, which stores the key as true in the private preferences file
 * prefHelpScreen and hides the overlay.
 */
package com.renvofen.m4marry.helpscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public class BaseFragmentForHelpScreen extends Fragment {
    private void setPrefValue(String whichView) {
        SharedPreferences.Editor editor = getPreference().edit();
        editor.putBoolean(whichView, true);
        editor.apply();
    }

    /**
     * A key that was never stored reads as false, and a NullPointerException, such as when the
     * fragment has no activity, is also treated as not yet viewed.
     */
    private boolean alreadyViewedHelpScreen(String view) {

        try {
            return getPreference().getBoolean(view, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    private SharedPreferences getPreference() {
        return getActivity().getSharedPreferences("prefHelpScreen", Context.MODE_PRIVATE);
    }

    /**
     * The layout must contain helpScreenView, helpContent and buttonOk; a null view or an already
     * seen key leaves the overlay as it is.
     */
    protected void showHelpScreen(View view, final String whichView, String textToShow) {
        if (view != null) {
            final FrameLayout frameLayoutHelp = view.findViewById(R.id.helpScreenView);
            MMTextView textViewContentHelp = view.findViewById(R.id.helpContent);
            if (!alreadyViewedHelpScreen(whichView)) {
                frameLayoutHelp.setVisibility(View.VISIBLE);
                textViewContentHelp.setText(textToShow);
                view.findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        setPrefValue(whichView);
                        frameLayoutHelp.setVisibility(View.GONE);


                    }
                });

            }
        }


    }
}
