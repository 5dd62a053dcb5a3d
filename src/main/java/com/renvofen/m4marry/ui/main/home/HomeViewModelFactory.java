/*
 * Builds a HomeViewModel from twelve ready-made dependencies through one static create(); with no
 * providers and no get(), callers must obtain every repository, helper and use case themselves.
 */
package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.repository.FcmRepository;
import com.renvofen.m4marry.data.repository.HomeRepository;
import com.renvofen.m4marry.util.AppVersionUtils;
import com.renvofen.m4marry.util.EventBus;
import com.renvofen.m4marry.util.StringHelper;

import app.coroutines.DependencyProvider;

import app.home.domain.HideCompleteSectionUseCase;
import app.home.domain.LoadSuccessStoriesUseCase;
import app.home.domain.ProfileCompletionStatusUseCase;
import app.home.domain.ShowOrHideCompleteSectionUseCase;

import dagger.internal.Factory;

public final class HomeViewModelFactory {
  /**
   * The four use cases are the last parameters and reach the constructor in the order they arrive.
   */
  public static HomeViewModel create(StringHelper stringHelper, FcmRepository fcmRepository,
      DataStoreHelper dataStoreHelper, HomeRepository homeRepository, MastersDAO mastersDAO,
      AppVersionUtils appVersionUtils, EventBus eventBus, DependencyProvider dependencyProvider,
      LoadSuccessStoriesUseCase loadSuccessStories, HideCompleteSectionUseCase hideCompleteSection,
      ShowOrHideCompleteSectionUseCase showOrHideCompleteSection,
      ProfileCompletionStatusUseCase profileCompletionStatus) {
    // Every argument passes straight through in declaration order, with no null checks here.
    return new HomeViewModel(stringHelper, fcmRepository, dataStoreHelper, homeRepository, mastersDAO, appVersionUtils, eventBus, dependencyProvider, loadSuccessStories, hideCompleteSection, showOrHideCompleteSection, profileCompletionStatus);
  }
}
