/*
 * Provides ContactViewViewModel's fully qualified class name, passed through Dagger's provision
 * null check before being returned.
 */
package contactview;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactViewViewModelEncodedName {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactViewViewModelClassName.getClassName());
  }
}
