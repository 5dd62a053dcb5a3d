package com.valmerex.imagepicker.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Groups images that share an album id. Images stay in insertion order until sortImagesByTimeDesc
 * is called.
 */
public class AlbumEntry implements Serializable {
    public final int id;
    public final String name;
    /**
     * The cover image of the album
     */
    public ImageEntry coverImage;

    public final ArrayList<ImageEntry> imageList = new ArrayList<>();

    public AlbumEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * add a photo to this album
     *
     * @param item the photo to add
     */
    public void addPhoto(ImageEntry item) {
        imageList.add(item);
    }

    /**
     * Sort all the images added in this album by the time
     * latest item 1st.
     */
    public void sortImagesByTimeDesc() {
        Collections.sort(imageList, new Comparator<ImageEntry>() {
            @Override
            public int compare(ImageEntry a, ImageEntry b) {
                // Subtracting a from b puts larger dateAdded first, so the newest image comes
                // first.
                return (int) (b.dateAdded - a.dateAdded);
            }
        });
        //choose the cover image as the latest image
        coverImage = imageList.get(0);
    }

}
