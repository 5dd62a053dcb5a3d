/*
 * Two-way binds a ParentModel to an edit layout: textThree, textTwo and textOne show the model's
 * title, PName and PEducation, and text typed into them is written back to the model. setParent
 * registers the model as local field 0, so its property changes go through onFieldChange into
 * onModelChange, which sets one dirty bit per property. executeBindings then reads only the dirty
 * properties and updates text and visibility. A full invalidation also attaches the text watchers.
 * The view model is stored, but no binding expression here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public class ParentEditBinding extends FamilyEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Only layout_pMain is mapped by id; slot 0 is the root, and mapBindings fills the other
        // slots from the layout's own view tags.
        VIEW_ID_MAP.put(com.renvofen.m4marry.R.id.layout_pMain, 7);
    }


    /**
     * Dirty bits: 0x1 the parent variable or all its properties, 0x4 title, 0x8 PName, 0x10
     * PEducation, 0x20 full rebind; starting at -1 marks everything pending.
     */
    private long dirtyFlags = -1L;


    private final ConstraintLayout root;


    public ParentEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, VIEW_ID_MAP));
    }



    /**
     * Inverse listener for textOne: it reads the current text and stores it as PEducation; with no
     * parent set, the edit goes nowhere.
     */
    private InverseBindingListener pEducationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPEducation = TextViewBindingAdapter.getTextString(textOne);

            ParentModel parentModel = mParent;


            boolean parentModelJavaLangObjectNull = (parentModel) != (null);


            if (parentModelJavaLangObjectNull) {




                parentModel.setPEducation(textPEducation);
            }
        }
    };
    /**
     * Same pattern for textTwo, storing into PName.
     */
    private InverseBindingListener pNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textPName = TextViewBindingAdapter.getTextString(textTwo);

            ParentModel parentModel = mParent;


            boolean parentModelJavaLangObjectNull = (parentModel) != (null);


            if (parentModelJavaLangObjectNull) {




                parentModel.setPName(textPName);
            }
        }
    };
    /**
     * Same pattern for textThree, storing into the title.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTitle = TextViewBindingAdapter.getTextString(textThree);

            ParentModel parentModel = mParent;


            boolean parentModelJavaLangObjectNull = (parentModel) != (null);


            if (parentModelJavaLangObjectNull) {

                parentModel.setTitle(textTitle);
            }
        }
    };


    // Marks the bindings that depend on the changed ParentModel property as dirty.
    private boolean onModelChange(ParentModel model, int fieldId) {
        // Field id 0 stands for all properties at once; bit 0x1 is in all three property masks, so
        // every value is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // Each of 245, 190 and 187 sets the bit that the title, PName or PEducation mask
            // checks, in that order.
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids leave the flags unchanged and report that no rebind is needed.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every mask below includes, so all values are recomputed and
            // the text watchers are attached.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }




    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 257 selects the parent and 261 the view model; any other id returns false.
        if (257 == variableId) {
            setParent((ParentModel) variable);
        }
        else if (261 == variableId) {
            setViewModel((FamilyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ParentModel parent = this.mParent;
        String parentPEducation = null;
        int parentMainContainerVisibilityViewVisibleViewGone = 0;
        String parentPName = null;
        String parentTitle = null;
        int parentMainContainerVisibilityViewGoneViewGone = 0;
        int viewGoneViewGone = 0;
        boolean stringUtilIsEmptyParentPName = false;
        boolean stringUtilIsEmptyParentPEducation = false;

        // 0x3d is the union of the three masks below (0x31 PEducation, 0x29 PName, 0x25 title), so
        // the model is read only when at least one of them is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (parent != null) {
                            parentPEducation = parent.getPEducation();
                        }


                        // Only an exact empty string counts as empty; a null PEducation, which
                        // also occurs when no parent is set, keeps the views VISIBLE. Example: an
                        // empty PEducation gives GONE for imageView and textOne, and any other
                        // text gives VISIBLE.
                        stringUtilIsEmptyParentPEducation = "".equals(parentPEducation);

                    if((dirtyFlags & 0x31L) != 0) {
                        if(stringUtilIsEmptyParentPEducation) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        parentMainContainerVisibilityViewVisibleViewGone = stringUtilIsEmptyParentPEducation ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x29L) != 0) {



                        if (parent != null) {
                            parentPName = parent.getPName();
                        }


                        stringUtilIsEmptyParentPName = "".equals(parentPName);

                    if((dirtyFlags & 0x29L) != 0) {
                        if(stringUtilIsEmptyParentPName) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // An empty PName swaps two views: layoutOne goes GONE and textFour becomes
                        // VISIBLE; any other value, null included, shows layoutOne and hides
                        // textFour.
                        parentMainContainerVisibilityViewGoneViewGone = stringUtilIsEmptyParentPName ? View.VISIBLE : View.GONE;
                        viewGoneViewGone = stringUtilIsEmptyParentPName ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (parent != null) {
                            parentTitle = parent.getTitle();
                        }
                }
        }

        // Each group of views is written only when its own mask is dirty, so a PName change alone
        // leaves textOne and textThree untouched.
        if ((dirtyFlags & 0x31L) != 0) {

                this.imageView.setVisibility(parentMainContainerVisibilityViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.textOne, parentPEducation);
                this.textOne.setVisibility(parentMainContainerVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.layoutOne.setVisibility(viewGoneViewGone);
            TextViewBindingAdapter.setText(this.textTwo, parentPName);
                this.textFour.setVisibility(parentMainContainerVisibilityViewGoneViewGone);
        }
        // Watchers are attached only on a full invalidation; they read mParent each time the text
        // changes, so a later setParent needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
                // Two-way binding: edits in the text views are written back to the model.
                TextViewBindingAdapter.setTextWatcher(this.textOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pEducationListener);
                TextViewBindingAdapter.setTextWatcher(this.textTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pNameListener);
                TextViewBindingAdapter.setTextWatcher(this.textThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.textThree, parentTitle);
        }
    }

    @Override
    public void setParent(ParentModel parent) {
        // Registers the new model as local field 0, which replaces observation of the previous
        // model and routes its property changes to onFieldChange.
        updateRegistration(0, parent);
        this.mParent = parent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners that variable 257 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(257);
        super.requestRebind();
    }


    private ParentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 1 is the local field count: only the ParentModel observed at slot 0.
            super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
                );
        // The mapped views have their tags cleared after mapping, and setRootTag below stores this
        // binding on the root.
        this.imageView.setTag(null);
        this.layoutOne.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((ParentModel) object, fieldId);
        }
            return false;
    }

    @Override
    public void setViewModel(FamilyEditViewModel viewModel) {
        // Stores the view model without setting a dirty bit, since no expression in
        // executeBindings reads it.
        this.mViewModel = viewModel;
    }


}
