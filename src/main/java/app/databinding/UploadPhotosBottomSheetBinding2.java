/*
 * Binds the photo-upload bottom sheet, a scrolling layout of three CustomButtons, many ImageViews
 * and CircleImageViews, dividers and MaterialTextViews, to an UploadPhotosBottomSheetViewModel.
 * The constructor maps views into a 35-slot array, hands them to the
 * UploadPhotosBottomSheetBinding superclass and creates seven ClickListener objects, each carrying
 * a source id from 1 to 7. executeBindings does two jobs keyed on dirty bits: a full invalidation
 * (0x2) attaches the seven listeners, and either a full invalidation or a new view model (0x1)
 * recolours two buttons, two dividers and one image by isAccountTypeRoyal. Taps come back through
 * onItemClick, which maps each source id to one of five view-model actions.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheetViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.util.BindingAdapters;
import com.renvofen.m4marry.util.RoyalBindingAdapters;

/**
 * Implements ItemClickCallback so the ClickListener objects built in the constructor can call
 * onItemClick on this binding.
 */
public class UploadPhotosBottomSheetBinding2 extends UploadPhotosBottomSheetBinding implements app.listeners.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.photoTipsLayout, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.textView16, 16);
        sViewsWithIds.put(R.id.photoTipImage1, 17);
        sViewsWithIds.put(R.id.photoTipImage, 18);
        sViewsWithIds.put(R.id.photoTipImage2, 19);
        sViewsWithIds.put(R.id.photoTipImage3, 20);
        sViewsWithIds.put(R.id.photoTipImage4, 21);
        sViewsWithIds.put(R.id.imageView6, 22);
        sViewsWithIds.put(R.id.imageView7, 23);
        sViewsWithIds.put(R.id.imageView8, 24);
        sViewsWithIds.put(R.id.imageView9, 25);
        sViewsWithIds.put(R.id.imageView10, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.imageView11, 28);
        sViewsWithIds.put(R.id.textView17, 29);
        sViewsWithIds.put(R.id.line3, 30);
        sViewsWithIds.put(R.id.constraintLayout5, 31);
        sViewsWithIds.put(R.id.textView18, 32);
        sViewsWithIds.put(R.id.textView19, 33);
        // Slots 10 to 34 come from this id table; slots 1 to 9, absent here, are filled by
        // mapBindings from the layout's binding tags, and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.line17, 34);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Seven listeners, one per source id; each field's number equals the id passed to its
     * ClickListener, which onItemClick receives back.
     */
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback5;
    // dirty bits of pending bindings
    private long dirtyFlags = -1L;
    public UploadPhotosBottomSheetBinding2(DataBindingComponent bindingComponent, View view) {
        // Array size 35 covers slots 0 to 34, so every slot in the id table must stay below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, includes, sViewsWithIds));
    }
    private UploadPhotosBottomSheetBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts fix each slot's expected view class; if the layout changes a view's type, the
        // cast throws ClassCastException at construction.
        super(bindingComponent, view, 0
            , (CustomButton) bindings[9]
            , (CustomButton) bindings[1]
            , (CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags on the tagged views are cleared once mapping is done, before setRootTag records
        // this binding on the root.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.imageEight.setTag(null);
        this.imageNine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDividerOne.setTag(null);
        this.viewDividerTwo.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        setRootTag(view);
        // listeners
        this.clickCallback6 = new app.listeners.ClickListener(this, 6);
        this.clickCallback1 = new app.listeners.ClickListener(this, 1);
        this.clickCallback7 = new app.listeners.ClickListener(this, 7);
        this.clickCallback2 = new app.listeners.ClickListener(this, 2);
        this.clickCallback3 = new app.listeners.ClickListener(this, 3);
        this.clickCallback4 = new app.listeners.ClickListener(this, 4);
        this.clickCallback5 = new app.listeners.ClickListener(this, 5);
        // invalidateAll runs last, after all listener fields are assigned, because the rebind it
        // requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets only 0x2, yet executeBindings tests 0x3 for the colours, so
            // both the listener pass and the colour pass run.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and after each setViewModel
     * or invalidateAll until the next pass clears the bits.
     */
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
        boolean variableSet = true;
        // Variable id 263 is cast to UploadPhotosBottomSheetViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (263 == variableId) {
            setViewModel((UploadPhotosBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: this binding observes nothing in the view model, so a
        // change to isAccountTypeRoyal shows only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel call during this
            // pass sets 0x1 again and triggers another rebind rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        UploadPhotosBottomSheetViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isAccountTypeRoyal()
        boolean viewModelIsAccountTypeRoyal = false;
        // These defaults, null drawables and colour 0, are applied only when a bit in 0x3 is set,
        // and in that case the block below always overwrites them first.
        Drawable viewModelIsAccountTypeRoyalDrawableBgRoundedButtonVioletDrawableBgRoundedButtonOrangeRed = null;
        Drawable viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRed = null;
        int viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerOneAndroidDimenViolet_start_colorViewDividerOneAndroidDimenMy_album_view_tab_color = 0;
        int viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedImageNineAndroidDimenViolet_center_colorImageNineAndroidDimenUpload_button_orange = 0;
        int viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerTwoAndroidDimenViolet_start_colorViewDividerTwoAndroidDimenMy_album_view_tab_color = 0;

        // Mask 0x3 covers both a new view model and a full invalidation. A null view model counts
        // as not royal, so it gets the orange-red and tab-colour look.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read viewModel != null ? viewModel.isAccountTypeRoyal() : false
                viewModelIsAccountTypeRoyal = ((viewModelJavaLangObjectNull) ? (viewModel.isAccountTypeRoyal()) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAccountTypeRoyal) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isAccountTypeRoyal() ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
                viewModelIsAccountTypeRoyalDrawableBgRoundedButtonVioletDrawableBgRoundedButtonOrangeRed = ((viewModelIsAccountTypeRoyal) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonThree.getContext(), R.drawable.bg_rounded_button_violet)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonThree.getContext(), R.drawable.bg_rounded_button_orange_red)));
                // read viewModel.isAccountTypeRoyal() ? @drawable/bg_rounded_button_violet : @drawable/bg_rounded_button_orange_red
                viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRed = ((viewModelIsAccountTypeRoyal) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonTwo.getContext(), R.drawable.bg_rounded_button_violet)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonTwo.getContext(), R.drawable.bg_rounded_button_orange_red)));
                // read viewModel.isAccountTypeRoyal() ? @color/violet_start_color : @color/my_album_view_tab_color
                viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerOneAndroidDimenViolet_start_colorViewDividerOneAndroidDimenMy_album_view_tab_color = ((viewModelIsAccountTypeRoyal) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.viewDividerOne, R.color.violet_start_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.viewDividerOne, R.color.my_album_view_tab_color)));
                // read viewModel.isAccountTypeRoyal() ? @color/violet_center_color : @color/upload_button_orange
                viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedImageNineAndroidDimenViolet_center_colorImageNineAndroidDimenUpload_button_orange = ((viewModelIsAccountTypeRoyal) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.imageNine, R.color.violet_center_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.imageNine, R.color.upload_button_orange)));
                // read viewModel.isAccountTypeRoyal() ? @color/violet_start_color : @color/my_album_view_tab_color
                viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerTwoAndroidDimenViolet_start_colorViewDividerTwoAndroidDimenMy_album_view_tab_color = ((viewModelIsAccountTypeRoyal) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.viewDividerTwo, R.color.violet_start_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.viewDividerTwo, R.color.my_album_view_tab_color)));
        }
        // buttonOne sends id 7, buttonTwo 1, buttonThree 6, imageEight 4, imageNine 2, textSeven 5
        // and textEight 3, and onItemClick turns these ids into actions. Only bit 0x2 attaches
        // them, so setViewModel alone leaves listeners untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebounceListener(this.buttonOne, this.clickCallback7);
            BindingAdapters.setDebounceListener(this.buttonTwo, this.clickCallback1);
            BindingAdapters.setDebounceListener(this.buttonThree, this.clickCallback6);
            BindingAdapters.setDebounceListener(this.imageEight, this.clickCallback4);
            BindingAdapters.setDebounceListener(this.imageNine, this.clickCallback2);
            BindingAdapters.setDebounceListener(this.textSeven, this.clickCallback5);
            BindingAdapters.setDebounceListener(this.textEight, this.clickCallback3);
        }
        // Applies the values computed above. Example: with isAccountTypeRoyal true, buttonTwo and
        // buttonThree get bg_rounded_button_violet, both dividers get violet_start_color and
        // imageNine is tinted violet_center_color; with false or a null view model they get
        // bg_rounded_button_orange_red, my_album_view_tab_color and upload_button_orange.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each button's drawable was loaded with that button's own context, though both choose
            // from the same pair of resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonTwo, viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRed);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonThree, viewModelIsAccountTypeRoyalDrawableBgRoundedButtonVioletDrawableBgRoundedButtonOrangeRed);
            RoyalBindingAdapters.setImageTint(this.imageNine, viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedImageNineAndroidDimenViolet_center_colorImageNineAndroidDimenUpload_button_orange);
            // convertColorToDrawable wraps the resolved colour int in a ColorDrawable so it can
            // serve as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerOne, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerOneAndroidDimenViolet_start_colorViewDividerOneAndroidDimenMy_album_view_tab_color));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDividerTwo, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsAccountTypeRoyal1ButtonThreeAndroidDrawableBgRoundedButtonVioletButtonThreeAndroidDrawableBgRoundedButtonOrangeRedViewDividerTwoAndroidDimenViolet_start_colorViewDividerTwoAndroidDimenMy_album_view_tab_color));
        }
    }

    /**
     * Called by ClickListener with the id the listener was built with; the view argument is not
     * consulted.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UploadPhotosBottomSheetViewModel viewModel = this.viewModel;



        // Ids map to actions as follows: 1 crop, 2 and 3 gallery, 4 and 5 camera, 6 cancel, 7
        // delete. Example: a tap on textEight sends 3 and calls selectGallery, the same action
        // imageNine gives. A null view model, or an id outside 1 to 7, makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 comes only from buttonTwo.
                    viewModel.selectCrop();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectGallery();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectGallery();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCamera();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCamera();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCancel();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 7 comes from buttonOne, the only listener that leads to selectDelete.
                    viewModel.selectDelete();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(UploadPhotosBottomSheetViewModel ViewModel) {
        // The field is inherited; onItemClick reads it on every tap, so clicks reach the new model
        // at once, before any rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces id 263 and schedules a rebind that sees only bit 0x1, so colours are
        // recomputed from the new model's isAccountTypeRoyal while the listeners stay as attached.
        notifyPropertyChanged(263);
        super.requestRebind();
    }
}
