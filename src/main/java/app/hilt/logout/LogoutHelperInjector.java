/*
 * Writes a given StringHelper straight into the _stringHelper field of an already built
 * LogoutBottomsheet.
 */
package app.hilt.logout;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class LogoutHelperInjector {
  public static void injectHelper(LogoutBottomsheet instance, StringHelper helper) {
    instance._stringHelper = helper;
  }
}
