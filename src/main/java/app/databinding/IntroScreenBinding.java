/*
 * Declares the views of the intro screen layout as public final fields and leaves view-model
 * handling to a subclass. The constructor stores the view references it receives, in its own
 * parameter order, and passes the component, root and local field count to ViewDataBinding.
 * setViewModel is the one abstract hook, and the subclass decides how the stored viewModel reaches
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.ui.main.intro.IntroScreenViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class IntroScreenBinding extends ViewDataBinding {

    public final BaseStatusBar statusBar;
    public final CustomButton button;
    public final TabLayout tabLayout;
    public final CustomTextView titleText;
    protected IntroScreenViewModel viewModel;
    public final View v1;
    public final View v2;
    public final View viewBottomMargin;
    public final ViewPager2 viewPager;
    public final View v4;
    protected IntroScreenBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final BaseStatusBar statusBar, final CustomButton button, final TabLayout tabLayout
        , final CustomTextView titleText, final View v1, final View v2
        , final View viewBottomMargin, final ViewPager2 viewPager, final View v4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.button = button;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.v1 = v1;
        this.v2 = v2;
        this.viewBottomMargin = viewBottomMargin;
        this.viewPager = viewPager;
        this.v4 = v4;
    }

    /**
     * Subclasses assign the protected viewModel field and decide whether a rebind follows.
     */
    public abstract void setViewModel(IntroScreenViewModel viewModel);

}
