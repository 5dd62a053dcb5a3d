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

        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            this.dataStoreHelperProvider = DoubleCheck.provider((Provider<DataStoreHelper>) () -> new DataStoreHelper(context()));
            this.stringHelperProvider = DoubleCheck.provider((Provider<StringHelper>) () -> new StringHelper(context()));
            this.internetUtilsProvider = DoubleCheck.provider((Provider<InternetUtils>) () -> new InternetUtils(context()));
            this.databaseProvider = DoubleCheck.provider((Provider<MFourMDataBase>) () -> DatabaseProvider.provide(context()));
            this.mastersDaoProvider = DoubleCheck.provider((Provider<MastersDAO>) () -> MastersDaoProvider.provide(databaseProvider.get()));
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
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), new ViewModelCBuilder(retainedC));
        }

        /** The class names of the view models ViewModelCImpl provides (one key provider each, in the same order). */
        @Override
        public Set<String> getViewModelKeys() {
            return SetBuilder.<String>withExpectedSize(0)
                    .build();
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

        /** The view models in the build, by class name; each provider makes a new one with its dependencies. */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return MapBuilder.<String, Provider<ViewModel>>withExpectedSize(0)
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
