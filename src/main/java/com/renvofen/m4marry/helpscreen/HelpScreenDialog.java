/*
 * Dialog fragment that shows a help message with an OK button; pressing OK stores the given key as
 * true in the private preferences file prefHelpScreen and closes the dialog. newInstance packs the
 * message, key and arrow mode into the arguments, onCreate unpacks them, and onCreateView inflates
 * the layout and fills it in initUi. Without those arguments the fields keep their defaults: an
 * empty message, an empty key and a visible arrow.
 */
package com.renvofen.m4marry.helpscreen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;

import java.lang.ref.WeakReference;

public class HelpScreenDialog extends DialogFragment implements View.OnClickListener {
    WeakReference<Activity> activityWeakReference;
    WeakReference<Context> contextWeakReference;
    private RelativeLayout filterView;
    private MMTextView textViewFilterHelp;
    private TextView buttonOk;
    private ImageView arrow;
    private String helpContent = "";
    private String whichView = "";
    private SharedPreferences sharedPreferences;
    /**
     * True hides the arrow and false shows it; a missing argument reads as true, but with no
     * arguments at all it stays false.
     */
    private boolean isNormal;

    public static HelpScreenDialog newInstance(String content, String whichView, boolean isNormalDialog) {
        HelpScreenDialog fragment = new HelpScreenDialog();
        Bundle args = new Bundle();
        // The argument keys content, view and normal must match the reads in onCreate.
        args.putString("content", content);
        args.putString("view", whichView);
        args.putBoolean("normal", isNormalDialog);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            helpContent = getArguments().getString("content");
            whichView = getArguments().getString("view");
            isNormal = getArguments().getBoolean("normal", true);
        }

        // getActivity() is used directly, so the fragment must be attached when onCreate runs.
        contextWeakReference = new WeakReference<>(getActivity().getApplicationContext());
        activityWeakReference = new WeakReference<>(getActivity());
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NewDialog);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_screen_layout_dialog, container, false);
        initUi(view);

        return view;
    }

    private void initUi(View view) {
        buttonOk = view.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(this);
        arrow = view.findViewById(R.id.arrow);
        filterView = view.findViewById(R.id.filterView);

        textViewFilterHelp = view.findViewById(R.id.textViewHelpFilter);
        filterView.setVisibility(View.VISIBLE);
        if (isNormal) {
            arrow.setVisibility(View.INVISIBLE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }
        // An empty message leaves the text view with the layout's own text.
        if (!helpContent.isEmpty()) {
            setHelpContent(textViewFilterHelp, helpContent);
        }
    }

    private void setHelpContent(TextView textView, String content) {
        textView.setText(content);
    }

    private void setPrefValue() {
        // This uses the same file name as HelpPreference, so the key written here is the one its
        // alreadyViewedHelpScreen check reads.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("prefHelpScreen", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(whichView, true);
        editor.apply();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonOk) {
            setPrefValue();
            // The flag is written before dismissing, so the key counts as seen even if dismiss
            // throws IllegalStateException, which is ignored here.
            try {
                dismiss();
            } catch (IllegalStateException e) {
            }

        }
    }
}
