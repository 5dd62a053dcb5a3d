package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity;
import com.renvofen.m4marry.ui.main.myalbum.UploadService;

import org.junit.Test;

/** The member's own album: her photos, the background upload of new ones, her horoscope. */
public class MyAlbumTest extends PhoneTest {

    /** Lakshmi (RV100300) signed in, from the hub's More tab to that row, which is tapped. */
    private void openMore(String row) throws Exception {
        signedInBefore("RV100300", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
        perform("tap \"" + row + "\"");
    }

    /** Lets the app work until the list shows that many items (at most 20 s), and asserts that it does. */
    private void awaitItems(RecyclerView list, int count) {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count); i++) {
            phone.settle(200);
        }
        assertEquals(count, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    /** Taps the list's item at that position, by its number on the screen's listing. */
    private void tapItem(RecyclerView list, int position) throws Exception {
        perform("show");
        View item = list.getChildAt(position);
        for (int n = 1; n < 100; n++) {
            if (phone.find(Integer.toString(n)) == item) {
                perform("tap " + n);
                return;
            }
        }
        assertNotNull("item " + position + " on the screen", null);
    }

    /** Lets the app work until the photo at that position is marked as her profile picture (at most 20 s). */
    private void awaitProfilePicture(RecyclerView list, int position) {
        for (int i = 0; i < 100 && !isProfilePicture(list, position); i++) {
            phone.settle(200);
        }
        assertEquals(true, isProfilePicture(list, position));
    }

    private static boolean isProfilePicture(RecyclerView list, int position) {
        View item = list.getChildAt(position);
        return item != null && item.findViewById(R.id.imageViewDisplayPic).getVisibility() == View.VISIBLE;
    }

    /**
     * More > My album lists her two photos (and the upload tile); a photo picked from the phone's gallery and cropped
     * is uploaded in the background to the storage stand-in and joins the album.
     */
    @Test
    public void aPhotoPickedFromTheGalleryIsUploadedAndJoinsTheAlbum() throws Exception {
        openMore("My album");
        RecyclerView photos = await(MyAlbumDetailActivity.class).findViewById(R.id.photosRecycler);
        awaitItems(photos, 3);
        perform("tap imageViewAdd", "tap Select", "tap Crop");
        awaitItems(photos, 4);
    }

    /** A photo's upload puts the upload service in the foreground with its progress notification. */
    @Test
    public void aPhotoUploadRunsInTheForeground() throws Exception {
        openMore("My album");
        RecyclerView photos = await(MyAlbumDetailActivity.class).findViewById(R.id.photosRecycler);
        awaitItems(photos, 3);
        perform("tap imageViewAdd", "tap Select", "tap Crop");
        assertEquals(1, shadowOf(UploadService.Companion.getInstance()).getLastForegroundNotificationId());
    }

    /** Her second photo made her profile picture (setDisplayPic), then her first photo deleted (deletePicture). */
    @Test
    public void anotherPhotoBecomesHerPictureAndADeletedPhotoLeavesTheAlbum() throws Exception {
        openMore("My album");
        RecyclerView photos = await(MyAlbumDetailActivity.class).findViewById(R.id.photosRecycler);
        awaitItems(photos, 3);
        awaitProfilePicture(photos, 0);
        perform("tap more_image", "wait 1000", "tap \"Set as profile photo\"", "wait 1000");
        tapItem(photos, 1);
        perform("tap delete_button"); // Accept
        awaitProfilePicture(photos, 1);
        perform("tap more_image", "wait 1000", "tap Delete", "wait 1000");
        tapItem(photos, 0);
        perform("tap delete_button");
        awaitItems(photos, 2);
    }

    /** Her second photo opened large (MyAlbumDetailFragment) and deleted there; back in the album it is gone. */
    @Test
    public void aPhotoOpenedFromTheAlbumIsDeletedThere() throws Exception {
        openMore("My album");
        RecyclerView photos = await(MyAlbumDetailActivity.class).findViewById(R.id.photosRecycler);
        awaitItems(photos, 3);
        tapItem(photos, 1);
        awaitView("\"Set as profile picture\"");
        perform("tap buttondelete", "tap btn_ok");
        awaitView("\"The photo has been deleted.\"");
        perform("back");
        awaitView("photosRecycler");
        awaitItems(phone.top().findViewById(R.id.photosRecycler), 2);
    }

    /** A video picked from the phone's gallery is uploaded in the background (awsVideos) and joins her videos. */
    @Test
    public void aVideoPickedFromTheGalleryIsUploadedAndJoinsHerVideos() throws Exception {
        openMore("My album");
        RecyclerView videos = await(MyAlbumDetailActivity.class).findViewById(R.id.videoRecycler);
        awaitItems(videos, 1);
        perform("tap imageViewPlus");
        awaitItems(videos, 2);
    }

    /** An ID proof picked from the phone's gallery is sent (uploadIdProof) and waits for approval. */
    @Test
    public void anIdProofPickedFromTheGalleryWaitsForApproval() throws Exception {
        openMore("My album");
        await(MyAlbumDetailActivity.class);
        awaitView("btn_upload_id_proof");
        perform("tap btn_upload_id_proof", "tap Gallery", "tap Crop");
        awaitView("Waiting for approval");
    }
}
