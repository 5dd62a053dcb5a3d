/*
 * Binds the views of the fragment_profile_activities layout, whose root must be a MotionLayout, to
 * typed final fields. The inflate overloads inflate the layout and then call bind; a caller can
 * also pass an already inflated root to bind directly. bind looks up each required child by id and
 * throws an exception naming the first one it cannot find. Three getters at the end search the
 * root on every call instead of using stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public final class FragmentProfileActivitiesBinding implements ViewBinding {
    /**
     * Returned by getRoot: the view passed to bind, cast to MotionLayout.
     */
    private final MotionLayout rootLayout;
    
    /**
     * Filled from the view with id R.id.Tittle. The field names in this class do not follow their
     * layout ids, so check bind for the id behind each field.
     */
    public final CustomTextView header;
    
    public final BaseStatusBar statusBar;
    
    public final View textView;
    
    public final View viewpagerContainer;
    
    public final LinearLayoutCompat viewpagerIndicators;
    
    public final ViewPager viewpager;
    
    public final RecyclerView textList;
    
    public final Toolbar toolbar;
    
    public final CustomTextView back;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null.
     */
    private FragmentProfileActivitiesBinding(MotionLayout rootLayout,
            CustomTextView header, BaseStatusBar statusBar, View textView, View viewpagerContainer,
            LinearLayoutCompat viewpagerIndicators, ViewPager viewpager, RecyclerView textList,
            Toolbar toolbar, CustomTextView back) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.statusBar = statusBar;
        this.textView = textView;
        this.viewpagerContainer = viewpagerContainer;
        this.viewpagerIndicators = viewpagerIndicators;
        this.viewpager = viewpager;
        this.textList = textList;
        this.toolbar = toolbar;
        this.back = back;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentProfileActivitiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileActivitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attachToRoot false and adds the view by hand below. This way parent
        // still supplies layout params, and bind always gets the layout's own root rather than the
        // parent. parent must be non-null when attachToRoot is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_profile_activities, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileActivitiesBinding bind(View rootView) {
        // id is reassigned before each lookup and the nested checks stop at the first null, so
        // after a failure id still holds the missing id. Example: if Tittle and base_status_bar
        // are found but dummyView is not, control falls through with id equal to R.id.dummyView.
        int id = R.id.Tittle;
        CustomTextView header = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.base_status_bar;
            BaseStatusBar statusBar = (BaseStatusBar) ViewBindings.findChildViewById(rootView, id);
            if (statusBar != null) {
                id = R.id.dummyView;
                View textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.img_card_bg_gradient;
                    View viewpagerContainer = ViewBindings.findChildViewById(rootView, id);
                    if (viewpagerContainer != null) {
                        id = R.id.nestedScrollView;
                        LinearLayoutCompat viewpagerIndicators = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                        if (viewpagerIndicators != null) {
                            id = R.id.pager;
                            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewpager != null) {
                                id = R.id.selectionlist;
                                RecyclerView textList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (textList != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.txt_back;
                                        CustomTextView back = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (back != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a MotionLayout. It runs only after all
                                            // nine children have been found.
                                            return new FragmentProfileActivitiesBinding((MotionLayout) rootView, header,
                                                    statusBar, textView,
                                                    viewpagerContainer, viewpagerIndicators,
                                                    viewpager, textList, toolbar,
                                                    back);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, so the message
        // points at the view in the layout resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The back_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getBackButton() {
    // Searches the tree on every call instead of caching the view. findViewById returns null when
    // no view under the root has that id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.back_button);
  }

  /** The pager view of the layout, as the screens read it. */
  public androidx.viewpager.widget.ViewPager getPager() {
    // Uses R.id.pager, the same id bind used to fill the viewpager field.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.pager);
  }

  /** The selection_list view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getSelectionList() {
    // Searches on each call and returns null when nothing under the root has R.id.selection_list.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.selection_list);
  }
}
