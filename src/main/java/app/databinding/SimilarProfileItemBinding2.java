/*
 * Binds one similar-profile card. The profile's image, name and place are pushed into the views,
 * and a tap on the root layout hands the profile and the stored position to the listener. Each
 * setter records its own bit in mDirtyFlags (0x1 profile, 0x2 position, 0x4 listener, 0x8 full
 * refresh) and requests a rebind. executeBindings acts only on 0x1 and 0x8; position and listener
 * are read only when a tap arrives. No model property is observed, so changes inside a profile
 * show only after setModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.util.BindingAdapters;

public class SimilarProfileItemBinding2 extends SimilarProfileItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views are mapped by id to slots 4, 5 and 6 and passed to the parent as two
        // RoundedViews and a plain View.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_rounded, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_vignette, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.view_margin, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // The mDirtyFlags fields are used to indicate that a given variable or view has changed and
    // binding expressions that depend on that have to be updated.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public SimilarProfileItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: root layout 0, profile image 1, name 2, age 3, and the three id-mapped
        // views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SimilarProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[4]
                , (com.renvofen.m4marry.ui.widgets.RoundedView) bindings[5]
        );
        this.profileImage.setTag(null);
        // mRootLayout is held only by this class and is the view that gets the debounced click
        // listener.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Resets the all-ones starting value to 0x8, so the first pass binds a null profile and
        // attaches the listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139: model variable, 200: position variable, 148: listener variable
        if (139 == variableId) {
            setModel((SimilarProfilesModel) variable);
        }
        else if (200 == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setPosition((java.lang.Integer) variable);
        }
        else if (148 == variableId) {
            setListener((AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setModel(@Nullable SimilarProfilesModel Model) {
        // Stored in mProfile, which both executeBindings and onItemClick read.
        this.mProfile = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable AdapterListener Listener) {
        // The 0x4 bit matches no mask in executeBindings, so a listener change alone updates no
        // view.
        this.mViewModel = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // The 0x2 bit also matches no mask, so the rebind changes no view. The new position is
        // used at the next tap.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePlace = null;
        com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel profile = this.mProfile;
        java.lang.String profileName = null;

        // 0x9 is the profile bit plus the full-refresh bit. With a null profile both strings stay
        // null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (profile != null) {
                // read profile.place
                profilePlace = profile.getPlace();
                // read profile.name
                profileName = profile.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // similarProfileImage receives the whole profile, including null. nameText shows the
            // name and ageText shows the place.
            com.renvofen.m4marry.util.BindingAdapters.similarProfileImage(this.profileImage, profile);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.nameText, profileName);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.ageText, profilePlace);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, which the constructor triggers once.
            BindingAdapters.setDebounceListener(this.mRootLayout, mCallback);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.renvofen.m4marry.ui.base.AdapterListener listener = this.mViewModel;
        // position
        java.lang.Integer position = this.mPosition;
        // profile
        com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel profile = this.mProfile;


        // A tap with no listener set is ignored. Otherwise the profile and position are passed as
        // they are, and the position is null if setPosition was never called.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onAdapterAction(profile, position);
        }
    }

}
