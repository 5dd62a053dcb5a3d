/*
 * Shows one page of help text whose heading and body are picked by the "position" argument. The
 * page number names string resources looked up at run time and rendered as HTML; without arguments
 * the layout's own text is kept.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.R;

import java.lang.ref.WeakReference;

public class HelpScreenFragment extends Fragment {


    WeakReference<Activity> parentactivityWeakReference;

    public static HelpScreenFragment newInstance() {
        return new HelpScreenFragment();
    }

    public HelpScreenFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_screen_layout, container, false);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Example: position 2 looks up login_text_2 for the body and login_text_header_2 for
            // the heading in the app's package.
            int pageNumber = arguments.getInt("position");
            TextView splash_txt = (TextView) view.findViewById(R.id.splash_txt);
                // Adds 4 pixels to each line and multiplies line height by 1.3.
                splash_txt.setLineSpacing(4,1.3f);

            TextView splash_txt_heading = (TextView) view.findViewById(R.id.splash_txt_heading);
            try {
                String packagename = getActivity().getPackageName();
                String body = "login_text_" + pageNumber;
                String heading = "login_text_header_" + pageNumber;
                int body_is = getResources().getIdentifier(body, "string", packagename);
                int heading_is = getResources().getIdentifier(heading, "string", packagename);
                // Strings are parsed as HTML so markup in them is rendered as styled text.
                splash_txt_heading.setText(Html.fromHtml(getString(heading_is)));
                splash_txt.setText(Html.fromHtml(getString(body_is)));
            } catch (OutOfMemoryError e) {

            }
        }
        return view;
    }
}
