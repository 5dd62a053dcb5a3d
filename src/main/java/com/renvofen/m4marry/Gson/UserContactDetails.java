/*
 * Wide data holder whose fields all carry Gson annotations, covering contact, family and education
 * maps, reminder and message flags, protection passwords, phone lists and status text. Loosely
 * shaped parts are kept as maps or lists of maps that callers read by key, while fixed shapes use
 * the inner classes Header, Myphones and Phone. Getters and the few setters return or store the
 * field reference directly, with no copying or checks. Boxed Boolean and Integer fields stay null
 * when never set, so callers must null-check them before unboxing.
 */
package com.renvofen.m4marry.Gson;

import com.renvofen.m4marry.data.models.ErrorData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvofen.m4marry.views.profileDetail.siblings.Siblings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserContactDetails implements Serializable{

    /**
     * Values are typed Object, so under Gson's default handling numbers arrive as Double and
     * nested objects as maps; callers must check the type before casting.
     */
    @Expose
    private Map<String, Object> contactDetails;

    /**
     * Two-level map: each outer key selects an entry whose own fields form the inner
     * String-to-String map.
     */
    @Expose
    private Map<String, HashMap<String, String>> references;

    @Expose
    private Map<String, String> contacts;

    @Expose
    private Map<String, String> familyDetails;

    @Expose
    private Map<String, String> educationDetails;

    @Expose
    private String profileId;

    /**
     * Public as well as reachable through getInfo and setInfo, so it can also be written directly;
     * success next to it has a getter but no setter.
     */
    @Expose
    public ErrorData info;

    @Expose
    public ErrorData success;

    /**
     * Boxed Boolean, so it reads null when unset and a bare if on it throws a
     * NullPointerException; Boolean.TRUE.equals(...) treats null as false.
     */
    @Expose
    private Boolean canSentReminder;

    @Expose
    private String respondedDate;

    @Expose
    private String reminderMsg;

    @Expose
    private Boolean showTextbox;

    @Expose
    private String approvalStatus;

    @Expose
    private String errorMessage;

    /**
     * Read through getInterstTextId, whose spelling differs from the field's.
     */
    @Expose
    private String interestTextId;

    /**
     * Each key maps to a list of strings; a key that is absent gives null from get, not an empty
     * list.
     */
    @Expose
    private Map<String, ArrayList<String>> views;

    @Expose
    private String sentDate;

    @Expose
    private String photoPassword;

    /**
     * Read through getHoroProtected, and horoscopePassword through getHoroPassword; both are
     * Strings, not flags.
     */
    @Expose
    private String horoscopeProtected;

    @Expose
    private String horoscopePassword;

    @Expose
    private Boolean showMesasgeBox;

    @Expose
    private String interestText;

    @Expose
    private Boolean showReply;

    /**
     * Ordered list of messages, each held as a String-to-String map of its properties.
     */
    @Expose
    private ArrayList<Map<String, String>> messages;

    @Expose
    private Header header;

    @Expose
    private Boolean toConfirm;

    @Expose
    private Map<String, String> royalInfo;

    @Expose
    private Boolean toConfirmPhone;

    @Expose
    private String sendReminder;

    @Expose
    private String infoText;

    @Expose
    private String memberType;

    @Expose
    private Myphones myphones;

    @Expose
    private String declineTextId;

    /**
     * Declared above its field; returns message, which is a separate field from errorMessage and
     * infoText.
     */
    public String getMessage() {
        return message;
    }

    @Expose
    private String message;

    /**
     * Integer rather than int, so a missing count reads null instead of 0.
     */
    @Expose
    private Integer remainingContactViews;

    @Expose
    private String smsRem;

    @Expose
    private String status;

    /**
     * Typed Object, so the stored value may be a string, a number or a map depending on the input,
     * and callers must check its runtime type.
     */
    @SerializedName("error")
    private Object error;

    @Expose
    private Siblings siblings;

    public Siblings getSiblings() {
        return siblings;
    }

    public void setSiblings(Siblings siblings) {
        this.siblings = siblings;
    }

    public Map<String, String> getRoyalInfo() {
        return royalInfo;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getSendReminder() {
        return sendReminder;
    }

    public String getReminderMsg() {
        return reminderMsg;
    }

    public String getDeclineTextId() {
        return declineTextId;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getInterstTextId() {
        return interestTextId;
    }

    public String getProfileId() {
        return profileId;
    }

    public Map<String, ArrayList<String>> getViews() {
        return views;
    }

    public String getSentDate() {
        return sentDate;
    }

    public String getPhotoPassword() {
        return photoPassword;
    }

    public String getHoroProtected() {
        return horoscopeProtected;
    }

    public String getHoroPassword() {
        return horoscopePassword;
    }

    public String getInterestText() {
        return interestText;
    }

    public Boolean getShowReply() {
        return showReply;
    }

    public void setShowReply(Boolean showReply) {
        this.showReply = showReply;
    }

    public ArrayList<Map<String, String>> getMessages() {
        return messages;
    }

    public Header getHeader() {
        return header;
    }

    public Boolean getShowTextbox() { return showTextbox; }

    public void setShowTextbox(Boolean showTextbox) {
        this.showTextbox = showTextbox;
    }

    public Boolean getCanSentReminder() {
        return canSentReminder;
    }

    public String getStatus() {
        return status;
    }

    public void setCanSentReminder(Boolean canSentReminder) {
        this.canSentReminder = canSentReminder;
    }

    public Boolean getShowMesasgeBox() {
        return showMesasgeBox;
    }

    public Object getError() {
        return error;
    }

    public void setShowMesasgeBox(Boolean showMesasgeBox) {
        this.showMesasgeBox = showMesasgeBox;
    }

    public Boolean getToConfirm() {
        return toConfirm;
    }

    public void setToConfirm(Boolean toConfirm) {
        this.toConfirm = toConfirm;
    }

    public Boolean getToConfirmPhone() {
        return toConfirmPhone;
    }

    public void setToConfirmPhone(Boolean toConfirmPhone) {
        this.toConfirmPhone = toConfirmPhone;
    }

    public String getSmsRem() {
        return smsRem;
    }

    public void setSmsRem(String smsRem) {
        this.smsRem = smsRem;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public Myphones getMyphones() {
        return myphones;
    }

    public void setMyphones(Myphones myphones) {
        this.myphones = myphones;
    }


    public Integer getRemainingContactViews() {
        return remainingContactViews;
    }

    public void setRemainingContactViews(Integer remainingContactViews) {
        this.remainingContactViews = remainingContactViews;
    }

    public Map<String, Object> getContactDetails() {
        return contactDetails;
    }

    public Map<String, HashMap<String, String>> getReferences() {
        return references;
    }

    public Map<String, String> getFamilyDetails() {
        return familyDetails;
    }

    public void setFamilyDetails(Map<String, String> familyDetails) {
        this.familyDetails = familyDetails;
    }

    public Map<String, String> getEducationDetails() {
        return educationDetails;
    }

    public void setEducationDetails(Map<String, String> educationDetails) {
        this.educationDetails = educationDetails;
    }

    public Map<String, String> getContacts() {
        return contacts;
    }

    public void setContacts(Map<String, String> contacts) {
        this.contacts = contacts;
    }

    public String getRespondedDate() {
        return respondedDate;
    }

    public void setRespondedDate(String respondedDate) {
        this.respondedDate = respondedDate;
    }

    public ErrorData getInfo() {
        return info;
    }

    public ErrorData getSuccess() {
        return success;
    }

    public void setInfo(ErrorData info) {
        this.info = info;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing UserContactDetails; it
     * only carries a boxed total that may be null.
     */
    public class Header{
        @Expose
        private Integer total;

        public Integer getTotal()
        {
            return total;
        }
    }

    public class Myphones{

        @Expose
        private Boolean approval;

        public List<Phone> getPhone() {
            return phone;
        }

        public void setPhone(List<Phone> phone) {
            this.phone = phone;
        }

        /**
         * Starts as an empty list when the object is built with new, so getPhone then returns an
         * empty list rather than null, though setPhone can still store null.
         */
        @Expose
        private List<Phone> phone = new ArrayList<>();

        public Boolean getApproval() {
            return approval;
        }

        public void setApproval(Boolean approval) {
            this.approval = approval;
        }
    }

    public class Phone {

        /**
         * Phone.getPhone returns this String, whereas Myphones.getPhone returns the whole list of
         * Phone objects.
         */
        @Expose
        private String phone;

        @Expose
        private String number;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

}
