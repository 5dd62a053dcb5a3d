/*
 * Binds a success-story list item. setStory stores the story, sets bit 0x1 and requests a rebind.
 * executeBindings then hands the whole story to StoriesUtil for the image and the name, and its
 * sharedExperience to the subtitle. The story is not observed, so only another setStory call
 * updates the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class StoriesItemBindingImpl extends ListItemHomeSuccessStoriesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;

    static {
        // topCard and imageView15 have no bindings. mapBindings stores them in slots 4 and 5.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.topCard, 4);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageView15, 5);
    }
    
    public StoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root, 1 to 3 hold bound views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        this.storyImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The flags are all ones until this call sets only the full-rebind bit 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 139 is accepted; any other id returns false.
        if (139 == variableId) {
            setStory((com.renvofen.m4marry.data.models.successstory.StoriesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setStory(com.renvofen.m4marry.data.models.successstory.StoriesItem story) {
        this.mStory = story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a concurrent setStory for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String storySharedExperience = null;
        com.renvofen.m4marry.data.models.successstory.StoriesItem story = mStory;

        // Mask 0x3 is the story bit or the full-rebind bit. A null story leaves
        // storySharedExperience null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (story != null) {
                    // read story.sharedExperience
                    storySharedExperience = story.getSharedExperience();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole story, even when null, goes to both StoriesUtil calls, which choose the
            // fields they read.
            com.renvofen.m4marry.util.StoriesUtil.setStoriesImage(this.storyImage, story);
            com.renvofen.m4marry.util.StoriesUtil.setStoriesName(this.titleText, story);
            com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.subtitleText, storySharedExperience);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is no field change to handle.
        return false;
    }

    // dirty flags: bit 0 story, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
