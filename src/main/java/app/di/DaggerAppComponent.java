/*
 * Wires the app's shared services, HTTP clients, repositories and view models into a chain of
 * scoped objects that Hilt asks for when an application, activity, fragment, view model or service
 * is created. The Builder gives the singleton component its application context. That component
 * holds lazily built, once-only providers and hands out builders for the retained, activity,
 * fragment, view-model and service components, each of which keeps a reference back to the
 * singleton to reach those providers. Activities, fragments and services receive fields through
 * their inject methods, while view models are built on demand from a map keyed by class name.
 * Building the singleton only stores lambdas, so no client, database or repository exists until
 * something first asks for it.
 */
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

import aboutme2.AboutMeEditFragment;
import aboutme2.AboutMeViewModelFactory;
import aboutme2.AboutMeViewModelKey;
import aboutme2.AboutMeViewModel_MembersInjector;
import aboutme3.AboutMeFragment;
import aboutme3.AboutMeFragmentMembersInjector;
import aboutme3.AboutMeViewModelMembersInjector;
import activitylog.MyActivityFragment;
import activitylog.MyActivityViewModelFactory;
import activitylog.MyActivityViewModelKey;
import activitylog.MyActivityViewModel_MembersInjector;
import app.accountsettings.GeneralInfoFragment;
import app.accountsettings.GeneralInfoViewModelFactory;
import app.accountsettings.GeneralInfoViewModelKey;
import app.accountsettings.GeneralInfoViewModelMembersInjector;
import app.address.hilt.AddressEditFragment;
import app.address.hilt.AddressEditViewModelFactory;
import app.address.hilt.AddressEditViewModelMembersInjector;
import app.address.hilt.AddressEditViewModelNameProvider;
import app.albeto.PreferenceMatchFragment;
import app.albeto.PreferencesHelperMembersInjector;
import app.albeto.PreferencesMatchViewModelFactory;
import app.albeto.PreferencesMatchViewModelMembersInjector;
import app.albeto.PreferencesMatchViewModelNameProvider;
import app.blocked.di.BlockByIdFragment;
import app.blocked.di.BlockByIdViewModelFactory;
import app.blocked.di.BlockByIdViewModelMembersInjector;
import app.blocked.di.BlockedListFragmentMembersInjector;
import app.blocked.di.BlockedProfilesFragment;
import app.blocked.di.BlockedProfilesViewModelFactory;
import app.blocked.di.BlockedProfilesViewModelMembersInjector;
import app.bratanix.ActivityHelperMembersInjector;
import app.bratanix.BrataNixFragment;
import app.bratanix.FragmentHelperMembersInjector;
import app.bratanix.SisterEditFragment;
import app.communications.di.CommunicationsFragment;
import app.communications.di.CommunicationsFragment2;
import app.communications.di.CommunicationsMembersInjector;
import app.communications.di.CommunicationsViewModelFactory;
import app.communications.di.CommunicationsViewModelMembersInjector;
import app.contactedit.ContactEditFragment;
import app.contactedit.ContactEditStringHelperInjector;
import app.contactedit.ContactEditViewModelClassNameProvider;
import app.contactedit.ContactEditViewModelFactory;
import app.contactedit.ContactEditViewModelInjector;
import app.contacts.ContactsViewedFragment;
import app.contacts.ContactsViewedViewModelFactory;
import app.contacts.ContactsViewedViewModelKey;
import app.contacts.ContactsViewedViewModel_MembersInjector;
import app.createdfor.ui.CreatedForFragment;
import app.createdfor.ui.CreatedForViewModelFactory;
import app.createdfor.ui.CreatedForViewModelMembersInjector;
import app.createdfor.ui.CreatedForViewModelNameProvider;
import app.deleteprofile.DeleteProfileFragment;
import app.deleteprofile.DeleteProfileFragment_MembersInjector;
import app.deleteprofile.DeleteProfileViewModel_Factory;
import app.deleteprofile.DeleteProfileViewModel_Key;
import app.deleteprofile.DeleteProfileViewModel_MembersInjector;
import app.di.familydetails.FamilyDetailsFragment;
import app.di.familydetails.FamilyDetailsFragmentMembersInjector;
import app.di.familydetails.FamilyDetailsViewModelFactory;
import app.di.familydetails.FamilyDetailsViewModelKeyProvider;
import app.di.familydetails.FamilyDetailsViewModelMembersInjector;
import app.di.familyedit.FamilyEditFragment;
import app.di.familyedit.FamilyEditFragmentMembersInjector;
import app.di.familyedit.FamilyEditViewModelFactory;
import app.di.familyedit.FamilyEditViewModelKeyProvider;
import app.di.familyedit.FamilyEditViewModelMembersInjector;
import app.di2.SubscriptionApiProvider;
import app.editprofile.LifestyleEditFragment;
import app.editprofile.LifestyleEditViewModel_Factory;
import app.editprofile.LifestyleEditViewModel_MembersInjector;
import app.editprofile.LifestyleViewModelKey_Provider;
import app.education.EducationFragment;
import app.education.EducationFragment_MembersInjector;
import app.evterel.HobbiesAndInterestsFragment;
import app.evterel.HobbiesAndInterestsViewModelFactory;
import app.evterel.HobbiesAndInterestsViewModelInjector;
import app.evterel.HobbiesAndInterestsViewModelKeyProvider;
import app.favourite.FavouriteFragment;
import app.favourite.FavouriteFragmentMembersInjector;
import app.favourite.FavouriteViewModelFactory;
import app.favourite.FavouriteViewModelMembersInjector;
import app.favourite.FavouriteViewModelNameProvider;
import app.festive.FestiveThemeInjector;
import app.festive.ProfileDetailFragment;
import app.hilt.logout.LogoutBottomsheet;
import app.hilt.logout.LogoutHelperInjector;
import app.hilt.logout.LogoutViewModelFactory;
import app.hilt.logout.LogoutViewModelInjector;
import app.hilt.logout.LogoutViewModelKey;
import app.hilt.message.MessageFragment;
import app.hilt.message.MessageHelperInjector;
import app.hilt.message.MessageViewModelKey;
import app.hilt.religion.DalnoDorFragment;
import app.hilt.religion.MtDalnoDorViewModelFactory;
import app.hilt.religion.MtDalnoDorViewModelInjector;
import app.hilt.religion.MtDalnoDorViewModelKey;
import app.home.HomeDashboardFragment_MembersInjector;
import app.inbox.communications.HiltInboxCommunicationFragmentMembersInjector;
import app.inbox.communications.HiltInboxFragmentMembersInjector;
import app.inbox.communications.InboxActivityViewModelFactory;
import app.inbox.communications.InboxActivityViewModelKeyProvider;
import app.inbox.communications.InboxActivityViewModel_MembersInjector;
import app.inbox.communications.InboxCommunicationFragment;
import app.inbox.communications.InboxCommunicationStructureFragment;
import app.inbox.communications.InboxCommunicationStructureViewModelKeyProvider;
import app.inbox.communications.InboxCommunicationViewModelFactory;
import app.inbox.communications.InboxCommunicationViewModelKeyProvider;
import app.inbox.communications.InboxCommunicationViewModel_MembersInjector;
import app.inbox.di.InboxRequestsFragment;
import app.inbox.di.InboxRequestsFragmentMembersInjector;
import app.inbox.di.InboxRequestsStructureFragment;
import app.inbox.di.InboxRequestsStructureFragmentMembersInjector;
import app.inbox.di.InboxRequestsStructureViewModelFactory;
import app.inbox.di.InboxRequestsStructureViewModelMembersInjector;
import app.inbox.di.InboxRequestsStructureViewModelNameProvider;
import app.inbox.di.InboxRequestsViewModelFactory;
import app.inbox.di.InboxRequestsViewModelMembersInjector;
import app.inbox.di.InboxRequestsViewModelNameProvider;
import app.ixbenor.IxbeNorFragment;
import app.ixbenor.IxbeNorViewModelFactory;
import app.ixbenor.IxbeNorViewModelKeyProvider;
import app.ixbenor.IxbeNorViewModelMembersInjector;
import app.location.AddressContactFragmentMembersInjector;
import app.location.AddressContactViewModelMembersInjector;
import app.location.AddressContactViewModelNameProvider;
import app.location.AddressFragment;
import app.location.AddressFragment2;
import app.location.EnableLocationFragment;
import app.marital.MaritalStatusFragment;
import app.marital.MaritalStatusViewModelFactory;
import app.marital.MaritalStatusViewModelKey;
import app.marital.MaritalStatusViewModel_MembersInjector;
import app.marital.MaritalStatusViewModel_MembersInjectorStringHelper;
import app.more.MoreFragment;
import app.more.MoreFragmentBaseMembersInjector;
import app.more.MoreFragmentMembersInjector;
import app.more.MoreViewModelKeyProvider;
import app.more.SubscriptionFragment;
import app.notifications.NotificationFilterFragment;
import app.notifications.NotificationFragment;
import app.notifications.NotificationStringHelperInjector;
import app.notifications.NotificationViewModelClassNameProvider;
import app.notifications.NotificationViewModelFactory;
import app.notifications.NotificationViewModelInjector;
import app.occupation.OccupationFragment;
import app.occupation.OccupationFragment_MembersInjector;
import app.partner.IxbeNorEditViewModelFactory;
import app.partner.IxbeNorEditViewModelMembersInjector;
import app.partner.IxbeNorEditViewModelNameProvider;
import app.personaledit.di.EditProfileFragmentMembersInjector;
import app.personaledit.di.PersonalEditFragment;
import app.personaledit.di.PersonalEditMembersInjector;
import app.personaledit.di.PersonalEditViewModelFactory;
import app.personaledit.di.PersonalEditViewModelNameProvider;
import app.profile.ProfileStatusFragment;
import app.profile.ProfileStatusViewModelNameProvider;
import app.profile.interest.InterestSuccessFragment;
import app.profile.interest.InterestSuccessFreeUserViewModel_Factory;
import app.profile.interest.InterestSuccessFreeUserViewModel_MembersInjector;
import app.profile.interest.InterestSuccessMembersInjector;
import app.profile.interest.InterestSuccessViewModelKey_Provider;
import app.profile.interest.ProceedInterestFragment;
import app.profile.interest.ProceedInterestFragment2;
import app.profile.interest.ProceedInterestViewModelKey_Provider;
import app.profile.interest.ProceedInterestViewModel_Factory;
import app.profile.interest.ProceedInterestViewModel_MembersInjector;
import app.profile.reference.ReferenceEditFragment;
import app.profile.reference.ReferenceEditViewModel_Factory;
import app.profile.reference.ReferenceEditViewModel_Key;
import app.profile.reference.ReferenceEditViewModel_MembersInjector;
import app.profiledetail.di.ProfileDetailActionsMembersInjector;
import app.profiledetail.di.ProfileDetailActionsViewModelFactory;
import app.profiledetail.di.ProfileDetailActionsViewModelNameProvider;
import app.profiledetail.di.SmsActionFragment;
import app.register.hilt.DataStoreMembersInjector;
import app.register.hilt.VerifyOtpFragment;
import app.register.hilt.VerifyPhoneViewModelMembersInjector;
import app.register.hilt.VerifyPhoneViewModelNameProvider;
import app.register.hilt.VerifyViaIvrFragment;
import app.registration.ResumeRegistrationFragment;
import app.registration.ResumeRegistrationViewModelFactory;
import app.registration.ResumeRegistrationViewModelKey;
import app.registration.ResumeRegistrationViewModel_MembersInjector;
import app.registration.dob.NameAndDOBViewModelFactory;
import app.registration.dob.NameAndDOBViewModelKeyProvider;
import app.registration.dob.NameAndDOBViewModelMembersInjector;
import app.registration.dob.NameAndDobFragment;
import app.royal.support.RoyalSupportFragment;
import app.support2.SupportFragment;
import app.support2.SupportViewModelFactory;
import app.support2.SupportViewModelHelperInjector;
import app.support2.SupportViewModelKeyProvider;
import app.support2.SupportViewModelMembersInjector;
import app.ui.editprofile.EditProfileFragment;
import app.ui.editprofile.EditProfileFragment_MembersInjector;
import app.ui.height.HeightFragment;
import app.verify.ContactAndEmailViewModelKey;
import app.verify.ContactAndEmailViewModel_MembersInjector;
import app.verify.EmailVerificationFragment;
import app.verify.IvrVerificationFragment;
import app.verify.VerifyContactFragment;
import app.verify.VerifyMyAccountActionFragment;
import app.verify.VerifyMyAccountOtpFragment;
import app.welnezo.shortlists.ShortlistFragmentMembersInjector;
import app.welnezo.shortlists.ShortlistedFragment;
import app.welnezo.shortlists.ShortlistedFragment2;
import app.welnezo.shortlists.ShortlistedStructureViewModelKeyProvider;
import app.welnezo.shortlists.ShortlistedViewModelFactory;
import app.welnezo.shortlists.ShortlistedViewModelKeyProvider;
import app.welnezo.shortlists.ShortlistedViewModelMembersInjector;
import com.renvofen.m4marry.data.remote.SubscriptionApi;
import com.renvofen.m4marry.data.repository.SubscriptionRepository_Factory;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsFragment_MembersInjector;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.accountsettings.CustomWebActivity;
import com.renvofen.m4marry.ui.main.accountsettings.deleteprofile.DeleteProfileViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.password.braritra.SetBrariTraPasswordViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel;
import com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.editprofile.EditProfileViewModel;
import com.renvofen.m4marry.ui.main.editprofile.EditProfileViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.address.AddressEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.contact.ContactEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.dalnodor.DalnoDorEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.dalnodor.DalnoDorEditViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.editprofile.education.EducationEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.hobbies.HobbiesAndInterestEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.location.LocationEditViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;
import com.renvofen.m4marry.ui.main.editprofile.reference.ReferenceEditViewModel;
import com.renvofen.m4marry.ui.main.filter.FilterActivity;
import com.renvofen.m4marry.ui.main.filter.FilterFragment;
import com.renvofen.m4marry.ui.main.filter.FilterViewModel;
import com.renvofen.m4marry.ui.main.filter.FilterViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivity;
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateViewModel;
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateViewModelKey;
import com.renvofen.m4marry.ui.main.inbox.InboxActivity;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel;
import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityProvider;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModelKey;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailActivityViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragment;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailViewModelKey;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailViewModelProvider;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModelKey;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesViewModelProvider;
import com.renvofen.m4marry.ui.main.inbox.detailpage.MessageDetailFragment;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordFragment;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModelKey;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordViewModelProvider;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel;
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashBoardFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashboardFragment;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashboardFragmentViewModel;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashboardFragmentViewModelKey;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritedMeFragment;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesDetailFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragment;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModel;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModelInjector;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentViewModelKey;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesListFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesTabsFragment;
import com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModel;
import com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModelKey;
import com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.listings.matches.FestiveMatchesFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.matches.LocationMatchesFragment;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesCommonFragment;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesFragment;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentStringHelperInjector;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentViewModel;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesPagerFragmentStringHelperInjector;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesSheetFragmentStringHelperInjector;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity;
import com.renvofen.m4marry.ui.main.listings.matches.RecommendedFragment;
import com.renvofen.m4marry.ui.main.listings.matches.StarMatchesFragment;
import com.renvofen.m4marry.ui.main.listings.matchwatch.FestiveMatchWatchFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityViewModel;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityViewModelKey;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchCommonFragment;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchFragment;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchHistoryFragment;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchViewModel;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchViewModelKey;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoFilterFragment;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModel;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewActivityViewModelInjector;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivity;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsFragment;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsFragment2;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsViewModel;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsViewModelInjector;
import com.renvofen.m4marry.ui.main.listings.photoViews.StringHelperInjector;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModel;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModelKeyModule;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesFragment;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesListingFragment;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesViewModel;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesViewModelKeyModule;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivityFragment;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListViewModel;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingFragment;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingMembersInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingActivity;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingMembersInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingViewModel;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingViewModelFactory;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryMembersInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetail;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailFragment;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailViewModel;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryImageFragment;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.YoutubePlayerActivity;
import com.renvofen.m4marry.ui.main.logout.LogoutViewModel;
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountFragment;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountStructureViewModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountStructureViewModelKey;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModelKey;
import com.renvofen.m4marry.ui.main.myaccount.astro.LorbeNoViewModel;
import com.renvofen.m4marry.ui.main.myaccount.astro.LorbeNoViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeFragment;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModel;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModelFactory;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModelKey;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragment;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModel;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModelFactory;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModelKey;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivity;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModelFactory;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModelKey;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel;
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel;
import com.renvofen.m4marry.ui.main.myalbum.DeleteProgressBottomSheet;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailFragment;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailFragment_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModel;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModelFactory;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModelKey;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumFragment;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumImagePagerFragment;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModel;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModelKey;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModel_Factory;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetFragment;
import com.renvofen.m4marry.ui.main.myalbum.UploadIDProofBottomSheetViewModel;
import com.renvofen.m4marry.ui.main.myalbum.UploadIDProofViewModelKey;
import com.renvofen.m4marry.ui.main.myalbum.UploadIdProofSheet_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheet;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosBottomSheetViewModel;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosSheet_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosViewModelKey;
import com.renvofen.m4marry.ui.main.myalbum.UploadService;
import com.renvofen.m4marry.ui.main.myalbum.UploadService_MembersInjector;
import com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel;
import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragment2;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.profiledetail.contactview.ContactViewViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.favourite.FavouriteViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ScheduleQuaraNixViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryFragment;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryVideoFragment;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModelFactory;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryViewModelMembersInjector;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.SingleImageFragment;
import com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.mediaprotected.MediaProtectedViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.profiledetail.preferences.PreferencesMatchViewModel;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingActivity;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingModel;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingModelKey;
import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel;
import com.renvofen.m4marry.ui.main.register.RegisterViewModel;
import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel;
import com.renvofen.m4marry.ui.main.register.address.AddressContactViewModel;
import com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel;
import com.renvofen.m4marry.ui.main.register.education.EducationViewModel;
import com.renvofen.m4marry.ui.main.register.education.EducationViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.register.height.HeightViewModel;
import com.renvofen.m4marry.ui.main.register.height.HeightViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel;
import com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel;
import com.renvofen.m4marry.ui.main.register.mtDalnoDor.MtDalnoDorViewModel;
import com.renvofen.m4marry.ui.main.register.namedob.NameAndDOBViewModel;
import com.renvofen.m4marry.ui.main.register.occupation.OccupationViewModel;
import com.renvofen.m4marry.ui.main.register.occupation.OccupationViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel;
import com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel;
import com.renvofen.m4marry.ui.main.register.uploadphoto.ActionButtonFragment;
import com.renvofen.m4marry.ui.main.register.uploadphoto.DataStoreHelperInjector;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivity;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoFragment;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoViewModel;
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel;
import com.renvofen.m4marry.ui.main.royalFilter.ResidentialViewModel;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragment;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragmentMembersInjector;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragmentViewModel;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragmentViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivity;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivityViewModel;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivityViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListActivityViewModel;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListActivityViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListFragment;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListFragmentViewModel;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListFragmentViewModelKeyProvider;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivity;
import com.renvofen.m4marry.ui.main.search.SearchViewModel;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel;
import com.renvofen.m4marry.ui.main.support.SupportViewModel;
import com.renvofen.m4marry.ui.main.welnezo.WelneZoDashboardViewModel;
import com.renvofen.m4marry.ui.main.welnezo.WelneZoDashboardViewModel_MembersInjector;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsStructureViewModel;
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel;
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel;
import com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo;
import com.renvofen.m4marry.util.awsupload.AwsUploadUtilsVideo_Factory;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils;
import com.renvofen.m4marry.util.festive.FestiveThemeUtils_Factory;
import com.renvofen.m4marry.util.firebase.analytics.FirebaseTracker;
import com.renvofen.m4marry.util.firebase.analytics.FirebaseTracker_Factory;
import com.renvofen.m4marry.util.webview.CommonWebViewActivity;
import com.renvofen.m4marry.util.webview.CommonWebViewViewModel;
import com.renvofen.m4marry.util.webview.CommonWebViewViewModel_Factory;
import com.renvofen.m4marry.util.webview.CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import contactview.ContactDetailFragment;
import contactview.ContactInfoFragmentMembersInjector;
import contactview.ContactViewFragment;
import contactview.ContactInfoFragment;
import contactview.ContactViewFragment3;
import contactview.ContactViewFragmentMembersInjector;
import contactview.ContactViewViewModelEncodedName;
import contactview.ContactViewViewModelFactory;
import contactview.ContactViewViewModelMembersInjector;
import contactview.EducationEditDetailFragmentMembersInjector;
import dalnodor.DalnoDorEditFragment;
import dalnodor.DalnoDorEditFragment_MembersInjector;
import editprofile.location.LocationEditFragment;
import education.EducationEditFragment;
import education.EducationEditViewModelEncodedName;
import education.EducationEditViewModelFactory;
import education.EducationEditViewModelMembersInjector;
import education.EducationFragmentMembersInjector;
import hideprofile.HideProfileFragment;
import hideprofile.HideProfileFragmentMembersInjector;
import hideprofile.HideProfileStatusViewModelFactory;
import hideprofile.HideProfileStatusViewModel_MembersInjector;
import hideprofile.HideProfileViewModelKeyProvider;
import jallavan.JallaVanFragment;
import jallavan.JallaVanFragment_MembersInjector;
import mirenor.SecureAccountFragment;
import mirenor.SecureAccountFragmentInjector;
import mirenor.SecureAccountViewModelFactory;
import mirenor.SecureAccountViewModelKey;
import mirenor.SecureAccountViewModel_MembersInjector;
import myaccount.domain.ShowOrHideProfilePreviewUseCase;
import residential.ResidentialFragment;
import residential.ResidentialFragment_MembersInjector;
import search.SavedSearchFragment;
import search.SearchFilterFragment;
import search.SearchFragmentMembersInjector;
import search.SearchViewModelFactory;
import search.SearchViewModelMembersInjector;
import search.SearchViewModelNameProvider;
import ui.family.edit.FatherEditFragment;
import ui.family.edit.MotherEditFragment;
import ui.forward.ForwardProfileFragment;
import ui.forward.ForwardProfileMembersInjector;
import ui.forward.ForwardProfileViewModelFactory;
import ui.forward.ForwardProfileViewModelKeyProvider;
import ui.hobbies.edit.BaseFragmentMembersInjector;
import ui.hobbies.edit.HobbiesAndInterestEditFragment;
import ui.hobbies.edit.HobbiesAndInterestEditViewModelFactory;
import ui.hobbies.edit.HobbiesAndInterestEditViewModelInjector;
import ui.hobbies.edit.HobbiesAndInterestEditViewModelKeyProvider;
import ui.register.RegisterFragment;
import welnezo.WelneZoDashboardFragment;

/**
 * The application's component tree, written by hand on the existing factories, providers and members-injectors
 * (no annotation processing runs): SingletonC → ActivityRetainedC → ActivityC → FragmentC, ActivityRetainedC →
 * ViewModelC, SingletonC → ServiceC. Each component implements the injector interfaces of the screens in the build;
 * the view-model component hands Hilt's factory its providers keyed by class name.
 */
public final class DaggerAppComponent {

    /**
     * Not instantiable: builder() is the only way in.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a fresh builder on each call. Each build() makes an independent singleton component
     * with its own providers, so two builds would give two separate sets of "singleton" instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Required. build() throws if this was never set.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejects null immediately, so a missing module fails here rather than at the first
            // context() call.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonCImpl build() {
            // Fails if applicationContextModule() was not called before build().
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /** Application scope: one instance of each singleton binding. */
    public static final class SingletonCImpl extends SingletonComponentBase {
        /**
         * The source of the application context that every context() call reads.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Every provider below is wrapped in DoubleCheck. The first get() builds the instance
         * under a lock, and later calls from any thread return that same object, so each of these
         * is exactly one object per SingletonCImpl.
         */
        final Provider<DataStoreHelper> dataStoreHelperProvider;
        final Provider<StringHelper> stringHelperProvider;
        final Provider<InternetUtils> internetUtilsProvider;
        /**
         * The database is opened on first use. MastersDAO is drawn from this same cached instance,
         * and most repositories take that DAO.
         */
        final Provider<MFourMDataBase> databaseProvider;
        final Provider<MastersDAO> mastersDaoProvider;
        final Provider<EncryptUtil> encryptUtilProvider;
        final Provider<EventBus> eventBusProvider;
        final Provider<AppVersionUtils> appVersionUtilsProvider;
        /**
         * One coroutine scope for the whole component. It goes to the splash, common, home,
         * edit-profile, album and subscription repositories and to the logout view model.
         */
        final Provider<CoroutineScope> appScopeProvider;
        /**
         * Reads the stored data, the DAO and EncryptUtil. It feeds the device-signature
         * interceptor of both the default client and the register client, as one shared instance.
         */
        final Provider<SignatureRepository> signatureRepositoryProvider;
        /** Device signature, no token: the client of the APIs AuthRepository itself calls. */
        final Provider<OkHttpClient> defaultClientProvider;
        /**
         * Built on the default client, not the auth client. AuthRepository needs AuthApi and the
         * auth client needs AuthRepository, so routing AuthApi through the auth client would make
         * each wait on the other.
         */
        final Provider<AuthApi> authApiProvider;
        final Provider<CommonApi> commonApiProvider;
        /**
         * One instance serves the auth client's interceptor and authenticator, the register
         * interceptor, and every view model that takes AuthRepository.
         */
        final Provider<AuthRepository> authRepositoryProvider;
        /** Token and refresh through AuthRepository: the member's APIs. */
        final Provider<OkHttpClient> authClientProvider;
        /**
         * The register client: only RegisterApi is built on it.
         */
        final Provider<OkHttpClient> registerClientProvider;
        final Provider<RegisterApi> registerApiProvider;
        /**
         * From here to AwsApi, the APIs are built on the auth client, as are the account-settings,
         * listing, QuaraNix, royal-listing, success-story and subscription APIs further down.
         */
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
        /**
         * Image upload helper. The video helper below takes the same three inputs, but it is a
         * separate instance.
         */
        final Provider<AwsUploadUtils> awsUploadUtilsProvider;
        /**
         * Repositories take the APIs they call plus DataStoreHelper and MastersDAO. Most of them
         * also take the IO dispatcher from io().
         */
        final Provider<SplashRepository> splashRepositoryProvider;
        final Provider<CommonRepository> commonRepositoryProvider;
        final Provider<RegisterRepository> registerRepositoryProvider;
        final Provider<ProfileRepository> profileRepositoryProvider;
        final Provider<HomeRepository> homeRepositoryProvider;
        final Provider<FcmRepository> fcmRepositoryProvider;
        final Provider<MyAccountRepository> myAccountRepositoryProvider;
        final Provider<RoyalRepository> royalRepositoryProvider;
        final Provider<AccountSettingsApi> accountSettingsApiProvider;
        final Provider<ListingApi> listingApiProvider;
        final Provider<QuaraNixApi> quaraNixApiProvider;
        final Provider<RoyalListingApi> royalListingApiProvider;
        final Provider<SuccessStoryApi> successStoryApiProvider;
        final Provider<AccountSettingsRepository> accountSettingsRepositoryProvider;
        final Provider<EditProfileRepository> editProfileRepositoryProvider;
        final Provider<SearchListRepository> searchListRepositoryProvider;
        final Provider<InboxRepository> inboxRepositoryProvider;
        final Provider<InboxDashBoardRepository> inboxDashBoardRepositoryProvider;
        final Provider<BlockedProfilesRepository> blockedProfilesRepositoryProvider;
        final Provider<FavouritesRepository> favouritesRepositoryProvider;
        final Provider<ListingRepository> listingRepositoryProvider;
        final Provider<MatchesRepository> matchesRepositoryProvider;
        final Provider<MatchWatchRepository> matchWatchRepositoryProvider;
        final Provider<PhotoViewsRepository> photoViewsRepositoryProvider;
        final Provider<SuccessStoryRepository> successStoryRepositoryProvider;
        final Provider<MyAlbumRepository> myAlbumRepositoryProvider;
        final Provider<QuaraNixRepository> quaraNixRepositoryProvider;
        final Provider<RoyalListingRepository> royalListingRepositoryProvider;
        final Provider<SearchRepository> searchRepositoryProvider;
        final Provider<AwsUploadUtilsVideo> awsUploadUtilsVideoProvider;
        final Provider<FestiveThemeUtils> festiveThemeUtilsProvider;
        /**
         * Built from the application context. Among the view models, only ManageHoroscopeViewModel
         * receives it.
         */
        final Provider<FirebaseTracker> firebaseTrackerProvider;
        final Provider<SubscriptionApi> subscriptionApiProvider;
        final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

        /**
         * No provider runs here. The constructor only stores lambdas, which execute on the first
         * get() of each provider.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Each lambda reads only providers assigned above it. Keep that order when adding one,
            // because a blank final field read by simple name inside a lambda must already be
            // assigned at that point.
            this.dataStoreHelperProvider = DoubleCheck.provider((Provider<DataStoreHelper>) () -> new DataStoreHelper(context()));
            this.stringHelperProvider = DoubleCheck.provider((Provider<StringHelper>) () -> new StringHelper(context()));
            this.internetUtilsProvider = DoubleCheck.provider((Provider<InternetUtils>) () -> new InternetUtils(context()));
            // Opened with the application context that context() returns.
            this.databaseProvider = DoubleCheck.provider((Provider<MFourMDataBase>) () -> DatabaseProvider.provide(context()));
            // The DAO comes from the cached database, so every holder of MastersDAO shares one
            // database instance.
            this.mastersDaoProvider = DoubleCheck.provider((Provider<MastersDAO>) () -> MastersDaoProvider.provide(databaseProvider.get()));
            // The first request for EncryptUtil also builds DataStoreHelper if that does not exist
            // yet.
            this.encryptUtilProvider = DoubleCheck.provider((Provider<EncryptUtil>) () -> EncryptUtilProvider.provide(dataStoreHelperProvider.get()));
            // Needs nothing from the component, so a method reference is enough.
            this.eventBusProvider = DoubleCheck.provider((Provider<EventBus>) EventBusProvider::provide);
            this.appVersionUtilsProvider = DoubleCheck.provider((Provider<AppVersionUtils>) () -> new AppVersionUtils(context()));
            // CoroutineModule.INSTANCE supplies the scope once. Caching it here means every
            // consumer shares the same scope object.
            this.appScopeProvider = DoubleCheck.provider((Provider<CoroutineScope>) CoroutineModule.INSTANCE::provideCoroutineScope);
            // io() is called each time this lambda runs. The dispatcher is fetched from
            // CoroutineModule, not stored in a field.
            this.signatureRepositoryProvider = DoubleCheck.provider((Provider<SignatureRepository>) () -> SignatureRepository_Factory.newInstance(
                    dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), encryptUtilProvider.get()));
            // Building this client forces SignatureRepository, which in turn builds
            // DataStoreHelper, the database and MastersDAO, and EncryptUtil, before the three
            // interceptors are made.
            this.defaultClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> DeviceSignatureClientProvider.provide(
                    LocalizationInterceptor_Factory.newInstance(context()), ErrorHandlerInterceptor_Factory.newInstance(context()),
                    DeviceSignatureInterceptor_Factory.newInstance(signatureRepositoryProvider.get())));
            // AuthApi and CommonApi share one client instance, because defaultClientProvider
            // caches it.
            this.authApiProvider = DoubleCheck.provider((Provider<AuthApi>) () -> AuthApiProvider.provide(defaultClientProvider.get()));
            this.commonApiProvider = DoubleCheck.provider((Provider<CommonApi>) () -> CommonApiProvider.provide(defaultClientProvider.get()));
            // Takes both APIs built on the default client, the two stores, the IO dispatcher and
            // EncryptUtil. Asking for it therefore builds the whole default-client chain.
            this.authRepositoryProvider = DoubleCheck.provider((Provider<AuthRepository>) () -> AuthRepository_Factory.newInstance(
                    authApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    encryptUtilProvider.get()));
            // One AuthRepository instance backs both AuthInterceptor and TokenAuthenticator. The
            // first get() traces AuthInterceptor → AuthRepository → AuthApi → default client →
            // SignatureRepository → stores and EncryptUtil, and every step is cached afterwards.
            this.authClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> OkHttpClientProvider.provide(
                    AuthInterceptor_Factory.newInstance(authRepositoryProvider.get()), ErrorHandlerInterceptor_Factory.newInstance(context()),
                    LocalizationInterceptor_Factory.newInstance(context()), TokenAuthenticator_Factory.newInstance(authRepositoryProvider.get())));
            // Combines the register interceptor, which also reads AuthRepository, with the
            // device-signature interceptor. Both wrap the same cached repositories that the other
            // two clients use.
            this.registerClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> RegisterClientProvider.provide(
                    RegisterInterceptor_Factory.newInstance(authRepositoryProvider.get()), LocalizationInterceptor_Factory.newInstance(context()),
                    ErrorHandlerInterceptor_Factory.newInstance(context()),
                    DeviceSignatureInterceptor_Factory.newInstance(signatureRepositoryProvider.get())));
            // RegisterApi alone goes through the register client.
            this.registerApiProvider = DoubleCheck.provider((Provider<RegisterApi>) () -> RegisterApiProvider.provide(registerClientProvider.get()));
            // The first of these APIs to be requested creates the auth client, and through it
            // AuthRepository and the default client.
            this.incompleteProfileApiProvider = DoubleCheck.provider((Provider<IncompleteProfileApi>) () -> IncompleteProfileApiProvider.provide(authClientProvider.get()));
            this.myAccountApiProvider = DoubleCheck.provider((Provider<MyAccountApi>) () -> MyAccountApiProvider.provide(authClientProvider.get()));
            this.myAlbumApiProvider = DoubleCheck.provider((Provider<MyAlbumApi>) () -> MyAlbumApiProvider.provide(authClientProvider.get()));
            this.profileApiProvider = DoubleCheck.provider((Provider<ProfileApi>) () -> ProfileApiProvider.provide(authClientProvider.get()));
            this.inboxApiProvider = DoubleCheck.provider((Provider<InboxApi>) () -> InboxApiProvider.provide(authClientProvider.get()));
            this.homeApiProvider = DoubleCheck.provider((Provider<HomeApi>) () -> HomeApiProvider.provide(authClientProvider.get()));
            this.matchesApiProvider = DoubleCheck.provider((Provider<MatchesApi>) () -> MatchesApiProvider.provide(authClientProvider.get()));
            this.searchApiProvider = DoubleCheck.provider((Provider<SearchApi>) () -> SearchApiProvider.provide(authClientProvider.get()));
            this.fcmApiProvider = DoubleCheck.provider((Provider<FCmApi>) () -> FcmApiProvider.provide(authClientProvider.get()));
            this.royalDashboardApiProvider = DoubleCheck.provider((Provider<RoyalDashboardApi>) () -> RoyalDashboardApiProvider.provide(authClientProvider.get()));
            // AwsApi sits on the auth client, and both upload helpers take it.
            this.awsApiProvider = DoubleCheck.provider((Provider<AwsApi>) () -> AwsApiProvider.provide(authClientProvider.get()));
            // Uploads get the main dispatcher from CoroutineModule, not io().
            this.awsUploadUtilsProvider = DoubleCheck.provider((Provider<AwsUploadUtils>) () -> new AwsUploadUtils(context(),
                    CoroutineModule.INSTANCE.provideMainDispatcher(), awsApiProvider.get()));
            // Splash needs both default-client APIs plus the app scope. Asking for it builds the
            // default chain but not the auth client.
            this.splashRepositoryProvider = DoubleCheck.provider((Provider<SplashRepository>) () -> SplashRepository_Factory.newInstance(
                    authApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), encryptUtilProvider.get(),
                    mastersDaoProvider.get(), io(), appScopeProvider.get()));
            // CommonRepository mixes CommonApi (default client) with MyAccountApi (auth client),
            // so creating it builds both clients.
            this.commonRepositoryProvider = DoubleCheck.provider((Provider<CommonRepository>) () -> CommonRepository_Factory.newInstance(
                    commonApiProvider.get(), myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    appScopeProvider.get()));
            // RegisterRepository pulls in all three clients: RegisterApi on the register client,
            // CommonApi on the default client and the other three APIs on the auth client. It also
            // takes the image upload helper and EncryptUtil.
            this.registerRepositoryProvider = DoubleCheck.provider((Provider<RegisterRepository>) () -> RegisterRepository_Factory.newInstance(
                    registerApiProvider.get(), incompleteProfileApiProvider.get(), commonApiProvider.get(), myAlbumApiProvider.get(),
                    myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), awsUploadUtilsProvider.get(),
                    encryptUtilProvider.get()));
            // ProfileRepository also reads InboxApi, next to ProfileApi.
            this.profileRepositoryProvider = DoubleCheck.provider((Provider<ProfileRepository>) () -> ProfileRepository_Factory.newInstance(
                    profileApiProvider.get(), inboxApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // HomeRepository draws on six APIs, one of them CommonApi on the default client, and
            // also takes the app scope.
            this.homeRepositoryProvider = DoubleCheck.provider((Provider<HomeRepository>) () -> HomeRepository_Factory.newInstance(
                    homeApiProvider.get(), myAccountApiProvider.get(), profileApiProvider.get(), commonApiProvider.get(),
                    matchesApiProvider.get(), searchApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(),
                    appScopeProvider.get()));
            // FcmRepository is shared by the messaging service and the home, account-settings and
            // logout view models.
            this.fcmRepositoryProvider = DoubleCheck.provider((Provider<FcmRepository>) () -> FcmRepository_Factory.newInstance(
                    commonApiProvider.get(), fcmApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // MyAccountRepository is the repository the most view models take. It also takes
            // EncryptUtil.
            this.myAccountRepositoryProvider = DoubleCheck.provider((Provider<MyAccountRepository>) () -> MyAccountRepository_Factory.newInstance(
                    myAccountApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), encryptUtilProvider.get()));
            // RoyalRepository is built with its own constructor rather than a factory. Its
            // argument order is the two stores first, then three APIs, then io().
            this.royalRepositoryProvider = DoubleCheck.provider((Provider<RoyalRepository>) () -> new RoyalRepository(
                    dataStoreHelperProvider.get(), mastersDaoProvider.get(), royalDashboardApiProvider.get(), commonApiProvider.get(),
                    myAccountApiProvider.get(), io()));
            this.accountSettingsApiProvider = DoubleCheck.provider((Provider<AccountSettingsApi>) () -> AccountSettingsApiProvider.provide(authClientProvider.get()));
            this.listingApiProvider = DoubleCheck.provider((Provider<ListingApi>) () -> ListingApiProvider.provide(authClientProvider.get()));
            this.quaraNixApiProvider = DoubleCheck.provider((Provider<QuaraNixApi>) () -> QuaraNixApiProvider.provide(authClientProvider.get()));
            this.royalListingApiProvider = DoubleCheck.provider((Provider<RoyalListingApi>) () -> RoyalListingApiProvider.provide(authClientProvider.get()));
            this.successStoryApiProvider = DoubleCheck.provider((Provider<SuccessStoryApi>) () -> SuccessStoryApiProvider.provide(authClientProvider.get()));
            // AccountSettingsRepository backs the account-settings, delete and hide profile,
            // general-info, password, inbox-detail and web-view view models.
            this.accountSettingsRepositoryProvider = DoubleCheck.provider((Provider<AccountSettingsRepository>) () -> AccountSettingsRepository_Factory.newInstance(accountSettingsApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // EditProfileRepository is the base of every edit-profile view model, and it also
            // takes the app scope.
            this.editProfileRepositoryProvider = DoubleCheck.provider((Provider<EditProfileRepository>) () -> EditProfileRepository_Factory.newInstance(myAccountApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), appScopeProvider.get()));
            this.searchListRepositoryProvider = DoubleCheck.provider((Provider<SearchListRepository>) () -> SearchListRepository_Factory.newInstance(searchApiProvider.get(), profileApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.inboxRepositoryProvider = DoubleCheck.provider((Provider<InboxRepository>) () -> InboxRepository_Factory.newInstance(inboxApiProvider.get(), homeApiProvider.get(), profileApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.inboxDashBoardRepositoryProvider = DoubleCheck.provider((Provider<InboxDashBoardRepository>) () -> InboxDashBoardRepository_Factory.newInstance(homeApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // Blocked profiles, favourites, listings and photo views all share one ListingApi, but
            // each repository is its own singleton.
            this.blockedProfilesRepositoryProvider = DoubleCheck.provider((Provider<BlockedProfilesRepository>) () -> BlockedProfilesRepository_Factory.newInstance(listingApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.favouritesRepositoryProvider = DoubleCheck.provider((Provider<FavouritesRepository>) () -> FavouritesRepository_Factory.newInstance(listingApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.listingRepositoryProvider = DoubleCheck.provider((Provider<ListingRepository>) () -> ListingRepository_Factory.newInstance(listingApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // The matches and match-watch repositories take the same two APIs and the same stores,
            // but they are separate instances.
            this.matchesRepositoryProvider = DoubleCheck.provider((Provider<MatchesRepository>) () -> MatchesRepository_Factory.newInstance(matchesApiProvider.get(), profileApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.matchWatchRepositoryProvider = DoubleCheck.provider((Provider<MatchWatchRepository>) () -> MatchWatchRepository_Factory.newInstance(matchesApiProvider.get(), profileApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            this.photoViewsRepositoryProvider = DoubleCheck.provider((Provider<PhotoViewsRepository>) () -> PhotoViewsRepository_Factory.newInstance(listingApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // The success-story, QuaraNix and royal-listing repositories take no IO dispatcher.
            this.successStoryRepositoryProvider = DoubleCheck.provider((Provider<SuccessStoryRepository>) () -> SuccessStoryRepository_Factory.newInstance(successStoryApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get()));
            this.myAlbumRepositoryProvider = DoubleCheck.provider((Provider<MyAlbumRepository>) () -> MyAlbumRepository_Factory.newInstance(myAlbumApiProvider.get(), commonApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), appScopeProvider.get()));
            this.quaraNixRepositoryProvider = DoubleCheck.provider((Provider<QuaraNixRepository>) () -> QuaraNixRepository_Factory.newInstance(quaraNixApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get()));
            this.royalListingRepositoryProvider = DoubleCheck.provider((Provider<RoyalListingRepository>) () -> RoyalListingRepository_Factory.newInstance(royalListingApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get()));
            this.searchRepositoryProvider = DoubleCheck.provider((Provider<SearchRepository>) () -> SearchRepository_Factory.newInstance(searchApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io()));
            // Video uploads take the same inputs as AwsUploadUtils, in a separate instance. Both
            // helpers share one AwsApi.
            this.awsUploadUtilsVideoProvider = DoubleCheck.provider((Provider<AwsUploadUtilsVideo>) () -> AwsUploadUtilsVideo_Factory.newInstance(context(), CoroutineModule.INSTANCE.provideMainDispatcher(), awsApiProvider.get()));
            // Has no dependencies. Caching it means every festive-theme fragment gets the same
            // instance.
            this.festiveThemeUtilsProvider = DoubleCheck.provider((Provider<FestiveThemeUtils>) () -> FestiveThemeUtils_Factory.newInstance());
            // Built from the application context.
            this.firebaseTrackerProvider = DoubleCheck.provider((Provider<FirebaseTracker>) () -> FirebaseTracker_Factory.newInstance(context()));
            // Subscriptions go through the auth client, and their repository also takes the app
            // scope.
            this.subscriptionApiProvider = DoubleCheck.provider((Provider<SubscriptionApi>) () -> SubscriptionApiProvider.provide(authClientProvider.get()));
            this.subscriptionRepositoryProvider = DoubleCheck.provider((Provider<SubscriptionRepository>) () -> SubscriptionRepository_Factory.newInstance(
                    subscriptionApiProvider.get(), dataStoreHelperProvider.get(), mastersDaoProvider.get(), io(), appScopeProvider.get()));
        }

        /**
         * Not cached: each call asks CoroutineModule for the IO dispatcher again.
         */
        CoroutineDispatcher io() {
            return CoroutineModule.INSTANCE.provideIoDispatcher();
        }

        /**
         * Reads the context from the module on every call. Every singleton that needs a Context
         * gets it through here.
         */
        Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        @Override
        public void inject(MFourMarryApp mFourMarryApp) {
            // The application object gets DataStoreHelper and StringHelper. This call builds both
            // if they do not exist yet.
            AppMembersInjector.setDataStoreHelper(mFourMarryApp, dataStoreHelperProvider.get());
            AppMembersInjector.setStringHelper(mFourMarryApp, stringHelperProvider.get());
        }

        @Override
        public MastersDAO mastersDao() {
            // Returns the cached DAO, which opens the database on the first call.
            return mastersDaoProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set: no value is bound for this Hilt flag.
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call creates a new retained component, which holds only the singleton and its
            // own lifecycle.
            return () -> new ActivityRetainedCImpl(this);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder per service. service(...) must be called before build().
            return new ServiceCBuilder(this);
        }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
        /**
         * Copied on construction so that child components can reach the singleton providers.
         */
        final SingletonCImpl singletonC;
        /**
         * One lifecycle object per retained component, created on first request.
         */
        private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider((Provider<ActivityRetainedLifecycle>)
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        ActivityRetainedCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built from here shares this retained component and, through
            // it, the singleton.
            return new ActivityCBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }
    }

    static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedCImpl retainedC;
        /**
         * Set by activity(...) and checked in build().
         */
        private Activity activity;

        ActivityCBuilder(ActivityRetainedCImpl retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null activities are rejected immediately. build() then requires that this setter was
            // called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityCImpl build() {
            // Throws if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(retainedC, activity);
        }
    }

    /** Activity scope. Implements the injectors of app/di/ActivityComponentBase for the activities in the build. */
    public static final class ActivityCImpl implements
            dagger.hilt.android.components.ActivityComponent,
            SplashActivityComponent, IntroScreenActivityInjector, LoginActivityComponent, LandingActivityComponent,
            NetworkErrorActivityComponent, HomeActivityComponent, RoyalDashboardActivityComponent,
            com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivityInjector,
            com.renvofen.m4marry.ui.main.accountsettings.CustomWebActivityInjector,
            com.renvofen.m4marry.ui.main.filter.FilterActivityInjector,
            com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivityComponent,
            com.renvofen.m4marry.ui.main.inbox.InboxActivityComponent,
            com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivityComponent,
            com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivityComponent,
            com.renvofen.m4marry.ui.main.listings.matches.MatchingActivityComponent,
            com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityComponent,
            com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivityComponent,
            com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivityComponent,
            com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityInjector,
            com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryActivityInjector,
            com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailActivityInjector,
            com.renvofen.m4marry.ui.main.listings.successStory.detail.YoutubePlayerActivityInjector,
            com.renvofen.m4marry.ui.main.myaccount.MyAccountActivityComponent,
            com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivityComponent,
            com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivityComponent,
            com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivityComponent,
            com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivityComponent,
            com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingComponent,
            com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivityComponent,
            com.renvofen.m4marry.ui.main.royal.RoyalCommunicationActivityComponent,
            com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivityComponent,
            com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivityComponent,
            com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityInjector,
            com.renvofen.m4marry.util.webview.CommonWebViewActivity_GeneratedInjector,
            com.renvofen.m4marry.views.splash.SplashScreenActivity_GeneratedInjector,
            com.renvofen.m4marry.views.splash.SplashScreenActivityBackup_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Copied from the retained component so that inject methods reach the singleton providers
        // in one step.
        final SingletonCImpl singletonC;
        // Kept so that view-model components can be built. Each factory call passes it on.
        final ActivityRetainedCImpl retainedC;
        // The activity this component was built for. Inject methods whose parameter is also named
        // activity shadow this field, so they write this.activity to reach it.
        final Activity activity;

        ActivityCImpl(ActivityRetainedCImpl retainedC, Activity activity) {
            this.singletonC = retainedC.singletonC;
            this.retainedC = retainedC;
            this.activity = activity;
        }

        @Override
        public void injectActivity(SplashActivity activity) {
            // The helper wraps the component's activity (this.activity), not the parameter.
            SplashActivityMembersInjector.injectDependency(activity, ActivityHelperProvider.provide(this.activity));
            SplashActivityMembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
            SplashActivityMembersInjector.injectExecutor(activity, ExecutorServiceProvider.provide());
            SplashActivityMembersInjector.injectStringHelper(activity, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectSplashScreenActivity(com.renvofen.m4marry.views.splash.SplashScreenActivity activity) {
            // The update manager is built from the component's activity.
            com.renvofen.m4marry.views.splash.SplashScreenActivity_MembersInjector.injectAppUpdateManager(activity,
                    com.renvofen.m4marry.di.UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory.providesInAppUpdateManager(this.activity));
            com.renvofen.m4marry.views.splash.SplashScreenActivity_MembersInjector.injectPlayServiceExecutor(activity, ExecutorServiceProvider.provide());
            // Expects the application object to be an instance of the cast class. Any other
            // Application subclass fails here with a ClassCastException.
            com.renvofen.m4marry.views.splash.SplashScreenActivity_MembersInjector.injectAppcontroller(activity, (com.renvofen.m4marry.M4MApplication) this.activity.getApplication());
        }

        @Override
        public void injectSplashScreenActivityBackup(com.renvofen.m4marry.views.splash.SplashScreenActivityBackup activity) {
            // Gets the same three fields as the splash screen above, through its own injector.
            com.renvofen.m4marry.views.splash.SplashScreenActivityBackup_MembersInjector.injectAppUpdateManager(activity,
                    com.renvofen.m4marry.di.UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory.providesInAppUpdateManager(this.activity));
            com.renvofen.m4marry.views.splash.SplashScreenActivityBackup_MembersInjector.injectPlayServiceExecutor(activity, ExecutorServiceProvider.provide());
            com.renvofen.m4marry.views.splash.SplashScreenActivityBackup_MembersInjector.injectAppcontroller(activity, (com.renvofen.m4marry.M4MApplication) this.activity.getApplication());
        }

        @Override
        public void injectActivity(IntroScreenActivity activity) {
            // The intro screen needs only the data store.
            IntroScreenActivityMembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
        }

        // Declared by an implemented interface, and nothing is injected here. This activity can
        // still get view models, because those come through getHiltInternalFactoryFactory, not
        // through this method.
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
            // HomeActivity, HomeMatchFragment, MyAlbumFragment, HomeViewModel and
            // HomeFragmentViewModel all receive the same EventBus instance.
            HomeActivity_MembersInjector.injectEventBus(activity, singletonC.eventBusProvider.get());
            HomeActivity_MembersInjector.injectDataStoreHelper(activity, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectActivity(RoyalDashboardActivity activity) {
        }

        @Override
        public void inject(AccountSettingsActivity activity) {
        }

        @Override
        public void inject(CustomWebActivity activity) {
        }

        // Takes the generic base type, so one method covers every subscription activity subclass.
        @Override
        public void inject(com.renvofen.m4marry.ui.main.subscription.HiltSubscriptionActivityBase<?, ?> activity) {
        }

        @Override
        public void inject(FilterActivity activity) {
        }

        @Override
        public void injectForceUpdateActivity(ForceUpdateActivity activity) {
        }

        @Override
        public void injectInboxActivity(InboxActivity activity) {
        }

        @Override
        public void injectInboxDetailsActivity(InboxDetailsActivity activity) {
        }

        @Override
        public void injectActivity(FavouritesActivity activity) {
        }

        @Override
        public void inject(MatchingActivity activity) {
        }

        @Override
        public void injectActivity(MatchWatchActivity activity) {
        }

        @Override
        public void inject(PhotoViewsActivity activity) {
        }

        @Override
        public void injectFragment(ProfileActivityFragment activity) {
        }

        @Override
        public void inject(ProfileListingActivity activity) {
        }

        @Override
        public void injectActivity(SearchListingActivity activity) {
        }

        @Override
        public void injectActivity(SuccessStoryListingActivity activity) {
            // The success-story listing activity receives only the string helper.
            SuccessStoryMembersInjector.injectStringHelper(activity, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectSuccessStoryDetail(SuccessStoryDetail activity) {
        }

        @Override
        public void injectYoutubePlayerActivity(YoutubePlayerActivity activity) {
        }

        @Override
        public void inject(MyAccountActivity activity) {
        }

        @Override
        public void inject(ViewHoroscopeActivity activity) {
        }

        @Override
        public void inject(MyAlbumDetailActivity activity) {
        }

        @Override
        public void injectProfileDetailActivity(ProfileDetailActivity activity) {
        }

        @Override
        public void injectGalleryActivity(GalleryActivity activity) {
        }

        @Override
        public void inject(UpcomingQuaraNixListingActivity activity) {
        }

        @Override
        public void inject(UploadPhotoActivity activity) {
        }

        @Override
        public void injectActivity(RoyalCommunicationActivity activity) {
        }

        @Override
        public void injectActivity(RoyalShortlistActivity activity) {
        }

        @Override
        public void injectActivity(RoyalCommunicationListingActivity activity) {
        }

        @Override
        public void injectCommonWebViewActivity(CommonWebViewActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on each call from the full key set and a fresh view-model
            // builder on the retained component. View models therefore reach the singletons
            // through retainedC, not through this activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(), new ViewModelCBuilder(retainedC));
        }

        /** The class names of the view models ViewModelCImpl provides (one key provider each, in the same order). */
        @Override
        public Set<String> getViewModelKeys() {
            // Sized to KEYS.length, which is 123 entries. The set is rebuilt from the static array
            // on every call.
            SetBuilder<String> keys = SetBuilder.<String>withExpectedSize(ViewModelCImpl.KEYS.length);
            for (String key : ViewModelCImpl.KEYS) {
                keys.add(key);
            }
            return keys.build();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // The same kind of builder as the one inside the factory above, on the same retained
            // component.
            return new ViewModelCBuilder(retainedC);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components are parented to this activity component.
            return new FragmentCBuilder(this);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views cannot be injected: any request for a view component ends with this exception.
            throw new UnsupportedOperationException("no view component in this application");
        }
    }

    static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final ActivityCImpl activityC;
        /**
         * Set by fragment(...) and checked in build().
         */
        private Fragment fragment;

        FragmentCBuilder(ActivityCImpl activityC) {
            this.activityC = activityC;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null fragments are rejected immediately.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            // Throws if fragment(...) was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(activityC, fragment);
        }
    }

    /** Fragment scope. Implements the injectors of app/di/FragmentComponentBase for the fragments in the build. */
    public static final class FragmentCImpl implements
            dagger.hilt.android.components.FragmentComponent,
            IntroScreenFragmentInjector, WelcomeFragmentComponent, LoginFragmentComponent, ForgotPasswordFragmentComponent,
            WelcomeRoyaleInjector, LandingFragmentComponent, LandingDetailFragmentComponent, HomeSubFragmentComponent,
            RoyalHomeFragmentComponent,
            aboutme2.AboutMeInjector, aboutme3.AboutMeInjector, activitylog.MyActivityComponent,
            app.accountsettings.GeneralInfoInjector,
            app.address.hilt.AddressFragmentComponent, app.albeto.PreferencesFragmentInjector,
            app.blocked.di.BlockedListHiltFragmentComponent, app.blocked.di.BlockedSingleHiltFragmentComponent,
            app.bratanix.ActivityInjector, app.bratanix.FragmentInjector,
            app.communications.di.CommunicationsFragmentComponent,
            app.communications.di.SecondaryCommunicationsFragmentComponent, app.contactedit.ContactEditComponent,
            app.contacts.ContactsViewedInjector, app.createdfor.ui.CreatedForFragmentComponent,
            app.dalnodor.DalnoDorFragmentComponent, app.deleteprofile.DeleteProfileComponent,
            app.di.familydetails.FamilyDetailsFragmentComponent, app.di.familyedit.FamilyEditFragmentComponent,
            app.editprofile.LifestyleFragmentComponent, app.educationstep.EducationFragmentComponent,
            app.evterel.ProfileDetailFragmentInjector, app.favourite.FavouriteComponent,
            app.festive.FestiveFragmentComponent, app.hilt.logout.LogoutFragmentComponent,
            app.hilt.message.FragmentComponent, app.hilt.religion.ReligionFragmentComponent,
            app.home.HomeDashboardFragmentComponent, app.inbox.communications.HiltInboxCommunicationFragmentComponent,
            app.inbox.communications.HiltInboxFragmentComponent, app.inbox.di.InboxRequestsFragmentComponent,
            app.inbox.di.InboxRequestsStructureFragmentComponent, app.ixbenor.HiltFragmentComponent,
            app.location.AddressContactFragmentInjector, app.location.BaseFragmentInjector,
            app.location.ContactInfoFragmentInjector, app.locationedit.LocationEditFragmentComponent,
            app.marital.MaritalStatusInjector, app.more.MoreFragmentBaseComponent, app.more.MoreFragmentComponent,
            app.notifications.NotificationComponent, app.notifications.NotificationFragmentComponent,
            app.occupation.OccupationFragmentComponent, app.partner.PartnerFragmentInjector,
            app.personaledit.di.FragmentInjector, app.profile.ProfileFragmentComponent,
            app.profile.interest.InterestSuccessComponent, app.profile.interest.ProceedInterestComponent,
            app.profile.interest.ProceedInterestFragmentComponent, app.profile.reference.ReferenceEditComponent,
            app.profile.media.MediaFragmentComponent,
            app.profiledetail.di.ProfileDetailFragmentInjector, app.register.hilt.BindingFragmentComponent,
            app.register.hilt.VmFragmentComponent, app.registration.ResumeRegistrationComponent,
            app.registration.dob.NameAndDOBFragmentComponent, app.residential.ResidentialFragmentComponent,
            app.royal.support.RoyalSupportFragmentComponent, app.support2.SupportFragmentInjector,
            app.ui.editprofile.EditProfileHiltComponent, app.ui.height.HeightFragmentInjector,
            app.ui.register.RegisterFragmentComponent, app.verify.ContactAndEmailComponent,
            app.verify.ContactAndEmailFragmentComponent, app.verify.ContactAndEmailFragmentComponentB,
            app.verify.ContactAndEmailFragmentComponentC, app.verify.ContactAndEmailFragmentInjector,
            app.welnezo.shortlists.ShortlistFragmentComponent, app.welnezo.shortlists.ShortlistFragmentV2Component,
            com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsFragmentInjector,
            com.renvofen.m4marry.ui.main.filter.FilterFragmentInjector,
            com.renvofen.m4marry.ui.main.home.HomeBottomSheetComponent,
            com.renvofen.m4marry.ui.main.home.HomeFragmentComponent,
            com.renvofen.m4marry.ui.main.home.HomeSimpleFragmentComponent,
            com.renvofen.m4marry.ui.main.home.HomeViewModelFragmentComponent,
            com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragmentSubcomponent,
            com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesFragmentSubcomponent,
            com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashBoardFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.favourites.FavouritesDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.favourites.FavouritesListFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matches.FestiveMatchesFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matches.MatchesDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matches.MatchesPagerFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matches.MatchesSheetFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchDetailFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchSubFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.photoViews.HiltFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.photoViews.HiltFragmentComponentAlt,
            com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentComponent,
            com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesComponent,
            com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailFragmentInjector,
            com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailSecondaryFragmentInjector,
            com.renvofen.m4marry.ui.main.myaccount.MyAccountFragmentComponent,
            com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeFragmentComponent,
            com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragmentComponent,
            com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.myalbum.MyAlbumDialogFragmentComponent,
            com.renvofen.m4marry.ui.main.myalbum.MyAlbumFragmentComponent,
            com.renvofen.m4marry.ui.main.myalbum.UploadIdProofSheetComponent,
            com.renvofen.m4marry.ui.main.myalbum.UploadPhotosSheetComponent,
            com.renvofen.m4marry.ui.main.myalbum.UploadSheetComponent,
            com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureFragmentComponent,
            com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryDetailFragmentComponent,
            com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryItemFragmentComponent,
            com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryQueueFragmentComponent,
            com.renvofen.m4marry.ui.main.register.uploadphoto.BindingFragmentComponent,
            com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoFragmentComponent,
            com.renvofen.m4marry.ui.main.register.uploadphoto.ViewModelFragmentComponent,
            com.renvofen.m4marry.ui.main.royal.RoyalCommunicationFragmentComponent,
            com.renvofen.m4marry.ui.main.royal.RoyalDashboardFragmentComponent,
            com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragmentComponent,
            com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListFragmentComponent,
            contactview.ContactInfoFragmentInjector, contactview.ContactViewFragmentInjector,
            contactview.EducationFragmentInjectorAlt, contactview.ProfileFragmentInjector,
            education.EducationFragmentInjector, hideprofile.HideProfileComponent, jallavan.JallaVanInjector,
            mirenor.SecureAccountComponent, search.SearchFragmentComponent, search.SearchHiltComponent,
            ui.family.edit.DetailFragmentInjector, ui.family.edit.HomeFragmentInjector,
            ui.forward.ForwardFragmentInjector, ui.hobbies.edit.FragmentInjector, welnezo.WelneZoDashboardInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        // Taken from the activity component, so fragments use the same singleton providers as
        // their activity.
        final SingletonCImpl singletonC;
        final ActivityCImpl activityC;
        final Fragment fragment;

        FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
            this.singletonC = activityC.singletonC;
            this.activityC = activityC;
            // The fragment this component was built for. The inject methods act on their
            // parameter, not on this field.
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse their activity's factory, so a fragment and its activity see the
            // same set of view-model keys.
            return activityC.getHiltInternalFactoryFactory();
        }

        // Nothing is injected. The fragment's view models still come through the factory above.
        @Override
        public void injectFragment(IntroFragment fragment) {
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment fragment) {
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            // Both helpers are the singletons, so they are the same objects that the login view
            // models receive.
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
            // Gets the same two helpers as the phone-verification fragment below, through a
            // different injector.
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
            // The home sub-fragment injector sets the data store first, then the string helper.
            HomeSubFragment_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
            HomeSubFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(RoyalDashboardFragment fragment) {
            // Only the string helper is set.
            RoyalHomeFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(AboutMeEditFragment fragment) {
        }

        @Override
        public void inject(AboutMeFragment fragment) {
            // Like many fragments here, it receives only StringHelper.
            AboutMeFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(GeneralInfoFragment fragment) {
        }

        @Override
        public void inject(AddressEditFragment fragment) {
        }

        @Override
        public void inject(PreferenceMatchFragment fragment) {
            // Only the string helper, set through the preferences injector.
            PreferencesHelperMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectBlockedListFragment(BlockedProfilesFragment fragment) {
            // The blocked list gets the string helper, while the block-by-id fragment below gets
            // nothing.
            BlockedListFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectBlockedSingleFragment(BlockByIdFragment fragment) {
        }

        @Override
        public void inject(BrataNixFragment fragment) {
            // The BrataNix fragment and the sister-edit fragment each get StringHelper, through
            // separate injectors.
            ActivityHelperMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(SisterEditFragment fragment) {
            FragmentHelperMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectCommunicationsFragment(CommunicationsFragment fragment) {
        }

        @Override
        public void injectSecondaryCommunicationsFragment(CommunicationsFragment2 fragment) {
            // The secondary communications fragment gets the string helper, while the primary one
            // above gets nothing.
            CommunicationsMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(ContactEditFragment fragment) {
            // The contact edit fragment receives only the string helper.
            ContactEditStringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(ContactsViewedFragment fragment) {
        }

        @Override
        public void injectFragment(CreatedForFragment fragment) {
        }

        @Override
        public void injectFragment(DalnoDorEditFragment fragment) {
            // The DalnoDor edit fragment receives only the string helper.
            DalnoDorEditFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(DeleteProfileFragment fragment) {
            // The delete-profile fragment receives only the string helper.
            DeleteProfileFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(FamilyDetailsFragment fragment) {
            // The family details and family edit fragments each take StringHelper.
            FamilyDetailsFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(FamilyEditFragment fragment) {
            FamilyEditFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectLifestyleFragment(LifestyleEditFragment fragment) {
        }

        @Override
        public void injectFragment(EducationFragment fragment) {
            // The education fragment receives only the string helper.
            EducationFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(HobbiesAndInterestsFragment fragment) {
        }

        @Override
        public void inject(FavouriteFragment fragment) {
            // The favourite fragment receives only the string helper.
            FavouriteFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(ProfileDetailFragment fragment) {
            // Festive-themed fragments get the shared FestiveThemeUtils plus the string helper.
            // The same pair goes to MatchesCommonFragment, MatchWatchCommonFragment,
            // SearchListingFragment and ProfileDetailFragment2.
            FestiveThemeInjector.injectFestiveThemeUtils(fragment, singletonC.festiveThemeUtilsProvider.get());
            FestiveThemeInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(LogoutBottomsheet fragment) {
            // The logout bottom sheet receives only the string helper.
            LogoutHelperInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(MessageFragment fragment) {
            // This MessageFragment is the one imported from app.hilt.message, and it receives only
            // the string helper.
            MessageHelperInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(DalnoDorFragment fragment) {
        }

        @Override
        public void injectHomeDashboardFragment(app.home.CompleteProfileFragment fragment) {
            // CompleteProfileFragment is written fully qualified and receives only the string
            // helper.
            HomeDashboardFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(InboxCommunicationStructureFragment fragment) {
            // The two inbox communication fragments each get StringHelper, through separate
            // injectors.
            HiltInboxCommunicationFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(InboxCommunicationFragment fragment) {
            HiltInboxFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(InboxRequestsFragment fragment) {
            // The inbox requests fragment and its structure fragment each get StringHelper.
            InboxRequestsFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectStructureFragment(InboxRequestsStructureFragment fragment) {
            InboxRequestsStructureFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(IxbeNorFragment fragment) {
        }

        @Override
        public void inject(EnableLocationFragment fragment) {
            // EnableLocationFragment is injected through the address-contact injector, and only
            // its string helper is set.
            AddressContactFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(AddressFragment fragment) {
        }

        @Override
        public void inject(AddressFragment2 fragment) {
        }

        @Override
        public void injectFragment(LocationEditFragment fragment) {
        }

        @Override
        public void inject(MaritalStatusFragment fragment) {
            // The marital-status fragment receives only the string helper.
            MaritalStatusViewModel_MembersInjectorStringHelper.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(SubscriptionFragment fragment) {
            // The subscription fragment and the more fragment each get StringHelper, through
            // separate injectors.
            MoreFragmentBaseMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(MoreFragment fragment) {
            MoreFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(NotificationFragment fragment) {
            // The notification fragment gets the string helper, while the notification filter
            // below gets nothing.
            NotificationStringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(NotificationFilterFragment fragment) {
        }

        @Override
        public void injectFragment(OccupationFragment fragment) {
            // The occupation fragment receives only the string helper.
            OccupationFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        // Written fully qualified because it is a different class from the imported
        // IxbeNorFragment in app.ixbenor, which is injected above.
        @Override
        public void inject(app.partner.IxbeNorFragment fragment) {
        }

        @Override
        public void injectFragment(PersonalEditFragment fragment) {
            // The personal edit fragment receives only the string helper.
            EditProfileFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(ProfileStatusFragment fragment) {
        }

        @Override
        public void injectInterestSuccessFragment(InterestSuccessFragment fragment) {
            // The interest-success fragment receives only the string helper.
            InterestSuccessMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectInterestSuccess(ProceedInterestFragment fragment) {
        }

        @Override
        public void injectProceedInterestFragment(ProceedInterestFragment2 fragment) {
        }

        @Override
        public void injectProtectedMediaFragment(app.profile.media.ProtectedMediaFragment fragment) {
            // Set through a plain setter on the fragment, not through a separate injector class.
            fragment.setStringHelper(singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(ReferenceEditFragment fragment) {
        }

        @Override
        public void injectFragment(SmsActionFragment fragment) {
        }

        @Override
        public void inject(VerifyViaIvrFragment fragment) {
        }

        @Override
        public void inject(VerifyOtpFragment fragment) {
            // VerifyOtpFragment receives only the data store helper.
            DataStoreMembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectFragment(ResumeRegistrationFragment fragment) {
        }

        @Override
        public void inject(NameAndDobFragment fragment) {
        }

        @Override
        public void injectFragment(ResidentialFragment fragment) {
            // The residential fragment receives only the string helper.
            ResidentialFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectRoyalSupportFragment(RoyalSupportFragment fragment) {
        }

        @Override
        public void injectFragment(SupportFragment fragment) {
            // The support fragment receives only the string helper.
            SupportViewModelMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(EditProfileFragment fragment) {
            // EditProfileFragment gets DataStoreHelper and nothing else.
            EditProfileFragment_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectFragment(HeightFragment fragment) {
        }

        @Override
        public void injectFragment(RegisterFragment fragment) {
        }

        @Override
        public void injectFragment(VerifyMyAccountActionFragment fragment) {
        }

        @Override
        public void injectFragment(IvrVerificationFragment fragment) {
        }

        @Override
        public void injectFragment(EmailVerificationFragment fragment) {
        }

        @Override
        public void injectFragment(VerifyContactFragment fragment) {
        }

        @Override
        public void inject(VerifyMyAccountOtpFragment fragment) {
        }

        @Override
        public void inject(ShortlistedFragment fragment) {
        }

        @Override
        public void inject(ShortlistedFragment2 fragment) {
            // The second shortlist fragment gets the string helper, while the first one gets
            // nothing.
            ShortlistFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsFragment fragment) {
            // The account-settings fragment receives only the string helper.
            AccountSettingsFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(FilterFragment fragment) {
        }

        @Override
        public void injectBottomSheet(HomeFragment2 fragment) {
            // The home bottom sheet receives only the string helper.
            HomeBottomSheet_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectHomeFragment(PackageExpiryFragment fragment) {
            // PackageExpiryFragment receives only the string helper.
            HomeFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectSimpleFragment(HomeMatchFragment fragment) {
            // HomeMatchFragment shares the EventBus instance with HomeActivity and the home view
            // models.
            HomeSimpleFragment_MembersInjector.injectEventBus(fragment, singletonC.eventBusProvider.get());
            HomeSimpleFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectViewModelFragment(HomeFragment3 fragment) {
        }

        @Override
        public void injectInboxDetailFragment(MessageDetailFragment fragment) {
            // The message detail fragment receives only the string helper.
            InboxDetailFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectInboxDetailFragment(ViewPasswordFragment fragment) {
        }

        @Override
        public void injectInboxMessagesFragment(InboxDetailFragment fragment) {
            // The inbox detail fragment receives only the string helper.
            InboxMessagesFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(InboxDashboardFragment fragment) {
            // The inbox dashboard fragment receives only the string helper.
            InboxDashBoardFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectDetailFragment(FavouritesFragment fragment) {
            // The favourites fragment and FavouritedMeFragment each get StringHelper, through
            // different injectors.
            FavouritesDetailFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(FavouritesTabsFragment fragment) {
        }

        @Override
        public void injectListFragment(FavouritedMeFragment fragment) {
            FavouritesListFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(MatchesCommonFragment fragment) {
            // Receives FestiveThemeUtils plus the string helper.
            FestiveMatchesFragmentInjector.injectFestiveThemeUtils(fragment, singletonC.festiveThemeUtilsProvider.get());
            FestiveMatchesFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(MatchesFragment fragment) {
        }

        @Override
        public void inject(LocationMatchesFragment fragment) {
            // Each matches fragment variant gets StringHelper through its own injector.
            MatchesFragmentStringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(StarMatchesFragment fragment) {
            MatchesPagerFragmentStringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(RecommendedFragment fragment) {
            MatchesSheetFragmentStringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectDetailFragment(MatchWatchCommonFragment fragment) {
            // Receives FestiveThemeUtils plus the string helper.
            FestiveMatchWatchFragmentMembersInjector.injectFestiveThemeUtils(fragment, singletonC.festiveThemeUtilsProvider.get());
            FestiveMatchWatchFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(MatchWatchHistoryFragment fragment) {
            // The match-watch history fragment receives only the string helper.
            MatchWatchFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectSubFragment(MatchWatchFragment fragment) {
        }

        @Override
        public void inject(PhotoViewsFragment fragment) {
        }

        @Override
        public void inject(PhotoFilterFragment fragment) {
        }

        @Override
        public void inject(PhotoViewsFragment2 fragment) {
            // Of the photo-view fragments, only PhotoViewsFragment2 receives anything: the string
            // helper.
            StringHelperInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(ProfileActivitiesFragment fragment) {
        }

        @Override
        public void injectFragment(ProfileActivitiesListingFragment fragment) {
            // The profile activities listing fragment receives only the string helper.
            ProfileActivitiesViewModelMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(SearchListingFragment fragment) {
            // Receives FestiveThemeUtils plus the string helper.
            SearchListingMembersInjector.injectFestiveThemeUtils(fragment, singletonC.festiveThemeUtilsProvider.get());
            SearchListingMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(SuccessStoryDetailFragment fragment) {
        }

        @Override
        public void injectFragment(SuccessStoryImageFragment fragment) {
        }

        @Override
        public void inject(MyAccountFragment fragment) {
        }

        @Override
        public void inject(MyActivityFragment fragment) {
        }

        @Override
        public void inject(ManageHoroscopeFragment fragment) {
        }

        @Override
        public void inject(GenerateHoroscopeFragment fragment) {
        }

        @Override
        public void inject(MyAlbumImagePagerFragment fragment) {
            // MyAlbumImagePagerFragment gets DataStoreHelper through the album detail injector.
            MyAlbumDetailFragment_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void inject(UploadIDProofBottomSheetFragment fragment) {
        }

        @Override
        public void inject(DeleteProgressBottomSheet fragment) {
        }

        @Override
        public void inject(MyAlbumDetailFragment fragment) {
            // MyAlbumDetailFragment gets DataStoreHelper through the ID-proof sheet injector.
            UploadIdProofSheet_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void inject(MyAlbumFragment fragment) {
            // MyAlbumFragment gets DataStoreHelper and the shared EventBus.
            UploadPhotosSheet_MembersInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
            UploadPhotosSheet_MembersInjector.injectEventBus(fragment, singletonC.eventBusProvider.get());
        }

        @Override
        public void inject(UploadPhotosBottomSheet fragment) {
        }

        // Written fully qualified because it is a different class from the ProfileDetailFragment
        // imported from app.festive, which is injected above.
        @Override
        public void injectProfileDetailFragment(com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragment fragment) {
        }

        @Override
        public void injectProfileDetailStructureFragment(ProfileDetailFragment2 fragment) {
            // Receives FestiveThemeUtils plus the string helper.
            ProfileDetailStructureFragmentMembersInjector.injectFestiveThemeUtils(fragment, singletonC.festiveThemeUtilsProvider.get());
            ProfileDetailStructureFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectGalleryDetailFragment(SingleImageFragment fragment) {
        }

        @Override
        public void injectGalleryItemFragment(GalleryVideoFragment fragment) {
        }

        @Override
        public void injectGalleryQueueFragment(GalleryFragment fragment) {
        }

        // Written fully qualified because it is a different class from the MessageFragment
        // imported from app.hilt.message.
        @Override
        public void inject(com.renvofen.m4marry.ui.main.register.uploadphoto.MessageFragment fragment) {
        }

        @Override
        public void inject(ActionButtonFragment fragment) {
        }

        @Override
        public void inject(UploadPhotoFragment fragment) {
            // UploadPhotoFragment receives only the data store helper.
            DataStoreHelperInjector.injectDataStoreHelper(fragment, singletonC.dataStoreHelperProvider.get());
        }

        @Override
        public void injectFragment(RoyalMoreFragment fragment) {
            // RoyalMoreFragment receives only the string helper.
            RoyalCommunicationFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(FavouritesTabFragment fragment) {
        }

        @Override
        public void injectFragment(RoyalShortListFragment fragment) {
            // The royal shortlist fragment receives only the string helper.
            RoyalShortListFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectFragment(RoyalCommunicationListFragment fragment) {
        }

        @Override
        public void injectContactInfoFragment(ContactInfoFragment fragment) {
            // The contact-info and contact-view fragments each receive only the string helper.
            ContactInfoFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectContactViewFragment(ContactViewFragment fragment) {
            ContactViewFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectEducationEditFragment(ContactViewFragment3 fragment) {
            // ContactViewFragment3 receives only the string helper.
            EducationEditDetailFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectProfileFragment(ContactDetailFragment fragment) {
        }

        @Override
        public void injectEducationFragment(EducationEditFragment fragment) {
            // The education edit fragment receives only the string helper.
            EducationFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(HideProfileFragment fragment) {
            // The hide-profile fragment receives only the string helper.
            HideProfileFragmentMembersInjector.injectHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectJallaVanFragment(JallaVanFragment fragment) {
            // The JallaVan fragment receives only the string helper.
            JallaVanFragment_MembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(SecureAccountFragment fragment) {
            // The secure-account fragment receives only the string helper.
            SecureAccountFragmentInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(SavedSearchFragment fragment) {
            // The saved-search fragment gets the string helper, while the search filter below gets
            // nothing.
            SearchFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void inject(SearchFilterFragment fragment) {
        }

        @Override
        public void injectFragment(MotherEditFragment fragment) {
        }

        @Override
        public void injectFragment(FatherEditFragment fragment) {
        }

        @Override
        public void injectFragment(ForwardProfileFragment fragment) {
        }

        @Override
        public void inject(HobbiesAndInterestEditFragment fragment) {
            // The hobbies edit fragment receives only the string helper.
            BaseFragmentMembersInjector.injectStringHelper(fragment, singletonC.stringHelperProvider.get());
        }

        @Override
        public void injectWelneZoDashboardFragment(WelneZoDashboardFragment fragment) {
        }
    }

    static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final ActivityRetainedCImpl retainedC;
        /**
         * Required before build().
         */
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(ActivityRetainedCImpl retainedC) {
            this.retainedC = retainedC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null handles are rejected here.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Null lifecycles are rejected here.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            // Both setters must have been called, or build() throws.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() creates a new view-model component that carries this handle.
            return new ViewModelCImpl(retainedC, savedStateHandle);
        }
    }

    /** View-model scope: the map Hilt's view-model factory creates view models from. */
    public static final class ViewModelCImpl extends ViewModelComponentBase {
        /**
         * Held through the retained component, and the only provider source for the map below.
         */
        final SingletonCImpl singletonC;
        /**
         * The saved-state handle of the view model being created. Only
         * RoyalShortlistActivityViewModel (KEYS[92]) takes it.
         */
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
                RoyalHomeViewModelKeyProvider.key(),
                AccountSettingsViewModelKeyProvider.getViewModelKey(), DeleteProfileViewModel_Key.getKey(),
                GeneralInfoViewModelKey.provide(), HideProfileViewModelKeyProvider.provideKey(),
                AboutMeViewModelKey.key(), AddressEditViewModelNameProvider.get(),
                ContactEditViewModelClassNameProvider.getClassName(), EducationEditViewModelEncodedName.provide(),
                FamilyEditViewModelKeyProvider.getKey(), HobbiesAndInterestEditViewModelKeyProvider.getKey(),
                LifestyleViewModelKey_Provider.viewModelKey(), IxbeNorEditViewModelNameProvider.get(),
                PersonalEditViewModelNameProvider.provide(), ReferenceEditViewModel_Key.getKey(),
                FilterViewModelKeyProvider.getKey(), DashboardCountViewModelKeyProvider.getKey(),
                ForceUpdateViewModelKey.viewModelKey(), InboxActivityViewModelKeyProvider.provideKey(),
                InboxCommunicationStructureViewModelKeyProvider.provideKey(), InboxCommunicationViewModelKeyProvider.provideKey(),
                InboxDetailActivityViewModelKey.viewModelKey(), InboxDetailViewModelKey.viewModelKey(),
                InboxMessagesViewModelKey.viewModelKey(), ViewPasswordViewModelKey.viewModelKey(),
                InboxRequestsStructureViewModelNameProvider.getClassName(), InboxRequestsViewModelNameProvider.getClassName(),
                InboxDashboardFragmentViewModelKey.getViewModelKey(), BlockByIdViewModel.class.getName(),
                BlockedProfilesViewModel.class.getName(), FavouritesFragmentViewModelKey.getKey(),
                JallaVanViewModelKey.key(), MatchesViewModelKeyProvider.viewModelKey(),
                MatchWatchActivityViewModelKey.key(), MatchWatchViewModelKey.key(),
                PhotoViewActivityViewModel.class.getName(), PhotoViewsViewModel.class.getName(),
                ListingFragmentViewModelKeyModule.getName(), ProfileActivitiesViewModelKeyModule.getName(),
                SearchListViewModelKeyProvider.getViewModelKey(), SearchListingActivityViewModelKeyProvider.getViewModelKey(),
                SuccessStoryListingViewModelKeyProvider.getViewModelKey(), SuccessStoryDetailViewModelKeyProvider.getViewModelKey(),
                LogoutViewModelKey.getKey(), MoreViewModelKeyProvider.getDecodedClassName(),
                MyAccountStructureViewModelKey.getClassName(), MyAccountViewModelKey.getClassName(),
                GenerateHoroscopeViewModelKey.getClassName(), ManageHoroscopeViewModelKey.getClassName(),
                ViewHoroscopeViewModelKey.getClassName(), ContactAndEmailViewModelKey.key(),
                MyActivityViewModelKey.key(), MyAlbumDetailViewModelKey.provide(),
                MyAlbumViewModelKey.provide(), UploadIDProofViewModelKey.provide(),
                UploadPhotosViewModelKey.provide(), ProfileStatusViewModelNameProvider.get(),
                NotificationViewModelClassNameProvider.getClassName(), ProfileDetailStructureViewModelKeyProvider.viewModelKey(),
                ProfileDetailViewModelKeyProvider.viewModelKey(), ContactViewViewModelEncodedName.provide(),
                FamilyDetailsViewModelKeyProvider.getKey(), FavouriteViewModelNameProvider.getName(),
                ForwardProfileViewModelKeyProvider.provideMyViewModel(), GalleryViewModelKeyProvider.viewModelKey(),
                HobbiesAndInterestsViewModelKeyProvider.getKey(), InterestSuccessViewModelKey_Provider.viewModelKey(),
                ProceedInterestViewModelKey_Provider.viewModelKey(), PreferencesMatchViewModelNameProvider.get(),
                ProfileDetailActionsViewModelNameProvider.provide(), aboutme3.AboutMeViewModelKey.provide(),
                AddressContactViewModelNameProvider.provideClassName(), CreatedForViewModelNameProvider.getClassName(),
                IxbeNorViewModelKeyProvider.getKey(), MaritalStatusViewModelKey.get(),
                MtDalnoDorViewModelKey.getKey(), NameAndDOBViewModelKeyProvider.getDecodedClassName(),
                ResumeRegistrationViewModelKey.key(), SecureAccountViewModelKey.key(),
                VerifyPhoneViewModelNameProvider.get(), RoyalShortListFragmentViewModelKeyProvider.viewModelKey(),
                RoyalShortlistActivityViewModelKeyProvider.viewModelKey(), RoyalCommunicationListActivityViewModelKeyProvider.viewModelKey(),
                RoyalCommunicationListFragmentViewModelKeyProvider.viewModelKey(), SearchViewModelNameProvider.getName(),
                SupportViewModelKeyProvider.provideMyViewModel(), CommunicationsStructureViewModel.class.getName(),
                CommunicationsViewModel.class.getName(), ContactsViewedViewModelKey.get(),
                MessageViewModelKey.getKey(), ShortlistedStructureViewModelKeyProvider.getDecodedClassName(),
                ShortlistedViewModelKeyProvider.getDecodedClassName(),
                ChangeProfilePasswordViewModel.class.getName(), EditProfileViewModel.class.getName(),
                DalnoDorEditViewModel.class.getName(), LocationEditViewModel.class.getName(),
                LorbeNoViewModel.class.getName(), MediaProtectedViewModel.class.getName(),
                RegisterViewModel.class.getName(), EducationViewModel.class.getName(),
                HeightViewModel.class.getName(), OccupationViewModel.class.getName(),
                UploadPhotoViewModel.class.getName(), ResidentialViewModel.class.getName(),
                SubscriptionActivityViewModel.class.getName(), WelneZoDashboardViewModel.class.getName(),
                CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                SetBrariTraPasswordViewModel.class.getName(), ScheduleQuaraNixViewModel.class.getName(),
                UpcomingQuaraNixListingModelKey.modelKey(), QuaraNixDetailViewModel.class.getName(),
                ShareQuaraNixViewModel.class.getName()};

        /** The view models in the build, by class name; each provider makes a new one with its dependencies. */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // A short alias for the singleton. The lambdas capture it and read the providers each
            // time a view model is requested.
            SingletonCImpl s = singletonC;
            // Pairs KEYS[0] to KEYS[117] with their view models by index, and the last five
            // entries repeat their key expressions. A key inserted anywhere but the end of KEYS
            // would shift every later pairing. Each lambda builds a new view model every time it
            // runs, while the repositories and helpers it passes in are the cached singletons.
            return MapBuilder.<String, Provider<ViewModel>>withExpectedSize(KEYS.length)
                    .put(KEYS[0], () -> {
                        // The constructor takes the data store, the splash and auth repositories
                        // and AppVersionUtils. The internet and string helpers are set afterwards,
                        // so they are not yet available inside the constructor.
                        SplashViewModel vm = SplashViewModelFactory.newInstance(s.dataStoreHelperProvider.get(),
                                s.splashRepositoryProvider.get(), s.authRepositoryProvider.get(), s.appVersionUtilsProvider.get());
                        SplashViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        SplashViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[1], () -> {
                        // Gets the default and main dispatchers from CoroutineModule. The
                        // internet, string and encryption utilities are injected after
                        // construction.
                        IntroScreenViewModel vm = IntroScreenViewModelFactory.createViewModel(s.authRepositoryProvider.get(),
                                CoroutineModule.INSTANCE.provideDefaultDispatcher(), CoroutineModule.INSTANCE.provideMainDispatcher());
                        IntroScreenViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        IntroScreenViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        IntroScreenViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        return vm;
                    })
                    .put(KEYS[2], () -> new LoginActivityViewModel(s.authRepositoryProvider.get(), s.dataStoreHelperProvider.get()))
                    .put(KEYS[3], () -> {
                        // Takes the auth, common and splash repositories. The string helper goes
                        // in through injectService.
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
                        // Gets a new DependencyProvider for each view model, so nothing is shared
                        // between instances through it.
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
                        // Fetched once so that the view model and its four use cases visibly share
                        // one HomeRepository. It is the cached singleton either way.
                        HomeRepository home = s.homeRepositoryProvider.get();
                        // The use cases are built inline. Each use case is new for every view
                        // model, while the repositories and helpers they take are the singletons.
                        HomeViewModel vm = new HomeViewModel(s.stringHelperProvider.get(), s.fcmRepositoryProvider.get(),
                                s.dataStoreHelperProvider.get(), home, s.mastersDaoProvider.get(), s.appVersionUtilsProvider.get(),
                                s.eventBusProvider.get(), new DependencyProvider(),
                                new LoadSuccessStoriesUseCase(home, s.internetUtilsProvider.get(), s.stringHelperProvider.get()),
                                new HideCompleteSectionUseCase(s.dataStoreHelperProvider.get(), home),
                                new ShowOrHideCompleteSectionUseCase(s.dataStoreHelperProvider.get(), home),
                                new ProfileCompletionStatusUseCase(s.internetUtilsProvider.get(), s.stringHelperProvider.get(),
                                        s.dataStoreHelperProvider.get(), home));
                        // InternetUtils and EncryptUtil are set after construction. The use cases
                        // got InternetUtils directly through their own constructors.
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
                    .put(KEYS[12], () -> {
                        // Takes four repositories and the default dispatcher. The internet and
                        // string helpers follow by member injection.
                        AccountSettingsViewModel vm = new AccountSettingsViewModel(s.dataStoreHelperProvider.get(), s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), s.commonRepositoryProvider.get(), s.fcmRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        AccountSettingsViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        AccountSettingsViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[13], () -> {
                        // Takes the account-settings repository and a new DependencyProvider.
                        DeleteProfileViewModel vm = DeleteProfileViewModel_Factory.newInstance(s.accountSettingsRepositoryProvider.get(), new DependencyProvider());
                        DeleteProfileViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        DeleteProfileViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[14], () -> {
                        // Gets only the string helper after construction.
                        GeneralInfoViewModel vm = GeneralInfoViewModelFactory.newInstance(s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), new DependencyProvider());
                        GeneralInfoViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[15], () -> {
                        // Takes the account-settings and my-account repositories with a new
                        // DependencyProvider.
                        HideProfileStatusViewModel vm = HideProfileStatusViewModelFactory.create(s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), new DependencyProvider());
                        HideProfileStatusViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        HideProfileStatusViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[16], () -> {
                        // This is the edit-profile AboutMe view model, built through the aboutme2
                        // factory. KEYS[81] is a different AboutMe view model, built through the
                        // aboutme3 factory.
                        AboutMeEditViewModel vm = AboutMeViewModelFactory.newInstance(s.editProfileRepositoryProvider.get());
                        AboutMeViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        AboutMeViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        AboutMeViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[17], () -> {
                        // The edit-profile view models, KEYS[16] to KEYS[25], all start from
                        // EditProfileRepository. Education, family and IxbeNor edits also take
                        // ProfileRepository.
                        AddressEditViewModel vm = AddressEditViewModelFactory.newInstance(s.editProfileRepositoryProvider.get());
                        AddressEditViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        AddressEditViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[18], () -> {
                        // Built through provideViewModel rather than newInstance, and injected
                        // with the same two helpers as its neighbours.
                        ContactEditViewModel vm = ContactEditViewModelFactory.provideViewModel(s.editProfileRepositoryProvider.get());
                        ContactEditViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ContactEditViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[19], () -> {
                        // Takes both the edit-profile and the profile repository.
                        EducationEditViewModel vm = EducationEditViewModelFactory.newInstance(s.editProfileRepositoryProvider.get(), s.profileRepositoryProvider.get());
                        EducationEditViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        EducationEditViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[20], () -> {
                        FamilyEditViewModel vm = FamilyEditViewModelFactory.newInstance(s.editProfileRepositoryProvider.get(), s.profileRepositoryProvider.get());
                        // The family edit view model also gets EncryptUtil, like the AboutMe edit
                        // above.
                        FamilyEditViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        FamilyEditViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        FamilyEditViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[21], () -> {
                        // The hobbies edit view model takes only the edit-profile repository.
                        HobbiesAndInterestEditViewModel vm = HobbiesAndInterestEditViewModelFactory.create(s.editProfileRepositoryProvider.get());
                        HobbiesAndInterestEditViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        HobbiesAndInterestEditViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[22], () -> {
                        // The lifestyle edit view model takes only the edit-profile repository.
                        LifestyleEditViewModel vm = LifestyleEditViewModel_Factory.newInstance(s.editProfileRepositoryProvider.get());
                        LifestyleEditViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        LifestyleEditViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[23], () -> {
                        // Takes both the edit-profile and the profile repository.
                        IxbeNorEditViewModel vm = IxbeNorEditViewModelFactory.newInstance(s.editProfileRepositoryProvider.get(), s.profileRepositoryProvider.get());
                        IxbeNorEditViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        IxbeNorEditViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[24], () -> {
                        // The personal edit view model takes only the edit-profile repository.
                        PersonalEditViewModel vm = PersonalEditViewModelFactory.newInstance(s.editProfileRepositoryProvider.get());
                        PersonalEditMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        PersonalEditMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[25], () -> {
                        // The reference edit view model takes only the edit-profile repository.
                        ReferenceEditViewModel vm = ReferenceEditViewModel_Factory.newInstance(s.editProfileRepositoryProvider.get());
                        ReferenceEditViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ReferenceEditViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[26], () -> new FilterViewModel(s.searchListRepositoryProvider.get()))
                    .put(KEYS[27], () -> {
                        // Takes StringHelper and HomeRepository in its factory, then gets
                        // EncryptUtil and InternetUtils afterwards.
                        DashboardCountViewModel vm = DashboardCountViewModelFactory.create(s.stringHelperProvider.get(), s.homeRepositoryProvider.get());
                        DashboardCountViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        DashboardCountViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[28], () -> new ForceUpdateViewModel(s.commonRepositoryProvider.get()))
                    .put(KEYS[29], () -> {
                        // The inbox view models, KEYS[29] to KEYS[37], draw on InboxRepository,
                        // except the communication structure one (KEYS[30]), which takes only
                        // AuthRepository.
                        InboxActivityViewModel vm = InboxActivityViewModelFactory.create(s.inboxRepositoryProvider.get());
                        InboxActivityViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxActivityViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[30], () -> new InboxCommunicationStructureViewModel(s.authRepositoryProvider.get()))
                    .put(KEYS[31], () -> {
                        // The inbox communication view model takes InboxRepository alone.
                        InboxCommunicationViewModel vm = InboxCommunicationViewModelFactory.create(s.inboxRepositoryProvider.get());
                        InboxCommunicationViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxCommunicationViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[32], () -> {
                        // The inbox detail activity view model takes InboxRepository alone.
                        InboxDetailActivityViewModel vm = InboxDetailActivityProvider.createInboxDetailActivityViewModel(s.inboxRepositoryProvider.get());
                        InboxDetailActivityViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxDetailActivityViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[33], () -> {
                        // The inbox detail view model adds the profile, account-settings and
                        // my-account repositories.
                        InboxDetailViewModel vm = InboxDetailViewModelProvider.createInboxDetailViewModel(s.inboxRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get());
                        InboxDetailViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxDetailViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[34], () -> {
                        // The inbox messages view model also gets a new DependencyProvider.
                        InboxMessagesViewModel vm = InboxMessagesViewModelProvider.createInboxMessagesViewModel(s.inboxRepositoryProvider.get(), s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), new DependencyProvider());
                        InboxMessagesViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxMessagesViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[35], () -> {
                        // The view-password view model takes InboxRepository alone.
                        ViewPasswordViewModel vm = ViewPasswordViewModelProvider.createViewPasswordViewModel(s.inboxRepositoryProvider.get());
                        ViewPasswordViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ViewPasswordViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[36], () -> {
                        // The two inbox request view models each take InboxRepository alone.
                        InboxRequestsStructureViewModel vm = InboxRequestsStructureViewModelFactory.newInstance(s.inboxRepositoryProvider.get());
                        InboxRequestsStructureViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxRequestsStructureViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[37], () -> {
                        InboxRequestsViewModel vm = InboxRequestsViewModelFactory.newInstance(s.inboxRepositoryProvider.get());
                        InboxRequestsViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        InboxRequestsViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[38], () -> new InboxDashboardFragmentViewModel(s.inboxDashBoardRepositoryProvider.get()))
                    .put(KEYS[39], () -> {
                        // Goes through ProfileRepository. The blocked list at KEYS[40] uses
                        // BlockedProfilesRepository instead.
                        BlockByIdViewModel vm = BlockByIdViewModelFactory.newInstance(s.profileRepositoryProvider.get());
                        BlockByIdViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        BlockByIdViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[40], () -> {
                        // Takes the blocked-profiles repository.
                        BlockedProfilesViewModel vm = BlockedProfilesViewModelFactory.newInstance(s.blockedProfilesRepositoryProvider.get());
                        BlockedProfilesViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        BlockedProfilesViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[41], () -> {
                        // Takes the favourites repository.
                        FavouritesFragmentViewModel vm = FavouritesFragmentViewModelFactory.newInstance(s.favouritesRepositoryProvider.get());
                        FavouritesFragmentViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        FavouritesFragmentViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[42], () -> {
                        // Gets InternetUtils but no StringHelper, as does the match-watch activity
                        // view model below.
                        JallaVanViewModel vm = JallaVanViewModelFactory.newInstance(s.listingRepositoryProvider.get());
                        JallaVanViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[43], () -> new MatchesFragmentViewModel(s.matchesRepositoryProvider.get(), s.dataStoreHelperProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[44], () -> {
                        // Takes the match-watch repository and gets only InternetUtils.
                        MatchWatchActivityViewModel vm = MatchWatchActivityViewModelFactory.newInstance(s.matchWatchRepositoryProvider.get());
                        MatchWatchActivityViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[45], () -> {
                        // Takes the match-watch repository and gets both helpers.
                        MatchWatchViewModel vm = MatchWatchViewModelFactory.newInstance(s.matchWatchRepositoryProvider.get());
                        MatchWatchViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MatchWatchViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[46], () -> {
                        // Gets only InternetUtils. PhotoViews below also gets StringHelper, and
                        // both share PhotoViewsRepository.
                        PhotoViewActivityViewModel vm = PhotoViewActivityViewModelFactory.createViewModel(s.photoViewsRepositoryProvider.get());
                        PhotoViewActivityViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[47], () -> {
                        // Gets both helpers on top of the photo-views repository.
                        PhotoViewsViewModel vm = PhotoViewsViewModelFactory.createViewModel(s.photoViewsRepositoryProvider.get());
                        PhotoViewsViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        PhotoViewsViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[48], () -> {
                        // Shares ListingRepository with JallaVan and ProfileActivities.
                        ListingFragmentViewModel vm = ListingFragmentViewModelFactory.newInstance(s.listingRepositoryProvider.get());
                        ListingFragmentViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ListingFragmentViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[49], () -> new ProfileActivitiesViewModel(s.listingRepositoryProvider.get()))
                    .put(KEYS[50], () -> new SearchListViewModel(s.searchListRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[51], () -> new SearchListingActivityViewModel(s.searchListRepositoryProvider.get()))
                    .put(KEYS[52], () -> {
                        // Gets only the internet helper. The detail view model at KEYS[53] is
                        // built with the repository alone.
                        SuccessStoryListingViewModel vm = SuccessStoryListingViewModelFactory.createViewModel(s.successStoryRepositoryProvider.get());
                        SuccessStoryListingMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[53], () -> new SuccessStoryDetailViewModel(s.successStoryRepositoryProvider.get()))
                    .put(KEYS[54], () -> {
                        // The only view model here that is given the application coroutine scope.
                        // It also takes the common, FCM and profile repositories and the data
                        // store.
                        LogoutViewModel vm = LogoutViewModelFactory.create(s.commonRepositoryProvider.get(), s.fcmRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.dataStoreHelperProvider.get(), s.appScopeProvider.get());
                        LogoutViewModelInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        LogoutViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        LogoutViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[55], () -> new MoreViewModel(s.commonRepositoryProvider.get(), s.stringHelperProvider.get(), s.internetUtilsProvider.get()))
                    .put(KEYS[56], () -> new MyAccountStructureViewModel(s.authRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), s.internetUtilsProvider.get()))
                    .put(KEYS[57], () -> new MyAccountViewModel(s.myAccountRepositoryProvider.get(), s.dataStoreHelperProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get(), new ShowOrHideProfilePreviewUseCase(s.myAccountRepositoryProvider.get())))
                    .put(KEYS[58], () -> {
                        // The horoscope view models, KEYS[58] to KEYS[60], all come from
                        // MyAccountRepository.
                        GenerateHoroscopeViewModel vm = GenerateHoroscopeViewModelFactory.create(s.myAccountRepositoryProvider.get());
                        GenerateHoroscopeViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        GenerateHoroscopeViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[59], () -> {
                        // The only view model that receives FirebaseTracker.
                        ManageHoroscopeViewModel vm = ManageHoroscopeViewModelFactory.create(s.myAccountRepositoryProvider.get());
                        ManageHoroscopeViewModelMembersInjector.injectFirebaseTracker(vm, s.firebaseTrackerProvider.get());
                        ManageHoroscopeViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ManageHoroscopeViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[60], () -> {
                        // Takes MyAccountRepository with the internet and string helpers.
                        ViewHoroscopeViewModel vm = ViewHoroscopeViewModelFactory.create(s.myAccountRepositoryProvider.get());
                        ViewHoroscopeViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ViewHoroscopeViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[61], () -> {
                        // Built with its own constructor and the default dispatcher.
                        ContactAndEmailViewModel vm = new ContactAndEmailViewModel(s.myAccountRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        ContactAndEmailViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ContactAndEmailViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[62], () -> {
                        // Gets a new ShowOrHideProfilePreviewUseCase over the shared
                        // MyAccountRepository, as MyAccount and EditProfile also do.
                        MyActivityViewModel vm = MyActivityViewModelFactory.newInstance(s.myAccountRepositoryProvider.get(), new ShowOrHideProfilePreviewUseCase(s.myAccountRepositoryProvider.get()));
                        MyActivityViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MyActivityViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[63], () -> {
                        // Takes both upload helpers, for images and for video, on top of the album
                        // repository.
                        MyAlbumDetailViewModel vm = MyAlbumDetailViewModelFactory.create(s.myAlbumRepositoryProvider.get(), s.awsUploadUtilsProvider.get(), s.awsUploadUtilsVideoProvider.get());
                        MyAlbumDetailViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MyAlbumDetailViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[64], () -> {
                        // Takes the album repository, then the internet and string helpers.
                        MyAlbumViewModel vm = MyAlbumViewModel_Factory.newInstance(s.myAlbumRepositoryProvider.get());
                        MyAlbumViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MyAlbumViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[65], () -> new UploadIDProofBottomSheetViewModel(s.myAlbumRepositoryProvider.get()))
                    .put(KEYS[66], () -> new UploadPhotosBottomSheetViewModel(s.myAlbumRepositoryProvider.get()))
                    .put(KEYS[67], () -> new ProfileStatusViewModel(s.internetUtilsProvider.get(), s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[68], () -> {
                        // Takes StringHelper in its factory and InternetUtils afterwards.
                        NotificationViewModel vm = NotificationViewModelFactory.provideViewModel(s.stringHelperProvider.get(), s.myAccountRepositoryProvider.get());
                        NotificationViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[69], () -> new ProfileDetailStructureViewModel(s.authRepositoryProvider.get(), s.profileRepositoryProvider.get(), s.dataStoreHelperProvider.get(), s.io()))
                    .put(KEYS[70], () -> new ProfileDetailViewModel(s.profileRepositoryProvider.get(), s.royalRepositoryProvider.get(), s.quaraNixRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[71], () -> {
                        // The profile-detail view models from KEYS[71] to KEYS[80] are built on
                        // ProfileRepository.
                        ContactViewViewModel vm = ContactViewViewModelFactory.newInstance(s.profileRepositoryProvider.get());
                        ContactViewViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ContactViewViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[72], () -> {
                        // Receives two separate DependencyProvider instances.
                        FamilyDetailsViewModel vm = FamilyDetailsViewModelFactory.newInstance(s.profileRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), new DependencyProvider(), new DependencyProvider());
                        FamilyDetailsViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        FamilyDetailsViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[73], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        FavouriteViewModel vm = FavouriteViewModelFactory.create(s.profileRepositoryProvider.get());
                        FavouriteViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        FavouriteViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[74], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        ForwardProfileViewModel vm = ForwardProfileViewModelFactory.newInstance(s.profileRepositoryProvider.get());
                        ForwardProfileMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ForwardProfileMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[75], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        GalleryViewModel vm = GalleryViewModelFactory.create(s.profileRepositoryProvider.get());
                        GalleryViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        GalleryViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[76], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        HobbiesAndInterestsViewModel vm = HobbiesAndInterestsViewModelFactory.create(s.profileRepositoryProvider.get());
                        HobbiesAndInterestsViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        HobbiesAndInterestsViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[77], () -> {
                        // Only StringHelper is injected here, with no InternetUtils.
                        InterestSuccessFreeUserViewModel vm = InterestSuccessFreeUserViewModel_Factory.newInstance(s.profileRepositoryProvider.get());
                        InterestSuccessFreeUserViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[78], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        ProceedInterestViewModel vm = ProceedInterestViewModel_Factory.newInstance(s.profileRepositoryProvider.get());
                        ProceedInterestViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ProceedInterestViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[79], () -> {
                        // Adds RoyalRepository to ProfileRepository.
                        PreferencesMatchViewModel vm = PreferencesMatchViewModelFactory.newInstance(s.profileRepositoryProvider.get(), s.royalRepositoryProvider.get());
                        PreferencesMatchViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        PreferencesMatchViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[80], () -> {
                        // Takes ProfileRepository with the internet and string helpers.
                        ProfileDetailActionsViewModel vm = ProfileDetailActionsViewModelFactory.newInstance(s.profileRepositoryProvider.get());
                        ProfileDetailActionsMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ProfileDetailActionsMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[81], () -> {
                        // This AboutMe view model comes from the register package. Its factory
                        // takes StringHelper and RegisterRepository.
                        AboutMeViewModel vm = aboutme3.AboutMeViewModelFactory.newInstance(s.stringHelperProvider.get(), s.registerRepositoryProvider.get());
                        AboutMeViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        AboutMeViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[82], () -> {
                        // Built with its own constructor, using the default and main dispatchers.
                        AddressContactViewModel vm = new AddressContactViewModel(s.registerRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(), CoroutineModule.INSTANCE.provideMainDispatcher());
                        AddressContactViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        AddressContactViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        AddressContactViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[83], () -> {
                        // The registration view models, KEYS[81] to KEYS[90], all take
                        // RegisterRepository, and most of them also get EncryptUtil.
                        CreatedForViewModel vm = CreatedForViewModelFactory.newInstance(s.registerRepositoryProvider.get());
                        CreatedForViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        CreatedForViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        CreatedForViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[84], () -> {
                        // Takes StringHelper in its factory, like the AboutMe step.
                        IxbeNorViewModel vm = IxbeNorViewModelFactory.newInstance(s.stringHelperProvider.get(), s.registerRepositoryProvider.get());
                        IxbeNorViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        IxbeNorViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[85], () -> {
                        // Gets no EncryptUtil, unlike most of its neighbours.
                        MaritalStatusViewModel vm = MaritalStatusViewModelFactory.get(s.registerRepositoryProvider.get());
                        MaritalStatusViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MaritalStatusViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[86], () -> {
                        // Gets all three utilities after construction.
                        MtDalnoDorViewModel vm = MtDalnoDorViewModelFactory.create(s.registerRepositoryProvider.get());
                        MtDalnoDorViewModelInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        MtDalnoDorViewModelInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        MtDalnoDorViewModelInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[87], () -> {
                        // Gets all three utilities after construction.
                        NameAndDOBViewModel vm = NameAndDOBViewModelFactory.newInstance(s.registerRepositoryProvider.get());
                        NameAndDOBViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        NameAndDOBViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        NameAndDOBViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[88], () -> {
                        // Also takes DataStoreHelper in its factory.
                        ResumeRegistrationViewModel vm = ResumeRegistrationViewModelFactory.newInstance(s.registerRepositoryProvider.get(), s.dataStoreHelperProvider.get());
                        ResumeRegistrationViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        ResumeRegistrationViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[89], () -> {
                        // Gets DataStoreHelper by member injection in place of EncryptUtil.
                        SecureAccountViewModel vm = SecureAccountViewModelFactory.newInstance(s.registerRepositoryProvider.get());
                        SecureAccountViewModel_MembersInjector.injectDataStoreHelper(vm, s.dataStoreHelperProvider.get());
                        SecureAccountViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        SecureAccountViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[90], () -> {
                        // Built with its own constructor, using the default dispatcher,
                        // AppVersionUtils and CommonRepository, and then gets four members.
                        VerifyPhoneViewModel vm = new VerifyPhoneViewModel(s.registerRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(), s.appVersionUtilsProvider.get(), s.commonRepositoryProvider.get());
                        VerifyPhoneViewModelMembersInjector.injectDataStoreHelper(vm, s.dataStoreHelperProvider.get());
                        VerifyPhoneViewModelMembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        VerifyPhoneViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        VerifyPhoneViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[91], () -> new RoyalShortListFragmentViewModel(s.royalListingRepositoryProvider.get(), s.royalRepositoryProvider.get(), s.dataStoreHelperProvider.get()))
                    .put(KEYS[92], () -> new RoyalShortlistActivityViewModel(savedStateHandle, s.royalRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[93], () -> new RoyalCommunicationListActivityViewModel(s.royalRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[94], () -> new RoyalCommunicationListFragmentViewModel(s.royalListingRepositoryProvider.get(), s.royalRepositoryProvider.get()))
                    .put(KEYS[95], () -> {
                        // Gets both io() and the default dispatcher, plus StringHelper in its
                        // factory.
                        SearchViewModel vm = SearchViewModelFactory.create(s.stringHelperProvider.get(), s.searchRepositoryProvider.get(), s.io(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        SearchViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[96], () -> {
                        // Pairs AuthRepository with MatchesRepository and the data store.
                        SupportViewModel vm = SupportViewModelFactory.newInstance(s.authRepositoryProvider.get(), s.matchesRepositoryProvider.get(), s.dataStoreHelperProvider.get());
                        SupportViewModelHelperInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[97], () -> new CommunicationsStructureViewModel(s.myAccountRepositoryProvider.get()))
                    .put(KEYS[98], () -> {
                        // The WelneZo view models, KEYS[97] to KEYS[102], are built on
                        // MyAccountRepository.
                        CommunicationsViewModel vm = CommunicationsViewModelFactory.newInstance(s.myAccountRepositoryProvider.get());
                        CommunicationsViewModelMembersInjector.injectViewModelInternetUtils(vm, s.internetUtilsProvider.get());
                        CommunicationsViewModelMembersInjector.injectViewModelStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[99], () -> {
                        // Takes MyAccountRepository with the internet and string helpers.
                        ContactsViewedViewModel vm = ContactsViewedViewModelFactory.get(s.myAccountRepositoryProvider.get());
                        ContactsViewedViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ContactsViewedViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[100], () -> new MessageViewModel(s.myAccountRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get(), s.io()))
                    .put(KEYS[101], () -> new ShortlistedStructureViewModel(s.myAccountRepositoryProvider.get()))
                    .put(KEYS[102], () -> {
                        // Takes MyAccountRepository with the internet and string helpers.
                        ShortlistedViewModel vm = ShortlistedViewModelFactory.newInstance(s.myAccountRepositoryProvider.get());
                        ShortlistedViewModelMembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ShortlistedViewModelMembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[103], () -> {
                        // KEYS[103] to KEYS[116] are plain class names, and these view models are
                        // built with their own constructors.
                        ChangeProfilePasswordViewModel vm = new ChangeProfilePasswordViewModel(s.accountSettingsRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        ChangeProfilePasswordViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        ChangeProfilePasswordViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[104], () -> {
                        // Builds a ProfileCompletionStatusUseCase over HomeRepository and a
                        // ShowOrHideProfilePreviewUseCase over MyAccountRepository.
                        EditProfileViewModel vm = new EditProfileViewModel(s.editProfileRepositoryProvider.get(), s.dataStoreHelperProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(), new ProfileCompletionStatusUseCase(s.internetUtilsProvider.get(), s.stringHelperProvider.get(),
                                        s.dataStoreHelperProvider.get(), s.homeRepositoryProvider.get()), new ShowOrHideProfilePreviewUseCase(s.myAccountRepositoryProvider.get()));
                        EditProfileViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        EditProfileViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[105], () -> {
                        // Gets the internet helper, EncryptUtil and the string helper after
                        // construction.
                        DalnoDorEditViewModel vm = new DalnoDorEditViewModel(s.editProfileRepositoryProvider.get());
                        DalnoDorEditViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        DalnoDorEditViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        DalnoDorEditViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[106], () -> {
                        // Takes the edit-profile repository, then the string and internet helpers.
                        LocationEditViewModel vm = new LocationEditViewModel(s.editProfileRepositoryProvider.get());
                        LocationEditViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        LocationEditViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[107], () -> {
                        // Takes MyAccountRepository, then the string and internet helpers.
                        LorbeNoViewModel vm = new LorbeNoViewModel(s.myAccountRepositoryProvider.get());
                        LorbeNoViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        LorbeNoViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[108], () -> {
                        // Built over ProfileRepository.
                        MediaProtectedViewModel vm = new MediaProtectedViewModel(s.profileRepositoryProvider.get());
                        MediaProtectedViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        MediaProtectedViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[109], () -> new RegisterViewModel(s.registerRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher(), CoroutineModule.INSTANCE.provideMainDispatcher(), s.dataStoreHelperProvider.get(), s.internetUtilsProvider.get(), s.encryptUtilProvider.get(), s.stringHelperProvider.get()))
                    .put(KEYS[110], () -> {
                        // This registration step takes RegisterRepository and gets three
                        // utilities.
                        EducationViewModel vm = new EducationViewModel(s.registerRepositoryProvider.get());
                        EducationViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        EducationViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        EducationViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        return vm;
                    })
                    .put(KEYS[111], () -> {
                        // Takes RegisterRepository and gets three utilities, as the occupation
                        // step below also does.
                        HeightViewModel vm = new HeightViewModel(s.registerRepositoryProvider.get());
                        HeightViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        HeightViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        HeightViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[112], () -> {
                        // Takes RegisterRepository and gets three utilities.
                        OccupationViewModel vm = new OccupationViewModel(s.registerRepositoryProvider.get());
                        OccupationViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        OccupationViewModel_MembersInjector.injectEncryptUtil(vm, s.encryptUtilProvider.get());
                        OccupationViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[113], () -> new UploadPhotoViewModel(s.registerRepositoryProvider.get(), s.dataStoreHelperProvider.get(), s.awsUploadUtilsProvider.get(), s.internetUtilsProvider.get()))
                    .put(KEYS[114], () -> new ResidentialViewModel(s.stringHelperProvider.get(), s.searchRepositoryProvider.get()))
                    .put(KEYS[115], () -> new SubscriptionActivityViewModel(s.subscriptionRepositoryProvider.get(), s.stringHelperProvider.get(), s.myAccountRepositoryProvider.get(), s.authRepositoryProvider.get(), s.internetUtilsProvider.get()))
                    .put(KEYS[116], () -> {
                        // Takes MyAccountRepository, then the internet and string helpers.
                        WelneZoDashboardViewModel vm = new WelneZoDashboardViewModel(s.myAccountRepositoryProvider.get());
                        WelneZoDashboardViewModel_MembersInjector.injectInternetUtils(vm, s.internetUtilsProvider.get());
                        WelneZoDashboardViewModel_MembersInjector.injectStringHelper(vm, s.stringHelperProvider.get());
                        return vm;
                    })
                    .put(KEYS[117], () -> CommonWebViewViewModel_Factory.newInstance(s.accountSettingsRepositoryProvider.get(), s.myAccountRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher()))
                    .put(SetBrariTraPasswordViewModel.class.getName(), () -> {
                        // Fields are assigned directly on the view model rather than through an
                        // injector class, so they are set only after the constructor returns.
                        SetBrariTraPasswordViewModel vm = new SetBrariTraPasswordViewModel(s.myAccountRepositoryProvider.get(), CoroutineModule.INSTANCE.provideDefaultDispatcher());
                        vm.mInternetUtils = s.internetUtilsProvider.get();
                        vm._stringHelper = s.stringHelperProvider.get();
                        return vm;
                    })
                    .put(ScheduleQuaraNixViewModel.class.getName(), () -> new ScheduleQuaraNixViewModel(s.quaraNixRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(UpcomingQuaraNixListingModelKey.modelKey(), () -> new UpcomingQuaraNixListingModel(s.quaraNixRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(QuaraNixDetailViewModel.class.getName(), () -> new QuaraNixDetailViewModel(s.quaraNixRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
                    .put(ShareQuaraNixViewModel.class.getName(), () -> new ShareQuaraNixViewModel(s.quaraNixRepositoryProvider.get(), s.internetUtilsProvider.get(), s.stringHelperProvider.get()))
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
            // Null is rejected here, and build() requires that this setter was called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceCImpl build() {
            // Throws if service(...) was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Each service gets its own component over the shared singleton.
            return new ServiceCImpl(singletonC, service);
        }
    }

    /** Service scope. Implements the injectors of app/di/ServiceComponentBase for the services in the build. */
    public static final class ServiceCImpl extends app.di.ServiceComponentBase {
        final SingletonCImpl singletonC;
        final Service service;

        ServiceCImpl(SingletonCImpl singletonC, Service service) {
            this.singletonC = singletonC;
            this.service = service;
        }

        @Override
        public void inject(UploadService service) {
            // UploadService gets both upload helpers and the album repository, the same instances
            // the album view models use.
            UploadService_MembersInjector.injectAwsUploadUtils(service, singletonC.awsUploadUtilsProvider.get());
            UploadService_MembersInjector.injectAwsUploadUtilsVideo(service, singletonC.awsUploadUtilsVideoProvider.get());
            UploadService_MembersInjector.injectMyAlbumRepository(service, singletonC.myAlbumRepositoryProvider.get());
        }

        @Override
        public void injectFirebaseMessagingServices(com.renvofen.m4marry.fcm.FirebaseMessagingServices service) {
            // The messaging service gets FcmRepository, the same instance the home,
            // account-settings and logout view models use.
            com.renvofen.m4marry.fcm.FirebaseMessagingServices_MembersInjector.injectRepository(service, singletonC.fcmRepositoryProvider.get());
            com.renvofen.m4marry.fcm.FirebaseMessagingServices_MembersInjector.injectDataStoreHelper(service, singletonC.dataStoreHelperProvider.get());
        }
    }
}
