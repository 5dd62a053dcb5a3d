/*
 * Wires a 36-slot view array into EditProfileFragmentBinding, then groups the fourteen clickable
 * rows and twelve count texts into arrays. Listeners and texts are then set in loops whose index
 * doubles as the action number. Three inputs drive rebinding through bits of mDirtyFlags: the
 * completion status (0x1, also observed, so its property changes rebind), the user details (0x2)
 * and a full pass (0x8) from invalidateAll. executeBindings snapshots and clears the flags under
 * the lock, then runs only the blocks whose bits are set. Taps return through onItemClick, which
 * forwards to the view model held at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.edit.CompletedSectionStatus;
import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.ui.main.editprofile.EditProfileViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.PieProgressView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;

/**
 * Edit profile (fragment_edit_profile): the member's card (name, completion, photo) and a row a section with the count
 * of its fields still to fill; a tap on a row posts that section's action to the view model (1 about me, 2 personal,
 * 3 religion, 4 education, 5 family, 6 hobbies, 7 lifestyle, 8 partner preference, 9 contact, 10 address, 11 location,
 * 12 references, 13 my profile, 14 my album), Back posts 999. Views the layout leaves out (icons, divider, unused
 * labels) stay null.
 */
public class FragmentEditProfileBindingImpl extends EditProfileFragmentBinding implements ClickListener.ItemClickCallback {

    /**
     * mapBindings finds these five views by id and stores them at slots 31 to 35 of the array; the
     * other slots are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_status_bar, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.pie_progress_profile, 34);
        sViewsWithIds.put(R.id.img_profile, 35);
    }

    /**
     * Position i maps to action i + 1 in executeBindings: the twelve section layouts take 1 to 12,
     * profileText15 takes 13 and sectionLayout13 takes 14. Reordering this array changes which
     * view model method a row triggers.
     */
    private final View[] sectionRows;
    /**
     * Ordered to match the twelve status getters in executeBindings, so index 0 shows the about-me
     * count and index 11 the reference count.
     */
    private final CustomTextView[] sectionCounts;
    /**
     * Bits: 0x1 completion status, 0x2 user details, 0x8 full pass; -1 keeps every bit set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the completion status registered
        // in setCompletedSectionStatus.
        super(bindingComponent, root, 1,
                (BaseStatusBar) bindings[31], (ConstraintLayout) bindings[0], (Guideline) bindings[32], null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13], (LinearLayout) bindings[28], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[30], (PieProgressView) bindings[34],
                (CircularImageView) bindings[35], (Toolbar) bindings[33], (CustomTextView) bindings[2],
                (CustomTextView) bindings[3], (CustomTextView) bindings[16], (CustomTextView) bindings[17],
                (CustomTextView) bindings[18], (CustomTextView) bindings[19], (CustomTextView) bindings[20],
                (CustomTextView) bindings[21], (CustomTextView) bindings[22], (CustomTextView) bindings[23],
                (CustomTextView) bindings[24], (CustomTextView) bindings[25], (CustomTextView) bindings[26],
                (CustomTextView) bindings[27], (CustomTextView) bindings[29], (CustomTextView) bindings[1], null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null);
        sectionRows = new View[]{sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                sectionLayout6, sectionLayout7, sectionLayout8, sectionLayout9, sectionLayout10, sectionLayout11,
                sectionLayout12, profileText15, sectionLayout13};
        sectionCounts = new CustomTextView[]{profileText3, profileText4, profileText5, profileText6, profileText7,
                profileText8, profileText9, profileText10, profileText11, profileText12, profileText13, profileText14};
        // The tags mapBindings used to find these views are cleared once it has read them.
        rootLayout.setTag(null);
        sectionList.setTag(null);
        profileText1.setTag(null);
        profileText2.setTag(null);
        profileText16.setTag(null);
        for (View row : sectionRows) row.setTag(null);
        for (View count : sectionCounts) count.setTag(null);
        setRootTag(root);
        // Sets only 0x8, so the first pass installs the listeners and also runs the user-details
        // and status blocks, whose masks include 0x8, writing null until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 257 routes to the user details and 261 to the view model; any other id returns false so
        // the caller can try another binding.
        if (257 == variableId) {
            setUserDetails((UserDetails) variable);
        } else if (261 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(EditProfileViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since
        // onItemClick reads mViewModel at tap time rather than during binding.
        this.mViewModel = viewModel;
    }

    @Override
    public void setUserDetails(UserDetails userDetails) {
        this.mUserDetails = userDetails;
        synchronized (this) {
            // 0x2 selects the name, completion and avatar block on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void setCompletedSectionStatus(CompletedSectionStatus completedSectionStatus) {
        // Registers the object in slot 0 so its property-change notifications reach onFieldChange;
        // a new object replaces the previous registration.
        updateRegistration(0, completedSectionStatus);
        this.mCompletedSectionStatus = completedSectionStatus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /** Any count the fragment copies into the status (notifyPropertyChanged) shows again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library to schedule a rebind, which then refreshes the whole
        // count block through 0x1.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no bound value, so they are installed only on a full pass; for
        // example, row index 4 gets new ClickListener(this, 5), which onItemClick turns into
        // postAction5.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebounceListener(profileText16, new ClickListener(this, 999));
            for (int i = 0; i < sectionRows.length; i++) {
                BindingAdapters.setDebounceListener(sectionRows[i], new ClickListener(this, i + 1));
            }
        }
        // 0xa is 0x8 | 0x2, so this block runs for a full pass or new user details; null details
        // clear both texts.
        if ((dirtyFlags & 0xaL) != 0) {
            UserDetails details = mUserDetails;
            TextViewBindingAdapter.setText(profileText1, details == null ? null : details.getName());
            TextViewBindingAdapter.setText(profileText2, details == null ? null : details.getCompletion());
            BindingAdapters.userDetailsMyAccount(avatarImage, details);
        }
        // 0x9 is 0x8 | 0x1. With no status, a 12-element array of nulls clears every count, so the
        // loop always writes all twelve texts.
        if ((dirtyFlags & 0x9L) != 0) {
            CompletedSectionStatus s = mCompletedSectionStatus;
            String[] counts = s == null ? new String[12] : new String[]{s.get_aboutMeCount(), s.get_personalCount(),
                    s.get_religiousCount(), s.get_educationCount(), s.get_familyCount(), s.get_hobbiesCount(),
                    s.get_lifestyleCount(), s.get_preferenceCount(), s.get_contactCount(), s.get_addressCount(),
                    s.get_locationCount(), s.get_referenceCount()};
            for (int i = 0; i < counts.length; i++) TextViewBindingAdapter.setText(sectionCounts[i], counts[i]);
        }
    }

    @Override
    public void onItemClick(int action, View view) {
        // Read once into a local so the whole dispatch uses one view model; with none set, the tap
        // is dropped.
        EditProfileViewModel vm = mViewModel;
        if (vm == null) return;
        switch (action) {
            case 1 -> vm.postAction1();
            case 2 -> vm.postAction2();
            case 3 -> vm.postAction3();
            case 4 -> vm.postAction4();
            case 5 -> vm.postAction5();
            case 6 -> vm.postAction6();
            case 7 -> vm.postAction7();
            case 8 -> vm.postAction8();
            case 9 -> vm.postAction9();
            case 10 -> vm.postAction10();
            case 11 -> vm.postAction11();
            case 12 -> vm.postAction12();
            case 13 -> vm.postAction13();
            case 14 -> vm.postAction14();
            // Reached by 999 from profileText16 and by any other action outside 1 to 14.
            default -> vm.actionBack();
        }
    }
}
