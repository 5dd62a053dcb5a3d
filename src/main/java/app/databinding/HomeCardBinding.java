/*
 * Binds the home card layout's views to the fields of ItemHomeDailyRecommendationBinding and
 * accepts a HomeViewModel, but a rebind writes nothing to the views: executeBindings only clears
 * the dirty flags. The public constructor maps the inflated tree into a 14-slot array, the private
 * constructor hands the slots to the superclass by index, and invalidateAll then marks the binding
 * dirty and requests a rebind. setVariable routes only variable id 261, to setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

// Implementing binding class for profile item.
public class HomeCardBinding extends ItemHomeDailyRecommendationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slots run from 1 to
     * 13, so the array size of 14 given in the constructor must stay above the highest slot.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Declaring variables ------------------------------------------------------------------------
    // Data flags
    private long mDirtyFlags = -1L;
    // End --- Declaring variables -----------------------------------------------------------------

    static {
        VIEWS_WITH_IDS.put(R.id.card_profiles, 1);
        VIEWS_WITH_IDS.put(R.id.view_rounded, 2);
        VIEWS_WITH_IDS.put(R.id.img_user, 3);
        VIEWS_WITH_IDS.put(R.id.view_rounded_grey, 4);
        VIEWS_WITH_IDS.put(R.id.img_bg, 5);
        VIEWS_WITH_IDS.put(R.id.img_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.txt_id, 7);
        VIEWS_WITH_IDS.put(R.id.view_name_margin, 8);
        VIEWS_WITH_IDS.put(R.id.txt_title, 9);
        VIEWS_WITH_IDS.put(R.id.txt_name, 10);
        VIEWS_WITH_IDS.put(R.id.txt_like_profile, 11);
        VIEWS_WITH_IDS.put(R.id.img_like, 12);
        VIEWS_WITH_IDS.put(R.id.img_call, 13);
    }

    /* Constructor method to initialize the binding class. */
    public HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings. There are no
        // view updates here, so a rebind only resets the flags to 0.
        synchronized (this) {mDirtyFlags = 0L;}
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with 2. After construction, hasPendingBindings therefore reports true
        // until the scheduled executeBindings clears the flags to 0.
        synchronized (this) {mDirtyFlags = 2L;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    // Setting up the home view model
    public void setViewModel(HomeViewModel viewModel) {
        this.mHomeViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {return false;}

    @Override
    public boolean setVariable(int variableId,  Object value) {
        boolean bound = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable. A value of the wrong type makes the cast throw ClassCastException.
        if (261 == variableId) {setViewModel((HomeViewModel) value);}
        else {bound = false;}
        return bound;
    }

    /* Binding constructor. */
    private HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View mRootView, Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 1 holds the CardView
        // mapped from card_profiles. A mismatch throws ClassCastException while the binding is
        // built.
        super(bindingComponent, mRootView,0, (CardView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[5],
       (ImageView) bindings[13], (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[3], (CustomTextView) bindings[7],
       (CustomTextView) bindings[11],(CustomTextView) bindings[10],(CustomTextView) bindings[9],(View) bindings[8],
       (RoundedView) bindings[2], (RoundedView) bindings[4]);
        // Clears the tag on the root layout that was used to locate it during mapping.
        this.contentLayout.setTag(null);
        setRootTag(mRootView);
        invalidateAll();
    }
}
