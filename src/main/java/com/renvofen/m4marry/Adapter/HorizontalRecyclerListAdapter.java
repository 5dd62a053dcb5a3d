/*
 * Binds a list of profile maps to cards with a name, an id and a Glide-loaded thumbnail, and opens
 * ProfileDetailActivity when a card is tapped. Because the maps can carry different keys, several
 * keys are tried in order for the image status and for the URL, with defaults when none is
 * present. Status "n" shows the gender's default image, "p" a protected sample, and "y" with a
 * usable URL the remote image; any other case shows the default. A tap stores the whole list on
 * the application object and passes the tapped position and the parent code "toplist" as extras,
 * so the detail screen looks the profile up by index.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.util.ArrayList;
import java.util.Map;

public class HorizontalRecyclerListAdapter extends RecyclerView.Adapter<HorizontalRecyclerListAdapter.SingleItemRowHolder> {
    /**
     * The same list object is stored on the application on every tap, so positions passed to the
     * detail screen index into it.
     */
    public ArrayList<Map<String, String>> itemsList;
    private Context context;

    /**
     * The raw list is accepted unchecked; each element is cast to Map<String, String> only when
     * onBindViewHolder reads it, so a wrong element type fails there.
     */
    public HorizontalRecyclerListAdapter(Context context, ArrayList itemsList) {

        this.itemsList = itemsList;
        this.context = context;
    }

    @Override
    public HorizontalRecyclerListAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_toplist_layout, parent, false);

        return new SingleItemRowHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(HorizontalRecyclerListAdapter.SingleItemRowHolder holder, final int position) {
        // Defaults: empty name and id, status "y" and no URL, so a map without any status key is
        // treated as having an image.
        int def_image = 0;
        int protected_image = 0;
        String name = "";
        String id = "";
        String imageStatus = "y";
        String imageUrl = null;
        Map<String, String> singleItem = itemsList.get(position);
        if (singleItem.containsKey("name")
                && singleItem.get("name") != null
                && singleItem.get("name").length() > 0)
            name = singleItem.get("name");
        holder.tvTitle.setText(name);
        if (singleItem.containsKey("id")
                && singleItem.get("id") != null)
            id = singleItem.get("id");
        holder.id.setText(id);
        // "imageStatus" wins over "profileImageStatus" when both are non-null.
        if (singleItem.containsKey("imageStatus")
                && singleItem.get("imageStatus") != null)
            imageStatus = singleItem.get("imageStatus");
        else if (singleItem.containsKey("profileImageStatus")
                && singleItem.get("profileImageStatus") != null)
            imageStatus = singleItem.get("profileImageStatus");
        String gender ="";
        //condition to check gender
        if (singleItem.containsKey("gender")
                && singleItem.get("gender") != null) {
            gender = singleItem.get("gender");
        }

        // Any gender other than "f", including a missing one, uses the male drawables.
        if (gender.equalsIgnoreCase("f")) {
            def_image = R.drawable.defaultfemale;
            protected_image = R.drawable.protectedsamplefemale;
        } else {
            def_image = R.drawable.defaultmale;
            protected_image = R.drawable.protectedsamplemale;
        }
        // URL keys are tried in the order images, profileThumbImages, profileMainThumbImage; the
        // first non-null value wins even if it is empty.
        if (singleItem.containsKey("images") && singleItem.get("images") != null)
            imageUrl = singleItem.get("images");
        else if (singleItem.containsKey("profileThumbImages")
                && singleItem.get("profileThumbImages") != null)
            imageUrl = singleItem.get("profileThumbImages");
        else if (singleItem.containsKey("profileMainThumbImage")
                && singleItem.get("profileMainThumbImage") != null)
            imageUrl = singleItem.get("profileMainThumbImage");

        // No image available
        if (imageStatus.equalsIgnoreCase("n")) {
            Glide.with(context)
                    .load(def_image)
                    .placeholder(def_image)
                    .error(def_image)
                    .centerCrop()
                    .into(holder.itemImage);
        } else if (imageStatus.equalsIgnoreCase("p")) {
            // For protected images
            Glide.with(context)
                    .load(protected_image)
                    .placeholder(protected_image)
                    .error(protected_image)
                    .centerCrop()
                    .into(holder.itemImage);
        } else {
            // For available images
            if (imageStatus.equalsIgnoreCase("y") && imageUrl!=null && imageUrl.length() > 5) {
                Glide.with(context)
                        .load(imageUrl)
                        .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                        .placeholder(def_image)
                        .error(def_image)
                        .centerCrop()
                        .into(holder.itemImage);
            } else {

                // Reached for status "y" without a usable URL and for any status other than "n",
                // "p" or "y".
                Glide.with(context)
                        .load(def_image)
                        .centerCrop()
                        .into(holder.itemImage);
            }
        }

        holder.parent_outer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileDetailActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if ProfileDetailActivity is already in the task,
                // the activities above it are finished instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                /**
                 * Note: This piece of code directly stores data in context but not Activity context.
                 * *****/


                Bundle b = new Bundle();
                ((M4MApplication) context.getApplicationContext()).setProfileActivityData(itemsList);
                // The position is only meaningful together with the list just stored on the
                // application, which the detail screen reads by this index.
                b.putInt("position", position);
                b.putString("parentcode", "toplist");
                intent.putExtras(b);
                context.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (itemsList != null) ? itemsList.size() : 0;
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView tvTitle;
        /**
         * Holds the view type passed from onCreateViewHolder, not the item's position; without an
         * override of getItemViewType that type is always 0.
         */
        int pos;
        protected ImageView itemImage;
        protected TextView id;
        protected View parent_outer;

        public SingleItemRowHolder(View view, int pos) {
            super(view);
            this.pos = pos;
            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            this.itemImage = (ImageView) view.findViewById(R.id.itemImage);
            this.id = (TextView) view.findViewById(R.id.id);
            parent_outer = view.findViewById(R.id.parent_outer);


        }
    }
}
