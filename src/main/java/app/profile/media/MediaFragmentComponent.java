package app.profile.media;

/**
 * ProtectedMediaHiltFragment.inject() casts its component to this type and passes the fragment here.
 */
public interface MediaFragmentComponent {
    void injectProtectedMediaFragment(ProtectedMediaFragment protectedMediaFragment);
}
