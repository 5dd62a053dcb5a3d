/*
 * Shows the member's match lists as swipeable tabs, with a floating button that opens a filter
 * popup. onCreateView reads an optional start tab from the arguments and the stored "userStar"
 * preference, links the tabs to the pager, and then calls setupViewPager. setupViewPager builds
 * three parallel lists (fragments, tab titles and help texts) and hands them to the inner Adapter.
 * The popup's checkboxes write "1" or "" into the public already_contacted and already_visited
 * fields, and closing the popup asks the current tab's list to refresh with filters. Selecting
 * another page clears both fields, and each list fragment is given this fragment in its
 * constructor.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.homePage.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class MatchesFragment extends Fragment{

    /**
     * Argument key for the start tab. The index counts the star tab as tab 0 even when that tab is
     * not shown; setupViewPager shifts it down in that case.
     */
    public static final String POSITION = "matches_position";

    /**
     * Entry i of mFragments, viewpagerArray and helpContentArray all describe the same tab.
     * Adapter.instantiateItem overwrites entries with the fragment instances that are actually
     * attached.
     */
    private List<Fragment> mFragments;
    private ViewPager viewPager;
    private TabLayout mTabLayout;

    private int mPosition;
    private ArrayList<String> viewpagerArray ;
    private ArrayList<String> helpContentArray;
    private ExtendedFloatingActionButton mFloatButton;
    private M4MApplication appcontroller;
    private SharedPreferences sharedPreferences;
    private String starValue="";

    /**
     * Filter flags are "1" when the matching checkbox is ticked and "" otherwise. They are cleared
     * whenever another page is selected.
     */
    public String already_contacted = "";
    public String already_visited = "";

    public String TAG = "MatchesFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View monthlyPayView = inflater.inflate(R.layout.matches_layout, container, false);

        // With no argument, mPosition stays 0, which is the first tab.
        if (getArguments() != null && getArguments().containsKey(POSITION)) {
            mPosition = getArguments().getInt(POSITION);
        }

        getAppcontroller();
        sharedPreferences = getSharedPref();
        if (sharedPreferences!=null) {
            // An empty default means a missing preference later counts as "no star value", and no
            // star tab is shown.
            starValue = sharedPreferences.getString("userStar","");
        }

        viewPager = (ViewPager) monthlyPayView.findViewById(R.id.viewpager);
        //Get the filter button reference
        mFloatButton = monthlyPayView.findViewById(R.id.extended_fab);
        mFloatButton.setOnClickListener(v-> showPopupWindow(v));
        mTabLayout = (TabLayout) monthlyPayView.findViewById(R.id.tabs);
        // The tabs are linked before the adapter exists. TabLayout picks up the titles from
        // getPageTitle once setupViewPager sets the adapter.
        mTabLayout.setupWithViewPager(viewPager);
        //Show the Home Page tool bar(match page)
        ((HomeActivity) getActivity()).showToolBarSearch();
        // This must run after getAppcontroller and the starValue read, because setupViewPager uses
        // both.
        setupViewPager();

        return monthlyPayView;
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) getActivity().getApplication();
    }

    private SharedPreferences getSharedPref() {

        if (sharedPreferences == null)
            sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(getActivity());

        return sharedPreferences;
    }

    private void setupViewPager() {
        Adapter adapter = new Adapter(getChildFragmentManager());

        viewpagerArray = new ArrayList<>();
        helpContentArray = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The star tab is added only when master details are loaded, the religion check passes,
        // and starValue holds a real value rather than "", "0", "null", "false" or "true". For
        // example, starValue "0" gives four tabs, and POSITION 2 then becomes 1, the premium tab.
        if (appcontroller.master_details != null && M4MApplication.isHindu(appcontroller.master_details.getHinduId())
                && starValue != null &&
                !(starValue.isEmpty() || starValue.equals("0")
                        || starValue.equals("null") || starValue.equals("false")
                        || starValue.equals("true"))) {
            mFragments.add(new StarMatchList(this));
            viewpagerArray.add(getString(R.string.star_matches));
            helpContentArray.add(getString(R.string.helpStartMatch));
        } else {
            // No star tab, so the requested tab index shifts down by one
            mPosition -=1;
        }
        mFragments.add(new PreferredMatchesListView(this));
        viewpagerArray.add(getString(R.string.mutual_matches));
        helpContentArray.add(getString(R.string.helpMutualMatch));
        mFragments.add(new PremiumMatchesListView(this));
        viewpagerArray.add(getString(R.string.premium_matches));
        helpContentArray.add(getString(R.string.helpPremiumMatches));
        mFragments.add(new NewMatchesListView(this));
        viewpagerArray.add(getString(R.string.new_matches));
        helpContentArray.add(getString(R.string.helpNewMatch));
        mFragments.add(new ReverseMatchesListView(this));
        viewpagerArray.add(getString(R.string.reverse_matches));
        helpContentArray.add(getString(R.string.helpReverseMatch));
        viewPager.setAdapter(adapter);
        // With no star tab, POSITION 0 becomes -1. This check then leaves the pager on its first
        // page instead of passing a negative index.
        if (mPosition >= 0 && mFragments.size() > 0) {
            viewPager.setCurrentItem(mPosition);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled: ");

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs drops the filter choices, so the next popup opens with both boxes
                // unchecked.
                already_contacted = "";
                already_visited = "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged: ");
            }
        });

    }

    public void sortVisibility(boolean visible) {
    }

    public void showPopupWindow(final View view) {

        // Inflate the pop-up layout
        Context wrapper = view.getContext();
        LayoutInflater layoutInflater = (LayoutInflater) wrapper.getSystemService(view.getContext().LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.pop_up_layout, null);

        // Creating the PopupWindow
        final PopupWindow popup = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        // The popup's top-left corner goes at the button's x position and one button height above
        // its top. For example, a button at y=1500 that is 120 px tall gives a popup top of 1380.
        int[] sWH = new int[2];
        view.getLocationOnScreen(sWH);
        popup.showAtLocation(view,Gravity.NO_GRAVITY,sWH[0],sWH[1]-view.getHeight());
        CheckBox already_contacted_listener = (CheckBox) layout.findViewById(R.id.button_already_contacted);
        CheckBox already_visited = (CheckBox) layout.findViewById(R.id.button_already_visited);

        // The boxes are set from the current flags before the listeners are attached, so these
        // setChecked calls do not fire the listeners.
        if (this.already_contacted!=null && this.already_contacted.equals("1"))
            already_contacted_listener.setChecked(true);
        if (this.already_visited!=null && this.already_visited.equals("1"))
            already_visited.setChecked(true);

        already_contacted_listener.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                this.already_contacted = "1";
            else
                this.already_contacted = "";


        });

        already_visited.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                this.already_visited = "1";
            else
                this.already_visited = "";

        });
        // A touch on the popup's own background, which the checkboxes do not consume, closes it.
        // Closing it triggers the refresh below.
        layout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popup.dismiss();
                return true;
            }
        });

        // Refresh the currently shown list with the selected filters
        popup.setOnDismissListener(() -> {
            // The handler takes the fragment at the current pager index, then finds the first
            // entry in mFragments of the same class and refreshes it with filters. Each class is
            // added only once, so that entry is the current tab, and break stops after it.
            Fragment fragment =  mFragments.get(viewPager.getCurrentItem());
            for (Fragment fragment1 : mFragments
            ) {
                if (fragment instanceof StarMatchList && fragment1 instanceof StarMatchList){
                    ((StarMatchList)fragment1).onRefreshWithFilter(true);
                    break;
                }else if (fragment instanceof PreferredMatchesListView && fragment1 instanceof PreferredMatchesListView){
                    ((PreferredMatchesListView)fragment1).onRefreshWithFilter(true);
                    break;
                }
                else if (fragment instanceof PremiumMatchesListView && fragment1 instanceof PremiumMatchesListView){
                    ((PremiumMatchesListView)fragment1).onRefreshWithFilter(true);
                    break;
                }
                else if (fragment instanceof NewMatchesListView && fragment1 instanceof NewMatchesListView){
                    ((NewMatchesListView)fragment1).onRefreshWithFilter(true);
                    break;
                }
                else if (fragment instanceof ReverseMatchesListView && fragment1 instanceof ReverseMatchesListView){
                    ((ReverseMatchesListView)fragment1).onRefreshWithFilter(true);
                    break;
                }
            }

        });

    }


    /**
     * Pager adapter backed entirely by mFragments and viewpagerArray, so both must be filled
     * before it is attached.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // After the activity is recreated, super may return an already attached fragment
            // instead of the one from getItem. Storing it keeps mFragments pointing at the live
            // page that the dismiss handler refreshes.
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return viewpagerArray.get(position);
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }
}
