/*
 * Gathers a long list of injector and component interfaces into one abstract, fragment-level Hilt
 * component, so that a single object satisfies every one of them at once. The class adds no
 * members of its own. Every method it offers is inherited from the listed interfaces, and since
 * the class is abstract, a concrete subclass must supply those bodies; in the usual Hilt setup,
 * Dagger generates that subclass. Implementing Hilt's FragmentComponent and GeneratedComponent
 * marks this type as the generated component for the fragment level. FragmentEntryPoint lets Hilt
 * reach its default ViewModel factory through the same object.
 */
package app.di;

import app.aboutme.AboutMeInjector;
import welnezo.WelneZoDashboardInjector;
import app.welnezo.shortlists.ShortlistFragmentComponent;
import app.welnezo.shortlists.ShortlistFragmentV2Component;
import app.accountsettings.GeneralInfoInjector;
import activitylog.MyActivityComponent;
import app.address.hilt.AddressFragmentComponent;
import app.lorbeno.LorbeNoFragmentInjector;
import jallavan.JallaVanInjector;
import app.blocked.di.BlockedListHiltFragmentComponent;
import app.blocked.di.BlockedSingleHiltFragmentComponent;
import app.changepassword.ui.ChangePasswordFragmentComponent;
import app.communications.di.CommunicationsFragmentComponent;
import app.communications.di.SecondaryCommunicationsFragmentComponent;
import app.contacts.ContactsViewedInjector;
import app.createdfor.ui.CreatedForFragmentComponent;
import app.deleteprofile.DeleteProfileComponent;
import app.di.familydetails.FamilyDetailsFragmentComponent;
import app.di.familyedit.FamilyEditFragmentComponent;
import app.editprofile.LifestyleFragmentComponent;
import education.EducationFragmentInjector;
import app.educationstep.EducationFragmentComponent;
import app.favourite.FavouriteComponent;
import app.festive.FestiveFragmentComponent;
import hideprofile.HideProfileComponent;
import app.hilt.logout.LogoutFragmentComponent;
import app.hilt.religion.ReligionFragmentComponent;
import app.evterel.ProfileDetailFragmentInjector;
import app.home.HomeDashboardFragmentComponent;
import app.inbox.communications.HiltInboxCommunicationFragmentComponent;
import app.inbox.communications.HiltInboxFragmentComponent;
import app.inbox.di.InboxRequestsFragmentComponent;
import app.inbox.di.InboxRequestsStructureFragmentComponent;
import app.location.AddressContactFragmentInjector;
import app.location.BaseFragmentInjector;
import app.locationedit.LocationEditFragmentComponent;
import app.marital.MaritalStatusInjector;
import app.matches.MatchesHiltFragmentComponent;
import app.message.MessageFragmentInjector;
import app.more.MoreFragmentBaseComponent;
import app.more.MoreFragmentComponent;
import app.notifications.NotificationComponent;
import app.notifications.NotificationFragmentComponent;
import app.occupation.OccupationFragmentComponent;
import app.partner.PartnerFragmentInjector;
import app.braritra.BrariTraComponent;
import app.albeto.PreferencesFragmentInjector;
import app.profile.interest.InterestSuccessComponent;
import app.profile.interest.ProceedInterestComponent;
import app.profile.interest.ProceedInterestFragmentComponent;
import app.profile.media.MediaFragmentComponent;
import app.profile.media.MediaSheetFragmentComponent;
import app.profile.reference.ReferenceEditComponent;
import app.profileedit.ProfileEditFragmentComponent;
import app.profilesection.ProfileSectionFragmentInjector;
import app.register.hilt.VmFragmentComponent;
import app.registration.ResumeRegistrationComponent;
import app.registration.dob.NameAndDOBFragmentComponent;
import app.dalnodor.DalnoDorFragmentComponent;
import app.residential.ResidentialFragmentComponent;
import app.royal.support.RoyalSupportFragmentComponent;
import search.SearchFragmentComponent;
import search.SearchHiltComponent;
import mirenor.SecureAccountComponent;
import app.bratanix.ActivityInjector;
import app.support2.SupportFragmentInjector;
import app.ui.editprofile.EditProfileHiltComponent;
import app.ui.height.HeightFragmentInjector;
import app.verify.ContactAndEmailComponent;
import app.verify.ContactAndEmailFragmentComponent;
import app.verify.ContactAndEmailFragmentComponentB;
import app.verify.ContactAndEmailFragmentComponentC;
import app.verify.ContactAndEmailFragmentInjector;
import app.quaranix.ui.QuaraNixDetailFragmentComponent;
import app.quaranix.ui.QuaraNixFragmentComponent;
import app.quaranix.ui.QuaraNixListFragmentComponent;
import app.welcome.WelcomeRoyaleInjector;

import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsFragmentInjector;
import com.renvofen.m4marry.ui.main.filter.FilterFragmentInjector;
import com.renvofen.m4marry.ui.main.filter.FilterOptionsFragmentInjector;
import com.renvofen.m4marry.ui.main.home.HomeFragmentComponent;
import com.renvofen.m4marry.ui.main.home.HomeViewModelFragmentComponent;
import com.renvofen.m4marry.ui.main.home.HomeSimpleFragmentComponent;
import com.renvofen.m4marry.ui.main.home.HomeSubFragmentComponent;
import com.renvofen.m4marry.ui.main.home.HomeBottomSheetComponent;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxMessagesFragmentSubcomponent;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailFragmentSubcomponent;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashBoardFragmentInjector;
import com.renvofen.m4marry.ui.main.intro.IntroScreenFragmentInjector;
import com.renvofen.m4marry.ui.main.landing.LandingFragmentComponent;
import com.renvofen.m4marry.ui.main.landing.LandingDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesListFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matches.FestiveMatchesFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesSheetFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matches.MatchesPagerFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchDetailFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchSubFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.photoViews.HiltFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.photoViews.HiltFragmentComponentAlt;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ListingFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileActivitiesComponent;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileFragmentComponent;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailFragmentInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailSecondaryFragmentInjector;
import com.renvofen.m4marry.ui.main.login.ForgotPasswordFragmentComponent;
import com.renvofen.m4marry.ui.main.login.LoginFragmentComponent;
import com.renvofen.m4marry.ui.main.login.WelcomeFragmentComponent;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountFragmentComponent;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeFragmentComponent;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeFragmentComponent;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumFragmentComponent;
import com.renvofen.m4marry.ui.main.myalbum.UploadIdProofSheetComponent;
import com.renvofen.m4marry.ui.main.myalbum.UploadPhotosSheetComponent;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDialogFragmentComponent;
import com.renvofen.m4marry.ui.main.myalbum.UploadSheetComponent;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureFragmentComponent;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryItemFragmentComponent;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryQueueFragmentComponent;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryDetailFragmentComponent;
import com.renvofen.m4marry.ui.main.register.uploadphoto.BindingFragmentComponent;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoFragmentComponent;
import com.renvofen.m4marry.ui.main.register.uploadphoto.ViewModelFragmentComponent;
import com.renvofen.m4marry.ui.main.royal.RoyalHomeFragmentComponent;
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardFragmentComponent;
import com.renvofen.m4marry.ui.main.royal.RoyalCommunicationFragmentComponent;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortListFragmentComponent;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListFragmentComponent;

import ui.family.edit.HomeFragmentInjector;
import ui.family.edit.DetailFragmentInjector;
import ui.forward.ForwardFragmentInjector;

/**
 * Several interfaces here share a simple name with another one in the list, such as the three
 * FragmentInjector types, the two ProfileFragmentComponent, AboutMeInjector,
 * HiltFragmentComponent, BindingFragmentComponent and ProfileDetailFragmentInjector types, and the
 * two ContactInfoFragmentInjector types. Java imports a simple name only once, so the others are
 * written with full package names. If two listed interfaces declare a method with the same name
 * and parameters, the class compiles only when the return types are compatible. Clashing default
 * methods must be overridden in this body. The order of the list has no effect.
 */
public abstract class FragmentComponentBase implements
        AccountSettingsFragmentInjector,
        DeleteProfileComponent,
        GeneralInfoInjector,
        HideProfileComponent,
        BrariTraComponent,
        ChangePasswordFragmentComponent,
        WelneZoDashboardInjector,
        CommunicationsFragmentComponent,
        SecondaryCommunicationsFragmentComponent,
        ContactsViewedInjector,
        MessageFragmentInjector,
        ShortlistFragmentComponent,
        ShortlistFragmentV2Component,
        ProfileEditFragmentComponent,
        EditProfileHiltComponent,
        AboutMeInjector,
        AddressFragmentComponent,
        ProfileSectionFragmentInjector,
        EducationFragmentInjector,
        FamilyEditFragmentComponent,
        ActivityInjector,
        app.bratanix.FragmentInjector,
        HomeFragmentInjector,
        DetailFragmentInjector,
        app.sibling.FragmentInjector,
        LifestyleFragmentComponent,
        LocationEditFragmentComponent,
        PartnerFragmentInjector,
        app.personaledit.di.FragmentInjector,
        ReferenceEditComponent,
        DalnoDorFragmentComponent,
        FilterFragmentInjector,
        FilterOptionsFragmentInjector,
        HomeFragmentComponent,
        HomeViewModelFragmentComponent,
        HomeSimpleFragmentComponent,
        HomeSubFragmentComponent,
        HomeBottomSheetComponent,
        HiltInboxFragmentComponent,
        HiltInboxCommunicationFragmentComponent,
        InboxMessagesFragmentSubcomponent,
        InboxDetailFragmentComponent,
        InboxDetailFragmentSubcomponent,
        InboxRequestsFragmentComponent,
        InboxRequestsStructureFragmentComponent,
        InboxDashBoardFragmentInjector,
        IntroScreenFragmentInjector,
        LandingFragmentComponent,
        LandingDetailFragmentComponent,
        MatchesHiltFragmentComponent,
        JallaVanInjector,
        BlockedSingleHiltFragmentComponent,
        BlockedListHiltFragmentComponent,
        FavouritesListFragmentComponent,
        FavouritesDetailFragmentComponent,
        FavouritesFragmentComponent,
        MatchesFragmentComponent,
        FestiveMatchesFragmentComponent,
        MatchesDetailFragmentComponent,
        MatchesSheetFragmentComponent,
        MatchesPagerFragmentComponent,
        MatchWatchDetailFragmentInjector,
        MatchWatchFragmentInjector,
        MatchWatchSubFragmentInjector,
        HiltFragmentComponent,
        HiltFragmentComponentAlt,
        PhotoViewsFragmentComponent,
        ListingFragmentComponent,
        ProfileActivitiesComponent,
        ProfileFragmentComponent,
        SearchListingFragmentInjector,
        SuccessStoryDetailFragmentInjector,
        SuccessStoryDetailSecondaryFragmentInjector,
        ForgotPasswordFragmentComponent,
        LoginFragmentComponent,
        WelcomeFragmentComponent,
        WelcomeRoyaleInjector,
        LogoutFragmentComponent,
        MoreFragmentComponent,
        MoreFragmentBaseComponent,
        MyAccountFragmentComponent,
        LorbeNoFragmentInjector,
        ManageHoroscopeFragmentComponent,
        GenerateHoroscopeFragmentComponent,
        ContactAndEmailComponent,
        ContactAndEmailFragmentComponentB,
        ContactAndEmailFragmentComponentC,
        ContactAndEmailFragmentInjector,
        ContactAndEmailFragmentComponent,
        MyActivityComponent,
        MyAlbumFragmentComponent,
        UploadIdProofSheetComponent,
        UploadPhotosSheetComponent,
        MyAlbumDetailFragmentComponent,
        MyAlbumDialogFragmentComponent,
        UploadSheetComponent,
        app.profileview.ProfileFragmentComponent,
        NotificationFragmentComponent,
        NotificationComponent,
        ProfileDetailStructureFragmentComponent,
        ProfileDetailFragmentComponent,
        contactview.ContactViewFragmentInjector,
        contactview.ProfileFragmentInjector,
        app.profileinfo.ContactInfoFragmentInjector,
        contactview.EducationFragmentInjectorAlt,
        FamilyDetailsFragmentComponent,
        FavouriteComponent,
        ForwardFragmentInjector,
        GalleryItemFragmentComponent,
        GalleryQueueFragmentComponent,
        GalleryDetailFragmentComponent,
        ProfileDetailFragmentInjector,
        InterestSuccessComponent,
        ProceedInterestFragmentComponent,
        ProceedInterestComponent,
        MediaFragmentComponent,
        MediaSheetFragmentComponent,
        PreferencesFragmentInjector,
        app.profiledetail.ProfileDetailFragmentInjector,
        QuaraNixFragmentComponent,
        QuaraNixListFragmentComponent,
        QuaraNixDetailFragmentComponent,
        app.ui.register.RegisterFragmentComponent,
        app.registeraboutme.AboutMeInjector,
        BaseFragmentInjector,
        app.location.ContactInfoFragmentInjector,
        AddressContactFragmentInjector,
        CreatedForFragmentComponent,
        EducationFragmentComponent,
        HeightFragmentInjector,
        HomeDashboardFragmentComponent,
        MaritalStatusInjector,
        ReligionFragmentComponent,
        NameAndDOBFragmentComponent,
        OccupationFragmentComponent,
        app.ui.basicinfo.HiltFragmentComponent,
        ResumeRegistrationComponent,
        SecureAccountComponent,
        BindingFragmentComponent,
        UploadPhotoFragmentComponent,
        ViewModelFragmentComponent,
        VmFragmentComponent,
        app.register.hilt.BindingFragmentComponent,
        RoyalHomeFragmentComponent,
        RoyalDashboardFragmentComponent,
        RoyalCommunicationFragmentComponent,
        FestiveFragmentComponent,
        ResidentialFragmentComponent,
        RoyalSupportFragmentComponent,
        RoyalShortListFragmentComponent,
        RoyalCommunicationListFragmentComponent,
        SearchFragmentComponent,
        SearchHiltComponent,
        SupportFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
