/*
 * Writes a StringHelper straight into a CommunicationsFragment2's stringHelper field, storing null
 * as given.
 */
package app.communications.di;

import dagger.MembersInjector;

import com.renvofen.m4marry.util.StringHelper;

public final class CommunicationsMembersInjector {
  public static void injectStringHelper(CommunicationsFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
