/*
 * Shows a swipeable pager of profile detail pages, one page per string map in a list. onCreate
 * takes the list from the application object's hand-off slot, or else from the intent's "data"
 * extra. It then attaches a DetailPagerAdapter and jumps to the requested page. The adapter reads
 * the activity's royal, show, parentcode and list fields each time it builds a page, so those
 * fields must be set before the adapter is attached. getItem picks the fragment class and copies
 * the row and paging details into the fragment's arguments.
 */
package com.renvofen.m4marry.views.profileDetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.RoyaleDetailFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ProfileDetailActivity extends BaseActivity {

	private ArrayList<Map<String,String>> list;
    int position=0;
    public static boolean visitedOnce;
    boolean royal=false;
    private M4MApplication appcontroller;
    private String parentcode="";
    private String show;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run first, because appcontroller is dereferenced on the next line and again
        // further down in onCreate.
        getAppcontroller();
        // Being offline only triggers a toast; creation continues and the pager is still built.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
        }

        try {
            setContentView(R.layout.view_pager);
            visitedOnce=false;
        } catch (OutOfMemoryError e) {

        }
        
        Bundle args = getIntent().getExtras();
        // With no extras, no fields are read and no adapter is attached, so the pager stays empty.
        if (args!=null)
        {
			this.position = args.getInt("position");
			this.parentcode = args.getString("parentcode") ;
			// Only the presence of the "royal" key matters, whatever its value; it makes every
			// page a RoyaleDetailFragment.
			if(args.containsKey("royal")){
				this.royal = true;
			}
			if(args.containsKey("show")){
				this.show = args.getString("show");
			}
			// The application slot wins over the "data" extra. Clearing it right after reading
			// stops a later onCreate from picking up the same list again.
			if(appcontroller.getProfileActivityData()!=null)
			{
				this.list=appcontroller.getProfileActivityData();
				appcontroller.setProfileActivityData(null);
			}
			else if(args.containsKey("data"))
			this.list=(ArrayList<Map<String,String>>) args.getSerializable("data");
			// If neither source supplied a list, no adapter is set.
			if(list != null){
				DetailPagerAdapter objCustomAdapter = new DetailPagerAdapter(getSupportFragmentManager(),list);
				ViewPager objViewPager = (ViewPager)findViewById(R.id.pager);
				try{
					objViewPager.setAdapter(objCustomAdapter);
					objViewPager.setCurrentItem(position);
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
        }	        
    }

    /**
     * Caches the Application cast to M4MApplication; calls after the first do nothing.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) getApplication();
    }  

    /**
     * FragmentStatePagerAdapter drops off-screen fragments and calls getItem again to rebuild
     * them, so each page is recreated from its row in mData.
     */
    public class DetailPagerAdapter extends FragmentStatePagerAdapter
	{
		ArrayList mData;
		public DetailPagerAdapter(FragmentManager manager,ArrayList Data)
		{
			super(manager);
			mData = Data;
		}
		 /**
		  * Nulls the "states" array that the base adapter writes into its saved bundle, so
		  * restored pages come back through getItem rather than from saved fragment state.
		  */
		 @Override
		    public Parcelable saveState() {
		        Bundle bundle = (Bundle) super.saveState();
		        if (bundle != null) {
		            bundle.putParcelableArray("states", null);
		        }
		        return bundle;
		    }
		public Object getObject(int position)
		{
			return mData.get(position);
		}

		@Override
		public int getCount()
		{
			return mData.size();
		}

		@Override
		public Fragment getItem(int position1)
		{
			// position1 is the page being built, while position is the start page taken from the
			// intent.
			Map<String, String> objPlacesModel = (Map<String, String>)mData.get(position1);
			Fragment f=null;
			if(royal) {
				 f= new RoyaleDetailFragment();
			}else{
				 f= new ProfileDetailFragment();
			}
			// A null row gives a fragment with no arguments.
			if(objPlacesModel!=null)
			{
				Bundle args = new Bundle();
				if(show!=null){
				args.putString("show",show);
				}
				args.putString("parentcode",parentcode);
				// For example, opening at page 3 and swiping to page 4 gives position 3 and
				// currentposition 4, with size equal to the row count.
				args.putInt("size", mData.size());
				args.putInt("position", position);
				args.putInt("currentposition", position1);
				// Reads from the activity's list rather than mData; onCreate passes that same list
				// to the constructor. The row is copied into a HashMap so the argument holds a
				// Serializable map.
				args.putSerializable("data", new HashMap<String,String>(list.get(position1)));
				// The id is taken from the first non-null key in the order profileId, id,
				// blockedId, delId and stored as "id". For example, a row with both "id" and
				// "blockedId" passes the value of "id".
				if (objPlacesModel.containsKey("profileId") && objPlacesModel.get("profileId") != null){
	                args.putString("id", objPlacesModel.get("profileId"));
	                f.setArguments(args);
					return f;}
				if (objPlacesModel.containsKey("id") && objPlacesModel.get("id") != null){
	                args.putString("id", objPlacesModel.get("id"));
	                f.setArguments(args);
					return f;}
	            if (objPlacesModel.containsKey("blockedId") && objPlacesModel.get("blockedId") != null) {
	                args.putString("id", objPlacesModel.get("blockedId"));
	                f.setArguments(args);
					return f;}
	            if (objPlacesModel.containsKey("delId") && objPlacesModel.get("delId") != null){
	                args.putString("id", objPlacesModel.get("delId"));
	                f.setArguments(args);
					return f;}
	            // Unlike the keys above, holdId is passed under its own key "holdId", not "id".
	            if (objPlacesModel.containsKey("holdId") && objPlacesModel.get("holdId") != null){
	                args.putString("holdId", objPlacesModel.get("holdId"));
	                f.setArguments(args);}
			}

			// When no key matches, the fragment is returned without the bundle built above.
			return f;
		}}

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its fonts apply to views inflated in this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean isNullOrEmpty(String str) {
        return super.isNullOrEmpty(str);
    }
}
