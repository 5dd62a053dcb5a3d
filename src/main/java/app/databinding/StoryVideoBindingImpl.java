/*
 * Binds a layout that holds a player view and a back text view and has no bound values. The story
 * item is only stored, and executeBindings only clears the dirty flags. The constructor's
 * invalidateAll makes one such pass run, after which hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StoryVideoBindingImpl extends app.databinding.SuccessStoryVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id: the player goes to slot 1 and the back text to slot 2;
        // slot 0 is the root.
        sViewsWithIds.put(com.renvofen.m4marry.R.id.youTubePlayerView, 1);
        sViewsWithIds.put(com.renvofen.m4marry.R.id.txt_back, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StoryVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a registered object to report on.
        super(bindingComponent, root, 0
            , (com.renvofen.m4marry.ui.widgets.CustomTextView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 alone, in place of the all-ones value from the field initializer.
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
            // Unknown ids return false; the wrong type for a matching id fails at the cast.
            if (139 == variableId) {
                setStory((com.renvofen.m4marry.data.models.successstory.StoriesItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStory(com.renvofen.m4marry.data.models.successstory.StoriesItem Story) {
        // Stored only, with no flag, notification or rebind, since executeBindings writes no view
        // from the story.
        this.mStoriesItem = Story;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
