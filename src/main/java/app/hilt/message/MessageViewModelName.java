package app.hilt.message;

public final class MessageViewModelName {
  /** Returns the fully qualified class name of the message view model. */
  public static String getClassName() {
    // MessageViewModelKey returns this string. It must match the view model's fully qualified name
    // if that class moves.
    return "com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel";
  }
}
