/*
 * Checks that view models fetched through an activity's ViewModelProvider are built with the
 * component's repositories and are cached per activity. It also checks that every entry of the
 * generated view-model map builds an instance of the class named by its key. The activity is
 * created first, so its default factory is the one wired to the component.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.login.LoginViewModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import javax.inject.Provider;

/** An activity's default view-model factory is Hilt's: it creates view models from the component's map. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    @Test
    public void viewModelsGetTheComponentsRepositories() {
        DaggerAppComponent.SingletonCImpl component = (DaggerAppComponent.SingletonCImpl)
                ((MFourMarryApp) RuntimeEnvironment.getApplication()).generatedComponent();
        // The activity serves as the ViewModelStoreOwner; building it through Robolectric runs its
        // onCreate, so its default factory is ready before the first get.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();

        LoginViewModel login = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertSame(component.authRepositoryProvider.get(), login.get_repository());
        // A second provider over the same activity must return the cached instance, so the
        // activity's store keeps one LoginViewModel.
        assertSame(login, new ViewModelProvider(activity).get(LoginViewModel.class));

        MyAccountViewModel account = new ViewModelProvider(activity).get(MyAccountViewModel.class);
        assertSame(component.myAccountRepositoryProvider.get(), account.getAccountRepository());

        // Every view model of the map is made by its entry, under the key of its own class.
        Map<String, Provider<ViewModel>> map = new DaggerAppComponent.ViewModelCImpl(
                new DaggerAppComponent.ActivityRetainedCImpl(component), new SavedStateHandle()).getHiltViewModelMap();
        for (Map.Entry<String, Provider<ViewModel>> e : map.entrySet()) {
            // Comparing the key with the built object's class name catches a key wired to the
            // wrong provider, for example a LoginViewModel key whose provider builds
            // MyAccountViewModel.
            assertEquals(e.getKey(), e.getValue().get().getClass().getName());
        }
    }
}
