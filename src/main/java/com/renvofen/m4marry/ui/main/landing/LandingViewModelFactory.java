/*
 * Builds a LandingViewModel from five dependencies, passed to its constructor in the order they
 * arrive; each call returns a new instance, and no providers or cached results are held, so the
 * caller supplies every dependency.
 */
package com.renvofen.m4marry.ui.main.landing;

import app.coroutines.DependencyProvider;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.repository.CommonRepository;
import com.renvofen.m4marry.data.repository.ProfileRepository;
import com.renvofen.m4marry.data.repository.RegisterRepository;

import dagger.internal.Factory;

public final class LandingViewModelFactory {

    public static LandingViewModel newInstance(
            RegisterRepository repository,
            CommonRepository commonRepository,
            ProfileRepository profileRepository,
            DependencyProvider dependencyProvider,
            DataStoreHelper dataStoreHelper) {
        return new LandingViewModel(repository, commonRepository, profileRepository, dependencyProvider, dataStoreHelper);
    }
}
