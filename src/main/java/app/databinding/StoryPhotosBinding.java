/*
 * Concrete binding for one success-story detail page: a story set through setStory or setVariable
 * is written into three text views by StoriesUtil helpers. setStory and invalidateAll mark bits in
 * dirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * the bits and runs the helpers when either bit is set. The constructor maps the inflated layout
 * into 16 slots and finishes with invalidateAll so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.successstory.StoriesItem;
import com.renvofen.m4marry.util.StoriesUtil;

public class StoryPhotosBinding extends SuccessStoryDetailPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 15 come from these ids; 0 to 3 are left for the root and the views tagged for
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_card_bg_gradient, 4);
        sViewsWithIds.put(R.id.guide1, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.guide2, 7);
        sViewsWithIds.put(R.id.photosPager, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.imageView14, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.imageViewVideo, 15);
    }

    /**
     * Bit 1 marks a new story and bit 2 a full rebind; -1 starts with every bit set.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    public StoryPhotosBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 2 alone is enough because executeBindings tests mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setStory during the view updates sets a fresh
        // bit for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoriesItem story = this.mStory;
        // Mask 3 is the story bit or the full-rebind bit. Each helper gets the story read once
        // above, which is null when none has been set.
        if ((dirtyFlags & 3L) != 0L) {
            StoriesUtil.setStoriesMarriageDate(titleText,story );
            StoriesUtil.setStoriesName2(subtitleText, story);
            StoriesUtil.setStoriesExperience(dateText, story);
        }
    }

    @Override
    public void setStory(@Nullable StoriesItem story) {
        this.mStory = story;
        synchronized (this) {
            // Field first, then the bit under the lock, then notifyPropertyChanged with variable
            // id 139, then requestRebind to schedule executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the superclass received a local field count of 0.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 139 is the only id this binding accepts. Other ids return false, and a value that is not
        // a StoriesItem fails the cast.
        if (139 == variableId) {
            setStory((StoriesItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    private StoryPhotosBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot order must match the superclass constructor's parameters; a moved view or changed
        // type fails the cast at runtime.
        super(bindingComponent, root, 0,
              (Guideline) bindings[5],
              (Guideline) bindings[7],
              (CardView) bindings[12],
              (ImageView) bindings[13],
              (ImageView) bindings[15],
              (ImageView) bindings[4],
              (MaterialCardView) bindings[10],
              (MaterialTextView) bindings[2],
              (MaterialTextView) bindings[1],
              (ViewPager) bindings[8],
              (ProgressBar) bindings[14],
              (MaterialTextView) bindings[3],
              (TabLayout) bindings[9],
              (View) bindings[6],
              (View) bindings[11]
        );
        // Clears the layout's binding tags from the three written text views and the root, then
        // links the root to this binding with setRootTag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
