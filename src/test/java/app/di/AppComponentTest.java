/*
 * Checks under Robolectric that the application declared in the manifest starts through the Dagger
 * component. The component's singleton DataStoreHelper is the one the app holds, the companion
 * instance points at the app, and the analytics tracker is enabled. The test body relies on the
 * app's own onCreate having run when Robolectric built the application.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.util.lens.LensTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.Lens;

/** The application named in the manifest starts through the hand-written component. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void applicationIsInjectedAndStartsTheTracker() {
        MFourMarryApp app = (MFourMarryApp) RuntimeEnvironment.getApplication();
        // The cast to SingletonCImpl exposes the provider fields, so the test can compare them by
        // identity with what the app was given.
        DaggerAppComponent.SingletonCImpl component = (DaggerAppComponent.SingletonCImpl) app.generatedComponent();

        assertNotNull(app.getDataStoreHelper());
        // Identity, not equality: provider.get() returning the very object the app holds shows the
        // app received the component's instance.
        assertSame(component.dataStoreHelperProvider.get(), app.getDataStoreHelper());
        assertSame(app, MFourMarryApp.Companion.getInstance());
        assertEquals("locale=en", app.getLocale());
        // No stored account type: the tracker stays on and Lens was initialised.
        assertTrue(LensTracker.INSTANCE.getEnable());
        assertNotNull(Lens.getInstance());
    }
}
