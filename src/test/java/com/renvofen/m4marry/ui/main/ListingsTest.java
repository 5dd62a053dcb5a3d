package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.data.paging.MatchesPagingSource;
import com.renvofen.m4marry.data.remote.MatchesApi;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.matches.LocationMatchesFragment;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity;
import com.renvofen.m4marry.ui.main.listings.matches.RecommendedFragment;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingActivity;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetail;
import com.renvofen.m4marry.ui.main.listings.successStory.detail.YoutubePlayerActivity;
import com.renvofen.m4marry.util.InternetUtils;

import app.databinding.FragmentHomeBinding2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/** The home dashboard's sections and the listings, searches, stories and notifications they open. */
public class ListingsTest extends PhoneTest {

    /** Signs RV100001 in from a stored session and waits for her dashboard. */
    private FragmentHomeBinding2 dashboard() throws Exception {
        return dashboard("RV100001", "Anjali@2024");
    }

    private FragmentHomeBinding2 dashboard(String username, String password) throws Exception {
        signedInBefore(username, password);
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        return DataBindingUtil.getBinding(home().requireView());
    }

    @Test
    public void theDashboardLoadsEverySectionAndItsSeeAllOpensTheListing() throws Exception {
        FragmentHomeBinding2 home = dashboard();
        // The eight sections load, at most four fetches at a time: the last four too.
        scrollTo("Message"); // the message she received (recent communication)
        scrollTo("I found Rohit here in a month; our families met soon after."); // a success story
        scrollTo("Nikhil Nair"); // visited her profile
        assertTrue(home.searchTitle.getRoot().isShown()); // her matches in Ernakulam
        assertEquals("", home.listItemBinding.getPercentText().getText().toString()); // 100% complete: no card
        home.searchTitle.footerText.performClick(); // see all
        MatchingActivity listing = (MatchingActivity) await(MatchingActivity.class);
        phone.settle(2000);
        assertTrue(listing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LocationMatchesFragment);
    }

    @Test
    public void mutualMatchesOpenFromTheDashboardAndTheirSecondPageLoads() throws Exception {
        dashboard();
        scrollTo("Mutual matches");
        perform("scroll", "wait 300", "tap \"Mutual matches\""); // the section's title: see all
        MatchingActivity listing = (MatchingActivity) await(MatchingActivity.class);
        phone.settle(5000);
        RecyclerView mutual = listing.findViewById(R.id.recyclerListing); // the first tab's list
        for (int i = 0; i < 50 && mutual.getAdapter().getItemCount() < 10; i++) phone.settle(200);
        assertEquals(10, mutual.getAdapter().getItemCount()); // the stand-in's first page of her mutual matches
        awaitView("Rahul Menon"); // its first row shows
        mutual.scrollToPosition(9);
        for (int i = 0; i < 50 && mutual.getAdapter().getItemCount() < 13; i++) phone.settle(200);
        assertEquals(13, mutual.getAdapter().getItemCount()); // and its second page
        perform("tap \"New matches\""); // the tabs' chips: a tap opens that tab
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) listing.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void herMatchesListRefreshedWhileSheReadsAPageReloadsThatPage() {
        MatchesPagingSource source = new MatchesPagingSource(
                new Retrofit.Builder().baseUrl(backend.baseUrl()).build().create(MatchesApi.class),
                new InternetUtils(RuntimeEnvironment.getApplication()), "mutual", "", new HashMap<>(),
                counts -> Unit.INSTANCE, facets -> Unit.INSTANCE, total -> Unit.INSTANCE);
        // The stand-in's two pages of her mutual matches: 10 rows, then 3. A refresh (the list invalidated) while
        // she reads a row starts again at that row's page.
        List<PagingSource.LoadResult.Page<Integer, MatchesItem>> pages = List.of(
                new PagingSource.LoadResult.Page<>(Collections.nCopies(10, new MatchesItem()), null, 2),
                new PagingSource.LoadResult.Page<>(Collections.nCopies(3, new MatchesItem()), 1, null));
        assertEquals(Integer.valueOf(1), source.getRefreshKey(new PagingState<>(pages, 5, new PagingConfig(10), 0)));
        assertEquals(Integer.valueOf(2), source.getRefreshKey(new PagingState<>(pages, 11, new PagingConfig(10), 0)));
    }

    @Test
    public void aSuccessStoryOpensFromTheStoriesListingAndPlaysItsVideo() throws Exception {
        FragmentHomeBinding2 home = dashboard();
        scrollTo("I found Rohit here in a month; our families met soon after.");
        home.homeBinding7.titleText.performClick(); // the section's title: all the stories
        await(SuccessStoryListingActivity.class);
        awaitView("Sandeep & Lakshmi"); // the stand-in's stories of the newest year
        perform("tap \"Rohit & Aswathy\"");
        await(SuccessStoryDetail.class);
        awaitView("I found Rohit here in a month; our families met soon after."); // the story the stand-in gives
        perform("tap play_button");
        await(YoutubePlayerActivity.class);
    }

    @Test
    public void herVisitorsSectionOpensWhoVisitedHer() throws Exception {
        FragmentHomeBinding2 home = dashboard();
        scrollTo("Nikhil Nair"); // visited her profile
        home.homeBinding8.headerText.performClick(); // the section's title: all her visitors
        await(ProfileListingActivity.class);
        awaitView("Rahul Pillai"); // another of her visitors in the stand-in
    }

    @Test
    public void herDailyRecommendationsOpenFromMore() throws Exception {
        dashboard();
        perform("tap menu_more", "wait 1500");
        scrollTo("Recommended IDs");
        perform("tap \"Recommended IDs\"");
        MatchingActivity listing = (MatchingActivity) await(MatchingActivity.class);
        awaitView("Rahul Menon"); // a match who speaks her mother tongue, from the stand-in
        assertTrue(listing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RecommendedFragment);
    }

    @Test
    public void matchWatchHistoryListsHerMatchesOfTheDayPicked() throws Exception {
        dashboard("RV100009", "Vivek@2024");
        scrollTo("Match watch");
        perform("tap \"Match watch\""); // the dashboard's Match watch first
        await(MatchWatchActivity.class);
        phone.settle(3000);
        perform("back", "wait 1500", "tap menu_more", "wait 1500");
        scrollTo("History");
        perform("tap History");
        await(MatchWatchActivity.class);
        awaitView("Priya Sharma"); // the match who joined last
        perform("tap spinner");
        awaitView("2025-11-02"); // the days the stand-in gives, once the dropdown is laid out
        perform("tap 2025-11-02", "wait 3000");
        awaitView("Anjali Nair"); // who joined that day
        for (int i = 0; i < 50 && phone.find("Priya Sharma") != null; i++) phone.settle(200);
        assertNull(phone.find("Priya Sharma"));
        perform("tap spinner");
        awaitView("2026-03-14");
        perform("tap 2026-03-14", "wait 3000"); // a second day
        awaitView("Priya Sharma"); // who joined that day
        for (int i = 0; i < 50 && phone.find("Anjali Nair") != null; i++) phone.settle(200);
        assertNull(phone.find("Anjali Nair"));
    }

    @Test
    public void aFreeMemberIsOfferedTheUpgradeForAMatchsShortVideo() throws Exception {
        dashboard("RV100161", "Kavya@2024");
        scrollTo("Premium matches");
        perform("tap \"Premium matches\"");
        await(MatchingActivity.class);
        awaitView("Arjun Menon"); // a paid match with a short video
        perform("tap img_shorts");
        awaitView("Subscribe"); // the upgrade sheet, not the video
    }

    @Test
    public void aMemberSheBlocksFromHerHistoryShowsThereAsBlocked() throws Exception {
        dashboard("RV100161", "Kavya@2024");
        perform("tap menu_more", "wait 1500");
        scrollTo("History");
        perform("tap History");
        await(MatchWatchActivity.class);
        perform("tap spinner");
        awaitView("2026-02-11");
        perform("tap 2026-02-11", "wait 3000");
        awaitView("Rahul Pillai");
        perform("tap \"Rahul Pillai\"");
        awaitView("Got it"); // the swipe hint over his profile
        perform("tap \"Got it\"", "wait 1500", "tap img_pattern", "wait 1500", "tap \"Block profile\"", "wait 1500", "tap Yes");
        awaitView("Rahul Pillai has been blocked.");
        perform("tap txt_back");
        await(MatchWatchActivity.class);
        awaitView("100151 has been blocked"); // the blocked row in place of his card
        assertNull(phone.find("Rahul Pillai"));
    }

    @Test
    public void aMemberSheBlocksFromMatchWatchLeavesIt() throws Exception {
        dashboard("RV100161", "Kavya@2024");
        perform("tap menu_more", "wait 1500");
        scrollTo("Matches");
        perform("tap Matches");
        await(MatchWatchActivity.class);
        awaitView("Rahul Menon");
        perform("tap \"Rahul Menon\"");
        awaitView("Got it");
        perform("tap \"Got it\"", "wait 1500", "tap img_pattern", "wait 1500", "tap \"Block profile\"", "wait 1500", "tap Yes");
        awaitView("Rahul Menon has been blocked.");
        perform("back");
        await(MatchWatchActivity.class);
        for (int i = 0; i < 150 && phone.find("Rahul Menon") != null; i++) phone.settle(200); // the list reloads
        assertNull(phone.find("Rahul Menon"));
        awaitView("Vivek Nambiar");
    }

    /** Scrolls down until that view shows (at most 30 scrolls), and asserts that it came. */
    private void scrollTo(String view) throws Exception {
        for (int i = 0; i < 30 && phone.find(view) == null; i++) perform("scroll", "wait 300");
        assertNotNull(view, phone.find(view));
    }

    /** The page shown in the hub's container. */
    private Fragment home() {
        Fragment shown = null;
        for (Fragment f : ((HomeActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) shown = f;
        }
        return shown;
    }
}
