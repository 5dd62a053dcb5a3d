/*
 * Returns the contact-edit view model's fully qualified class name as a fixed string.
 */
package app.contactedit;

public final class ContactEditViewModelClassName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel";
  }
}
