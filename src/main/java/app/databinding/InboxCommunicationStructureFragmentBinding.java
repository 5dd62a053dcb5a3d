/*
 * Gives typed access to the views of the fragment_inbox_communication_structure layout and
 * declares one bound variable, an InboxCommunicationStructureViewModel. The view fields include a
 * MotionLayout, a RecyclerView and a ViewPager2. inflate supplies the default component, or the
 * deprecated overload an explicit one, and calls ViewDataBinding.inflateInternal. That returns a
 * concrete subclass whose constructor passes each view to this class's constructor. Callers set
 * the view model through the abstract setter and read it back with getViewModel, which returns the
 * protected field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxCommunicationStructureFragmentBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final ConstraintLayout rootLayout;

  /**
   * A MotionLayout, whose animated transitions between constraint sets are defined in layout
   * resources, not here.
   */
  public final MotionLayout motionLayout;

  public final ImageView inboxIcon;

  public final LinearLayout listLayout1;

  public final LinearLayout listLayout2;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it.
   */
  public final RecyclerView communicationList;

  public final Toolbar toolbar;

  public final CustomTextView inboxText1;

  public final CustomTextView inboxText2;

  public final CustomTextView inboxText3;

  public final CustomTextView inboxText4;

  public final CustomTextView inboxText5;

  public final CustomTextView inboxText6;

  public final View inboxDivider1;

  public final View inboxDivider2;

  /**
   * A ViewPager2 needs an adapter before it shows pages.
   */
  public final ViewPager2 pager;

  public final View inboxDivider3;

  public final View inboxDivider4;

  protected InboxCommunicationStructureViewModel mViewModel;

  /**
   * Arguments are stored by position, and the four dividers are interleaved with pager; for
   * example inboxDivider3 is the argument right after pager, not after inboxDivider2.
   */
  protected InboxCommunicationStructureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseStatusBar statusBar, ConstraintLayout rootLayout,
      MotionLayout motionLayout, ImageView inboxIcon, LinearLayout listLayout1,
      LinearLayout listLayout2, RecyclerView communicationList, Toolbar toolbar,
      CustomTextView inboxText1, CustomTextView inboxText2, CustomTextView inboxText3,
      CustomTextView inboxText4, CustomTextView inboxText5, CustomTextView inboxText6,
      View inboxDivider1, View inboxDivider2, ViewPager2 pager, View inboxDivider3,
      View inboxDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.motionLayout = motionLayout;
    this.inboxIcon = inboxIcon;
    this.listLayout1 = listLayout1;
    this.listLayout2 = listLayout2;
    this.communicationList = communicationList;
    this.toolbar = toolbar;
    this.inboxText1 = inboxText1;
    this.inboxText2 = inboxText2;
    this.inboxText3 = inboxText3;
    this.inboxText4 = inboxText4;
    this.inboxText5 = inboxText5;
    this.inboxText6 = inboxText6;
    this.inboxDivider1 = inboxDivider1;
    this.inboxDivider2 = inboxDivider2;
    this.pager = pager;
    this.inboxDivider3 = inboxDivider3;
    this.inboxDivider4 = inboxDivider4;
  }

  public abstract void setViewModel(InboxCommunicationStructureViewModel viewModel);

  public static InboxCommunicationStructureFragmentBinding inflate(
      LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InboxCommunicationStructureFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<InboxCommunicationStructureFragmentBinding>inflateInternal(inflater, R.layout.fragment_inbox_communication_structure, null, false, component);
  }

  /**
   * Returns the field as it stands; it is null until assigned.
   */
  public InboxCommunicationStructureViewModel getViewModel() {
    return mViewModel;
  }
}
