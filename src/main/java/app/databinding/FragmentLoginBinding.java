/*
 * Concrete binding for the login screen. It resolves the layout's views by slot index, two-way
 * binds the email, password and mobile inputs to a LoginViewModel, and sends four click sources
 * through one onItemClick switch. Setting the view model raises dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes view model
 * values into the inputs, while the inverse listeners carry user edits back to the view model.
 * Listener wiring that depends on nothing but this binding runs only when bit 0x2, set by
 * invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.LoginViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;
import com.renvofen.m4marry.util.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields and mLoginViewModel come from LoginFragmentBinding. Implementing
 * ItemClickCallback lets each ClickListener call back into onItemClick with its own source id.
 */
public class FragmentLoginBinding extends LoginFragmentBinding implements ClickListener.ItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot numbers in the array that mapBindings fills. Slots 8 to 30 are found
   * this way, for views that have no binding expressions.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root view, taken from slot 0.
   */
  private final ConstraintLayout containerLayout;

  /**
   * Each callback pairs this binding with a fixed source id from 1 to 4. The field numbers do not
   * follow screen order: mCallback3 goes to the back button, mCallback1 to titleText, mCallback4
   * to subtitleText and mCallback2 to signupText.
   */
  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback3;

  // Cached watcher forwarding mobile number text changes to the view model
  private ViewModelTextWatcher mViewModelTextWatcher;

  /**
   * Runs when emailInput's text changes and copies the text to setUsername. While no view model is
   * set, the edit is not stored anywhere.
   */
  private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
      LoginViewModel loginViewModel = mLoginViewModel;
      boolean loginViewModelJavaLangObjectNull = false;

      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {
        loginViewModel.setUsername(callbackArg_0);
      }
    }
  };
  /**
   * Copies each change in passwordInput to setPassword, and only does so once a view model is
   * present.
   */
  private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      boolean loginViewModelJavaLangObjectNull = false;
      LoginViewModel loginViewModel = mLoginViewModel;

      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {
        loginViewModel.setPassword(callbackArg_0);
      }
    }
  };
  /**
   * Copies each change in mobileInput to setMobileNumber. This runs alongside
   * ViewModelTextWatcher, which receives the same edits through onTextChanged.
   */
  private InverseBindingListener mobileInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileInput);
      boolean loginViewModelJavaLangObjectNull = false;
      LoginViewModel loginViewModel = mLoginViewModel;

      loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
      if (loginViewModelJavaLangObjectNull) {
        loginViewModel.setMobileNumber(callbackArg_0);
      }
    }
  };

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The field starts at -1,
   * with all bits set, but the constructor's invalidateAll replaces that with 0x2 before any bind
   * runs.
   */
  private long mDirtyFlags = -1;

  public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 31-slot array. Slots 8 to 30 come from sViewsWithIds,
    // and the lower slots come from views the layout marks for binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot that mapBindings gave that view. The casts follow the parent
    // constructor's parameter order, so the slot numbers here are not sequential.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (CustomEditText) bindings[4]
        , (CustomEditText) bindings[2]
        , (CustomEditText) bindings[1]
        , (CircleImageView) bindings[16]
        , (ImageView) bindings[27]
        , (ImageView) bindings[19]
        , (ImageView) bindings[15]
        , (ImageView) bindings[10]
        , (MotionLayout) bindings[9]
        , (ConstraintLayout) bindings[25]
        , (TextInputLayout) bindings[24]
        , (NestedScrollView) bindings[8]
        , (TextInputLayout) bindings[22]
        , (ProgressBar) bindings[28]
        , (RoundedView) bindings[14]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[20]
        , (CustomTextView) bindings[21]
        , (CustomTextView) bindings[18]
        , (CustomTextView) bindings[17]
        , (CustomTextView) bindings[11]
        , (View) bindings[13]
        , (View) bindings[30]
        , (View) bindings[26]
        , (View) bindings[29]
        , (View) bindings[23]
        );
    // Clears the marker tags the binding library used to find these views, so the tags are free
    // once the views are resolved.
    this.backButton.setTag(null);
    this.emailInput.setTag(null);
    this.passwordInput.setTag(null);
    this.mobileInput.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.signupText.setTag(null);
    // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // The four callbacks must exist before the first executeBindings attaches them; invalidateAll
    // below only schedules that bind.
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    mCallback1 = new ClickListener(this, 1);
    mCallback3 = new ClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit. Because 0x2 & 0x3 is nonzero, the next bind runs the value
      // blocks as well as the listener block.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 261 is the id that setViewModel handles. Any other id returns false, which tells the caller
    // this layout has no such variable.
    if (261 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(LoginViewModel ViewModel) {
    // The model is stored before the dirty bit is raised, so the bind that the bit triggers reads
    // the new model.
    this.mLoginViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 261 changed.
    notifyPropertyChanged(261);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes a local field count of 0, so no observable field is registered and no
    // field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. A setViewModel call that races with this
    // method then sets a fresh bit that triggers another bind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String loginViewModelPassword = null;
    boolean loginViewModelJavaLangObjectNull = false;
    LoginViewModel loginViewModel = mLoginViewModel;
    String loginViewModelUsername = null;
    String loginViewModelMobileNo = null;
    ViewModelTextWatcher loginViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelOjViewModelMobileErrorTextWatcher = null;

    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
    // Worked example: after setViewModel alone the flags are 0x1. This block reads the values and
    // the later 0x3 block applies them, while the 0x2 listener block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        if (loginViewModelJavaLangObjectNull) {
          // One watcher is reused across binds; setValue swaps the view model it forwards to
          // instead of a new watcher being built each time.
          if (mViewModelTextWatcher == null) {
            mViewModelTextWatcher = new ViewModelTextWatcher();
          }
          // setValue returns null only for a null model. This branch runs only with a non-null
          // model, so here it returns the watcher itself.
          loginViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelOjViewModelMobileErrorTextWatcher = mViewModelTextWatcher.setValue(loginViewModel);
          loginViewModelPassword = loginViewModel.getPassword();
          loginViewModelUsername = loginViewModel.getUsername();
          loginViewModelMobileNo = loginViewModel.getMobileNumber();
        }
    }
    // Wires listeners that never change, so they are attached only when invalidateAll has set bit
    // 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setDebounceListener(this.backButton, mCallback3);
      // Only the after-change slot gets a listener; the before-change and on-change slots are left
      // null for the email and password inputs.
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
      BindingAdapters.setDebounceListener(this.titleText, mCallback1);
      BindingAdapters.setDebounceListener(this.subtitleText, mCallback4);
      BindingAdapters.setDebounceListener(this.signupText, mCallback2);
    }
    // With a null view model, the three strings stay null and are still passed on, and the mobile
    // watcher's text-changed slot gets null.
    if ((dirtyFlags & 0x3L) != 0) {
      // When the new text differs from what the view shows, setting it fires the listener attached
      // above, which passes the same value back to the view model's setter.
      TextViewBindingAdapter.setText(this.emailInput, loginViewModelUsername);
      TextViewBindingAdapter.setText(this.passwordInput, loginViewModelPassword);
      TextViewBindingAdapter.setText(this.mobileInput, loginViewModelMobileNo);
      // The mobile input gets two things: the view model watcher for onTextChanged and the inverse
      // listener for after-change. setTextWatcher replaces any pair attached earlier, so repeated
      // binds do not stack watchers.
      TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, loginViewModelAndroidxDatabindingViewDataBindingSafeUnboxViewModelOjViewModelMobileErrorTextWatcher, null, mobileInputandroidTextAttrChanged);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    LoginViewModel loginViewModel = mLoginViewModel;
    boolean loginViewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
          loginViewModel.goToPage3();
        }
        break;
      }
      case 2: {
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
          loginViewModel.goToPage6();
        }
        break;
      }
      case 3: {
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
          loginViewModel.goToPage1();
        }
        break;
      }
      case 4: {
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
          loginViewModel.onLoginButtonClick();
        }
        break;
      }
    }
  }

  /**
   * Forwards the mobile input's onTextChanged to onEmailOrUsernameChanged on the stored view
   * model. value must be non-null whenever the text changes.
   */
  public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        private LoginViewModel value;
        public ViewModelTextWatcher setValue(LoginViewModel viewModel) {
            this.value = viewModel;
            // Returning null for a null model lets the caller attach no watcher at all, instead of
            // one with no view model to forward to.
            return (viewModel == null? null : this);
        }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
     { this.value.onEmailOrUsernameChanged(s, start, before, count);
    }
       }

  static {
    // The layout has no included layouts, so mapBindings creates no nested bindings.
    sIncludes = null;
    // The numbers are fixed slot indexes into the bindings array. Changing one means changing the
    // matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    int _viewBindingId_lyt_scroll = R.id.lyt_scroll;
    sViewsWithIds.put(_viewBindingId_lyt_scroll, 8);
    int _viewBindingId_lyt_content = R.id.lyt_content;
    sViewsWithIds.put(_viewBindingId_lyt_content, 9);
    int _viewBindingId_iv_logo = R.id.iv_logo;
    sViewsWithIds.put(_viewBindingId_iv_logo, 10);
    int _viewBindingId_txt_title = R.id.txt_title;
    sViewsWithIds.put(_viewBindingId_txt_title, 11);
    int _viewBindingId_txt_desc = R.id.txt_desc;
    sViewsWithIds.put(_viewBindingId_txt_desc, 12);
    int _viewBindingId_view_image_margin = R.id.view_image_margin;
    sViewsWithIds.put(_viewBindingId_view_image_margin, 13);
    int _viewBindingId_roundedView2 = R.id.roundedView2;
    sViewsWithIds.put(_viewBindingId_roundedView2, 14);
    int _viewBindingId_img_welcome = R.id.img_welcome;
    sViewsWithIds.put(_viewBindingId_img_welcome, 15);
    int _viewBindingId_img_chatbot = R.id.img_chatbot;
    sViewsWithIds.put(_viewBindingId_img_chatbot, 16);
    int _viewBindingId_txt_sub_title = R.id.txt_sub_title;
    sViewsWithIds.put(_viewBindingId_txt_sub_title, 17);
    int _viewBindingId_txt_sub_desc = R.id.txt_sub_desc;
    sViewsWithIds.put(_viewBindingId_txt_sub_desc, 18);
    int _viewBindingId_img_select_mobile = R.id.img_select_mobile;
    sViewsWithIds.put(_viewBindingId_img_select_mobile, 19);
    int _viewBindingId_txt_select_mobile = R.id.txt_select_mobile;
    sViewsWithIds.put(_viewBindingId_txt_select_mobile, 20);
    int _viewBindingId_txt_select_username = R.id.txt_select_username;
    sViewsWithIds.put(_viewBindingId_txt_select_username, 21);
    int _viewBindingId_lyt_username = R.id.lyt_username;
    sViewsWithIds.put(_viewBindingId_lyt_username, 22);
    int _viewBindingId_view_margin_password = R.id.view_margin_password;
    sViewsWithIds.put(_viewBindingId_view_margin_password, 23);
    int _viewBindingId_lyt_password = R.id.lyt_password;
    sViewsWithIds.put(_viewBindingId_lyt_password, 24);
    int _viewBindingId_lyt_input = R.id.lyt_input;
    sViewsWithIds.put(_viewBindingId_lyt_input, 25);
    int _viewBindingId_view_line_input = R.id.view_line_input;
    sViewsWithIds.put(_viewBindingId_view_line_input, 26);
    int _viewBindingId_img_go = R.id.img_go;
    sViewsWithIds.put(_viewBindingId_img_go, 27);
    int _viewBindingId_progress = R.id.progress;
    sViewsWithIds.put(_viewBindingId_progress, 28);
    int _viewBindingId_view_margin_bottom = R.id.view_margin_bottom;
    sViewsWithIds.put(_viewBindingId_view_margin_bottom, 29);
    int _viewBindingId_view_line_bottom = R.id.view_line_bottom;
    sViewsWithIds.put(_viewBindingId_view_line_bottom, 30);
  }
}
