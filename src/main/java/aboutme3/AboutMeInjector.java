/*
 * Declares the one injection entry point that the fragment's generated component is cast to.
 */
package aboutme3;

public interface AboutMeInjector {
    void inject(AboutMeFragment fragment);
}
