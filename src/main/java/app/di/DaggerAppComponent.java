package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MFourMDataBase;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.remote.*;
import com.renvofen.m4marry.data.remote.auth.AuthApi;
import com.renvofen.m4marry.data.remote.auth.AuthInterceptor_Factory;
import com.renvofen.m4marry.data.remote.auth.TokenAuthenticator_Factory;
import com.renvofen.m4marry.data.remote.register.RegisterApi;
import com.renvofen.m4marry.data.remote.register.RegisterInterceptor_Factory;
import com.renvofen.m4marry.data.repository.*;
import com.renvofen.m4marry.ui.main.royal.RoyalRepository;
import com.renvofen.m4marry.util.AppVersionUtils;
import com.renvofen.m4marry.util.EncryptUtil;
import com.renvofen.m4marry.util.EventBus;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils;
import app.di2.*;
import com.renvofen.m4marry.ui.main.splash.*;
import com.renvofen.m4marry.ui.main.intro.*;
import com.renvofen.m4marry.ui.main.login.*;
import com.renvofen.m4marry.ui.main.login.royale.WelcomeRoyaleViewModel;
import com.renvofen.m4marry.ui.main.landing.*;
import com.renvofen.m4marry.ui.main.networkerror.*;
import com.renvofen.m4marry.ui.main.home.*;
import com.renvofen.m4marry.ui.main.royal.*;
import app.coroutines.DependencyProvider;
import app.home.domain.HideCompleteSectionUseCase;
import app.home.domain.LoadSuccessStoriesUseCase;
import app.home.domain.ProfileCompletionStatusUseCase;
import app.home.domain.ShowOrHideCompleteSectionUseCase;
import app.welcome.WelcomeRoyaleFragment;
import app.welcome.WelcomeRoyaleInjector;
import app.welcome.WelcomeRoyaleViewModelClassName;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import com.renvofen.m4marry.util.InternetUtils;
import com.renvofen.m4marry.util.StringHelper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.di2.DatabaseProvider;
import app.di2.MastersDaoProvider;
import app.di.internal.MapBuilder;
import app.di.internal.SetBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The application's component tree, written by hand on the existing factories, providers and members-injectors
 * (no annotation processing runs): SingletonC → ActivityRetainedC → ActivityC → FragmentC, ActivityRetainedC →
 * ViewModelC, SingletonC → ServiceC. Each component implements the injector interfaces of the screens in the build;
 * the view-model component hands Hilt's factory its providers keyed by class name.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /** Application scope: one instance of each singleton binding. */
    public static final class SingletonCImpl extends ActivityComponentBase {
        private final ApplicationContextModule applicationContextModule;

        final Provider<DataStoreHelper> dataStoreHelperProvider;
        final Provider<StringHelper> stringHelperProvider;
        final Provider<InternetUtils> internetUtilsProvider;
        final Provider<MFourMDataBase> databaseProvider;
        final Provider<MastersDAO> mastersDaoProvider;
        final Provider<EncryptUtil> encryptUtilProvider;
        final Provider<EventBus> eventBusProvider;
        final Provider<AppVersionUtils> appVersionUtilsProvider;
        final Provider<CoroutineScope> appScopeProvider;
        final Provider<SignatureRepository> signatureRepositoryProvider;
        /** Device signature, no token: the client of the APIs AuthRepository itself calls. */
        final Provider<OkHttpClient> defaultClientProvider;
        final Provider<AuthApi> authApiProvider;
        final Provider<CommonApi> commonApiProvider;
        final Provider<AuthRepository> authRepositoryProvider;
        /** Token and refresh through AuthRepository: the member's APIs. */
        final Provider<OkHttpClient> authClientProvider;
        final Provider<OkHttpClient> registerClientProvider;
        final Provider<RegisterApi> registerApiProvider;
        final Provider<IncompleteProfileApi> incompleteProfileApiProvider;
        final Provider<MyAccountApi> myAccountApiProvider;
        final Provider<MyAlbumApi> myAlbumApiProvider;
        final Provider<ProfileApi> profileApiProvider;
        final Provider<InboxApi> inboxApiProvider;
        final Provider<HomeApi> homeApiProvider;
        final Provider<MatchesApi> matchesApiProvider;
        final Provider<SearchApi> searchApiProvider;
        final Provider<FCmApi> fcmApiProvider;
        final Provider<RoyalDashboardApi> royalDashboardApiProvider;
        final Provider<AwsApi> awsApiProvider;
        final Provider<AwsUploadUtils> awsUploadUtilsProvider;
        final Provider<SplashRepository> splashRepositoryProvider;
        final Provider<CommonRepository> commonRepositoryProvider;
        final Provider<RegisterRepository> registerRepositoryProvider;
        final Provider<ProfileRepository> profileRepositoryProvider;
        final Provider<HomeRepository> homeRepositoryProvider;
        final Provider<FcmRepository> fcmRepositoryProvider;
        final Provider<MyAccountRepository> myAccountRepositoryProvider;
        final Provider<RoyalRepository> royalRepositoryProvider;

        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            this.dataStoreHelperProvider = DoubleCheck.provider((Provider<DataStoreHelper>) () -> new DataStoreHelper(context()));
            this.stringHelperProvider = DoubleCheck.provider((Provider<StringHelper>) () -> new StringHelper(context()));
            this.internetUtilsProvider = DoubleCheck.provider((Provider<InternetUtils>) () -> new InternetUtils(context()));
            this.databaseProvider = DoubleCheck.provider((Provider<MFourMDataBase>) () -> DatabaseProvider.provide(context()));
            this.mastersDaoProvider = DoubleCheck.provider((Provider<MastersDAO>) () -> MastersDaoProvider.provide(databaseProvider.get()));
            this.encryptUtilProvider = DoubleCheck.provider((Provider<EncryptUtil>) () -> EncryptUtilProvider.provide(dataStoreHelperProvider.get()));
            this.eventBusProvider = DoubleCheck.provider((Provider<EventBus>) EventBusProvider::provide);
            this.appVersionUtilsProvider = DoubleCheck.provider((Provider<AppVersionUtils>) () -> new AppVersionUtils(context()));
            this.appScopeProvider = DoubleCheck.provider((Provider<CoroutineScope>) CoroutineModule.INSTANCE::provideCoroutineScope);
            this.signatureRepositoryProvider = DoubleCheck.provider((Provider<SignatureRepository>) () -> SignatureRepository_Factory.newInstance(
                    dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), encryptUtilProvider.get()));
            this.defaultClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> DeviceSignatureClientProvider.provide(
                    LocalizationInterceptor_Factory.newInstance(context()), ErrorHandlerInterceptor_Factory.newInstance(context()),
                    DeviceSignatureInterceptor_Factory.newInstance(signatureRepositoryProvider.get())));
            this.authApiProvider = DoubleCheck.provider((Provider<AuthApi>) () -> AuthApiProvider.provide(defaultClientProvider.get()));
            this.commonApiProvider = DoubleCheck.provider((Provider<CommonApi>) () -> CommonApiProvider.provide(defaultClientProvider.get()));
            this.authRepositoryProvider = DoubleCheck.provider((Provider<AuthRepository>) () -> AuthRepository_Factory.newInstance(
                    authApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    encryptUtilProvider.get()));
            this.authClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> OkHttpClientProvider.provide(
                    AuthInterceptor_Factory.newInstance(authRepositoryProvider.get()), ErrorHandlerInterceptor_Factory.newInstance(context()),
                    LocalizationInterceptor_Factory.newInstance(context()), TokenAuthenticator_Factory.newInstance(authRepositoryProvider.get())));
            this.registerClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> RegisterClientProvider.provide(
                    RegisterInterceptor_Factory.newInstance(authRepositoryProvider.get()), LocalizationInterceptor_Factory.newInstance(context()),
                    ErrorHandlerInterceptor_Factory.newInstance(context()),
                    DeviceSignatureInterceptor_Factory.newInstance(signatureRepositoryProvider.get())));
            this.registerApiProvider = DoubleCheck.provider((Provider<RegisterApi>) () -> RegisterApiProvider.provide(registerClientProvider.get()));
            this.incompleteProfileApiProvider = DoubleCheck.provider((Provider<IncompleteProfileApi>) () -> IncompleteProfileApiProvider.provide(registerClientProvider.get()));
            this.myAccountApiProvider = DoubleCheck.provider((Provider<MyAccountApi>) () -> MyAccountApiProvider.provide(authClientProvider.get()));
            this.myAlbumApiProvider = DoubleCheck.provider((Provider<MyAlbumApi>) () -> MyAlbumApiProvider.provide(authClientProvider.get()));
            this.profileApiProvider = DoubleCheck.provider((Provider<ProfileApi>) () -> ProfileApiProvider.provide(authClientProvider.get()));
            this.inboxApiProvider = DoubleCheck.provider((Provider<InboxApi>) () -> InboxApiProvider.provide(authClientProvider.get()));
            this.homeApiProvider = DoubleCheck.provider((Provider<HomeApi>) () -> HomeApiProvider.provide(authClientProvider.get()));
            this.matchesApiProvider = DoubleCheck.provider((Provider<MatchesApi>) () -> MatchesApiProvider.provide(authClientProvider.get()));
            this.searchApiProvider = DoubleCheck.provider((Provider<SearchApi>) () -> SearchApiProvider.provide(authClientProvider.get()));
            this.fcmApiProvider = DoubleCheck.provider((Provider<FCmApi>) () -> FcmApiProvider.provide(authClientProvider.get()));
            this.royalDashboardApiProvider = DoubleCheck.provider((Provider<RoyalDashboardApi>) () -> RoyalDashboardApiProvider.provide(authClientProvider.get()));
            this.awsApiProvider = DoubleCheck.provider((Provider<AwsApi>) () -> AwsApiProvider.provide(authClientProvider.get()));
            this.awsUploadUtilsProvider = DoubleCheck.provider((Provider<AwsUploadUtils>) () -> new AwsUploadUtils(context(),
                    CoroutineModule.INSTANCE.provideMainDispatcher(), awsApiProvider.get()));
            this.splashRepositoryProvider = DoubleCheck.provider((Provider<SplashRepository>) () -> SplashRepository_Factory.newInstance(
                    authApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), encryptUtilProvider.get(),
                    mastersDaoProvider.get(), io(), appScopeProvider.get()));
            this.commonRepositoryProvider = DoubleCheck.provider((Provider<CommonRepository>) () -> CommonRepository_Factory.newInstance(
                    commonApiProvider.get(), myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    appScopeProvider.get()));
            this.registerRepositoryProvider = DoubleCheck.provider((Provider<RegisterRepository>) () -> RegisterRepository_Factory.newInstance(
                    registerApiProvider.get(), incompleteProfileApiProvider.get(), commonApiProvider.get(), myAlbumApiProvider.get(),
                    myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), awsUploadUtilsProvider.get(),
                    encryptUtilProvider.get()));
            this.profileRepositoryProvider = DoubleCheck.provider((Provider<ProfileRepository>) () -> ProfileRepository_Factory.newInstance(
                    profileApiProvider.get(), inboxApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.homeRepositoryProvider = DoubleCheck.provider((Provider<HomeRepository>) () -> HomeRepository_Factory.newInstance(
                    homeApiProvider.get(), myAccountApiProvider.get(), profileApiProvider.get(), commonApiProvider.get(),
                    matchesApiProvider.get(), searchApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    appScopeProvider.get()));
            this.fcmRepositoryProvider = DoubleCheck.provider((Provider<FcmRepository>) () -> FcmRepository_Factory.newInstance(
                    commonApiProvider.get(), fcmApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.myAccountRepositoryProvider = DoubleCheck.provider((Provider<MyAccountRepository>) () -> MyAccountRepository_Factory.newInstance(
                    myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), encryptUtilProvider.get()));
            this.royalRepositoryProvider = DoubleCheck.provider((Provider<RoyalRepository>) () -> new RoyalRepository(
                    dataStoreHelperProvider.get(), mastersDaoProvider.get(), royalDashboardApiProvider.get(), commonApiProvider.get(),
                    myAccountApiProvider.get(), io()));
        }

        CoroutineDispatcher io() {
            return CoroutineModule.INSTANCE.provideIoDispatcher();
        }

        Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        @Override
        public void inject(MFourMarryApp mFourMarryApp) {
            AppMembersInjector.setDataStoreHelper(mFourMarryApp, dataStoreHelperProvider.get());
            AppMembersInjector.setStringHelper(mFourMarryApp, stringHelperProvider.get());
        }

        @Override
        public MastersDAO mastersDao() {
            return mastersDaoProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return () -> new ActivityRetainedCImpl(this);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this);
        }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        final SingletonCImpl singletonC;
        private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider((Provider<ActivityRetainedLifecycle>)
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedCImpl retainedC;
        private Activity activity;

        ActivityCBuilder(ActivityRetainedCImpl retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityCImpl build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(retainedC, activity);
        }
    }

    /** Activity scope. Implements the injectors of app/di/ActivityEntryPointBase for the activities in the build. */
    public static final class ActivityCImpl implements
            dagger.hilt.android.components.ActivityComponent,
            SplashActivityComponent, IntroScreenActivityInjector, LoginActivityComponent, LandingActivityComponent,
            NetworkErrorActivityComponent, HomeActivityComponent, RoyalDashboardActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        final SingletonCImpl singletonC;
        final ActivityRetainedCImpl retainedC;
        final Activity activity;

        ActivityCImpl(ActivityRetainedCImpl retainedC, Activity activity) {
            this.singletonC = retainedC.singletonC;
            this.retainedC = retainedC;
            this.activity = activity;
        }

        @Override
        public void injectActivity(SplashActivity activity) {
            SplashActivityMembersInjector.injectDependency(activity, ActivityHelperProvider.provide(this.activity));
            SplashActivityMembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
            SplashActivityMembersInjector.injectExecutor(activity, ExecutorServiceProvider.provide());
            SplashActivityMembersInjector.injectStringHelper(activity, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectActivity(IntroScreenActivity activity) {
            IntroScreenActivityMembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectLoginActivity(LoginActivity activity) {
        }

        @Override
        public void injectActivity(LandingActivity activity) {
        }

        @Override
        public void injectNetworkErrorActivity(NetworkErrorActivity activity) {
        }

        @Override
        public void injectHomeActivity(HomeActivity activity) {
            HomeActivity_MembersInjector.injectEventBus(activity, singletonC.eventBusProvider.get());
            HomeActivity_MembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectActivity(RoyalDashboardActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), new ViewModelCBuilder(retainedC));
        }

        /** The class names of the view models ViewModelCImpl provides (one key provider each, in the same order). */
        @Override
        public Set<String> getViewModelKeys() {
            SetBuilder<String> keys = SetBuilder.<String>withExpectedSize(ViewModelCImpl.KEYS.length);
            for (String key : ViewModelCImpl.KEYS) {
                keys.add(key);
            }
            return keys.build();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(retainedC);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            throw new UnsupportedOperationException("no view component in this application");
        }
    }

    static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final ActivityCImpl activityC;
        private Fragment fragment;

        FragmentCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(activityC, fragment);
        }
    }

    /** Fragment scope. Implements the injectors of app/di/ViewModelComponentBase for the fragments in the build. */
    public static final class FragmentCImpl implements
            dagger.hilt.android.components.FragmentComponent,
            IntroScreenFragmentInjector, WelcomeFragmentComponent, LoginFragmentComponent, ForgotPasswordFragmentComponent,
            WelcomeRoyaleInjector, LandingFragmentComponent, LandingDetailFragmentComponent, HomeSubFragmentComponent,
            RoyalHomeFragmentComponent, app.verify.ContactAndEmailFragmentInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        final SingletonCImpl singletonC;
        final ActivityCImpl activityC;
        final Fragment fragment;

        FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
            this.singletonC = activityC.singletonC;
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectFragment(IntroFragment fragment) {
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            LoginFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
            LoginFragmentMembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
        }

        @Override
        public void inject(WelcomeRoyaleFragment fragment) {
        }

        @Override
        public void injectFragment(GDPRPolicyFragment fragment) {
            LandingFragmentInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
            LandingFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectDetailFragment(PhoneVerificationFragment fragment) {
            LandingDetailFragmentInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
            LandingDetailFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectSubFragment(HomeFragment fragment) {
            HomeSubFragment_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
            HomeSubFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(RoyalDashboardFragment fragment) {
            RoyalHomeFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(app.verify.VerifyMyAccountOtpFragment fragment) {
        }
    }

    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final ActivityRetainedCImpl retainedC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(ActivityRetainedCImpl retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(retainedC, savedStateHandle);
        }
    }

    /** View-model scope: the map Hilt's view-model factory creates view models from. */
    public static final class ViewModelCImpl extends SingletonEntryPointBase {
        final SingletonCImpl singletonC;
        final SavedStateHandle savedStateHandle;

        ViewModelCImpl(ActivityRetainedCImpl retainedC, SavedStateHandle savedStateHandle) {
            this.singletonC = retainedC.singletonC;
            this.savedStateHandle = savedStateHandle;
        }

        /** The class names of the view models below, as their key providers give them. */
        static final String[] KEYS = {
                SplashViewModelKeyProvider.viewModelKey(), IntroScreenViewModelNames.getViewModelClassName(),
                LoginActivityViewModelKeyProvider.getKey(), WelcomeViewModelKeyProvider.getKey(),
                LoginViewModelKeyProvider.getKey(), ForgotPasswordViewModelKeyProvider.getKey(),
                WelcomeRoyaleViewModelClassName.getClassName(), LandingViewModelClassName.getClassName(),
                NoInternetViewModelKeyProvider.viewModelKey(), HomeViewModelKeyProvider.getKey(), HomeFragmentViewModelKeyProvider.getKey(),
                RoyalHomeViewModelKeyProvider.key(), app.verify.ContactAndEmailViewModelKey.key()};

        /** The view models in the build, by class name; each provider makes a new one with its dependencies. */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            SingletonCImpl s = singletonC;
            return MapBuilder.<String, Provider<ViewModel>>withExpectedSize(KEYS.length)
                    .put(KEYS[0], () -> {
                        SplashViewModel vm = SplashViewModelFactory.newInstance(s.dataStoreHelperProvider.get(),
                                s.splashRepositoryProvider.get(), s.authRepositoryProvider.get(), s.appVersionUtilsProvider.get());
                        SplashViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        SplashViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[1], () -> {
                        IntroScreenViewModel vm = IntroScreenViewModelFactory.createViewModel(s.authRepositoryProvider.get(),
                                CoroutineModule.INSTANCE.provideDefaultDispatcher(), CoroutineModule.INSTANCE.provideMainDispatcher());
                        IntroScreenViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        IntroScreenViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        IntroScreenViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        return vm;
                    })
                    .put(KEYS[2], () -> new LoginActivityViewModel(s.authRepositoryProvider.get(), s.dataStoreHelperProvider.get()))
                    .put(KEYS[3], () -> {
                        WelcomeViewModel vm = WelcomeViewModelProvider.createWelcomeViewModel(s.authRepositoryProvider.get(),
                                s.commonRepositoryProvider.get(), s.splashRepositoryProvider.get());
                        WelcomeViewModelMembersInjector.injectService(vm, s.stringHelperProvider.get());
                        WelcomeViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[4], () -> new LoginViewModel(s.authRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(),
                            CoroutineModule.INSTANCE.provideMainDispatcher(), s.dataStoreHelperProvider.get(),
                            s.commonRepositoryProvider.get(), s.internetUtilsProvider.get(), s.encryptUtilProvider.get(),
                            s.stringHelperProvider.get(), s.appVersionUtilsProvider.get()))
                    .put(KEYS[5], () -> new ForgotPasswordViewModel(s.commonRepositoryProvider.get(), s.stringHelperProvider.get(),
                            s.internetUtilsProvider.get()))
                    .put(KEYS[6], () -> new WelcomeRoyaleViewModel(s.authRepositoryProvider.get()))
                    .put(KEYS[7], () -> {
                        LandingViewModel vm = LandingViewModelFactory.newInstance(s.registerRepositoryProvider.get(),
                                s.commonRepositoryProvider.get(), s.profileRepositoryProvider.get(),
                                new DependencyProvider(), s.dataStoreHelperProvider.get());
                        LandingViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        LandingViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[8], () -> new NoInternetViewModel(s.authRepositoryProvider.get(), s.internetUtilsProvider.get(),
                            s.stringHelperProvider.get()))
                    .put(KEYS[9], () -> {
                        HomeRepository home = s.homeRepositoryProvider.get();
                        HomeViewModel vm = new HomeViewModel(s.stringHelperProvider.get(), s.fcmRepositoryProvider.get(),
                                s.dataStoreHelperProvider.get(), home, s.mastersDaoProvider.get(), s.appVersionUtilsProvider.get(),
                                s.eventBusProvider.get(), new DependencyProvider(),
                                new LoadSuccessStoriesUseCase(home, s.internetUtilsProvider.get(), s.stringHelperProvider.get()),
                                new HideCompleteSectionUseCase(s.dataStoreHelperProvider.get(), home),
                                new ShowOrHideCompleteSectionUseCase(s.dataStoreHelperProvider.get(), home),
                                new ProfileCompletionStatusUseCase(s.internetUtilsProvider.get(), s.stringHelperProvider.get(),
                                        s.dataStoreHelperProvider.get(), home));
                        HomeViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        HomeViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        return vm;
                    })
                    .put(KEYS[10], () -> new HomeFragmentViewModel(s.dataStoreHelperProvider.get(), s.homeRepositoryProvider.get(),
                            s.mastersDaoProvider.get(), s.eventBusProvider.get(), s.io()))
                    .put(KEYS[11], () -> new RoyalHomeViewModel(s.dataStoreHelperProvider.get(), s.royalRepositoryProvider.get(),
                            s.mastersDaoProvider.get(), s.myAccountRepositoryProvider.get(), s.homeRepositoryProvider.get(),
                            s.stringHelperProvider.get(), s.internetUtilsProvider.get(), s.appVersionUtilsProvider.get(),
                            s.commonRepositoryProvider.get()))
                    .put(app.verify.ContactAndEmailViewModelKey.key(), () -> {
                        com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel vm =
                                new com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel(
                                        s.myAccountRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        vm.internetUtils = s.internetUtilsProvider.get();
                        vm.stringHelper = s.stringHelperProvider.get();
                        return vm;
                    })
                    .build();
        }
    }

    static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final SingletonCImpl singletonC;
        private Service service;

        ServiceCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceCImpl build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

    /** Service scope. Implements the injectors of app/di/ServiceComponentBase for the services in the build. */
    public static final class ServiceCImpl implements
            dagger.hilt.android.components.ServiceComponent,
            dagger.hilt.internal.GeneratedComponent {
        final SingletonCImpl singletonC;
        final Service service;

        ServiceCImpl(SingletonCImpl singletonC, Service service) {
            this.singletonC = singletonC;
            this.service = service;
        }
    }
}
