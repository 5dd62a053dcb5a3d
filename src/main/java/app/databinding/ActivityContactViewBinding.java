/*
 * Binds a profile-style screen to two variables, a status model and a view model, through a bit
 * mask of dirty flags. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then copies and clears the mask, puts the status model's strings, gender
 * placeholder and photo-protection visibility onto the views, and on a full refresh attaches two
 * debounced click listeners. Clicks come back through onItemClick, which forwards them to whatever
 * view model is set at click time. The constructor ends with invalidateAll so the first bind both
 * fills the views and wires the listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ActivityContactViewBinding extends ContactViewBinding implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 through 20 of the 21-slot bindings array that mapBindings fills;
     * the constructor casts each slot to a view type, so a slot number here must agree with the
     * cast that reads it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_status_bar, 9);
        sViewsWithIds.put(R.id._view_fix_for_status_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lyt_header, 12);
        sViewsWithIds.put(R.id.view_package, 13);
        sViewsWithIds.put(R.id.txt_package_title, 14);
        sViewsWithIds.put(R.id.view_package_upgrade, 15);
        sViewsWithIds.put(R.id.rv_tabs, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.pager, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.view_bottom_margin, 20);
    }
    /**
     * Held here rather than in the parent binding; executeBindings shows it only when the status
     * model reports a protected photo, and hides it with GONE otherwise.
     */
    private final android.widget.ImageView avatarImage;
    // listeners
    private final android.view.View.OnClickListener clearClickListener;
    /**
     * backClickListener reports source id 1 and clearClickListener source id 2 to onItemClick;
     * both are created once and only attached on a full refresh.
     */
    private final android.view.View.OnClickListener backClickListener;
    // status bit flag
    private long dirtyFlags = -1L;
    /**
     * No observable fields are registered, because the parent is given a local field count of 0,
     * so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object obj, int i) {
        return false;
    }

    /**
     * Lets mapBindings walk the inflated root and gather views into a 21-slot array, which the
     * private constructor then splits into typed fields.
     */
    public ActivityContactViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityContactViewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order here must follow the parent constructor's parameter order; several
        // arguments share a type, so a swapped slot would still compile and bind the wrong view.
        super(bindingComponent, root, 0,
            (android.view.View) bindings[10],
            (com.renvofen.m4marry.ui.widgets.BaseStatusBar) bindings[9],
            (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0],
            (com.mikhaellopez.circularimageview.CircularImageView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
            (androidx.core.widget.NestedScrollView) bindings[17],
            (androidx.viewpager2.widget.ViewPager2) bindings[18],
            (android.widget.ProgressBar) bindings[19],
            (androidx.recyclerview.widget.RecyclerView) bindings[16],
            (androidx.appcompat.widget.Toolbar) bindings[11],
            (CustomTextView) bindings[1],
            (CustomTextView) bindings[5],
            (CustomTextView) bindings[6],
            (CustomTextView) bindings[14],
            (CustomTextView) bindings[7],
            (CustomTextView) bindings[8],
            (CustomTextView) bindings[4],
            (android.view.View) bindings[20],
            (android.view.View) bindings[13],
            (android.view.View) bindings[15]
            );
        // Clears the tags of the views this class binds, then setRootTag ties the root view to
        // this binding.
        this.motionLayout.setTag(null);
        this.profileImage.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.locationText.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        setRootTag(root);
        // listeners
        this.clearClickListener = new app.listeners.ClickListener(this, 2);
        this.backClickListener = new app.listeners.ClickListener(this, 1);
        // Must come after both listeners exist, because the bind it schedules attaches them.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new status model, 0x2 a new view model and 0x4 a full refresh; setting only
     * 0x4 is enough, since executeBindings tests 0x5 for the status views and 0x4 for the
     * listeners, so both branches run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout; a matching id with a value of the wrong type throws ClassCastException at the
        // cast.
        switch(variableId) {
            case 232 :
                setContactViewStatus((com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel) variable);
                return true;
            case 261 :
                setViewModel((com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setContactViewStatus(@Nullable com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel ContactViewStatus) {
        // The field is written before the bit is set, so the bind this schedules reads the new
        // model; a null model is allowed and binds null texts, the female placeholder and a hidden
        // avatar.
        this.mContactViewStatus = ContactViewStatus;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel ViewModel) {
        // Sets bit 0x2, which no branch of executeBindings tests, so a new view model changes no
        // view; onItemClick is the only reader.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running during this pass sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel contactViewStatus = this.mContactViewStatus;
        java.lang.String contactViewStatusPackageHint = null;
        java.lang.String contactViewStatusImageUrl = null;
        java.lang.String contactViewStatusRemainingText = null;
        android.graphics.drawable.Drawable defaultImage = null;
        java.lang.String contactViewStatusDesc = null;
        java.lang.String contactViewStatusTitle = null;
        int contactViewStatusShowHideVisibility = 0;
        boolean contactViewStatusIsMale = false;
        boolean contactViewStatusIsPhotoProtected = false;

        // Runs when bit 0x1 or 0x4 is set; after construction the mask is 0x4, and 0x4 & 0x5 =
        // 0x4, so the status views are filled even before any model has been set.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every local keeps its default: null strings, isMale false and
            // isPhotoProtected false.
            if (contactViewStatus != null) {
                contactViewStatusIsMale = contactViewStatus.isMale();
                contactViewStatusPackageHint = contactViewStatus.getPackageHint();
                contactViewStatusImageUrl = contactViewStatus.getImageUrl();
                contactViewStatusRemainingText = contactViewStatus.getRemainingText();
                contactViewStatusDesc = contactViewStatus.getDesc();
                contactViewStatusTitle = contactViewStatus.getTitle();
                contactViewStatusIsPhotoProtected = contactViewStatus.isPhotoProtected();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactViewStatusIsMale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contactViewStatusIsPhotoProtected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // placeholder picture depends on the profile's gender
            defaultImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImage.getContext(),
                    contactViewStatusIsMale ? R.drawable.ic_male_user_default
                    : R.drawable.ic_female_user_default);
            // Example: a photo-protected status yields VISIBLE for avatarImage, while a null
            // status or an unprotected one yields GONE.
            contactViewStatusShowHideVisibility = contactViewStatusIsPhotoProtected ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The gender placeholder is set before loadImage receives the URL, so the view already
            // holds a drawable at that point; a null URL is passed through unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profileImage, defaultImage);
            BindingAdapters.loadImage(this.profileImage, contactViewStatusImageUrl);
            this.avatarImage.setVisibility(contactViewStatusShowHideVisibility);
            // The text mapping is: desc to ageText, package hint to locationText, remaining text
            // to detailText2 and title to detailText3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, contactViewStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, contactViewStatusPackageHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, contactViewStatusRemainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, contactViewStatusTitle);
        }
        // Runs only on a full refresh; a later setContactViewStatus leaves the mask at 0x1, and
        // 0x1 & 0x4 = 0, so the listeners are not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.nameText, this.backClickListener);
            BindingAdapters.setDebounceListener(this.detailText1, this.clearClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The field is read once into a local, so a setViewModel(null) between the check
                // and the call cannot cause a NullPointerException; with no view model the click
                // is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Same single read as case 1; a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postActionSix();
                }
                break;
            }
        }
    }
}
