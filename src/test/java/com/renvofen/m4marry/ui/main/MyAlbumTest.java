package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity;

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
}
