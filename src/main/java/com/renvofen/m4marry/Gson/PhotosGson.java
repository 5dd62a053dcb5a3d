/*
 * Collects a member's media reply: profile, family, campaign and intro-video lists of Photos,
 * upload permissions, per-kind counts and limits, an identity proof and an optional prompt. When
 * Gson builds it through the implicit no-argument constructor, the list initializers run first, so
 * a list missing from the JSON stays empty instead of null. The canUpload values arrive as
 * strings, except the campaign one, which is a boolean.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotosGson implements Serializable {

    @Expose
    private String url;

    @Expose
    private String profileImage;

    /**
     * Starts empty, so getPhotos is non-null when the key is missing; an explicit JSON null still
     * replaces the list with null, and setPhotos can store null too.
     */
    @Expose
    private List<Photos> photos = new ArrayList<>();

    @Expose
    private List<Photos> family = new ArrayList<>();

    @Expose
    private String campaignId;

    /**
     * Upload permissions for family, video and profile photos are strings, while
     * canUploadCampaignPhoto below is a boolean.
     */
    @Expose
    private String canUploadFamilyPhoto;

    @Expose
    private String canUploadVideo;

    @Expose
    private String canUploadProfilePhoto;

    @SerializedName("identityProof")
    private IdentityProof identityProof;

    /**
     * Read from the JSON key campaign rather than festive; getFestive returns it.
     */
    @Expose
    @SerializedName("campaign")
    private List<Photos> festive = new ArrayList<>();

    @Expose
    private List<Photos> introVideo = new ArrayList<>();

    /**
     * These boxed Integer counters stay null when absent, unlike the int campaign counters, which
     * default to 0; unboxing a null one throws NullPointerException.
     */
    @Expose
    private Integer totalFamilyPhoto;

    @Expose
    private Integer totalProfilePhoto;

    @Expose
    private Integer maxProfilePhoto;

    @Expose
    private Integer maxFamilyPhoto;

    @Expose
    private Prompt prompt;

    @Expose
    private boolean canUploadCampaignPhoto;

    @Expose
    private int totalCampaignPhoto;

    @Expose
    private int maxCampaignPhoto;

    public Prompt getPrompt() {
        return prompt;
    }

    public void setPrompt(Prompt prompt) {
        this.prompt = prompt;
    }

    public List<Photos> getPhotos() {
        return photos;
    }

    public List<Photos> getFestive() {
        return festive;
    }

    public String getCampaignId() { return campaignId; }

    public void setPhotos(List<Photos> photos) {
        this.photos = photos;
    }

    public String getcanUploadVideo() { return canUploadVideo; }

    public String getcanUploadFamilyPhoto() { return canUploadFamilyPhoto; }

    public String getcanUploadProfilePhoto() { return canUploadProfilePhoto; }

    public Integer gettotalFamilyPhoto() { return totalFamilyPhoto; }

    public Integer gettotalProfilePhoto() { return totalProfilePhoto; }

    public Integer getmaxProfilePhoto() { return maxProfilePhoto; }

    public Integer getmaxFamilyPhoto() { return maxFamilyPhoto; }

    public List<Photos> getIntroVideo() { return introVideo; }

    public List<Photos> getFamilyPhotos() { return family; }

    public void setIdentityProof(IdentityProof identityProof) { this.identityProof = identityProof; }

    public IdentityProof getIdentityProof(){ return identityProof; }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCanUploadCampaignPhoto() {
        return canUploadCampaignPhoto;
    }

    public int getMaxCampaignPhoto() {
        return maxCampaignPhoto;
    }

    public int getTotalCampaignPhoto() {
        return totalCampaignPhoto;
    }

    /**
     * Inner class tied to an enclosing PhotosGson; all four fields are exposed: a member string, a
     * message and two booleans.
     */
    public class Prompt implements Serializable {
        @Expose
        private String member;
        @Expose
        private boolean status;
        @Expose
        private boolean showInfo;
        @Expose
        private String msg;

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isShowInfo() {
            return showInfo;
        }

        public void setShowInfo(boolean showInfo) {
            this.showInfo = showInfo;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
