/*
 * Binds a card that shows a media URL in a text view and turns taps on two text views into
 * requestAccess or closeScreen calls on its MediaProtectedViewModel. Setters record changes as
 * bits in dirtyFlags and call requestRebind; executeBindings later takes and clears the bits under
 * a lock and updates only what they cover. Each ClickListener is built with this binding and a
 * source id that onItemClick switches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.util.BindingAdapters;

import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MediaProtectedBinding extends FragmentRequestMediaBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.view.View.OnClickListener callbackBack;
    private final android.view.View.OnClickListener callbackNext;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public MediaProtectedBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots, indices 0 to 4; progress_bar is found by id into slot 4, and the private
        // constructor casts every slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 is the listener stored as callbackBack, attached to subtitleText, and calls
        // requestAccess; source 2 is callbackNext, on titleText, and calls closeScreen. A click
        // before setViewModel does nothing.
        switch (sourceId) {
            case 1: {
                MediaProtectedViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestAccess();
                }
                break;
            }
            case 2: {
                MediaProtectedViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeScreen();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit; nothing is lost
            // because 0x4 alone makes executeBindings redo both the listeners and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 261: {
                setViewModel(((MediaProtectedViewModel) variable));
                return true;
            }
            case 159: {
                setMediaUrl(((String) variable));
                return true;
            }
        }
        // Unknown ids return false so the caller knows this layout has no such variable; a value
        // of the wrong type for 261 or 159 throws ClassCastException at the cast.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object boundField, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the flags under the lock means a setter that runs after this
            // point sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String mediaUrl = this.mMediaUrl;

        // the click listeners are attached only after invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebounceListener(this.titleText, this.callbackNext);
            BindingAdapters.setDebounceListener(this.subtitleText, this.callbackBack);
        }
        // Mask 0x6 covers mediaUrl (0x2) and invalidateAll (0x4): setMediaUrl alone gives 0x2,
        // skips the listeners above and only rewrites the text; a null URL is passed to setText as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, mediaUrl);
        }
    }

    @Override
    public void setMediaUrl(String mediaUrl) {
        this.mMediaUrl = mediaUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MediaProtectedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is read nowhere in executeBindings; the click handlers fetch mViewModel when
            // a click happens, so a new model takes effect without any view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): mediaUrl
    //   flag 2 (0x4L): set by invalidateAll
    private MediaProtectedBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
                , (CustomTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        this.callbackBack = new ClickListener(this, 1);
        this.callbackNext = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.progress_bar, 4);
    }
}
