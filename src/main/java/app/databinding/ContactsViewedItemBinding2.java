/*
 * Binds one contacts-viewed list row. A ContactsViewedModel fills four text views, an avatar and
 * three visibility toggles. Two debounced click listeners forward taps to a
 * ContactsViewedCallback, together with the current model and position. Each setter stores its
 * variable, ORs a bit into dirtyFlags and requests a rebind; executeBindings later takes and
 * clears the flags under the lock and touches only the views whose inputs changed. Position and
 * callback are never pushed into views, because onItemClick reads them at tap time.
 */
package app.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;
import com.renvofen.m4marry.ui.base.ContactsViewedCallback;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

/**
 * Implements ItemClickCallback so that each ClickListener created in the constructor calls back
 * into onItemClick with its own source number.
 */
public class ContactsViewedItemBinding2 extends CommunicationsItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 17 of the 18-slot bindings array are located by these view ids; the
        // constructor passes each slot to the superclass in a fixed argument order, so slot
        // numbers here and there must agree.
        sViewsWithIds.put(R.id.card_shortlisted, 11);
        sViewsWithIds.put(R.id.view_rounded, 12);
        sViewsWithIds.put(R.id.view_bottom_rounded, 13);
        sViewsWithIds.put(R.id.txt_inactive, 14);
        sViewsWithIds.put(R.id.txt_view_profile, 15);
        sViewsWithIds.put(R.id.view_line_user, 16);
        sViewsWithIds.put(R.id.txt_status_yes, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout20;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rejectClickListener;
    /**
     * Both listeners are built once in the constructor with source numbers 2 and 1; onItemClick
     * switches on that number, so the number, not the field name, decides which callback method
     * runs.
     */
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;

    // 0x1 model, 0x2 position, 0x4 listener, 0x10 full rebind
    private long dirtyFlags = -1;

    public ContactsViewedItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 18 entries; the size must
        // cover the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private ContactsViewedItemBinding2(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (CardView) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[15]
                , (RoundedView) bindings[5]
                , (RoundedView) bindings[13]
                , (View) bindings[1]
                , (View) bindings[16]
                , (RoundedView) bindings[12]
                , (View) bindings[2]
        );
        // Clears the tag each bound view carried for mapBindings; setRootTag then marks the root
        // with this binding.
        this.rootLayout.setTag(null);
        this.tagsLayout.setTag(null);
        this.rootLayout20 = (ConstraintLayout) bindings[0];
        this.rootLayout20.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.unreadBadge.setTag(null);
        this.topDivider.setTag(null);
        this.selectionOverlay.setTag(null);
        setRootTag(root);
        // listeners
        this.rejectClickListener = new ClickListener(this, 2);
        this.profileClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x10, so the first executeBindings runs both the listener
        // block and every model block, whose mask 0x11 includes 0x10.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 if this is asked before the
        // constructor's invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int source, android.view.View callbackArg_0) {
        // Fields are copied to locals once, so a setter running mid-tap cannot swap the callback
        // between the null check and the call; model and position are passed on as they are,
        // possibly null.
        final ContactsViewedModel model = mContactsViewed;
        // position
        final java.lang.Integer pos = mPosition;
        final ContactsViewedCallback viewModel = mViewModel;
        // A null callback makes either tap a no-op, and a source other than 1 or 2 falls through
        // the switch and does nothing.
        switch (source) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClicked(model, pos);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClicked(model, pos);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are dropped, but 0x10 lies inside the 0x11 mask
            // that executeBindings tests for the model, so no model update is lost.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id not listed returns false so the caller knows this binding ignores it; a value of
        // the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            setContactsViewed((ContactsViewedModel) variable);
        } else if (200 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (148 == variableId) {
            setViewModel((ContactsViewedCallback) variable);
        } else if (261 == variableId) {
            // This overload only stores the field: it sets no dirty bit, sends no notification and
            // requests no rebind.
            setViewModel((CommunicationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no field-change callback has
        // anything to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared in one synchronized step; a setter that runs during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ContactsViewedModel model = mContactsViewed;
        java.lang.Boolean modelInactive6Months = null;
        java.lang.String modelDescription = null;
        java.lang.String modelPackageName = null;
        java.lang.String modelName = null;
        java.lang.String modelId = null;
        boolean modelLastItem = false;
        boolean modelFirstItem = false;
        boolean safeUnboxModelInactive6Months = false;
        int modelLastItemVisibility = 0;
        int modelInactive6MonthsVisibility = 0;
        int modelFirstItemVisibility = 0;

        // 0x11 means the model changed or a full rebind is pending. With a null model every value
        // keeps its default (null texts, false flags), so all three toggled views become GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (model != null) {
                modelInactive6Months = model.getInactive6Months();
                modelPackageName = model.getPackageName();
                modelDescription = model.getDescription();
                modelLastItem = model.isLastItem();
                modelFirstItem = model.isFirstItem();
                modelName = model.getName();
                modelId = model.getId();
            }
            // safeUnbox turns a null Boolean into false, so a model whose inactive flag is unset
            // hides unreadBadge instead of throwing on unboxing.
            safeUnboxModelInactive6Months = ViewDataBinding.safeUnbox(modelInactive6Months);
            if ((dirtyFlags & 0x11L) != 0) {
                if (safeUnboxModelInactive6Months) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (modelLastItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (modelFirstItem) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: isLastItem true, isFirstItem false and inactive null give topDivider
            // VISIBLE, selectionOverlay GONE and unreadBadge GONE.
            modelLastItemVisibility = modelLastItem ? View.VISIBLE : View.GONE;
            modelInactive6MonthsVisibility = safeUnboxModelInactive6Months ? View.VISIBLE : View.GONE;
            modelFirstItemVisibility = modelFirstItem ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full-rebind pass; model changes reuse them because
            // onItemClick reads the current fields.
            BindingAdapters.setDebounceListener(this.rootLayout, this.rejectClickListener);
            BindingAdapters.setDebounceListener(this.tagsLayout, this.profileClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The model is handed to userDetails whole, even when null. The texts come from fields
            // whose names differ from the views': nameText gets the description, ageText the id,
            // statusText the name and timeText the package name.
            BindingAdapters.userDetails(this.avatarImage, model);
            TextViewBindingAdapter.setText(this.nameText, modelDescription);
            TextViewBindingAdapter.setText(this.ageText, modelId);
            TextViewBindingAdapter.setText(this.statusText, modelName);
            TextViewBindingAdapter.setText(this.timeText, modelPackageName);
            this.unreadBadge.setVisibility(modelInactive6MonthsVisibility);
            this.topDivider.setVisibility(modelLastItemVisibility);
            this.selectionOverlay.setVisibility(modelFirstItemVisibility);
        }
    }

    @Override
    public void setContactsViewed(@Nullable ContactsViewedModel model) {
        // The field is written before the lock, then 0x1 is ORed in so other pending bits survive;
        // notifyPropertyChanged(139) reports the change to observers of this binding before the
        // rebind is scheduled.
        this.mContactsViewed = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContactsViewedCallback listener) {
        this.mViewModel = listener;
        synchronized (this) {
            // Bit 0x4 is tested by no mask in executeBindings; the scheduled pass changes no view,
            // and the new callback takes effect at the next tap.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x2 likewise drives no view; onItemClick reads the new position at the next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CommunicationsViewModel viewModel) {
        this.mCommunicationsViewModel = viewModel;
    }
}
