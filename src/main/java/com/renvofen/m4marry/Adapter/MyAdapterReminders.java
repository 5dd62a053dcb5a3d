/*
 * Shows a list of reminder rows, each a map of string keys to values, as either a full profile
 * card or a short card for a deleted, held or blocked profile, chosen by which id keys the row
 * holds. The adapter starts profile and detail screens from the cards, and it runs deletes through
 * the application object's postBlockandOthers request. The shared field pos connects each delete
 * to its row: a confirmed delete sets pos, and the request's callback resets it to the row's
 * current index. editsuccess then removes that index from the list. The list is the caller's own
 * object, so removals change it directly.
 */
package com.renvofen.m4marry.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.InterestDetailActivity;
import com.renvofen.m4marry.views.ReminderDetailActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for sent and received interest/message reminders.
 */
public class MyAdapterReminders extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {
    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder to pick the card
     * layout and holder class.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    private final AdapterInterfaceRefresh adapterInterface;
    private final Context context;
    /**
     * Compared case-insensitively with "sent" and "received". It picks the date label and,
     * together with fragmentType, the reminder section name sent with deletes.
     */
    String receivedOrSent = "";
    /**
     * The caller's list is kept by reference, not copied, so updateViewDelete removes rows from
     * the caller's list as well. Each element is cast to a Map or HashMap of string keys when it
     * is bound.
     */
    private ArrayList mData = null;
    /**
     * Index of the row to remove after a successful delete. It is written when the user confirms
     * the dialog and rewritten by deleteCallback just before editsuccess reads it in
     * updateViewDelete.
     */
    private int pos = 0;
    /**
     * Passed unchanged as the "parentcode" extra to every detail screen this adapter starts.
     */
    private String fragment_parentCode = "";
    /**
     * Starts at construction time, so a card tap within 500 ms of creating the adapter is also
     * ignored by the debounce in the card click listener.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Holds the application context, not the Activity. Intents started through it therefore need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    /**
     * Keeps the most recent delete-confirmation dialog built for a full profile card. Dialogs for
     * deleted-profile rows are kept only in a local variable.
     */
    private AlertDialog alertChannel;
    /**
     * Optional. When it is not set, an emptied list gives no notice.
     */
    private AdapterErrorListener errorListener;
    /**
     * Expected to be "interest" or "message". It chooses the detail activity, its extra key name
     * and the reminder section name.
     */
    private String fragmentType;
    /**
     * May be null. showProgress and hideProgress check for that before touching it.
     */
    ProgressBar progressBar;

    /**
     * Stores the collaborators and reads the application from the Activity. The cast to
     * M4MApplication must succeed, because both view holders read typefaces from appcontroller
     * while they are created.
     */
    public MyAdapterReminders(String fragment_parentCode, ArrayList list, Activity context, AdapterInterfaceRefresh adapterInterface, String receivedOrsent, String fragmentType, ProgressBar progressBar) {
        this.fragmentType = fragmentType;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        this.adapterInterface = adapterInterface;
        this.context = context;
        this.contextWeakReference = new WeakReference<Context>(context.getApplication());
        this.mData = list;
        this.receivedOrSent = receivedOrsent;
        // appcontroller has no initializer, so this check holds on every construction.
        if (appcontroller == null) {
            this.appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Set this before any delete completes, because the emptied-list check reads it only at
     * removal time.
     */
    public void setErrorListener(AdapterErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Handles every successful edit request. It hides the progress bar and clears the application
     * cache for any method type, and it removes a row only when methodType is "delete". When the
     * row was removed from a deleteCallback wrapper, pos already points at that row.
     */
    @Override
    public void editsuccess(PostCallback response, String methodType) {
        hideProgress();
        appcontroller.clearCache();
        if (methodType.equalsIgnoreCase("delete")) {
            updateViewDelete();
        }
        // The info message takes precedence over the success message. If neither has text, no
        // toast appears, but the row removal above still stands.
        if (response != null) {
            ErrorData msg = response.getInfo();
            if (msg == null) {
                msg = response.getSuccess();
            }
            if (msg != null && msg.getMessage() != null) {
                Toast.makeText(context, msg.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes the row at pos, the index of the row whose delete the server accepted, so it must run
     * only after the server accepts the delete. The size check avoids an out-of-range removal when
     * the list has already shrunk. An emptied list is reported through errorListener so the screen
     * can show its empty state.
     */
    private void updateViewDelete() {
        if (mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();
            if (mData.size() == 0) {
                if (errorListener != null) {
                    errorListener.showError();
                }
            }
        }
    }

    /**
     * Wraps this adapter's callbacks for one delete. The wrapper remembers the row object, not its
     * position. If other rows were removed while the request ran, indexOf finds the row's current
     * index, so the right row is removed.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback response, String methodType) {
                int index = mData.indexOf(row);
                // An index of -1 means the row is no longer in the list. pos then becomes the list
                // size; for a 4-row list, pos = 4. The size check in updateViewDelete (4 > 4
                // fails) then removes nothing.
                pos = index >= 0 ? index : mData.size();
                MyAdapterReminders.this.editsuccess(response, methodType);
            }

            @Override
            public void editerror(PostCallback response, String methodType) {
                MyAdapterReminders.this.editerror(response, methodType);
            }
        };
    }

    /**
     * Called before each delete request starts. The bar is hidden again in both editsuccess and
     * editerror.
     */
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows a toast. The message is the generic "unable to process" string unless the
     * server reply carries code 402, in which case the server's own text is shown.
     */
    @Override
    public void editerror(PostCallback response, String methodType) {
        hideProgress();
        String msg1 = context.getResources().getString(R.string.unable_to_process);
        if (response != null) {
            ErrorData msg = response.getInfo();
            if (msg == null) {
                msg = response.getSuccess();
            }
            if (msg != null && msg.getMessage() != null) {
                // A reply whose info or success message has text but a code other than 402 still
                // falls back to the generic string. The error object is not consulted on that
                // path.
                if (msg.getCode() == 402) {
                    msg1 = msg.getMessage().toString();
                }
            } else {
                // The error object is read only when neither info nor success has message text.
                // For example, info null, success null and error code 402 makes the error's
                // message the toast text.
                msg = response.getError();
                if (msg != null && msg.getCode() == 402) {
                    msg1 = msg.getMessage().toString();
                }
            }
        }
        Toast.makeText(context, msg1 + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * A row holding any of the keys delId, holdId or blockedId uses the deleted-profile card.
     * Other rows, including null ones, use the full profile card.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> objectMap = (Map<String, Object>) mData.get(position);
        if (objectMap != null) {
            if (objectMap.containsKey("delId") || objectMap.containsKey("holdId") || objectMap.containsKey("blockedId")) {
                return PROFILE_DELETED;
            } else {
                return PROFILE_DETAILS;
            }
        } else {
            return PROFILE_DETAILS;
        }
    }

    /**
     * The default branch cannot be reached with the two codes getItemViewType returns. It inflates
     * the same layout as PROFILE_DETAILS.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        switch (viewType) {
            case PROFILE_DELETED:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                viewHolder = new ViewHolderDeletedProfile(v);
                break;
            case PROFILE_DETAILS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                viewHolder = new ViewHolderProfile(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                viewHolder = new ViewHolderProfile(v);
        }
        return viewHolder;
    }

    /**
     * Binds one row and attaches its click listeners. Null or empty maps are skipped entirely, so
     * a recycled holder keeps whatever it showed before. Full profile cards bind only when the row
     * has "basicDetails"; deleted-type rows go to the blocked binder or the delete/hold binder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int itemType = getItemViewType(position);
        // The cast is to HashMap, not Map, because setDateEnum and deleteOrHoldbinder take a
        // HashMap. A row of another Map type would fail here, outside the try block below.
        final HashMap<String, Object> mapRow = (HashMap<String, Object>) mData.get(position);
        if (mapRow != null && mapRow.size() > 0) {
            switch (itemType) {
                case PROFILE_DETAILS:
                    try {
                        if (mapRow.containsKey("basicDetails")) {
                            final Map<String, Object> storedDetailsMapCard = (Map<String, Object>) mapRow.get("basicDetails");
                            final ViewHolderProfile mHolder = ((ViewHolderProfile) holder);
                            // When the row has no sent date, the label keeps the text of whichever
                            // row last used this recycled holder.
                            if (mapRow.containsKey("reminderSentDate") && mapRow.get("reminderSentDate") != null) {
                                String dateLastLoged = getRelativeTimeDisplay(mapRow.get("reminderSentDate").toString());
                                if (receivedOrSent.equalsIgnoreCase("sent")) {
                                    TextUtil.setText(context, mHolder.received_on, R.string.sent_on, new Object[]{dateLastLoged});
                                } else {
                                    TextUtil.setText(context, mHolder.received_on, R.string.received_on, new Object[]{dateLastLoged});
                                }
                            }
                            // Highlighting accepts "true" or "1" in any letter case. Every other
                            // value, and a missing key, resets the card to white so recycled
                            // holders do not keep the colour.
                            if (storedDetailsMapCard.containsKey("profileHighlight") && storedDetailsMapCard.get("profileHighlight") != null) {
                                String isProfileHighlighted = (String) storedDetailsMapCard.get("profileHighlight");
                                if (isProfileHighlighted.equalsIgnoreCase("true") || isProfileHighlighted.equalsIgnoreCase("1")) {
                                    mHolder.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                } else {
                                    mHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                }
                            } else {
                                mHolder.mainView.setCardBackgroundColor(Color.WHITE);
                            }
                            String id = "";
                            if (mapRow.containsKey("profileId") && mapRow.get("profileId") != null) {
                                id = mapRow.get("profileId").toString();
                            }
                            mHolder.id.setText(id);

                            String name = "";
                            // A missing or empty name is replaced with a fixed placeholder name.
                            // That name is written back into the row's basicDetails map, so later
                            // binds and detail screens see it as a real value, and it is shown
                            // blurred.
                            if (storedDetailsMapCard.containsKey("name") && storedDetailsMapCard.get("name") != null && ((String) storedDetailsMapCard.get("name")).length() > 0) {
                                name = (String) storedDetailsMapCard.get("name");
                                mHolder.name.setText(Html.fromHtml(name));
                            } else {
                                storedDetailsMapCard.put("name", "M4marry user");
                                bluredTextview(mHolder.name, "M4marry user");
                            }
                            // Reset first, so a recycled holder never keeps an online icon when
                            // the key is absent.
                            mHolder.online.setImageResource(R.drawable.offline);
                            if (mapRow.containsKey("online") && mapRow.get("online") != null) {
                                // "online" may arrive either as a String or as a Boolean, and both
                                // forms are handled. When the key is missing, the offline icon
                                // shows.
                                if (mapRow.get("online") instanceof String) {
                                    if (((String) mapRow.get("online")).equalsIgnoreCase("true")) {
                                        mHolder.online.setImageResource(R.drawable.online);
                                    } else {
                                        mHolder.online.setImageResource(R.drawable.offline);
                                    }

                                } else {
                                    if (mapRow.get("online").equals(true)) {
                                        mHolder.online.setImageResource(R.drawable.online);
                                    } else {
                                        mHolder.online.setImageResource(R.drawable.offline);
                                    }
                                }
                            }

                            // "y" is the default, so a row with neither status key is treated as
                            // having a displayable image.
                            String imageStatus = "y";
                            if (storedDetailsMapCard.containsKey("imageStatus") && storedDetailsMapCard.get("imageStatus") != null) {
                                imageStatus = (String) storedDetailsMapCard.get("imageStatus");
                            } else if (storedDetailsMapCard.containsKey("profileImageStatus") && storedDetailsMapCard.get("profileImageStatus") != null) {
                                imageStatus = (String) storedDetailsMapCard.get("profileImageStatus");
                            }
                            // Only "f" in any case selects the female placeholder and protected
                            // images. Any other value, or an empty string, gets the male ones.
                            String genderForImageDefault = "";
                            if (storedDetailsMapCard.containsKey("gender") && storedDetailsMapCard.get("gender") != null) {
                                genderForImageDefault = (String) storedDetailsMapCard.get("gender");
                            }
                            int placeHolderMale = R.drawable.defaultmale;
                            int placeHolderFemale = R.drawable.defaultfemale;
                            int protectedSampleImageMale = R.drawable.protectedsamplemale;
                            int protectedSampleImageFemale = R.drawable.protectedsamplefemale;
                            int placeHolderProfile = placeHolderMale;
                            int protectedSamplePlaceHolder = protectedSampleImageMale;
                            if (genderForImageDefault.equalsIgnoreCase("f")) {
                                placeHolderProfile = placeHolderFemale;
                                protectedSamplePlaceHolder = protectedSampleImageFemale;
                            }
                            // "images" is preferred over "profileThumbImages" when both are
                            // present and non-null.
                            String imageUrl = "";
                            if (storedDetailsMapCard.containsKey("images") && storedDetailsMapCard.get("images") != null) {
                                imageUrl = (String) storedDetailsMapCard.get("images");
                            } else if (storedDetailsMapCard.containsKey("profileThumbImages") && storedDetailsMapCard.get("profileThumbImages") != null) {
                                imageUrl = (String) storedDetailsMapCard.get("profileThumbImages");
                            }
                            //Default Image
                            if (imageUrl.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                                // Status "n" wins even when a URL exists, and an empty or blank
                                // URL wins over any status.
                                Glide.with(context).load(placeHolderProfile)
                                        .placeholder(placeHolderProfile)
                                        .error(placeHolderProfile).centerCrop()
                                        .into(mHolder.image_profile);
                            } else {
                                // Status "p" shows a protected sample image and never loads the
                                // URL.
                                if (imageStatus.equalsIgnoreCase("p")) {
                                    Glide.with(context).load(protectedSamplePlaceHolder)
                                            .placeholder(protectedSamplePlaceHolder)
                                            .error(protectedSamplePlaceHolder).centerCrop()
                                            .into(mHolder.image_profile);
                                } else if (imageStatus.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {
                                    // Loads the real URL only for status "y" and a URL longer than
                                    // 5 characters. A 3-character URL with status "y" falls
                                    // through to the plain placeholder below.
                                    Glide.with(context)
                                            .load(imageUrl).transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                            .placeholder(placeHolderProfile)
                                            .error(placeHolderProfile).centerCrop()
                                            .into(mHolder.image_profile);
                                } else {
                                    Glide.with(context)
                                            .load(placeHolderProfile).centerCrop()
                                            .into(mHolder.image_profile);
                                }
                            }
                            // Copied into a final local so the click listener can capture the id
                            // that was shown when the card was bound.
                            final String finalId = id;
                            mHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The network check runs before the dialog opens. Going
                                    // offline after the dialog is open does not block the request.
                                    if (appcontroller.CheckNetWorkConnection()) {
                                        String msg = context.getResources().getString(R.string.are_you_sure_want_to_delete_reminder);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage(msg);
                                        builder.setPositiveButton(context.getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                showProgress();
                                                // Saved for updateViewDelete, which runs from
                                                // editsuccess. Each request's callback resets this
                                                // index from its own row before that runs.
                                                pos = position;
                                                Map<String, String> deleteParams = new HashMap<String, String>();
                                                deleteParams.put("access_token", appcontroller.getAccessToken());
                                                String reminderName = "";
                                                // Any other combination of receivedOrSent and
                                                // fragmentType sends an empty section name.
                                                if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("interest")) {
                                                    reminderName = "interestReminderSent";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("interest")) {
                                                    reminderName = "interestReminderReceived";
                                                } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("message")) {
                                                    reminderName = "messageReminderSent";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("message")) {
                                                    reminderName = "messageReminderReceived";
                                                }
                                                deleteParams.put("reminderSectionName",reminderName);
                                                deleteParams.put("deleteReminderIds", finalId);
                                                // The callback captures the row object at this
                                                // position, which lets editsuccess find the row
                                                // again even if indices shift while the request
                                                // runs.
                                                appcontroller.postBlockandOthers("reminders", deleteParams, "delete", deleteCallback(mData.get(position)));
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        // The field is overwritten on each tap, so only the last
                                        // dialog stays referenced.
                                        alertChannel = builder.create();
                                        alertChannel.show();
                                    } else {
                                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            mHolder.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Taps less than 500 ms after the last accepted tap are
                                    // dropped. For example, taps at t and t + 300 ms start one
                                    // activity, and a third tap at t + 600 ms starts another.
                                    long now = System.currentTimeMillis();
                                    if (now - mLastClickTime < 500) {
                                        return;
                                    }
                                    mLastClickTime = now;
                                    Bundle extras = new Bundle();
                                    Intent intent;
                                    // The two detail screens receive the type under different
                                    // extra keys: "fragment_type" for interests and "fragmentType"
                                    // for messages.
                                    if (fragmentType.equalsIgnoreCase("interest")) {
                                        intent = new Intent(contextWeakReference.get(), InterestDetailActivity.class);
                                        extras.putString("fragment_type", fragmentType);
                                    } else {
                                        intent = new Intent(contextWeakReference.get(), ReminderDetailActivity.class);
                                        extras.putString("fragmentType", fragmentType);
                                    }
                                    // NEW_TASK is added because the activity is started from the
                                    // application context, not an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The row is handed over through MapBundleDataHolder rather
                                    // than the intent, so it must be stored before startActivity
                                    // runs.
                                    setDateEnum(mapRow);
                                    extras.putInt("position", position);
                                    extras.putString("sendorrecieved", receivedOrSent);
                                    extras.putString("parentcode", fragment_parentCode);
                                    intent.putExtras(extras);
                                    // Both the intent and the startActivity call use the
                                    // application context from the weak reference, which matches
                                    // the NEW_TASK flag added above.
                                    contextWeakReference.get().startActivity(intent);
                                }
                            });
                            mHolder.viewProfile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK is added below, as starting from the
                                    // application context needs it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Bundle extras = new Bundle();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The whole list is handed to the application object, and the
                                    // profile screen receives only the position within it.
                                    appcontroller.setProfileActivityData(mData);
                                    extras.putInt("position", position);
                                    extras.putString("parentcode", fragment_parentCode);
                                    intent.putExtras(extras);
                                    contextWeakReference.get().startActivity(intent);
                                }
                            });
                        }
                    } catch (NullPointerException e) {

                        // The NullPointerException is printed. Any other Throwable is dropped
                        // silently, and the card stays partly bound up to the failing line.
                        e.printStackTrace();
                    } catch (Throwable T) {
                        // binding failures are ignored
                    }
                    break;
                case PROFILE_DELETED:
                    // Blocked rows take precedence over deleted or held ones when a row has more
                    // than one of these keys.
                    if (mapRow.containsKey("blockedId")) {
                        blockedProfileBind((ViewHolderDeletedProfile) holder, position, mapRow);
                    } else {
                        deleteOrHoldbinder((ViewHolderDeletedProfile) holder, position, mapRow);
                    }
                    break;
            }
        }
    }

    /**
     * Binds a blocked profile, which allows no actions on the card. position is not used.
     */
    private void blockedProfileBind(ViewHolderDeletedProfile holder, int position, Map<String, Object> mapRow) {
        // Clears listeners that this recycled holder may still carry from a delete/hold row, so
        // taps on a blocked card do nothing.
        holder.delete.setOnClickListener(null);
        holder.cardView.setOnClickListener(null);
        String strProfileId = "";
        if (mapRow.containsKey("blockedId") && mapRow.get("blockedId") != null) {
            strProfileId = mapRow.get("blockedId") != null ? mapRow.get("blockedId").toString() : "";
            holder.id.setText(strProfileId);
            // The delete button is hidden only when the row has a "message" key. A null message
            // shows "Blocked".
            if (mapRow.containsKey("message")) {
                holder.error_message.setText(mapRow.get("message") != null ? mapRow.get("message").toString() : "Blocked");
                holder.delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Binds a deleted, inactive or held profile. The card shows the id and a status line, the
     * delete button removes the reminder, and a tap on the card opens the profile screen.
     */
    private void deleteOrHoldbinder(ViewHolderDeletedProfile holder, int position, final HashMap<String, Object> mapRow) {
        try {
            String profileId = "";
            if (mapRow.containsKey("delId") && mapRow.get("delId") != null) {
                profileId = mapRow.get("delId").toString();
            } else if (mapRow.containsKey("holdId") && mapRow.get("holdId") != null) {
                profileId = mapRow.get("holdId").toString();
            }
            // "inactive" and "onhold" have their own messages, and any other status shows the
            // hidden-profile message. When profileStatus is absent, error_message is not set.
            if (mapRow.containsKey("profileStatus") && mapRow.get("profileStatus") != null) {
                if (mapRow.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if (mapRow.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
            holder.id.setText(profileId);
            // Made visible again because blockedProfileBind may have hidden it on this recycled
            // holder.
            holder.delete.setVisibility(View.VISIBLE);
            final String finalId = profileId;
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the same request shape as a full profile card's delete, using the
                    // deleted or held id as deleteReminderIds.
                    if (appcontroller.CheckNetWorkConnection()) {
                        String msg = context.getResources().getString(R.string.this_action_will_delete_selected_profile);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(msg);
                        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String, String> deleteParams = new HashMap<String, String>();
                                deleteParams.put("access_token", appcontroller.getAccessToken());
                                // Saved for updateViewDelete, which runs from editsuccess; the
                                // request's callback resets it from its own row first.
                                pos = position;
                                String reminderName = "";
                                if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("interest")) {
                                    reminderName = "interestReminderSent";
                                } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("interest")) {
                                    reminderName = "interestReminderReceived";
                                } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("message")) {
                                    reminderName = "messageReminderSent";
                                } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("message")) {
                                    reminderName = "messageReminderReceived";
                                }
                                deleteParams.put("reminderSectionName",reminderName);
                                deleteParams.put("deleteReminderIds", finalId);
                                showProgress();
                                // As with full cards, the callback wraps the row object so the
                                // row's current index is removed on success.
                                appcontroller.postBlockandOthers("reminders", deleteParams, "delete", deleteCallback(mData.get(position)));
                            }
                        });
                        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                     } else {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This intent uses the Activity context passed to the constructor, so it adds
                    // no NEW_TASK flag, unlike the full card's listeners.
                    Intent intent = new Intent(context, ProfileDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle extras = new Bundle();
                    appcontroller.setProfileActivityData(mData);
                    extras.putInt("position", position);
                    extras.putString("parentcode", fragment_parentCode);
                    intent.putExtras(extras);
                    context.startActivity(intent);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a timestamp pattern of day, abbreviated English month name, four-digit year and
     * 12-hour time with an AM/PM marker. It returns an abbreviated relative phrase such as "3 hr.
     * ago" measured from now, and an empty string when the text does not match the pattern.
     */
    public String getRelativeTimeDisplay(final String lastUpdatedAt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        Date updatedAt = new Date();
        try {
            // Locale.US is set so the month abbreviations and AM/PM markers parse the same
            // whatever the device language.
            updatedAt = simpleDateFormat.parse(lastUpdatedAt);
            long time = updatedAt.getTime();
            long now = System.currentTimeMillis();
            CharSequence ago =
                    DateUtils.getRelativeTimeSpanString(time, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            return ago.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so callers receive an empty label rather than an
        // exception.
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Stores the row in MapBundleDataHolder so the next detail screen can read it. Each call
     * replaces the stored row.
     */
    public static void setDateEnum(HashMap<String, Object> hashMap) {
        MapBundleDataHolder.setData(hashMap);
    }

    /**
     * Not static, because its constructor reads typefaces from the adapter's appcontroller.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {
        public TextView id;
        public TextView received_on;
        public ImageView image_profile;
        public View cardView, viewProfile, deleteBtn;
        public ImageView online;
        public TextView name;
        private androidx.cardview.widget.CardView mainView;

        public ViewHolderProfile(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.id);
            received_on = (TextView) v.findViewById(R.id.received_on);
            // Every holder created gets the normal typeface for the date and the bold typeface for
            // the name.
            received_on.setTypeface(appcontroller.setTypefaceNormal());
            image_profile = (ImageView) v.findViewById(R.id.image_profile);
            cardView = v.findViewById(R.id.card_view);
            online = (ImageView) v.findViewById(R.id.online);
            name = (TextView) v.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            viewProfile = v.findViewById(R.id.view_profile);
            deleteBtn = v.findViewById(R.id.delete_msg);
            mainView = (CardView) v.findViewById(R.id.main_card);
        }
    }

    /**
     * Holds the short card for deleted, held or blocked profiles. Both text views take the normal
     * typeface from appcontroller.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
        public TextView error_message;
        public TextView id;
        public View cardView;
        public View delete;

        public ViewHolderDeletedProfile(View v) {
            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = v.findViewById(R.id.card_view);
            delete = v.findViewById(R.id.delete);
        }
    }

    /**
     * Blurs the whole text with a normal blur of radius 15. The span covers index 0 to
     * text.length(), so an empty string gives an empty span.
     */
    public void bluredTextview(TextView textView, String text) {
        SpannableString mSpannableString = new SpannableString(text);
        float radius = 15f;
        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        mSpannableString.setSpan(new MaskFilterSpan(filter), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Software rendering is set because BlurMaskFilter is not drawn under hardware
        // acceleration. Without it, the placeholder name would appear unblurred.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setText(mSpannableString);
    }
}
