/*
 * Supplies the four pages of a contact-details pager: getItem builds a new detail fragment for
 * positions 0 to 3, and the title methods look up an icon and a string at the same position in two
 * parallel arrays. getPageTitle returns the icon drawn inline before the title, while getTabView
 * builds a separate custom tab view from the same pair. The arrays, TAB_SIZE and the getItem
 * branches must stay aligned, since any position outside 0 to 3 fails array indexing in the title
 * methods.
 */
package com.renvofen.m4marry.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.Fragment.ContactDetalsAbout;
import com.renvofen.m4marry.views.Fragment.ContactDetalsAddress;
import com.renvofen.m4marry.views.Fragment.ContactDetalsEducation;
import com.renvofen.m4marry.views.Fragment.ContactDetalsFamily;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class AdapterContactTabs extends FragmentPagerAdapter {
    private Context context;
    /**
     * Returned by getCount, so the pager asks only for positions below it.
     */
    private final int TAB_SIZE = 4;
    /**
     * Indexed by position alongside tabTitles: entry 2, for example, pairs the family icon with
     * R.string.family.
     */
    private int[] imageResId = {
            R.drawable.contact_tab_selected_about,
            R.drawable.contact_tab_selected_education,
            R.drawable.contact_tab_selected_family,
            R.drawable.contact_tab_selected_address
    };
    private int[] tabTitles = new int[]{
            R.string.contact,
            R.string.company,
            R.string.family,
            R.string.references
    };

    public AdapterContactTabs(@NonNull FragmentManager fm, Context c) {
        super(fm);
        context = c;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
         if (position == 0) {
            return ContactDetalsAbout.newInstance();
        } else if (position == 1) {
            return ContactDetalsEducation.newInstance();
        } else if (position == 2) {
            return ContactDetalsFamily.newInstance();
        } else if (position == 3) {
            return ContactDetalsAddress.newInstance();
        }

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // draw the tab icon in front of the title text

        Drawable image = ContextCompat.getDrawable(context, imageResId[position]);

        // ImageSpan draws the drawable inside its bounds, which start empty, so they are set to
        // its intrinsic size.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());

        // the leading spaces make room for the image, which replaces the first one

        SpannableString sb = new SpannableString("   " + context.getString(tabTitles[position]));

        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);

        // EXCLUSIVE_EXCLUSIVE keeps the span on that single character even if text is inserted at
        // its edges.
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;

    }

    public View getTabView(int position) {
        // Given you have a custom layout in `res/layout/custom_tab.xml` with a TextView and ImageView
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tabText);
        // The tag lets callers find this TextView with findViewWithTag("TextView").
        tv.setTag("TextView");
        tv.setText(tabTitles[position]);
        ImageView img = (ImageView) v.findViewById(R.id.tabImage);
        img.setImageResource(imageResId[position]);
        return v;
    }

    public void getTabSelected(int position) {
    }

    @Override
    public int getCount() {
        // Show 4 total pages.
        return TAB_SIZE;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so each notifyDataSetChanged makes the pager remove and
        // re-add all pages instead of keeping them in place.
        return POSITION_NONE;
    }
}
