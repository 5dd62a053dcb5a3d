/*
 * Shows one page of inbox categories as a vertical RecyclerView, built from a serialized list and
 * a type number passed in the fragment arguments. The type selects which icon array the adapter
 * draws from, and the adapter binds each item's name, subtitle and counts. Tapping a row expands
 * its bottom panel, and only one panel is open at a time because mPreviousOpenedPosition is shared
 * between binding and the expand logic. The sent and received buttons inside that panel build an
 * extras bundle, and openActivity maps the item's name to the screen to start.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.model.InboxListItem;
import com.renvofen.m4marry.views.InterestsActivity;
import com.renvofen.m4marry.views.MessagesActivity;
import com.renvofen.m4marry.views.RemindersActivity;
import com.renvofen.m4marry.views.RequestsActivity;
import com.renvofen.m4marry.views.RightMatchesActivity;
import com.renvofen.m4marry.views.RoyalActivity;
import com.renvofen.m4marry.views.SMSActivity;

import java.util.ArrayList;
import java.util.List;

public class InboxPagerFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView; both sides must use the
     * same constants.
     */
    private static final String LIST_VALUE = "list_value";
    private static final String REQUEST_TYPE = "req_type";


    private RecyclerView mInboxList;
    /**
     * Adapter position whose bottom panel is expanded, or -1 when none is. onBindViewHolder reads
     * it and expandOrCollapseViewList updates it.
     */
    private int mPreviousOpenedPosition = -1;

    /**
     * Only 1, 2 and 3 pick an icon array; any other value leaves the adapter without icons.
     */
    private int mType;


    /**
     * The list is stored with putSerializable and later cast back and handed to the adapter as a
     * List of InboxListItem without a check, so its elements must be InboxListItem instances.
     */
    public static final InboxPagerFragment newInstance(ArrayList list, int type) {
        InboxPagerFragment pagerFragment = new InboxPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(LIST_VALUE, list);
        args.putInt(REQUEST_TYPE, type);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inbox_pager_item, container, false);
        // Arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        ArrayList inboxList = (ArrayList) getArguments().getSerializable(LIST_VALUE);
        mType = getArguments().getInt(REQUEST_TYPE);

        mInboxList = view.findViewById(R.id.inbox_list_one);
        mInboxList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Stays null for types other than 1 to 3, and the adapter then leaves each row's layout
        // icon as inflated.
        TypedArray icons = null;
        if (mType == 1) {
            icons = getResources().obtainTypedArray(R.array.inbox_one);
        } else if (mType == 2) {
            icons = getResources().obtainTypedArray(R.array.inbox_two);
        } else if (mType == 3) {
            icons = getResources().obtainTypedArray(R.array.inbox_three);
        }
        InboxAdapter adapter = new InboxAdapter(inboxList, icons);
        mInboxList.setAdapter(adapter);

        return view;
    }


    class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

        /**
         * May be null; getItemCount then reports 0 rows.
         */
        private List<InboxListItem> mList;
        /**
         * Indexed by adapter position, so entry i of the chosen array is the icon for row i.
         */
        private final TypedArray mIcons;

        public InboxAdapter(List<InboxListItem> list, TypedArray icons) {
            this.mList = list;
            mIcons = icons;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.inbox_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(),
                        R.color.color_white));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(),
                        R.color.color_white));
            }
            final InboxListItem listItem = mList.get(position);
            if (mIcons != null) {
                // getResourceId falls back to -1 when the array has no resource at this position.
                holder.icon.setImageResource(mIcons.getResourceId(position, -1));
            }

            // A missing, blank or "0" total hides the badge rather than showing an empty or zero
            // value.
            showViewIfNonZeroCount(holder.totalCount, listItem.getTotalCount());

            //if name is null blur it
            if (listItem.getName() != null) {
                // The name is parsed as HTML, so any markup in it is rendered instead of shown
                // literally.
                holder.name.setText(Html.fromHtml(listItem.getName()));
            } else {
                bluredTextview(holder.name, "Username hidden");
            }

            holder.subTitle.setText(listItem.getSubTitle());
            // Set on every bind so a recycled holder does not keep the expanded state of the row
            // it showed before.
            holder.bottomView.setVisibility(position == mPreviousOpenedPosition ? View.VISIBLE : View.GONE);

            showViewIfNonZeroCount(holder.sentTotal, listItem.getSentCount());
            showViewIfNonZeroCount(holder.recievedTotal, listItem.getRecievedCount());
            // The item whose name equals ROYALE gets no sent button; only its received button
            // remains.
            if (listItem.getName() != null
                    && listItem.getName().equals(InboxFragmentNew.ROYALE)) {
                holder.sentView.setVisibility(View.GONE);
            } else {
                holder.sentView.setVisibility(View.VISIBLE);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the position captured at bind time, both to scroll and to
                    // decide which panel to toggle.
                    mInboxList.scrollToPosition(position);
                    expandOrCollapseViewList(position, holder);
                }
            });


            holder.sentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler returns early for a null item or a null name, because
                    // openActivity chooses its target by name.
                    if (listItem == null || listItem.getName() == null)
                        return;

                    Bundle bundle = new Bundle();
                    // The SMS screen receives "data" as an int (1 for sent, 0 for received), while
                    // every other screen receives it as the string "sent" or "received". This
                    // check ignores case, but openActivity matches names exactly.
                    if(listItem.getName().equalsIgnoreCase(InboxFragmentNew.SMS)){
                        bundle.putInt("data",1);
                    }else{
                        bundle.putString("data", "sent");
                    }

                    openActivity(listItem.getName(), bundle);

                }
            });

            holder.recievedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItem == null || listItem.getName() == null)
                        return;

                    Bundle bundle = new Bundle();
                    // Same split as the sent handler, with 0 marking the received side for SMS.
                    if(listItem.getName().equalsIgnoreCase(InboxFragmentNew.SMS)){
                        bundle.putInt("data",0);
                    }else{
                        bundle.putString("data", "received");
                    }

                    openActivity(listItem.getName(), bundle);

                }
            });
        }

        @Override
        public int getItemCount() {
            if (mList != null)
                return mList.size();

            return 0;
        }


        /**
         * Caches the row's child views once, when the holder is created, so binding does not
         * search the layout again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView name;
            public TextView subTitle;
            public TextView totalCount;
            public View bottomView;
            public TextView sentTotal;
            public TextView recievedTotal;
            public View sentView;
            TextView sentText;
            TextView recievedText;
            public View recievedView;

            public ViewHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.item_icon);
                name = (TextView) itemView.findViewById(R.id.item_name);
                subTitle = (TextView) itemView.findViewById(R.id.item_subtitle);
                totalCount = (TextView) itemView.findViewById(R.id.item_total_count);
                bottomView = itemView.findViewById(R.id.bottom_view);
                sentTotal = (TextView) itemView.findViewById(R.id.sent_total);
                recievedTotal = (TextView) itemView.findViewById(R.id.recieved_total);
                sentView = itemView.findViewById(R.id.sent_view);
                sentText = itemView.findViewById(R.id.sentText);
                recievedText = itemView.findViewById(R.id.receivedText);
                recievedView = itemView.findViewById(R.id.recieved_view);

                // The language is read from the default SharedPreferences under "language", once
                // per holder created. Only "ta" changes sizes, setting labels to 10sp and counts
                // to 12sp; any other value keeps the sizes from the layout.
                String language = "";
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                if (sharedPreferences != null && sharedPreferences.contains("language")) {
                    language = sharedPreferences.getString("language", "en");
                }
                if (language != null && !language.isEmpty()) {
                    switch (language) {
                        case "ta":
                            sentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            sentTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            recievedTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            recievedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }


    /**
     * Tapping the row that is already open collapses it and resets the state to -1. Tapping
     * another row expands it and collapses the previous one. For example, with row 2 open, tapping
     * row 5 shows row 5's panel, hides row 2's and stores 5; tapping row 5 again hides it and
     * stores -1.
     */
    private void expandOrCollapseViewList(int position, InboxAdapter.ViewHolder holder) {
        if (position == mPreviousOpenedPosition) {

            holder.bottomView.setVisibility(View.GONE);
            mPreviousOpenedPosition = -1;
        } else {

            holder.bottomView.setVisibility(View.VISIBLE);

            // Returns null when the previous row is off screen or the stored position is -1. The
            // off-screen row is still hidden when it is rebound, because mPreviousOpenedPosition
            // no longer points at it.
            InboxAdapter.ViewHolder lastHolder = (InboxAdapter.ViewHolder) mInboxList
                    .findViewHolderForLayoutPosition(mPreviousOpenedPosition);
            if (lastHolder != null) {
                lastHolder.bottomView.setVisibility(View.GONE);
            }

            mPreviousOpenedPosition = position;
        }
    }

    /**
     * Compares the name against the InboxFragmentNew constants with exact equals. A name matching
     * none of them leaves intent null, and nothing is started.
     */
    private void openActivity(String name, Bundle bundle) {
        Intent intent = null;
        if (InboxFragmentNew.INTERESTS.equals(name)) {
            intent = new Intent(getActivity(), InterestsActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.MESSAGE.equals(name)) {
            intent = new Intent(getActivity(), MessagesActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.SMS.equals(name)) {
            intent = new Intent(getActivity(), SMSActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.REMINDER.equals(name)) {
            intent = new Intent(getActivity(), RemindersActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.ROYALE.equals(name)) {
            intent = new Intent(getActivity(), RoyalActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.RIGHT.equals(name)) {
            intent = new Intent(getActivity(), RightMatchesActivity.class);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.PHOTO_REQUEST.equals(name)) {
            intent = new Intent(getActivity(), RequestsActivity.class);
            // The three request categories share RequestsActivity and are told apart by
            // request_type values 1, 2 and 3. The caller's bundle is added after that.
            intent.putExtra("request_type", 1);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.HOROSCOPE_REQUEST.equals(name)) {
            intent = new Intent(getActivity(), RequestsActivity.class);
            intent.putExtra("request_type", 2);
            intent.putExtras(bundle);
        } else if (InboxFragmentNew.PROFILE_UPDATE_REQUEST.equals(name)) {
            intent = new Intent(getActivity(), RequestsActivity.class);
            intent.putExtra("request_type", 3);
            intent.putExtras(bundle);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Counts arrive as strings. Null, empty or whitespace-only values hide the view, as does the
     * literal "0" in any case. Any other text, such as "3", is shown as it is.
     */
    private void showViewIfNonZeroCount(TextView viewToShow, String count) {
        if (viewToShow != null) {
            if (count != null && count.trim().length() > 0 && !count.equalsIgnoreCase("0")) {
                viewToShow.setText(count);
                viewToShow.setVisibility(View.VISIBLE);
            } else
                viewToShow.setVisibility(View.GONE);
        }

    }

    /**
     * Blurs the whole text with a normal blur of radius 15.
     */
    public void bluredTextview(TextView textView, String blurText) {
        SpannableString spannableString = new SpannableString(blurText);
        BlurMaskFilter maskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        MaskFilterSpan maskFilterSpan = new MaskFilterSpan(maskFilter);
        spannableString.setSpan(maskFilterSpan, 0, blurText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The view is switched to a software layer because mask filters are not drawn by the
        // hardware-accelerated pipeline.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        textView.setText(spannableString);
    }
}
