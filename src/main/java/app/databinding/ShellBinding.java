/*
 * Declares an abstract binding that keeps fifteen views as public final fields, each set once in
 * the constructor after the ViewDataBinding constructor runs. It adds four getters that return
 * some of those same views under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Abstract, so only a subclass can construct it, though it declares no abstract methods and no
 * variables.
 */
public abstract class ShellBinding extends ViewDataBinding {
    /**
     * Fields are final: each keeps the view passed in, or null if null was passed.
     */
    public final View divider;
    public final ImageView backButton;
    public final BaseStatusBar statusBar;
    public final CustomTextView secondaryText;
    public final CustomTextView textFirst;
    public final CustomTextView textSecond;
    public final CustomTextView titleText;
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final LinearLayoutCompat linearContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View separator;
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order, and secondaryText, titleText, textFirst and
     * textSecond share one type, as do divider and separator; swapped arguments still compile and
     * wire the wrong fields.
     */
    protected ShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CustomTextView secondaryText,
                           BaseStatusBar statusBar,
                           View divider,
                           ImageView backButton,
                           CustomTextView titleText,
                           ConstraintLayout rootLayout,
                           Guideline guidelineEnd,
                           Guideline guidelineStart,
                           View separator,
                           LinearLayoutCompat linearContainer,
                           ProgressBar progressBar,
                           RecyclerView recyclerView,
                           Toolbar toolbar,
                           CustomTextView textFirst,
                           CustomTextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.statusBar = statusBar;
        this.divider = divider;
        this.backButton = backButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.separator = separator;
        this.linearContainer = linearContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    // Names the virtual-meet list screen (UpcomingQuaraNixListingActivity) reads; see QuaraNixListBinding for the ids.
    public RecyclerView getRvQuaraNix() { return recyclerView; }

    /**
     * Returns textFirst itself, so setting text through this getter or through the field changes
     * the same view.
     */
    public CustomTextView getTxtBack() { return textFirst; }

    public CustomTextView getTxtDesc() { return textSecond; }

    /**
     * Returns rootLayout, the same object as the public field.
     */
    public ConstraintLayout getErrorView() { return rootLayout; }
}
