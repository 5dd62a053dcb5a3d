package app.verify;

public final class ContactAndEmailViewModelKey implements od.a_2 {
    public static String key() {
        // Derived from the name string, so it changes whenever that string changes.
        return md.d_2.d(ContactAndEmailViewModelName.name());
    }
}
