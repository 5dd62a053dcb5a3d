/*
 * Declares the view fields and inflation entry points for the royal package bottom sheet layout.
 * Subclasses supply the six views through the protected constructor and implement setPackageName.
 * inflate builds the layout through the data binding runtime and casts the result to this type.
 */
package app.databinding;

public abstract class RoyalPackageBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.annotation.Nullable
    protected java.lang.String packageName;
    // views
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView packagesList;
    @androidx.annotation.NonNull
    public final android.view.View dividerTop;
    @androidx.annotation.NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView priceText;
    @androidx.annotation.NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText;
    @androidx.annotation.NonNull
    public final android.view.View dividerBottom;
    @androidx.annotation.NonNull
    public final com.renvofen.m4marry.ui.widgets.CustomTextView titleText;

    protected RoyalPackageBottomSheetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView packagesList
        , com.renvofen.m4marry.ui.widgets.CustomTextView titleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView subtitleText
        , com.renvofen.m4marry.ui.widgets.CustomTextView priceText
        , android.view.View dividerTop
        , android.view.View dividerBottom
    ) {
        // _localFieldCount is passed through to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.packagesList = packagesList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setPackageName(@androidx.annotation.Nullable java.lang.String PackageName);

    @androidx.annotation.NonNull
    public static RoyalPackageBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RoyalPackageBottomSheetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the caller must add the root view itself. The
        // cast succeeds only if the binding created for this layout extends this class.
        return (RoyalPackageBottomSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.bottom_sheet_royal_package,
                null, false, bindingComponent);
    }
}
