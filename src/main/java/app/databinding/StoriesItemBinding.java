/*
 * Binds one success-story card: the story's image, marriage date, name and shared experience are
 * drawn through StoriesUtil and BindingAdapters helpers. setStory sets bit 0x1 and asks for a
 * rebind. executeBindings takes and clears the flags under a lock and redraws all four views
 * whenever the story changed or a full refresh was requested. The card has no observed fields and
 * no click handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoriesItemBinding extends SuccessStoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The four views without bound values are found by id and sit in slots 5 to 8 of the
        // nine-slot bindings array. Slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvofen.m4marry.R.id.topCard, 5);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.guide1, 6);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.imageView17, 7);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.barrier2, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks the story changed and 0x2 a full refresh. Both fall in the single mask 0x3, so
     * any change redraws every view.
     */
    private long mDirtyFlags = -1L;

    public StoriesItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StoriesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
        );
        this.shapeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 139, the story, belongs to this layout. Any other id returns false, and a value
        // of another type throws ClassCastException.
        boolean variableSet = true;
        if (139 == variableId) {
            setStory((com.renvofen.m4marry.data.models.successstory.StoriesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStory(@Nullable com.renvofen.m4marry.data.models.successstory.StoriesItem story) {
        this.mStory = story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 covers the whole refresh here. Assigning it also clears a pending 0x1, which
                // changes nothing because both lead to the same redraw.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String storiesSharedExperience = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setStory that arrives during a
            // pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvofen.m4marry.data.models.successstory.StoriesItem story = this.mStory;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null story the experience text stays null, and the helpers below receive
                // the null story itself.
                if (story != null) {
                    // read story.sharedExperience
                    storiesSharedExperience = story.getSharedExperience();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.renvofen.m4marry.util.StoriesUtil.setStoriesImage(this.shapeImage, story);
                com.renvofen.m4marry.util.StoriesUtil.setStoriesMarriageDate(this.locationText, story);
                // As the calls stand, the ageText view receives the shared experience rendered as
                // HTML, and locationText receives the marriage date.
                com.renvofen.m4marry.util.BindingAdapters.setHtmlTextValue(this.ageText, storiesSharedExperience);
                com.renvofen.m4marry.util.StoriesUtil.setStoriesName2(this.nameText, story);
        }
    }
}
