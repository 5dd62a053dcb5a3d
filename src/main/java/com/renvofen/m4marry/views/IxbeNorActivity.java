package com.renvofen.m4marry.views;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity class to display partner preference matching details
 */
public class IxbeNorActivity extends BaseActivity {
    private ImageView myImage;
    private ImageView othersImage;
    private ImageView mBackBtn;
    private TextView preferenceCount;
    private TextView maTitleTxt;
    private RecyclerView preferenceList;
    /**
     * Assigned only when the intent carries a non-null "partner_preference" extra, so it is
     * non-null whenever bindPartnerPrefernceDetails runs.
     */
    private HashMap<String, Object> mPartnerPrefernce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partner_preference_layout);
        myImage = (ImageView) findViewById(R.id.my_image);
        othersImage = (ImageView) findViewById(R.id.others_image);
        preferenceCount = (TextView) findViewById(R.id.preference_count);
        mBackBtn = (ImageView) findViewById(R.id.back_button);
        maTitleTxt = (TextView) findViewById(R.id.title_txt);
        preferenceList = (RecyclerView) findViewById(R.id.preference_list);
        // A RecyclerView draws nothing without a layout manager; this one lays the preference rows
        // out as a vertical list.
        preferenceList.setLayoutManager(new LinearLayoutManager(this));
        TextUtil.setText(this, maTitleTxt, R.string.partner_preference);
        // Both checks are needed because the key can be present with a null value. The unchecked
        // cast throws ClassCastException if the extra is some other Serializable. Without the
        // extra, the count, images and list are never filled and only the title shows.
        if (getIntent().hasExtra("partner_preference") && getIntent().getExtras().getSerializable("partner_preference") != null) {
            mPartnerPrefernce = (HashMap<String, Object>) getIntent().getExtras().getSerializable("partner_preference");
            bindPartnerPrefernceDetails();
        }
        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses Glide loads tied to this activity and its child fragments while the screen is not
        // visible.
        Glide.with(IxbeNorActivity.this).pauseRequestsRecursive();

    }

    /**
     * API 24 and later need the flag-taking overload; older versions only have the one-argument
     * form. Both parse the same tags into a styled Spanned.
     */
    private Spanned htmlFromHTML(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml(html);
    }

    private void bindPartnerPrefernceDetails() {

        int matchCount = 0;
        // The value is cast to Double, so a stored Integer or String would throw
        // ClassCastException. A missing or null key leaves the count at 0.
        if (mPartnerPrefernce.containsKey("matchCount") && mPartnerPrefernce.get("matchCount") != null) {
            matchCount = ((Double) mPartnerPrefernce.get("matchCount")).intValue();
        }

        int totalCount = 0;
        if (mPartnerPrefernce.containsKey("fieldCount") && mPartnerPrefernce.get("fieldCount") != null) {
            totalCount = ((Double) mPartnerPrefernce.get("fieldCount")).intValue();
        }

        // For example, matchCount 7.0 and fieldCount 10.0 show as "7/10", and a map with neither
        // key shows "0/0".
        preferenceCount.setText(matchCount + "/" + totalCount);
        // The empty-string defaults keep setImage from receiving null. An empty gender compares
        // unequal to "f", so it falls back to the male images.
        String uImage = "";
        String profileImage = "";
        String uPhotoProtected = "";
        String profilePhotoProtected = "";
        String uGender = "";
        String profileGender = "";
        ArrayList<Map<String, Object>> mPreferences = new ArrayList<>();
        if (mPartnerPrefernce.containsKey("userImage") && mPartnerPrefernce.get("userImage") != null) {
            uImage = mPartnerPrefernce.get("userImage").toString();
        }

        if (mPartnerPrefernce.containsKey("profileImage") && mPartnerPrefernce.get("profileImage") != null) {
            profileImage = mPartnerPrefernce.get("profileImage").toString();
        }
        if (mPartnerPrefernce.containsKey("userPhotoProtected") && mPartnerPrefernce.get("userPhotoProtected") != null) {
            uPhotoProtected = mPartnerPrefernce.get("userPhotoProtected").toString();
        }
        if (mPartnerPrefernce.containsKey("profilePhotoProtected") && mPartnerPrefernce.get("profilePhotoProtected") != null) {
            profilePhotoProtected = mPartnerPrefernce.get("profilePhotoProtected").toString();
        }
        if (mPartnerPrefernce.containsKey("userGender") && mPartnerPrefernce.get("userGender") != null) {
            uGender = mPartnerPrefernce.get("userGender").toString();
        }
        if (mPartnerPrefernce.containsKey("profileGender") && mPartnerPrefernce.get("profileGender") != null) {
            profileGender = mPartnerPrefernce.get("profileGender").toString();
        }
        if (mPartnerPrefernce.containsKey("preference") && mPartnerPrefernce.get("preference") != null) {
            // The cast assumes a list of maps. The adapter later reads each map's "name", "value"
            // and "match" keys.
            mPreferences.addAll((ArrayList<Map<String, Object>>) mPartnerPrefernce.get("preference"));
        }

        // Each photo is decided by its own URL, protection flag and gender. The first call fills
        // the user's view and the second fills the other profile's view.
        setImage(uImage, uPhotoProtected, uGender, myImage);
        setImage(profileImage, profilePhotoProtected, profileGender, othersImage);
        preferenceList.setAdapter(new PrefernceAdapter(mPreferences));
    }

    private void setImage(String url, String photoProtected, String gender, final ImageView image) {
        if (url == null || url.isEmpty() || url.equalsIgnoreCase("false") || photoProtected == null || !photoProtected.equalsIgnoreCase("yes")) {
            // For example, gender "F" or "f" picks defaultfemale, while "M", "" or any other value
            // picks defaultmale.
            Drawable drawable = gender.equalsIgnoreCase("f") ? getResources().getDrawable(R.drawable.defaultfemale)
                    : getResources().getDrawable(R.drawable.defaultmale);
            final Drawable placeHolder = drawable;
            // A custom target sets the bitmap itself. onLoadStarted puts the gender placeholder on
            // the view.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    image.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(Drawable loadingDrawable) {
                    image.setImageDrawable(placeHolder);
                }
            };
            // The placeholder and error drawables are set on the request, but the custom target
            // draws them itself. onLoadFailed is not overridden, so after a failed load the view
            // keeps the placeholder set when loading started.
            Glide.with(IxbeNorActivity.this)
                    .asBitmap()
                    .load(url)
                    .placeholder(drawable)
                    .error(drawable)
                    .into(target);
        } else {
            // Chosen by gender the same way as the placeholder: "f" ignoring case gives the female
            // sample, and anything else gives the male one.
            image.setImageDrawable(gender.equalsIgnoreCase("f") ? getResources().getDrawable(R.drawable.protectedsamplefemale)
                    : getResources().getDrawable(R.drawable.protectedsamplemale));
        }
    }

    /**
     * Binds each preference map to one partner_preference_item row, in list order.
     */
    class PrefernceAdapter extends RecyclerView.Adapter<PrefernceAdapter.ViewHolder> {

        private ArrayList<Map<String, Object>> mPreferences;

        /**
         * Takes a raw ArrayList and keeps the given reference rather than a copy. Its elements
         * must be maps, or onBindViewHolder fails when it reads them.
         */
        public PrefernceAdapter(ArrayList mPreferences) {
            this.mPreferences = mPreferences;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            View v = LayoutInflater.from(IxbeNorActivity.this).inflate(R.layout.partner_preference_item, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            Map<String, Object> preference = mPreferences.get(position);
            String name = "";
            String value = "";
            boolean match = false;
            if (preference.containsKey("name") && preference.get("name") != null) {
                name = preference.get("name").toString();
            }
            viewHolder.preferenceName.setText(name);
            if (preference.containsKey("value") && preference.get("value") != null) {
                value = preference.get("value").toString();
            }
            // The value goes through htmlFromHTML, so markup in it shows as styled text. An empty
            // value gives an empty line.
            viewHolder.preferenceValue.setText(htmlFromHTML(value));
            if (preference.containsKey("match") && preference.get("match") != null) {
                // Unboxing cast: the value must be a Boolean, or a ClassCastException is thrown.
                match = (boolean) preference.get("match");
            }

            // Both branches are needed because row views are recycled; without the GONE branch, a
            // reused row could keep a tick from an earlier matched item. GONE also frees the
            // tick's space.
            if (match) {
                viewHolder.tickImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tickImage.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mPreferences.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView preferenceName;
            TextView preferenceValue;
            ImageView tickImage;

            /**
             * The child lookups run once per inflated row, not on every bind.
             */
            public ViewHolder(View view) {
                super(view);
                preferenceName = (TextView) view.findViewById(R.id.preference_name);
                preferenceValue = (TextView) view.findViewById(R.id.preference_value);
                tickImage = (ImageView) view.findViewById(R.id.partner_preference_tick);
            }
        }

    }
}
