/*
 * Binds an account card to a MyAccountModel and a MyAccountViewModel. The model's getLorbeNoActive
 * flag chooses the text of two text views and whether three views are shown, and two views are
 * wired to view-model actions. Dirty bits record what changed: 0x1 a new account model, 0x2 a new
 * view model and 0x4 a full rebind. setAccountModel, setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings then snapshots and clears the mask and updates only what the
 * bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickListener;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

public class MyAccountBinding2 extends MyAccountBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 10 come from these ids. Slots 0 to 7 are the eight views whose tags the
     * constructor clears, with cardView at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_astro_match_top, 8);
        sViewsWithIds.put(R.id.img_astro_match, 9);
        sViewsWithIds.put(R.id.img_report, 10);
    }

    private final CardView cardView;
    private final View.OnClickListener buyLorbeNoListener;
    private final View.OnClickListener lorbeNoListener;
    private long mDirtyFlags = -1L;

    public MyAccountBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MyAccountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[6]
                , (View) bindings[4]);
        detailsLayout.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.nameText.setTag(null);
        emailText.setTag(null);
        phoneText.setTag(null);
        cityText.setTag(null);
        statusText.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        // listeners
        buyLorbeNoListener = new ClickListener(this, 2);
        // These numbers are the cases in onItemClick: 1 for lorbeNoListener, 2 for
        // buyLorbeNoListener.
        lorbeNoListener = new ClickListener(this, 1);
        // invalidate all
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
    public final void onItemClick(int id, View view) {
        // Case 1, wired to detailsLayout, passes the current account model, which may be null, to
        // onLorbeNoChanged. Case 2, wired to nameText, calls onProfileUpdated. A click does
        // nothing when there is no view model or the id is neither 1 nor 2.
        switch (id) {
            case 1:
                MyAccountModel accountModel1 = this.accountModel;
                final MyAccountViewModel viewModel1 = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onLorbeNoChanged(accountModel1);
                }
                break;
            case 2:
                final MyAccountViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onProfileUpdated();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because a full rebind updates every view that bits 0x1
            // and 0x2 would touch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 165 sets the account model and 261 the view model, matching the ids each setter reports
        // through notifyPropertyChanged; other ids return false.
        if (165 == variableId) {
            setAccountModel((MyAccountModel) variable);
        } else if (261 == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAccountModel accountModel = this.accountModel;
        int viewVISIBLEViewGONE = 0;
        String buttonTextString = null;
        String textAlertString = null;
        boolean accountModelLorbeNoActive = false;

        // Mask 0x5 is a new account model or a full rebind. Example: getLorbeNoActive true puts
        // text_astro_active_desc in cityText and text_astro_match_now in statusText, and makes
        // emailText, phoneText and divider VISIBLE. False, or a null model, gives
        // txt_purchase_astro_matches, text_astro_buy_now and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (accountModel != null) {
                accountModelLorbeNoActive = accountModel.getLorbeNoActive();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountModelLorbeNoActive) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }
            textAlertString = this.cityText.getResources().getString(accountModelLorbeNoActive
                    ? R.string.text_astro_active_desc : R.string.txt_purchase_astro_matches);
            buttonTextString = this.statusText.getResources().getString(accountModelLorbeNoActive
                    ? R.string.text_astro_match_now : R.string.text_astro_buy_now);
            viewVISIBLEViewGONE = accountModelLorbeNoActive ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full rebind. A new view model (bit 0x2) needs no view
        // update, because onItemClick reads it at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.detailsLayout, lorbeNoListener);
            BindingAdapters.setDebounceListener(this.nameText, buyLorbeNoListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.emailText.setVisibility(viewVISIBLEViewGONE);
            this.phoneText.setVisibility(viewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.cityText, textAlertString);
            TextViewBindingAdapter.setText(this.statusText, buttonTextString);
            this.divider.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public void setAccountModel(MyAccountModel accountModel) {
        // The model is stored before the lock. Bit 0x1 then makes the next pass redo the texts and
        // visibilities.
        this.accountModel = accountModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
}
