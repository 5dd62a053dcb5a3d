/*
 * Shows a chat thread in a RecyclerView where each message is a map and its "messageFrom" value
 * picks the sent layout (exactly "user", ignoring case) or the received layout (anything else).
 * The constructor starts two asynchronous Glide bitmap loads: the user's profile thumbnail from
 * the shared statistics object, and a bundled executive drawable. Each completion stores its
 * bitmap and calls notifyDataSetChanged, so rows bound earlier are redrawn with it. Binding shows
 * the avatar only on the first message of a run from the same side, then fills the message as HTML
 * and a sent-on or received-on time.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Chat message adapter to display all the chat messages ;
 */
public class DashboardMessageAdapter extends RecyclerView.Adapter<DashboardMessageAdapter.ViewHolder> {
    private final Context context;
    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder to choose the
     * layout.
     */
    private static final int TYPE_SEND  = 1;
    private static final int TYPE_RECEIVE  = 2;
    /**
     * Gender code from the statistics object; "f" (any case) selects the female default avatar
     * while the user's bitmap is not yet loaded.
     */
    private String myGender;
    /**
     * Both bitmaps stay null until their Glide callbacks run, and onBindViewHolder checks for null
     * before using them.
     */
    private Bitmap mExecutiveBitmap;
    private final ArrayList<Map<String, String>> chatList;
    private Bitmap mMyImageBitmap;

    public DashboardMessageAdapter(Context context, ArrayList<Map<String, String>> messageItems) {
        this.context = context;
        this.chatList = messageItems;
        storeImages();
    }
    private void storeImages()
    {
        // fetch my images from gson
        if(M4MApplication.statisticsGson != null ){
            // The gender is read here, at the same time the load starts, so it is available as a
            // fallback before the bitmap arrives.
            String profileImageUrl = M4MApplication.statisticsGson.getProfileImagesThumb();
            myGender = M4MApplication.statisticsGson.getGender();
            Glide.with(context)
                    .asBitmap()
                    .load(profileImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mMyImageBitmap = resource;
                            // All rows are rebound because rows bound before the bitmap arrived
                            // show a default avatar or none.
                            notifyDataSetChanged();
                        }
                    });
        }

        // fetching executive image from  app resource file.
        Glide.with(context)
                .asBitmap()
                .load(R.drawable.executive_small)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              mExecutiveBitmap = resource;
                              notifyDataSetChanged();
                          }
                      }
                );
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // inflating alternative view based on view Type;
        if(viewType == TYPE_SEND )
         view = LayoutInflater.from(context).inflate(R.layout.inflate_chat_send, parent, false);
        else if(viewType == TYPE_RECEIVE )
         view = LayoutInflater.from(context).inflate(R.layout.inflate_chat_receive, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Map<String, String> messageItem = chatList.get(position);

        // setting profile image on basis of view Type
        if( position == 0  || getItemViewType(position) != getItemViewType(position - 1) ) {
            holder.image.setVisibility(View.VISIBLE);
            if (getItemViewType(position) == TYPE_SEND) {   //  user's profile image to be set
                if (mMyImageBitmap != null) {
                    holder.image.setImageBitmap(mMyImageBitmap);
                } else {
                    // With neither a loaded bitmap nor a gender, no image is set on this holder.
                    if (myGender != null) {
                        if (myGender.equalsIgnoreCase("f")) {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultfemale));
                        } else {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultmale));
                        }
                    }
                }
            }
            else if (getItemViewType(position) == TYPE_RECEIVE) {   // setting executive image
                // Received rows have no drawable fallback; until the executive bitmap loads this
                // holder's image is left unchanged.
                if (mExecutiveBitmap != null)
                    holder.image.setImageBitmap(mExecutiveBitmap);

            }
        }else{
            holder.image.setVisibility(View.GONE);
        }

        if (messageItem.containsKey("messageText")) {
         // The text is parsed as HTML, so markup in a message is rendered rather than shown
         // literally.
         holder.textViewMessage.setText(Html.fromHtml(messageItem.get("messageText")));
        }
        if (messageItem.containsKey("sentDate") && messageItem.get("sentDate") != null) {
            // The date is passed as the single format argument of the sent_on or received_on
            // string, chosen by the same view type as the layout.
            if (getItemViewType(position) == TYPE_SEND)
                TextUtil.setText(context, holder.textViewTime, R.string.sent_on, new Object[]{messageItem.get("sentDate")});
            else TextUtil.setText(context, holder.textViewTime, R.string.received_on, new Object[]{messageItem.get("sentDate")});
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (chatList != null) ? chatList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // identifying view type send or receive against position
        Map<String, String> messageItem = chatList.get(position);
        // The map is read again on every call; a single bind calls this up to four times for its
        // own row and the row before it.
        if(messageItem.get("messageFrom").equalsIgnoreCase("user"))
            return TYPE_SEND;
        else return TYPE_RECEIVE;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView textViewMessage ,textViewTime, textViewReminder;
        ImageView image ;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            textViewMessage = itemView.findViewById(R.id.chatMessage);
            textViewTime = itemView.findViewById(R.id.chatTime);
            textViewReminder = itemView.findViewById(R.id.chatReminder);
        }
    }
}
