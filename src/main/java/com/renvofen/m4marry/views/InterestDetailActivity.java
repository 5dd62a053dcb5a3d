package com.renvofen.m4marry.views;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;

import java.util.Map;

/**
 * The older generation's interest detail screen, written from its callers. The interest and
 * reminder lists hand the tapped row over in MapBundleDataHolder ("sendorrecieved" and
 * "fragment_type" in the extras); a notification sends only "approval_status" and "received_send".
 * It shows the member, the date and the message of that interest.
 */
public class InterestDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        StringBuilder sb = new StringBuilder();
        String side = extras.getString("sendorrecieved", extras.getString("received_send"));
        if (side != null) {
            sb.append(side).append('\n');
        }
        if (extras.getString("approval_status") != null) {
            sb.append(extras.getString("approval_status")).append('\n');
        }
        if (MapBundleDataHolder.hasData()) {
            Map<String, Object> row = MapBundleDataHolder.getData();
            Object basic = row.get("basicDetails");
            if (basic instanceof Map) {
                line(sb, ((Map<?, ?>) basic).get("name"));
            }
            line(sb, row.get("profileId"));
            line(sb, row.get("sentDate"));
            line(sb, row.get("message"));
        }
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(sb.toString());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private static void line(StringBuilder sb, Object value) {
        if (value != null && !String.valueOf(value).isEmpty()) {
            sb.append(value).append('\n');
        }
    }
}
