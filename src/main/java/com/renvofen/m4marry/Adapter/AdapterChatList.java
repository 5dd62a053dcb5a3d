/*
 * Renders a chat thread, held as a list of string maps, as sent or received rows in a
 * RecyclerView. The constructor starts Glide loads for the other person's avatar and, when the
 * application holds statistics, for the user's own thumbnail. Each finished load stores a Bitmap
 * field and rebinds every row. A row's type comes from its "sender" entry, and notifyChanges
 * writes an "isLastSenderSame" flag into each map so that onBindViewHolder shows an avatar only on
 * the first message of each run by one sender; until notifyChanges has run, every avatar stays
 * hidden.
 */
package com.renvofen.m4marry.Adapter;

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
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MessagesDetailActivity;

import java.util.ArrayList;
import java.util.Map;

public class AdapterChatList extends RecyclerView.Adapter<AdapterChatList.ViewHolder> {
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder to pick the send or
     * receive layout.
     */
    private static final int TYPE_SEND = 1;
    private static final int TYPE_RECEIVE = 2;

    /**
     * Held by reference: notifyChanges rewrites this same list and puts entries into the maps
     * inside it, so the caller's list changes too.
     */
    private ArrayList<Map<String, String>> chatList;
    private String userGender;
    private MessagesDetailActivity context;
    private LayoutInflater inflater;

    /**
     * Both bitmaps are filled asynchronously by Glide callbacks and stay null until then, in which
     * case rows fall back to gender default drawables.
     */
    private Bitmap mMyImageBitmap;
    private Bitmap mUserBitmap;
    private String imageStatus; //To receive profile image status
    /**
     * Set only when M4MApplication.statisticsGson has statistics; while it is null, a sent row
     * without mMyImageBitmap gets no image set.
     */
    private String myGender;

    public AdapterChatList(MessagesDetailActivity context, ArrayList<Map<String, String>> data,
                           String imageUrl, String userGender, String imageStatus) {
        this.context = context;
        this.chatList = data;
        this.userGender = userGender;
        this.imageStatus = imageStatus;
        inflater = LayoutInflater.from(context);
        storeImages(imageUrl);
    }

    /**
     * Kept in a field so the same target receives whichever of the three avatar loads storeImages
     * starts; on success it stores the bitmap and calls notifyDataSetChanged so rows already bound
     * pick it up.
     */
    private SimpleTarget userImageTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            mUserBitmap = resource;
            AdapterChatList.this.notifyDataSetChanged();
        }
    };

    private void storeImages(String imageUrl) {
        //For generating default images
        int defaultImage = 0, defaultImageProtected = 0;
        // A gender of "f" in any case selects the female drawables, and any other non-null value
        // the male ones; a null gender leaves both ids at 0.
        if (userGender != null && userGender.equalsIgnoreCase("f")) {
            defaultImage = R.drawable.defaultfemale;
            defaultImageProtected = R.drawable.protectedsamplefemale;
        } else if (userGender != null){
            defaultImage = R.drawable.defaultmale;
            defaultImageProtected = R.drawable.protectedsamplemale;
        }

        // An IllegalArgumentException from any of these Glide calls is swallowed, leaving the
        // bitmaps null so binding falls back to default drawables; a throw in the first block also
        // skips the own-image block, leaving myGender unset.
        try {
            if (imageStatus != null && imageStatus.equalsIgnoreCase("p")) {
                //For protected users
                Glide.with(context)
                        .asBitmap()
                        .load(defaultImageProtected)
                        .placeholder(defaultImageProtected)
                        .error(defaultImageProtected)
                        .into(userImageTarget);
            } else if (imageStatus != null && imageUrl != null && imageUrl.length() > 5) {
                //For other users who uploaded any image
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .into(userImageTarget);
            } else { //For other users who have not uploaded any image ( default photo)
                Glide.with(context)
                        .asBitmap()
                        .load(defaultImage)
                        .into(userImageTarget);
            }

            // The user's own thumbnail is loaded only when the application has statistics, and
            // myGender comes from the same contact, so both stay unset otherwise.
            if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null) {
                StatisticsGson.Contact myContact = M4MApplication.statisticsGson.getStatistics().getContact();
                String myUrl = myContact.getProfileImagesThumb();
                myGender = myContact.getGender();

                Glide.with(context).asBitmap()
                        .load(myUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                mMyImageBitmap = resource;
                                AdapterChatList.this.notifyDataSetChanged();
                            }
                        });
            }

        } catch (IllegalArgumentException ignored) {
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType only returns TYPE_SEND or TYPE_RECEIVE, so one of the two layouts is
        // always inflated.
        if (viewType == TYPE_SEND) {
            view = inflater.inflate(R.layout.inflate_chat_send, parent, false);
        } else if (viewType == TYPE_RECEIVE) {
            view = inflater.inflate(R.layout.inflate_chat_receive, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map<String, String> data = chatList.get(position);

        // The avatar shows only when notifyChanges marked this message as starting a new run of
        // one sender; a missing flag or "yes" hides it. For senders self, self, other the flags
        // are no, yes, no, so avatars appear on the first and third rows.
        if (chatList.get(position).containsKey("isLastSenderSame")
                && chatList.get(position).get("isLastSenderSame").equalsIgnoreCase("no")) {
            holder.image.setVisibility(View.VISIBLE);
            if ((this.getItemViewType(position) == TYPE_SEND)) {
                // Prefers the loaded bitmap; before it arrives the own-gender default is used, and
                // with no known gender the ImageView is left as it is.
                if (mMyImageBitmap != null) {
                    holder.image.setImageBitmap(mMyImageBitmap);
                } else {
                    if (myGender != null) {
                        if (myGender.equalsIgnoreCase("f")) {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultfemale));
                        } else {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultmale));
                        }
                    }
                }

            } else if ((this.getItemViewType(position) == TYPE_RECEIVE)) {
                if (mUserBitmap != null) {
                    holder.image.setImageBitmap(mUserBitmap);
                } else {
                    if (userGender != null) {
                        if (userGender.equalsIgnoreCase("f")) {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultfemale));
                        } else {
                            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.defaultmale));
                        }
                    }
                }
            }
        } else {
            holder.image.setVisibility(View.GONE);
        }

        if (data.containsKey("messageText")){
            // The text is parsed as HTML, so markup in it is rendered and entities are decoded.
            holder.textViewMessage.setText(Html.fromHtml(data.get("messageText")));
        }
        // The time line needs both keys; "self" in any case labels it as sent and any other sender
        // as received. Without both keys the view keeps its current text.
        if (data.containsKey("sentDate") && data.containsKey("sender")){
            if (data.get("sender").equalsIgnoreCase("self")){
                TextUtil.setText(context, holder.textViewTime, R.string.sent_on, data.get("sentDate"));
            } else {
                TextUtil.setText(context, holder.textViewTime, R.string.received_on, data.get("sentDate"));
            }
        }
        // The reminder shows only for a present, non-empty reminderText; both other cases hide it,
        // which also resets visibility left over from a recycled row.
        if (data.containsKey("reminderText")){
            if (!data.get("reminderText").isEmpty()) {
                holder.textViewReminder.setVisibility(View.VISIBLE);
                TextUtil.setText(context, holder.textViewReminder, R.string.reminder_colon, data.get("reminderText"));
            } else {
                holder.textViewReminder.setVisibility(View.GONE);
            }
        } else {
            holder.textViewReminder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Map<String, String> data = chatList.get(position);
        String sender = "";
        // The sender counts only when sentDate is also present, so a map lacking either key
        // becomes TYPE_RECEIVE even when its sender is "self".
        if (data.containsKey("sentDate") && data.containsKey("sender")){
            sender = data.get("sender");
        }

        if (sender.equalsIgnoreCase("self")) {
            return TYPE_SEND;
        } else {
            return TYPE_RECEIVE;
        }
    }

    /**
     * Looks up the four child views once per inflated row; both chat layouts need all four ids,
     * since onBindViewHolder uses them without null checks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView textViewMessage;
        TextView textViewTime;
        TextView textViewReminder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            textViewMessage = itemView.findViewById(R.id.chatMessage);
            textViewTime = itemView.findViewById(R.id.chatTime);
            textViewReminder = itemView.findViewById(R.id.chatReminder);
        }
    }

    /**
     * Recomputes every message's "isLastSenderSame" flag by comparing its sender, ignoring case,
     * with the one before it, then refreshes the whole list. The first message is compared with an
     * empty string, and a message with no sender makes the next one "no". Call it after messages
     * are added or reordered so the flags match.
     */
    public void notifyChanges() {
        String lastSender = "";
        ArrayList<Map<String, String>> newList = new ArrayList<>();
        for (Map<String, String> map : chatList) {
            if (lastSender != null && lastSender.equalsIgnoreCase(map.get("sender"))) {
                map.put("isLastSenderSame", "yes");
            } else {
                map.put("isLastSenderSame", "no");
            }

            lastSender = map.get("sender");
            newList.add(map);
        }
        chatList.clear();
        chatList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Pauses Glide requests for the activity and its child fragments; context is null only if the
     * activity passed in was null.
     */
    public void pauseGlide(){
        if (context != null) {
            Glide.with(context).pauseRequestsRecursive();
        }
    }
}
