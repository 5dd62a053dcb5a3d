/*
 * Contract through which AboutMeBaseFragment's component injects an AboutMeEditFragment.
 */
package aboutme2;

public interface AboutMeInjector {
    void inject(AboutMeEditFragment aboutMeEditFragment);
}
