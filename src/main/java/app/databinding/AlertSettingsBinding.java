/*
 * Binds one nullable Boolean to a bottom sheet's look: the negative button gets one of two rounded
 * backgrounds, and the progress bar's indeterminate tint switches between two colors.
 * setAlertsEnabled records the value, sets dirty bit 0 and requests a rebind. The data binding
 * runtime later calls executeBindings, which takes and clears the dirty bits under the lock. It
 * updates both views only when the variable changed or everything was invalidated. No observable
 * fields are registered, so only the setter and invalidateAll schedule work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public class AlertSettingsBinding extends EmailAlertsBottomSheetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.rv_email_alerts, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.view_bottom_margin, 8);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    // bit 0: alertsEnabled changed, bit 1: invalidate all
    private long mDirtyFlags = -1;

    public AlertSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array to slots 0 through 8, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[7]
            , (CustomButton) bindings[2]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[8]
            );
        // Clears the binding tags the layout put on the three tagged views, now that they are held
        // in fields.
        this.negativeButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies the initial null value
        // to both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, since bit 1 on its own makes every binding in
            // executeBindings run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during this
            // pass marks a fresh change for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean alertsEnabled = this.alertsEnabled;
        boolean safeUnboxAlertsEnabled = false;
        Drawable alertsEnabledNegativeButtonAndroidBgRoundedButtonPurpleOrangeAlertsEnabledNegativeButtonAndroidBgRoundedButtonOrangeRed = null;
        int androidAttrColorAlertsEnabledViolentColorMmRed = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read alertsEnabled
                safeUnboxAlertsEnabled = ViewDataBinding.safeUnbox(alertsEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxAlertsEnabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read alertsEnabled ? @drawable/bg_rounded_button_purple_orange : @drawable/bg_rounded_button_orange_red
                alertsEnabledNegativeButtonAndroidBgRoundedButtonPurpleOrangeAlertsEnabledNegativeButtonAndroidBgRoundedButtonOrangeRed = safeUnboxAlertsEnabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(negativeButton.getContext(), R.drawable.bg_rounded_button_purple_orange) : androidx.appcompat.content.res.AppCompatResources.getDrawable(negativeButton.getContext(), R.drawable.bg_rounded_button_orange_red);
                // read alertsEnabled ? @color/violet_center_color : @color/mm_red
                androidAttrColorAlertsEnabledViolentColorMmRed = safeUnboxAlertsEnabled ? ViewDataBinding.getColorFromResource(progressBar, R.color.violet_center_color) : ViewDataBinding.getColorFromResource(progressBar, R.color.mm_red);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.negativeButton, alertsEnabledNegativeButtonAndroidBgRoundedButtonPurpleOrangeAlertsEnabledNegativeButtonAndroidBgRoundedButtonOrangeRed);
            // setIndeterminateTintList exists from API 21, so older devices keep the bar's default
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidAttrColorAlertsEnabledViolentColorMmRed));
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes a local field count of 0, so no observed
        // field can ask for a rebind.
        return false;
    }

    @Override
    public void setAlertsEnabled(@Nullable Boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 138, the same id setVariable routes to this setter.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Entry point for code that sets variables by id; any other id returns false and changes
        // nothing.
        if (138 == variableId) {
            setAlertsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
