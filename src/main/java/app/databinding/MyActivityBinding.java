/*
 * Binds a my-activity screen layout to a MyActivityModel and a MyActivityViewModel. The
 * constructor maps the layout's views into a 39-slot array and hands most of them to the
 * superclass. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later copies model strings and avatars into views and attaches click listeners,
 * depending on which bits are set. Clicks come back through onItemClick, which forwards to the
 * view model held at click time; mDirtyFlags is the shared state, guarded by synchronizing on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel;
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.listeners.ClickListener;

public class MyActivityBinding extends FragmentMyActivityBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that get no bound value or listener to fixed slots 13 through 38; slots 0
     * to 12 hold the root and the thirteen views the constructor clears tags on.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view from slot 0, kept here because the superclass constructor takes no parameter for
     * it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Second avatar view from slot 11; it gets the same avatar as profilePic on every model
     * rebind.
     */
    private final CircularImageView profileImage;

    // bit 0x1: model, bit 0x2: view model, bit 0x4: full rebind including click listeners
    private long mDirtyFlags = -1;

    /**
     * Each listener carries its source id, which onItemClick uses to choose the view-model action.
     */
    private final View.OnClickListener clickListener3;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener2;

    static {
        // Slot numbers must match the casts in the private constructor, e.g. slot 29 is cast to
        // BaseStatusBar; changing one side alone breaks the cast or wires the wrong view.
        sViewsWithIds.put(R.id.lyt_scroll, 13);
        sViewsWithIds.put(R.id.img_card_bg_gradient, 14);
        sViewsWithIds.put(R.id.txt_title_my_activity, 15);
        sViewsWithIds.put(R.id.lyt_created_on, 16);
        sViewsWithIds.put(R.id.txt_hint_created_on, 17);
        sViewsWithIds.put(R.id.lyt_edited_on, 18);
        sViewsWithIds.put(R.id.txt_hint_edited, 19);
        sViewsWithIds.put(R.id.lyt_visited_on, 20);
        sViewsWithIds.put(R.id.txt_hint_visited, 21);
        sViewsWithIds.put(R.id.view_top, 22);
        sViewsWithIds.put(R.id.txt_explore_matches, 23);
        sViewsWithIds.put(R.id.txt_desc_explore_matches, 24);
        sViewsWithIds.put(R.id.rv_explore_matches, 25);
        sViewsWithIds.put(R.id.view_line_explore_matches, 26);
        sViewsWithIds.put(R.id.txt_desc_photo_views, 27);
        sViewsWithIds.put(R.id.txt_desc_video_views, 28);
        sViewsWithIds.put(R.id.base_status_bar, 29);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.txt_preview, 31);
        sViewsWithIds.put(R.id.card_activity_log, 32);
        sViewsWithIds.put(R.id.view_top_line, 33);
        sViewsWithIds.put(R.id.txt_activity_log_title, 34);
        sViewsWithIds.put(R.id.txt_activity_log_desc, 35);
        sViewsWithIds.put(R.id.img_activity_log, 36);
        sViewsWithIds.put(R.id.rv_activity_log, 37);
        sViewsWithIds.put(R.id.progress_bar, 38);
    }

    public MyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 39 is the slot count, one more than the highest slot, 38, in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
    }

    private MyActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observable local fields, so no model field is watched for
        // changes.
        super(bindingComponent, view, 0
                , (BaseStatusBar) bindings[29]
                , (MaterialCardView) bindings[32]
                , (ImageView) bindings[36]
                , (CircularImageView) bindings[2]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (NestedScrollView) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[20]
                , (ProgressBar) bindings[38]
                , (RecyclerView) bindings[37]
                , (RecyclerView) bindings[25]
                , (Toolbar) bindings[30]
                , (CustomTextView) bindings[35]
                , (CustomTextView) bindings[34]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[19]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[31]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[5]
                , (View) bindings[26]
                , (View) bindings[22]
                , (View) bindings[33]
        );
        // The tags were needed only for mapBindings to find these views, so they are cleared once
        // the views are held.
        this.profilePic.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (CircularImageView) bindings[11];
        this.profileImage.setTag(null);
        this.textSix.setTag(null);
        this.textNine.setTag(null);
        this.textFour.setTag(null);
        this.textEighteen.setTag(null);
        this.textFourteen.setTag(null);
        this.textSeventeen.setTag(null);
        this.textThree.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        // Listeners are created before invalidateAll so the first executeBindings, run on bit 0x4,
        // has them to attach.
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        // Replaces the initial -1 with bit 0x4 alone, which still covers the model branch because
        // 0x5 includes 0x4.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the view-model bit 0x2, which executeBindings never
            // tests; it stays pending only until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View theView) {
        // Source ids match the ClickListener instances: 1 is layoutThree (photo views), 2 is
        // layoutFive (video views), 3 is layoutFour (preview), and 4 is textSix (back).
        switch (sourceId) {
            case 1: {
                // The field is copied to a local before the null check, so the check and the call
                // see the same object; with no view model set, the click does nothing.
                MyActivityViewModel myActivityViewModel = mMyActivityViewModel;
                boolean viewModelNonNull1 = false;
                if ((myActivityViewModel != null)) {
                    viewModelNonNull1 = true;
                }
                if (viewModelNonNull1) {
                    myActivityViewModel.action0();
                }
                break;
            }
            // Same pattern as case 1, calling action1 for source id 2.
            case 2: {
                MyActivityViewModel myActivityViewModel1 = mMyActivityViewModel;
                boolean viewModelNonNull2 = false;
                if ((myActivityViewModel1 != null)) {
                    viewModelNonNull2 = true;
                }
                if (viewModelNonNull2) {
                    myActivityViewModel1.action1();
                }
                break;
            }
            case 3: {
                MyActivityViewModel myActivityViewModel2 = mMyActivityViewModel;
                boolean viewModelNonNull3 = false;
                if ((myActivityViewModel2 != null)) {
                    viewModelNonNull3 = true;
                }
                if (viewModelNonNull3) {
                    myActivityViewModel2.action2();
                }
                break;
            }
            case 4: {
                MyActivityViewModel myActivityViewModel3 = mMyActivityViewModel;
                boolean viewModelNonNull4 = false;
                if ((myActivityViewModel3 != null)) {
                    viewModelNonNull4 = true;
                }
                if (viewModelNonNull4) {
                    myActivityViewModel3.actionBack();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 0x1 and 0x2; bit 0x4 alone triggers both the
            // model branch and listener attachment.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 166 or 261 returns false, telling the caller this binding holds no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 166:
                setMyActivityModel((MyActivityModel) variable);
                return true;
            case 261:
                setViewModel((MyActivityViewModel) variable);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the views refresh only when a
        // setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits a setter sets during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.myactivity.MyActivityModel model = mMyActivityModel;
        java.lang.String modelPhotoViews = null;
        java.lang.String modelName = null;
        java.lang.String modelProfileCreatedOn = null;
        java.lang.String modelLastEditedOn = null;
        java.lang.String modelLastVisitedOn = null;
        java.lang.String modelVideoViews = null;

        // 0x5 is model bit 0x1 plus full-rebind bit 0x4. After setMyActivityModel, flags are 0x1
        // and 0x1 & 0x5 = 0x1, so the views update; after setViewModel alone, flags are 0x2 and
        // 0x2 & 0x5 = 0, so this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every string stays null and is passed to setText as null.
            if (model != null) {
                modelPhotoViews = model.getPhotoViews();
                modelName = model.getName();
                modelProfileCreatedOn = model.getProfileCreatedOn();
                modelLastEditedOn = model.getLastEditedOn();
                modelLastVisitedOn = model.getLastVisitedOn();
                modelVideoViews = model.getVideoViews();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar adapter receives the whole model, null included, for both image views.
            com.renvofen.m4marry.util.BindingAdapters.myActivityAvatar(this.profilePic, model);
            com.renvofen.m4marry.util.BindingAdapters.myActivityAvatar(this.profileImage, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNine, modelProfileCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighteen, modelLastEditedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourteen, modelPhotoViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeventeen, modelVideoViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, modelLastVisitedOn);
        }
        // Listeners are attached only on a full rebind; they read the view model when clicked, so
        // a new view model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutThree, this.clickListener1);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutFour, this.clickListener3);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.layoutFive, this.clickListener2);
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.textSix, this.clickListener4);
        }
    }

    @Override
    public void setMyActivityModel(com.renvofen.m4marry.data.models.myactivity.MyActivityModel myActivityModel) {
        // The field is assigned before the flag is set, so an executeBindings that sees the bit
        // also sees this value.
        this.mMyActivityModel = myActivityModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 166 changed, then requests the rebind.
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyActivityViewModel viewModel) {
        // Assigning the field is enough for clicks, which read it on each click; bit 0x2 schedules
        // a pass that changes no view.
        this.mMyActivityViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

}
