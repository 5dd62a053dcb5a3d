package app.hilt.message;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

/**
 * Members injector for {@link MessageFragment}'s {@code StringHelper} field.
 */
public final class MessageHelperInjector {
  /**
   * Assigns the field directly, so stringHelper must be visible from this package.
   */
  public static void injectHelper(MessageFragment instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
