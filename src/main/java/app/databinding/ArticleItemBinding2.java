/*
 * Binds one article row: it puts an article's title and thumbnail into a text view and an image
 * view, and sends taps on the container to an adapter listener. The setters record which inputs
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under a lock and updates only the views whose inputs changed. The click listener is
 * attached on the full refresh the constructor requests, and it reads the current article and
 * listener when tapped, so replacing either needs no re-attachment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import com.renvofen.m4marry.data.models.Article;
import com.renvofen.m4marry.ui.base.AdapterListener;

public class ArticleItemBinding2 extends ArticleItemBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks the article changed, 0x2 the listener and 0x4 a full refresh. The starting
     * value of -1L is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ArticleItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array, and the private
        // constructor casts slots 0 to 2 of it to container, thumbnail and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
        );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        Article article = this.mArticle;
        boolean listenerJavaLangObjectNull = false;
        AdapterListener listener = this.mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onAdapterItemClicked(article);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags with 0x4 is enough, because 0x4 lies inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (139 == variableId) {
            setArticle((com.renvofen.m4marry.data.models.Article) variable);
        }
        else if (148 == variableId) {
            setListener((com.renvofen.m4marry.ui.base.AdapterListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(@Nullable com.renvofen.m4marry.data.models.Article article) {
        this.mArticle = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setListener(@Nullable com.renvofen.m4marry.ui.base.AdapterListener listener) {
            this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String articleImage = null;
        java.lang.String articleTitle = null;

        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that races with this
            // pass adds its bit to the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.Article article = this.mArticle;
        // Mask 0x5 means article change or full refresh. After setArticle alone the flags are 0x1,
        // so the title and image are refreshed while the 0x4 click wiring is skipped. A null
        // article leaves both values null for the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.thumbnail
                    articleImage = article.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.renvofen.m4marry.util.BindingAdapters.loadImage(this.thumbnail, articleImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                com.renvofen.m4marry.util.BindingAdapters.setDebounceListener(this.container, this.mCallback);
        }
    }
}
