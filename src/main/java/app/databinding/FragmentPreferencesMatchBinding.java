/*
 * Binds the preferences-match screen by mapping the inflated layout's views into the base-class
 * fields and attaching debounced click listeners. It copies a PreferencesMatchUiModel into texts,
 * avatar images and a lock icon, and hands a PreferenceMatchAdapter to the RecyclerView. Each
 * setter stores its value, sets a dirty bit under the object's lock and requests a rebind;
 * executeBindings later takes and clears those bits and redoes only the groups whose bits are set.
 * Clicks go through ClickListener objects carrying ids 1 to 3 into onItemClick, which reads the
 * view model at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.albeto.PreferenceMatchAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FragmentPreferencesMatchBinding extends FragmentPreferencesMatchBindingBase implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 12–23 of the array that mapBindings fills; slots 0–11 come from the
     * views' binding tags.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    /**
     * The root layout and lock icon are not base-class fields, so this class keeps its own
     * references, read from slots 0 and 4.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView lockIcon;
    /**
     * Created once in the constructor and reused, so every full rebind attaches the same listener
     * objects again.
     */
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener toggleClickListener;

    // Dirty bits: 1 = uiModel, 2 = viewModel, 4 = callbacks, 8 = full rebind
    private long dirtyFlags = -1L;

    static {
        // Each slot index here must match the position that the constructor casts; for example,
        // slot 12 is cast to BaseStatusBar.
        viewIdsMap.put(R.id.base_status_bar, 12);
        viewIdsMap.put(R.id.toolbar, 13);
        viewIdsMap.put(R.id.img_card_bg_gradient, 14);
        viewIdsMap.put(R.id.txt_title, 15);
        viewIdsMap.put(R.id.txt_preferences, 16);
        viewIdsMap.put(R.id.view_rounded, 17);
        viewIdsMap.put(R.id.img_contact, 18);
        viewIdsMap.put(R.id.img_arrow, 19);
        viewIdsMap.put(R.id.txt_contact_desc, 20);
        viewIdsMap.put(R.id.view_margin_contact, 21);
        viewIdsMap.put(R.id.card_floating_bottom, 22);
        viewIdsMap.put(R.id.txt_like_this_profile, 23);
    }

    public FragmentPreferencesMatchBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 24 slots, one more than the highest index used (23), so every mapped view has
        // a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdsMap));
    }

    private FragmentPreferencesMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order; the 0
        // means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (BaseStatusBar) bindings[12]
                , (CardView) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[11]
                , (View) bindings[14]
                , (ImageView) bindings[18]
                , (CircularImageView) bindings[3]
                , (CircularImageView) bindings[6]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[13]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[7]
                , (View) bindings[21]
                , (View) bindings[9]
                , (View) bindings[17]
        );
        // Clears the binding tags that mapBindings read, so the views keep no leftover tag values.
        this.imageLogo.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.avatarOther.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.lockIcon = (ImageView) bindings[4];
        this.lockIcon.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        // Marks the root view with this binding so that DataBindingUtil can find the binding again
        // from the view.
        setRootTag(root);
        // The number is the id that ClickListener passes back to onItemClick: 3 for the card
        // listener, 1 for back and 2 for the toggle.
        this.cardClickListener = new ClickListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.toggleClickListener = new ClickListener(this, 2);
        // Must come after the listeners are assigned, because the full rebind it schedules (bit 8)
        // passes them to setDebounceListener. It also replaces the initial -1 with exactly 8.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use, since a long field
        // without that lock can be seen half-written.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void onItemClick(int type, View view) {
        // type is the id given to ClickListener in the constructor; each case reads mViewModel at
        // click time, and a null view model makes the click do nothing.
        switch (type) {
            // Id 1 comes from the listener attached to titleText.
            case 1:
                PreferencesMatchViewModel viewModel1 = this.mViewModel;
                boolean hasViewModel1 = viewModel1 != null;
                if (hasViewModel1) {
                    viewModel1.actionBack();
                }
                break;

            // Ids 2 (bottomDivider) and 3 (imageLogo) both call requestActionOne, so those two
            // views trigger the same view-model call.
            case 2:
                PreferencesMatchViewModel viewModel2 = this.mViewModel;
                boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    viewModel2.requestActionOne();
                }
                break;

            case 3:
                PreferencesMatchViewModel viewModel3 = this.mViewModel;
                boolean hasViewModel3 = viewModel3 != null;
                if (hasViewModel3) {
                    viewModel3.requestActionOne();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // (9, 8 and 12) includes bit 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // These ids are the same values that the setters pass to notifyPropertyChanged. An unknown
        // id returns false so the caller knows this layout has no such variable, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            this.setUiModel((PreferencesMatchUiModel) value);
        } else if (261 == variableId) {
            this.setViewModel((PreferencesMatchViewModel) value);
        } else if (158 == variableId) {
            this.setCallbacks((PreferenceMatchAdapter) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PreferencesMatchUiModel uiModel;
        PreferenceMatchAdapter callbacks;

        // Takes and clears the flags under the lock, so a setter that runs while binding is in
        // progress marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        uiModel = this.mUiModel;
        callbacks = this.mCallbacks;

        Drawable avatarViewAvatarViewAndroidDrawableIcMaleUserDefaultAvatarViewGetContextR1 = null;
        Drawable avatarViewOtherAvatarViewOtherAndroidDrawableIcMaleUserDefaultAvatarViewOtherGetContextR1OtherAndroidDrawableIcFemaleUserDefault = null;
        // Only read inside branches with mask 9, where it is always assigned first.
        int LockIconLockIconGoneLockIconVisible = 0;
        String matchCount = null;
        boolean otherUserMaleUserUiModelIsUserMale = false;

        String nameOfProfile;
        String imageContactUserUiModelGetContact;
        String textUiModelGetNameOfUser;
        boolean profileMaleUserUiModelIsMale;
        String imageUiModelGetThumbProfile;
        boolean isBlurredUserUiModelGetPhotoProtected;
        String imageProfile;

        // Mask 9 is bit 1 (uiModel) or bit 8 (full rebind). For example, after only setUiModel the
        // flags are 1: 1 & 9 = 1 runs this group, while 1 & 8 = 0 skips the listeners and 1 & 12 =
        // 0 leaves the adapter alone.
        if ((dirtyFlags & 9L) != 0L) {
            if (uiModel != null) {
                matchCount = uiModel.getMatchCount();
                otherUserMaleUserUiModelIsUserMale = uiModel.isUserMale();
                nameOfProfile = uiModel.getNameOfProfile();
                imageContactUserUiModelGetContact = uiModel.getContact();
                textUiModelGetNameOfUser = uiModel.getNameOfUser();
                profileMaleUserUiModelIsMale = uiModel.isMale();
                imageUiModelGetThumbProfile = uiModel.getThumbProfile();
                isBlurredUserUiModelGetPhotoProtected = uiModel.getPhotoProtected();
                imageProfile = uiModel.getThumbUser();
            } else {
                nameOfProfile = null;
                imageContactUserUiModelGetContact = null;
                textUiModelGetNameOfUser = null;
                profileMaleUserUiModelIsMale = false;
                imageUiModelGetThumbProfile = null;
                isBlurredUserUiModelGetPhotoProtected = false;
                imageProfile = null;
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (otherUserMaleUserUiModelIsUserMale) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (profileMaleUserUiModelIsMale) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                if (isBlurredUserUiModelGetPhotoProtected) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // isUserMale picks the default for avatarOther and isMale picks it for avatarView,
            // each choosing between the male and female defaults loaded through the view's own
            // context.
            if (otherUserMaleUserUiModelIsUserMale) {
                avatarViewOtherAvatarViewOtherAndroidDrawableIcMaleUserDefaultAvatarViewOtherGetContextR1OtherAndroidDrawableIcFemaleUserDefault = AppCompatResources.getDrawable(avatarOther.getContext(), R.drawable.ic_male_user_default);
            } else {
                avatarViewOtherAvatarViewOtherAndroidDrawableIcMaleUserDefaultAvatarViewOtherGetContextR1OtherAndroidDrawableIcFemaleUserDefault = AppCompatResources.getDrawable(avatarOther.getContext(), R.drawable.ic_female_user_default);
            }

            if (profileMaleUserUiModelIsMale) {
                avatarViewAvatarViewAndroidDrawableIcMaleUserDefaultAvatarViewGetContextR1 = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_male_user_default);
            } else {
                avatarViewAvatarViewAndroidDrawableIcMaleUserDefaultAvatarViewGetContextR1 = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_female_user_default);
            }

            // A photo-protected profile shows the lock icon; otherwise the icon is GONE and takes
            // up no layout space.
            if (isBlurredUserUiModelGetPhotoProtected) {
                LockIconLockIconGoneLockIconVisible = View.VISIBLE;
            } else {
                LockIconLockIconGoneLockIconVisible = View.GONE;
            }
        } else {
            // The uiModel group is not dirty, and every reader of these values sits under the same
            // mask 9, so they are never used.
            nameOfProfile = null;
            imageProfile = null;
            textUiModelGetNameOfUser = null;
            matchCount = null;
            imageContactUserUiModelGetContact = null;
            profileMaleUserUiModelIsMale = false;
            imageUiModelGetThumbProfile = null;
        }

        // Listeners are only attached on a full rebind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 8L) != 0L) {
            BindingAdapters.setDebounceListener(this.imageLogo, this.cardClickListener);
            BindingAdapters.setDebounceListener(this.titleText, this.backClickListener);
            BindingAdapters.setDebounceListener(this.bottomDivider, this.toggleClickListener);
        }

        if ((dirtyFlags & 9L) != 0L) {
            // For each avatar, the gender default drawable is set first and loadImage is then
            // called with the thumbnail string.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, avatarViewAvatarViewAndroidDrawableIcMaleUserDefaultAvatarViewGetContextR1);
            BindingAdapters.loadImage(this.avatarView, imageUiModelGetThumbProfile);
            ImageViewBindingAdapter.setImageDrawable(this.avatarOther, avatarViewOtherAvatarViewOtherAndroidDrawableIcMaleUserDefaultAvatarViewOtherGetContextR1OtherAndroidDrawableIcFemaleUserDefault);
            BindingAdapters.loadImage(this.avatarOther, imageProfile);
            this.lockIcon.setVisibility(LockIconLockIconGoneLockIconVisible);
            // headerText shows the match count, labelText the profile name, valueText the contact
            // string and actionText the user's name.
            TextViewBindingAdapter.setText(this.headerText, matchCount);
            TextViewBindingAdapter.setText(this.labelText, nameOfProfile);
            TextViewBindingAdapter.setText(this.valueText, imageContactUserUiModelGetContact);
            TextViewBindingAdapter.setText(this.actionText, textUiModelGetNameOfUser);
        }

        // Mask 12 is bit 4 (callbacks) or bit 8; a null callbacks value is passed to setAdapter as
        // it is.
        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, callbacks);
        }
    }

    @Override
    public void setUiModel(PreferencesMatchUiModel uiModel) {
        // The value is stored before bit 1 is set under the lock, and executeBindings reads it
        // after its own locked block, so it sees the new model whenever it sees the bit.
        this.mUiModel = uiModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // notifyPropertyChanged informs registered property callbacks, and requestRebind schedules
        // executeBindings rather than binding immediately.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(PreferenceMatchAdapter callbacks) {
        // Bit 4 only drives the adapter step, so changing the callbacks leaves texts and images
        // untouched.
        this.mCallbacks = callbacks;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PreferencesMatchViewModel viewModel) {
        // Bit 2 is set, but executeBindings has no step for it; the new view model takes effect
        // when onItemClick next reads mViewModel.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
