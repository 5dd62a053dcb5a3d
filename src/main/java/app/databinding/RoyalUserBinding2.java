/*
 * Binds a royal user card layout to two variables, a stored user entity and a user info model,
 * through adapters from RoyalBindingAdapters applied to the avatar and four text views. Setters
 * store the value, set bit 0x1 for the entity or 0x2 for the info, notify observers and ask for a
 * rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under a lock, then
 * runs the entity adapters under mask 0x5 and the expiry adapters under mask 0x6. A full rebind
 * therefore runs both groups, entity first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

public class RoyalUserBinding2 extends RoyalUserBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 10 hold views with no expressions, found by layout id. Slots 0 to 5 are the root
     * and the five bound views.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cl_constraint, 6);
        viewsWithIds.put(R.id.iv_logo, 7);
        viewsWithIds.put(R.id.img_edit, 8);
        viewsWithIds.put(R.id.tv_welcome_back, 9);
        viewsWithIds.put(R.id.tv_royal_package_label, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public RoyalUserBinding2(DataBindingComponent bindingComponent, View view) {
        // Eleven slots, covering slot indices 0 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    private RoyalUserBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[4]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[3]
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[9]
            );
        // The root is kept here rather than in the base class, which takes only the ten other
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the five views that have expressions.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.label.setTag(null);
        this.heightText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both masks, so every adapter runs.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable does not belong to this layout.
        if (259 == variableId) {
            setUserEntity((com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity) variable);
        }
        else if (211 == variableId) {
            setUserInfo((com.renvofen.m4marry.data.models.royale.RoyalUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserEntity(com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(com.renvofen.m4marry.data.models.royale.RoyalUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step lets a setter that runs during the
            // pass leave its bit for the next pass.
            this.dirtyFlags = 0;
        }
        com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity userEntity = this.mUserEntity;
        com.renvofen.m4marry.data.models.royale.RoyalUserInfo userInfo = this.mUserInfo;
        java.lang.String userInfoPackageExpire = null;

        // Example: setUserInfo alone leaves flags at 0x2. Then 0x2 & 0x6 is nonzero, so the expiry
        // is read, while 0x2 & 0x5 is zero, so the entity adapters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null info leaves the expiry null, and that null is what the two expiry
                // adapters receive.
                if (userInfo != null) {
                    // read userInfo.packageExpire
                    userInfoPackageExpire = userInfo.getPackageExpire();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The entity is passed to each adapter as is, null included.
            RoyalBindingAdapters.userDetails(this.avatar, userEntity);
            // nameText and label are bound from both variables, here from the entity and
            // below from the expiry. Setting only one variable reruns only its half.
            RoyalBindingAdapters.showOrHideSubscribeButton(this.nameText, userEntity);
            RoyalBindingAdapters.showOrHideSubscribeButton(this.label, userEntity);
            RoyalBindingAdapters.setRoyalName(this.heightText, userEntity);
            RoyalBindingAdapters.setPackageExpiryDate(this.cityText, userEntity);
        }
        // This block runs after the entity block, so on a full rebind the expiry-based text is
        // applied last to nameText and label.
        if ((dirtyFlags & 0x6L) != 0) {
            RoyalBindingAdapters.freeOrExpiredText(this.nameText, userInfoPackageExpire);
            RoyalBindingAdapters.subscribeOrRenewText(this.label, userInfoPackageExpire);
        }
    }
}
