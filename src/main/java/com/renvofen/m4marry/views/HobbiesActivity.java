/*
 * Shows a read-only list of preference categories that arrive in the launching intent as a
 * serializable map from category name to comma-separated values, with an optional second map
 * holding comma-separated ratings under the same names. onCreate copies the map's keys and values
 * into two lists, so index i of each belongs to one entry, and hands them to the outer adapter.
 * Each outer row turns its raw key into a label, shows a category rating badge through
 * setbackground, and builds an inner flex-wrapped list of the split values. The inner list uses
 * setbackgroundInner for per-item badges. Both helpers colour ratings the same way: 0 grey, up to
 * 3 purple, 4 to 6 green, 7 to 10 blue.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.text.WordUtils;

public class HobbiesActivity extends BaseActivity {
    private ImageView myImage;
    private ImageView othersImage;
    private TextView preferenceCount;

    private ImageView mBackBtn;
    private TextView maTitleTxt;
    private HashMap<String, Object> hobbies;
    private HashMap<String, Object> ratings;
    /**
     * Together with keys, a pair of parallel lists: keys.get(i) is the category whose
     * comma-separated values sit at values.get(i).
     */
    private ArrayList<Object> values;
    private ArrayList<String> keys;
    private RecyclerView preferenceList;
    private View hobbies_cardview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hobbies_preference_layout);
        myImage = (ImageView) findViewById(R.id.my_image);
        othersImage = (ImageView) findViewById(R.id.others_image);
        preferenceCount = (TextView) findViewById(R.id.preference_count);
        mBackBtn = findViewById(R.id.back_button);
        maTitleTxt = findViewById(R.id.title_txt);
        preferenceList = findViewById(R.id.preference_list);
        preferenceList.setLayoutManager(new LinearLayoutManager(this));

        TextUtil.setText(HobbiesActivity.this,maTitleTxt,R.string.hobbies_and_interests);
        // When the extras or the "hobbies" entry are missing, no adapter is set and the list stays
        // empty.
        if(getIntent() != null && getIntent().getExtras() != null){
            if(getIntent().getExtras().getSerializable("hobbies") != null){
                hobbies = (HashMap<String, Object>) getIntent().getExtras().getSerializable("hobbies");
                values = new ArrayList<>();
                // A HashMap's values() and keySet() iterate in the same order, which keeps the two
                // lists aligned by index.
                values.addAll(hobbies.values());

                keys = new ArrayList<>();
                keys.addAll(hobbies.keySet());
                if(getIntent().getExtras().getSerializable("ratings") != null){
                    ratings = (HashMap<String, Object>) getIntent().getExtras().getSerializable("ratings");
                }
                // ratings is still null here when the intent had no "ratings" entry; the adapter
                // checks for that before each lookup.
                preferenceList.setAdapter(new PrefernceAdapter(keys,values,ratings));


            }}

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Builds one row per key, each with a category name, a category rating badge and its own
     * nested list of values.
     */
    class PrefernceAdapter extends RecyclerView.Adapter<PrefernceAdapter.ViewHolder>{

        private ArrayList<String> mKeys;
        private ArrayList<Object> mValues;
        HashMap<String,Object> mRatings;


        public PrefernceAdapter(ArrayList<String> mKeys, ArrayList<Object> mValuesq, HashMap<String, Object> mRatings) {
            this.mKeys = mKeys;
            this.mValues = mValuesq;
            this.mRatings = mRatings;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HobbiesActivity.this).inflate(R.layout.hobbies_preference_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String key = mKeys.get(position);
            String rating ="";
            String []ratingValues = null;
            // For example "Cricket,Chess" gives ["Cricket","Chess"]; an empty value gives one
            // empty string, so the row shows a single blank item.
            String[] arrayString = mValues.get(position).toString().split(",");
            // The rating is looked up with the raw key, before the key is rewritten into a label
            // below, because the ratings map uses the raw names.
            if(ratings != null && ratings.get(key) != null)
            {
                Object ratingobject = ratings.get(key);
                rating = ratingobject.toString();
                // An empty rating leaves ratingValues null, so the inner adapter treats every item
                // as unrated.
                if(!rating.isEmpty())
                    ratingValues = ratingobject.toString().split(",");

            }
            // After this rewrite the key starts with the localized hobbies label, and
            // setbackground and the inner adapter use that prefix to move the rating from the row
            // onto its items.
            if(key != null && key.equalsIgnoreCase("hobbies")){
                key = getResources().getString(R.string.hobbies);
            }
            // For example "musicPreference" becomes "music" and then the localized music label; a
            // remainder such as "pets" matches no branch and is shown as "Pets" after
            // capitalizing.
            if(key != null && key.contains("Preference")){
                key = key.replace("Preference","");
                if(key.equalsIgnoreCase("Food")){
                    key = getResources().getString(R.string.food);
                }else if(key.equalsIgnoreCase("music")){
                    key = getResources().getString(R.string.music);
                }else if(key.equalsIgnoreCase("reading")){
                    key = getResources().getString(R.string.reading);
                }else if(key.equalsIgnoreCase("movies")){
                    key = getResources().getString(R.string.movies);
                }else if(key.equalsIgnoreCase("sports")){
                    key = getResources().getString(R.string.sports);
                }else if(key.equalsIgnoreCase("dress")){
                    key = getResources().getString(R.string.dress);
                }
            }
            // Receives the rewritten key, so the prefix test inside setbackground sees the
            // localized label.
            setbackground(rating,holder.ratings,key);

            holder.preferenceName.setText(WordUtils.capitalize(key));
            // A fresh inner adapter is built on every bind, so a recycled row never shows another
            // category's items.
            HorizontalRecyclerListAdapter simpleRecyclerViewAdapter = new HorizontalRecyclerListAdapter(DeviceID.context,
                    arrayString,ratingValues,key);

            // Flexbox wraps the value items onto as many lines as needed instead of one scrolling
            // line.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(HobbiesActivity.this);


            holder.preference_child_list.setLayoutManager(layoutManager);
            holder.preference_child_list.setAdapter(simpleRecyclerViewAdapter);
            // Both branches set a colour so that a recycled row never keeps the shade of its
            // previous position.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(HobbiesActivity.this,R.color.hobbies_list_altern));
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemCount() {
            return mKeys.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView preferenceName,ratings;
            RecyclerView preference_child_list;
            public ViewHolder(View itemView) {
                super(itemView);
                preferenceName = itemView.findViewById(R.id.preference_name);
                ratings = itemView.findViewById(R.id.ratings);
                preference_child_list = itemView.findViewById(R.id.preference_child_list);
            }
        }
    }

    /**
     * Shows one item per value of a category, optionally with a rating badge taken from the same
     * index of ratingsList.
     */
    class HorizontalRecyclerListAdapter extends RecyclerView.Adapter<HorizontalRecyclerListAdapter.SingleItemRowHolder>{

        public String[] itemsList;
        public String[] ratingsList;
        private Context context;
        public String key;



        public HorizontalRecyclerListAdapter(Context context, String[] itemList,String[]ratings,String key) {
            this.itemsList = itemList;
            this.ratingsList = ratings;
            this.context = context;
            this.key = key;
        }

        @Override
        public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hobbies_preference_child_item, parent, false);
            return new SingleItemRowHolder(v,viewType);
        }

        @Override
        public void onBindViewHolder(SingleItemRowHolder holder, int position) {
            String hobbey = itemsList[position];
            holder.hobbies_text.setText(hobbey);
            String rating = "";

            // A ratings array shorter than the items leaves the remaining items with an empty
            // rating, which counts as 0.
            if(ratingsList != null && ratingsList.length > position)
              rating = ratingsList[position];

               // setbackgroundInner shows its badge only for keys starting with the localized
               // hobbies label. In every other case it hides rate_text.
               if(key.startsWith(getResources().getString(R.string.hobbies)))
               setbackgroundInner(rating,holder.rate_text,holder.itemView,key);
           else {
                // In a non-hobbies row only position 0 goes through setbackgroundInner, which
                // gives it the rounded_view_hobbies background and hides its badge; the other
                // items only have their badge hidden.
                if(position == 0)
               setbackgroundInner(rating,holder.rate_text,holder.itemView,key);
                else
                    holder.rate_text.setVisibility(View.GONE);
           }



        }

        @Override
        public int getItemCount() {
            return itemsList.length;
        }

        public class SingleItemRowHolder extends RecyclerView.ViewHolder {

            protected TextView rate_text;
            protected TextView hobbies_text;

            public SingleItemRowHolder(View view,int i) {
                super(view);
                rate_text = (TextView) view.findViewById(R.id.rate_text);
                hobbies_text= (TextView) view.findViewById(R.id.hobbies_text);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide requests for this activity and its child fragments while it is not visible.
        Glide.with(this).pauseRequestsRecursive();
    }

    /**
     * From API 24 the mode flag is passed; older releases only have the single-argument form.
     */
    private Spanned htmlFromHTML(String msg) {
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(msg);
        }
        return result;
    }

    /**
     * The protected default is used only when the URL is non-empty, not "false" and isProtected is
     * "yes"; otherwise the URL is loaded. gender must be non-null, and any value other than "f"
     * selects the male images.
     */
    private void setImage(String imgUrl,String isProtected,String gender,ImageView imageView){
        // In cases the image is protected, we need to get the right protected default image according to the gender..
        if(imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("false") &&
                isProtected != null && isProtected.equalsIgnoreCase("yes")){
            if(gender.equalsIgnoreCase("f")) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.protectedsamplefemale));
            }else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.protectedsamplemale));
            }

        }else {
            final Drawable placeHolder;
            if(gender.equalsIgnoreCase("f")) {
                placeHolder = getResources().getDrawable(R.drawable.defaultfemale);
            }else {
                placeHolder = getResources().getDrawable(R.drawable.defaultmale);
            }
            // onLoadStarted shows the gender default at once. The same drawable serves as placeholder
            // and error image, so a failed load leaves the default in place.
            SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(bitmap);
                }
                @Override
                public void onLoadStarted(Drawable loadingDrawable) {
                    imageView.setImageDrawable(placeHolder);
                }
            };
            // Decodes to a Bitmap and delivers it to the target above rather than straight into
            // the view.
            Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(simpleTarget);

        }
    }

    /**
     * A key starting with the hobbies label hides the row badge, because that row's ratings are
     * shown per item. Other rows show "n / 10" with a background chosen by band; for example "5"
     * shows "5 / 10" on green. rating must be empty or a plain integer string for Integer.valueOf.
     */
    private void setbackground(String rating, TextView hobbyRating,String key) {

        int rate = 0;
    if(key.startsWith(getResources().getString(R.string.hobbies)))
       hobbyRating.setVisibility(View.GONE);
    else {
        if (rating != null && !rating.isEmpty()) {
            rate = Integer.valueOf(rating);
        }
        hobbyRating.setVisibility(View.VISIBLE);

            TextUtil.setText(HobbiesActivity.this,hobbyRating, "%d / 10", rate);


        // A negative rate falls into the purple band, and a rate above 10 matches no branch, so
        // the view keeps whatever background it had.
        if (rate == 0) {
            hobbyRating.setBackgroundResource(R.drawable.rounded_view_norating_text);
        } else if (rate <= 3) {
            hobbyRating.setBackgroundResource(R.drawable.rounded_view_purple);
        } else if (rate > 3 && rate <= 6) {
            hobbyRating.setBackgroundResource(R.drawable.rounded_view_green);
        } else if (rate > 6 && rate <= 10) {
            hobbyRating.setBackgroundResource(R.drawable.rounded_view_blue);
        }
    }

    }


    /**
     * Gives a value item its badge. The item background is reset first, and only hobbies rows show
     * "n / 10"; a 0 there also switches the whole item to the no-rating background.
     */
    private void setbackgroundInner(String rating, TextView hobbyRate,View view,String key) {

        int rate = 0;
        if (rating != null && !rating.isEmpty()) {
            rate = Integer.valueOf(rating);
        }
        // Set before the branch so that a recycled item starts from the default background even
        // when it was previously styled as unrated.
        view.setBackgroundResource(R.drawable.rounded_view_hobbies);

        if (key.startsWith(getResources().getString(R.string.hobbies))) {
            hobbyRate.setVisibility(View.VISIBLE);
            TextUtil.setText(HobbiesActivity.this, hobbyRate, "%d / 10", rate);

            if (rate == 0) {
                view.setBackgroundResource(R.drawable.rounded_view_hobbies_norating);
                hobbyRate.setBackgroundResource(R.drawable.rounded_view_norating_text);
            } else if (rate <= 3) {
                hobbyRate.setBackgroundResource(R.drawable.rounded_view_purple);
            } else if (rate > 3 && rate <= 6) {
                hobbyRate.setBackgroundResource(R.drawable.rounded_view_green);
            } else if (rate > 6 && rate <= 10)
                hobbyRate.setBackgroundResource(R.drawable.rounded_view_blue);
        } else {
            hobbyRate.setVisibility(View.GONE);
        }

    }




}
