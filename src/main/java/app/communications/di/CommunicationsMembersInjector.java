package app.communications.di;

import cd.a_2;

import com.renvofen.m4marry.util.StringHelper;

/**
 * Assigns the field directly, so CommunicationsFragment2.stringHelper must stay accessible from
 * this package.
 */
public final class CommunicationsMembersInjector implements a_2<CommunicationsFragment2> {
  public static void injectStringHelper(CommunicationsFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
