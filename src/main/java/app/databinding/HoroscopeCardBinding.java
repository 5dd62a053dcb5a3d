/*
 * Binds a horoscope card on the account screen to a HoroscopeModel and a MyAccountViewModel.
 * Setters and observed changes set bits in dirtyFlags, requestRebind later runs executeBindings,
 * and that method recomputes only the views whose inputs are dirty. The model is observed in slot
 * 1 and the view model's plus-plan LiveData<Boolean> in slot 0, so their changes come back through
 * onFieldChange as new dirty bits. A click on detailsLayout goes through a ClickListener built
 * with id 1 to onItemClick, which calls the view model's onLogoutClicked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class HoroscopeCardBinding extends MyAccountHoroscopeBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids of views with no bound expressions, mapped to slots 7 to 11; slots 1 to 6 are found by
     * tag and slot 0 is the card.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final CardView horoscopeCard;

    /**
     * Built once in the constructor and attached to detailsLayout only on a full rebind.
     */
    private final android.view.View.OnClickListener clickCallback;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyt_horoscope_top, 7);
        viewsWithIds.put(R.id.img_horoscope, 8);
        viewsWithIds.put(R.id.txt_personal_count, 9);
        viewsWithIds.put(R.id.txt_generated_count, 10);
        viewsWithIds.put(R.id.txt_verify, 11);
    }

    public HoroscopeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private HoroscopeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the view model's LiveData, slot 1 for the horoscope model.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[11]
        );
        // Clears the tags that mapBindings used to find these views.
        this.imageEnd.setTag(null);
        this.detailsLayout.setTag(null);
        this.horoscopeCard = (CardView) bindings[0];
        this.horoscopeCard.setTag(null);
        this.valueOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.valueThree.setTag(null);
        setRootTag(root);
        // This binding is the callback target, so clicks on the listener end in onItemClick.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit: it intersects each mask in executeBindings (0x1a, 0x12,
            // 0x15) and is the only bit that attaches the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match those passed to updateLiveDataRegistration and
                // updateRegistration.
                return onChangeViewModelData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHoroscope((com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // Any change to the LiveData sets 0x1, which reruns only the plus-plan block under mask
        // 0x15.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoroscope(com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel Horoscope, int fieldId) {
        // fieldId 0 means the whole model changed, so it sets 0x2 just as setHoroscope does and
        // refreshes every horoscope-based view.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 120 goes to setHoroscope and 261 to setViewModel; any other id returns
        // false.
        if (120 == variableId) {
            setHoroscope((com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHoroscope(@Nullable HoroscopeModel Horoscope) {
        // Moves the slot-1 observation to the new model first, so later property changes on the
        // old model no longer mark this binding dirty.
        updateRegistration(1, Horoscope);
        this.horoscope = Horoscope;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Fires property 120 on this binding for its own observers, then asks for a rebind.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyAccountViewModel ViewModel) {
        // Nothing is observed here; the LiveData is fetched and registered in executeBindings
        // because this sets bit 0x4, which is in mask 0x15.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel horoscope = this.horoscope;
        com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModel = this.viewModel;
        int starMatchVisibility = 0;
        java.lang.String horoscopeProtectedText;
        android.graphics.drawable.Drawable drawableRawUploadedBoolean;
        android.graphics.drawable.Drawable drawableRawGeneratedBoolean;
        android.graphics.drawable.Drawable drawableRawHoroscope;
        java.lang.String horoscopeHoroscopeText;

        // Mask 0x1a covers a replaced horoscope, a property 121 change or a full rebind; the inner
        // mask 0x12 leaves out property 121.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                java.lang.String horoscopeUploadedHoroscope = null;
                java.lang.String horoscopeGeneratedHoroscope = null;
                horoscopeProtectedText = null;
                horoscopeHoroscopeText = null;
                if (horoscope != null) {
                    horoscopeUploadedHoroscope = horoscope.getUploadedHoroscope();
                    horoscopeProtectedText = horoscope.getHoroscopeProtectedText();
                    horoscopeHoroscopeText = horoscope.getHoroscopeText();
                    horoscopeGeneratedHoroscope = horoscope.getGeneratedHoroscope();
                }

                // A null name counts as not empty, so only an empty string shows the not-uploaded
                // icon: "" gives the icon, while null or "a.pdf" gives none.
                boolean uploadedIsEmpty = horoscopeUploadedHoroscope != null && horoscopeUploadedHoroscope.isEmpty();
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= uploadedIsEmpty ? 0x400L : 0x200L;
                }

                boolean generatedIsEmpty = horoscopeGeneratedHoroscope != null && horoscopeGeneratedHoroscope.isEmpty();
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= generatedIsEmpty ? 0x100L : 0x80L;
                }

                // "not uploaded" icon only for an empty file name, no icon otherwise
                drawableRawUploadedBoolean = uploadedIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelThree.getContext(), R.drawable.ic_file_not_uploaded) : null;
                drawableRawGeneratedBoolean = generatedIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.valueOne.getContext(), R.drawable.ic_file_not_uploaded) : null;
            } else {
                drawableRawGeneratedBoolean = null;
                drawableRawUploadedBoolean = null;
                horoscopeProtectedText = null;
                horoscopeHoroscopeText = null;
            }

            // Only the exact lowercase "yes" counts as protected; null, "Yes" or a null model give
            // the open-lock icon.
            boolean horoscopeProtected = "yes".equals(horoscope != null ? horoscope.getHoroscopeProtected() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= horoscopeProtected ? 0x40L : 0x20L;
            }
            drawableRawHoroscope = horoscopeProtected
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageEnd.getContext(), R.drawable.ic_password_enabled)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageEnd.getContext(), R.drawable.ic_horoscope_lock_open);
        } else {
            drawableRawHoroscope = null;
            drawableRawGeneratedBoolean = null;
            horoscopeHoroscopeText = null;
            drawableRawUploadedBoolean = null;
            horoscopeProtectedText = null;
        }

        android.graphics.drawable.Drawable drawableRawStarMatch = null;
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.isEligibleForPlusPlanLiveData();
            }
            // Passing null when the view model or its LiveData is missing drops the slot-0
            // observation; LiveData is only observed while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelData);

            // safeUnbox turns a missing value into false, so no value behaves like not eligible.
            boolean starMatch = ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);
            if (starMatch) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }

            // True hides imageEnd and labelTwo with View.GONE (8) and picks the violet-red
            // background; false keeps them visible (0) with the orange-red one.
            if (starMatch) {
                starMatchVisibility = 8;
            }
            drawableRawStarMatch = starMatch
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailsLayout.getContext(), R.drawable.bg_small_rounded_button_violet_red)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailsLayout.getContext(), R.drawable.bg_small_rounded_button_orange_red);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.imageEnd.setVisibility(starMatchVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailsLayout, drawableRawStarMatch);
            this.labelTwo.setVisibility(starMatchVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // imageEnd gets its icon from the protection check but its visibility from the
            // plus-plan block, so both masks affect it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageEnd, drawableRawHoroscope);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.detailsLayout, clickCallback);
        }
        // Drawable ends and texts are skipped when only property 121 changed, since 0x8 lies
        // outside 0x12.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.valueOne, drawableRawGeneratedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, horoscopeProtectedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.labelThree, drawableRawUploadedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueThree, horoscopeHoroscopeText);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads the field once; a null view model makes the click do nothing.
        com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onLogoutClicked();
        }
    }
}
