/*
 * Gathers, in one abstract type, every interface the activity-scoped dependency graph has to
 * satisfy: one injector or component interface per screen, plus Hilt's ActivityComponent marker
 * and two Hilt entry points. The class declares nothing itself. Because it is abstract, Java does
 * not require it to implement any interface method, so a concrete subclass has to supply every
 * injection method these interfaces declare. In Hilt's hierarchy this component lives for one
 * activity instance. Its parent is the activity-retained component declared beside it, and the
 * fragment components are its children.
 */
package app.di;

import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivityInjector;
import com.renvofen.m4marry.ui.main.accountsettings.CustomWebActivityInjector;
import com.renvofen.m4marry.ui.main.filter.FilterActivityInjector;
import com.renvofen.m4marry.ui.main.home.HomeActivityComponent;
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivityComponent;
import com.renvofen.m4marry.ui.main.inbox.InboxActivityComponent;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivityComponent;
import com.renvofen.m4marry.ui.main.inboxdashboard.InboxDashBoardActivityInjector;
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivityInjector;
import com.renvofen.m4marry.ui.main.landing.LandingActivityComponent;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivityComponent;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivityComponent;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivityComponent;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivityComponent;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivityComponent;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryActivityInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetailActivityInjector;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.YoutubePlayerActivityInjector;
import com.renvofen.m4marry.ui.main.login.LoginActivityComponent;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivityComponent;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivityComponent;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivityComponent;
import com.renvofen.m4marry.ui.main.networkerror.NetworkErrorActivityComponent;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivityComponent;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivityComponent;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingComponent;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivityComponent;
import com.renvofen.m4marry.ui.main.royal.RoyalCommunicationActivityComponent;
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivityComponent;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivityComponent;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivityComponent;
import com.renvofen.m4marry.ui.main.splash.SplashActivityComponent;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityComponent;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityInjector;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionSheetComponent;
import com.renvofen.m4marry.util.webview.CommonWebViewActivity_GeneratedInjector;

/**
 * An activity can receive its dependencies from the activity scope only if its injector interface
 * appears in this list. Removing one leaves that screen's inject method with no implementation in
 * the graph. DefaultViewModelFactories.ActivityEntryPoint lets Hilt look up the default ViewModel
 * factory for an activity. FragmentComponentManager.FragmentComponentBuilderEntryPoint lets a
 * fragment attached to the activity get a builder for its own child component from this one.
 * GeneratedComponent marks the type as a Hilt component.
 */
public abstract class ActivityComponentBase implements AccountSettingsActivityInjector,
        CustomWebActivityInjector,
        FilterActivityInjector,
        HomeActivityComponent,
        ForceUpdateActivityComponent,
        InboxActivityComponent,
        InboxDetailsActivityComponent,
        InboxDashBoardActivityInjector,
        IntroScreenActivityInjector,
        LandingActivityComponent,
        FavouritesActivityComponent,
        MatchingActivityComponent,
        MatchWatchActivityComponent,
        PhotoViewsActivityComponent,
        ProfileListingActivityComponent,
        SearchListingActivityInjector,
        SuccessStoryActivityInjector,
        SuccessStoryDetailActivityInjector ,
        YoutubePlayerActivityInjector ,
        LoginActivityComponent,
        MyAccountActivityComponent,
        ViewHoroscopeActivityComponent,
        MyAlbumDetailActivityComponent,
        NetworkErrorActivityComponent,
        ProfileDetailActivityComponent,
        GalleryActivityComponent,
        UpcomingQuaraNixListingComponent,
        UploadPhotoActivityComponent,
        RoyalCommunicationActivityComponent,
        RoyalDashboardActivityComponent,
        RoyalShortlistActivityComponent,
        RoyalCommunicationListingActivityComponent,
        SplashActivityComponent,
        SubscriptionActivityInjector,
        SubscriptionActivityComponent,
        SubscriptionSheetComponent,
        CommonWebViewActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
