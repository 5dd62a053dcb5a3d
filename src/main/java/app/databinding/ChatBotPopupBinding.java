/*
 * Exposes the close button, bot avatar and WebView of the chatbot_popup layout, and lets a
 * subclass bind a ChatBotViewModel to them through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.chatbot.ChatBotViewModel;

public abstract class ChatBotPopupBinding extends ViewDataBinding {

  public final ImageView botAvatar;

  public final ImageView closeButton;

  public final WebView webView;

  protected ChatBotViewModel mViewModel;

  /**
   * The two ImageViews arrive as closeButton then botAvatar; swapping them compiles but wires the
   * wrong views.
   */
  protected ChatBotPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView botAvatar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.botAvatar = botAvatar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ChatBotViewModel viewModel);

  @NonNull
  public static ChatBotPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBotPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so whatever shows the popup must add getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatbot_popup, null, false, component);
  }
}
