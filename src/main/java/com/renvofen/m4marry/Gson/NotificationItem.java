/*
 * Carries one notification as plain strings, including its read state and both a raw and a
 * formatted push time; nothing here parses or converts them.
 */
package com.renvofen.m4marry.Gson;

/**
 * One notification of the member (v3/notification): who it is from, its message and whether it was read.
 */
public class NotificationItem implements java.io.Serializable {

    private String profileId;
    private String messageId;
    private String name;
    private String gender;
    private String imageStatus;
    private String profileImage;
    private String message;
    private String topicIdentifier;
    private String profileStatus;
    /**
     * The read state is text rather than a boolean. setRead is the only setter, so this field can
     * change after loading while every other field stays as loaded.
     */
    private String read;
    private String actionId;
    private String currentLocation;
    /**
     * These are two forms of the push time, and both are returned as given, with no formatting
     * done here.
     */
    private String pushtimeFormated;
    private String pushtime;

    public String getProfileId() {
        return profileId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getMessage() {
        return message;
    }

    public String getTopicIdentifier() {
        return topicIdentifier;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public String getRead() {
        return read;
    }

    public String getActionId() {
        return actionId;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getPushtimeFormated() {
        return pushtimeFormated;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setRead(String read) {
        this.read = read;
    }
}
