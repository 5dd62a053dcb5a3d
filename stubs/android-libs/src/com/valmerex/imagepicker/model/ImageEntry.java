package com.valmerex.imagepicker.model;

import java.io.Serializable;

/**
 * Stand-in for the image picker library's picked image (the library is not served): the file's
 * path, when it was added and whether it is a video, the members the app and AlbumEntry read.
 */
public class ImageEntry implements Serializable {
    public String path;
    public long dateAdded;
    public boolean isVideo;

    public ImageEntry(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }
}
