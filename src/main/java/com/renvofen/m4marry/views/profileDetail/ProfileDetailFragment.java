package com.renvofen.m4marry.views.profileDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.TreeMap;

/**
 * One page of ProfileDetailActivity's pager, written from its caller: it shows the member the page
 * was built for, from the arguments the pager hands over ("id", the member's "data" map).
 */
public class ProfileDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        TextView text = new TextView(inflater.getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(describe(getArguments()));
        scroll.addView(text);
        return scroll;
    }

    /** The member's id first, then each field of her data map, one line a field. */
    static String describe(Bundle args) {
        StringBuilder sb = new StringBuilder();
        if (args == null) {
            return "";
        }
        String id = args.getString("id", args.getString("holdId"));
        if (id != null) {
            sb.append(id).append('\n');
        }
        Object data = args.getSerializable("data");
        if (data instanceof Map) {
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) data).entrySet()) {
                if (e.getValue() != null && !String.valueOf(e.getValue()).isEmpty()) {
                    sb.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
                }
            }
        }
        return sb.toString();
    }
}
