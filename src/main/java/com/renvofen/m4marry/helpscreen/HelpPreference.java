/*
 * Tracks which help screens have been seen as boolean keys in the private preferences file
 * prefHelpScreen, and shows unseen ones either as a HelpScreenDialog or as an inline overlay
 * inside a given view. Both show paths skip a key already stored as true. The inline path stores
 * the key itself when OK is pressed, while the dialog path relies on HelpScreenDialog to store it.
 * clearHelp removes every key so all help screens show again.
 */
package com.renvofen.m4marry.helpscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

public class HelpPreference {
    private FragmentManager fragmentManager;
    private Context context;
    private SharedPreferences sharedPreferences;

    public HelpPreference(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;

        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("prefHelpScreen", Context.MODE_PRIVATE);
        }

    }

    public void showHelpScreen(String whichView, String helpMessage) {

        if (!alreadyViewedHelpScreen(whichView)) {
            // The true flag hides the dialog's arrow; the dialog stores whichView as seen when its
            // OK button is pressed.
            HelpScreenDialog fragment=HelpScreenDialog.newInstance(helpMessage, whichView,true);
            fragment.show(fragmentManager, "help_screen");
        }

    }

    private boolean alreadyViewedHelpScreen(String view) {

        try {
            return sharedPreferences.getBoolean(view, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showHelpScreen(View view, final String whichView, String textToShow) {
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

    private void setPrefValue(String whichView) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(whichView, true);
        editor.apply();
    }

    /**
     * Removes every key in the file, including those written by the dialog and the base fragment,
     * because they share the same file name.
     */
    public void clearHelp() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
       editor.clear();
       editor.apply();
    }
}
