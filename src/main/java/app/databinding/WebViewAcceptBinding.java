/*
 * Concrete binding for a terms screen with a web view and an accept button. It maps the
 * ConstraintLayout root and four id-tagged views, a back text, a WebView, a progress bar and a
 * CustomButton, into the superclass. It has no variables or expressions, so setVariable always
 * reports success, onFieldChange never reports a change and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class WebViewAcceptBinding extends FragmentTermsAndConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor, e.g. slot 2 is the
        // WebView.
        sViewsWithIds.put(R.id.txt_back, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.btn_accept, 4);
    }

    /**
     * The root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1L keeps every bit dirty until invalidateAll in the constructor sets 0x1.
     */
    private long dirtyFlags = -1L;

    public WebViewAcceptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private WebViewAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable locals. The order here must match the superclass constructor, or a
        // ClassCastException or a wrong field mapping follows.
        super(bindingComponent, root, 0, (CustomButton) bindings[4], (ProgressBar) bindings[3],
                (CustomTextView) bindings[1], (WebView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one empty binding pass that only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notification is ever acted on.
        return false ;
    }
    @Override
    protected void executeBindings() {
        // Only resets the flag so hasPendingBindings reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
