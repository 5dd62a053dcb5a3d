/*
 * Wraps the latest horoscope upload, holding its approval status and image reference as strings.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HoroscopeDetails implements Serializable {


    @Expose
    private Latest latest;

    public Latest getLatest() {
        return latest;
    }

    public void setLatest(Latest latest) {
        this.latest = latest;
    }

    /**
     * Latest is a non-static inner class, so each instance keeps a reference to its enclosing
     * HoroscopeDetails. Java serialization writes that outer object too, which works because it is
     * also Serializable.
     */
    public class Latest implements Serializable {

        @Expose
        private String approvalStatus;

        @Expose
        private String horoscopeImage;

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public String getHoroscopeImage() {
            return horoscopeImage;
        }

        public void setHoroscopeImage(String horoscopeImage) {
            this.horoscopeImage = horoscopeImage;
        }
    }

}
