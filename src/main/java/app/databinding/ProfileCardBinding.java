/*
 * Binds a profile summary card: name, age and occupation texts, an online status dot, a favourite
 * icon, a profile image, and a tap on the whole card. setProfile, setPosition and setListener each
 * set their own dirty bit and request a rebind. Only the profile bit 0x1 or the full-refresh bit
 * 0x8 makes executeBindings touch views. The profile is not registered for observation, so changes
 * inside it show only after setProfile or invalidateAll runs again. A tap reaches onItemClick
 * through a debounced ClickListener and forwards the current profile and stored position to the
 * listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

public class ProfileCardBinding extends ProfileDetailBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mClickHandler;
    // values
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 to 10. Slots 1 to 6 are not listed and slot 0 is the root, giving
        // the 11 slots requested below.
        sViewsWithIds.put(R.id.iv_rounded_view, 7);
        sViewsWithIds.put(R.id.cv_favourites, 8);
        sViewsWithIds.put(R.id.view_dummy, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }

    @SuppressWarnings("ALL")
    public ProfileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields: the profile is held by reference only, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (CardView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RoundedView) bindings[7]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (View) bindings[3]
                , (View) bindings[9]
                , (View) bindings[10]
        );
        // Clears the tags that mapBindings used to find each view that executeBindings writes to.
        this.imageView2.setTag(null);
        this.imageView1.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.divider1.setTag(null);
        setRootTag(root);
        // listeners
        mClickHandler = new ClickListener(this, 1);
        // Sets 0x8, the only bit that attaches the card's click handler.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is assigned, replacing any pending bits. It passes the 0x9 test too, so a full
            // pass redraws every view and re-attaches the handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void setProfile(@Nullable ProfileUiModel profile) {
        // There is no updateRegistration call here, so the card does not react to property changes
        // inside the profile.
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Binds values to views according to dataBinding expressions
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under one lock lets a setter that runs mid-pass queue
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean profileOnline = false;
        String profileUserNameOrId = null;
        String profileOccupation = null;
        String profileAge = null;
        Drawable profileOnlineToDrawableOfflineGreyRoundViewOnlineGreenOnlineOfflineGreyRound = null;
        // model field
        ProfileUiModel model = mProfile;
        // expression values
        if ((dirtyFlags & 0x9L) != 0) {
            // read profile.occupation
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // With a null profile every text stays null and the online flag stays false.
                    profileOccupation = model.getOccupation();
                }
            }
            // read profile.age
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    profileAge = model.getAge();
                }
            }
            // read profile.userNameOrId
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    profileUserNameOrId = model.getUserNameOrId();
                }
            }
            // read profile.online
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    profileOnline = model.getOnline();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (profileOnline) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: online true picks R.drawable.online_green, while false or a null
                // profile picks R.drawable.offline_grey_round. The drawable is loaded with
                // divider1's context and becomes divider1's background.
                profileOnlineToDrawableOfflineGreyRoundViewOnlineGreenOnlineOfflineGreyRound = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.divider1.getContext(), profileOnline ? R.drawable.online_green : R.drawable.offline_grey_round);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The model itself, possibly null, goes to both image adapters, which decide what the
            // icon and the image show.
            BindingAdapters.otherfavouriteIcon(this.imageView2, model);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.otherViewedProfileImage(this.imageView1, model);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The name goes through the HTML adapter, while age and occupation use plain setText.
            BindingAdapters.setHtmlTextValue(this.textView1, (profileUserNameOrId));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, profileAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, profileOccupation);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider1, profileOnlineToDrawableOfflineGreyRoundViewOnlineGreenOnlineOfflineGreyRound);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only in a pass with 0x8, so the handler is set after construction and after
            // each invalidateAll. The whole card root takes the tap.
            BindingAdapters.setDebounceListener(mRootLayout, mClickHandler);
        }
        // batch finished
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        // localize variables for thread safety
        // profile
        ProfileUiModel profile = this.mProfile;
        // uiHandler
        AdapterListener uiHandler = this.mUiHandler;
        // mPosition
        Integer mPosition = this.mPosition;
        boolean uiHandlerJavaLangObjectNull = false;

        uiHandlerJavaLangObjectNull = (uiHandler) != (null);
        if (uiHandlerJavaLangObjectNull) {
            // Uses the position given to setPosition, not this callback's position argument.
            // Profile and position may both be null, and nothing is called without a listener.
            uiHandler.onAdapterAction(profile, mPosition);
        }
    }
    public void setListener(@Nullable AdapterListener Listener) {
        this.mUiHandler = Listener;
        synchronized (this) {
            // 0x4 is outside every read mask. The listener is read at tap time, so the requested
            // pass only clears the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 139:
                setProfile((ProfileUiModel) variable);
            return true;
            case 200:
                setPosition((Integer) variable);
            return true;
            case 148:
                setListener((AdapterListener) variable);
            return true;
        }
        // Ids other than 139, 200 and 148 return false, telling the caller this binding has no
        // such variable.
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // 0x2 is also outside every read mask; like the listener, the position matters only
            // when onItemClick reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
}
