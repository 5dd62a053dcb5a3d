/*
 * Describes one media item, a photo or a video, as plain strings: image and thumbnail addresses,
 * flags, status and video details. Every field is a String, so each stays null when its key is
 * absent, and PhotosGson holds lists of these.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Photos implements Serializable {

    @Expose
    private String id;

    @Expose
    private String image;

    @Expose
    private String main;

    @Expose
    private String thumb;

    /**
     * Kept as text, so callers test it by string value; null means the reply had no such key.
     */
    @Expose
    private String familyphotoFlag;

    @Expose
    private String status;

    @Expose
    private String conversationStatus;

    /**
     * type, videoId, the three video fields, main and conversationStatus have getters only, so
     * they change only through deserialization.
     */
    @Expose
    private String type;

    @Expose
    private String videoId;

    @Expose
    private String videoUrl;

    @Expose
    private String videoThumbnail;

    @Expose
    private String videoDuration;

    public String getId() {
        return id;
    }

    public String getType() { return type; }

    public String getVideoId() { return videoId; }

    public String getvideoUrl() { return  videoUrl; }

    public String getvideoThumbnail() { return videoThumbnail; }

    public String getvideoDuration() { return videoDuration; }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMain() {
        return main;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFamilyphotoFlag() {
        return familyphotoFlag;
    }

    public void setFamilyphotoFlag(String familyphotoFlag) {
        this.familyphotoFlag = familyphotoFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getConversationStatus() { return conversationStatus; }

    public void setStatus(String status) {
        this.status = status;
    }


}
