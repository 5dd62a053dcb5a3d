/*
 * Gathers into one serializable object the fields that any of several post responses may fill; a
 * given response leaves the fields it lacks null. The three ErrorData fields carry the message
 * parts, and the login fields carry the tokens and their lifetime. The nested Places and
 * AstroDetails classes hold place lookups and birth data as strings. Only getters are offered, so
 * the values come from deserialization and cannot be changed through this class afterwards.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.SerializedName;
import com.renvofen.m4marry.data.models.ErrorData;

import java.io.Serializable;
import java.util.List;

/**
 * The common answer of the older generation's posts: the success, info or error message, the
 * tokens of a login, a video's uri, a horoscope's details and the places that match a typed name.
 */
public class PostCallback implements Serializable {

    /**
     * Success, info and error share the ErrorData type and differ only in which field the response
     * fills.
     */
    private ErrorData success;
    private ErrorData info;
    private ErrorData error;
    /**
     * Gson's SerializedName maps the snake_case JSON keys onto these camel-case fields; fields
     * without the annotation match their own names.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * This is a boxed Long, so a response without expires_in leaves it null rather than zero.
     */
    @SerializedName("expires_in")
    private Long expiresIn;
    private String uri;
    private String sessiId;
    private String uid;
    private String matchReport;
    private AstroDetails astroDetails;
    /**
     * When the response has no places, this stays null rather than becoming an empty list, so
     * check it before iterating.
     */
    private List<Places> places;
    private String identityId;
    private String token;
    private String deviceToken;

    public ErrorData getSuccess() {
        return success;
    }

    public String getUid() {
        return uid;
    }

    public ErrorData getInfo() {
        return info;
    }

    public ErrorData getError() {
        return error;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getUri() {
        return uri;
    }

    public String getSessiId() {
        return sessiId;
    }

    public String getMatchReport() {
        return matchReport;
    }

    public List<Places> getPlaces() {
        return places;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public AstroDetails getAstroDetails() {
        return astroDetails;
    }

    /** A place of birth offered for a typed name. */
    public static class Places implements Serializable {
        private String place;
        /**
         * Each coordinate comes as three separate strings, alongside the place's time zone, and
         * none of them is parsed here.
         */
        private String lat1, lat2, lat3, long1, long2, long3, timeZone;

        public String getPlace() {
            return place;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getLat1() {
            return lat1;
        }

        public String getLat2() {
            return lat2;
        }

        public String getLat3() {
            return lat3;
        }

        public String getLong1() {
            return long1;
        }

        public String getLong2() {
            return long2;
        }

        public String getLong3() {
            return long3;
        }
    }

    /** The birth details a horoscope is generated from. */
    public static class AstroDetails implements Serializable {
        /**
         * The birth date comes both whole and split into day, month and year, and the time comes
         * split into hour, minute, second and period, all as text.
         */
        private String dateOfBirth, day, month, year, hour, minute, second, period, placeOfBirth, birthTimeCorrection, timeZone;
        /**
         * Coordinates use the same three-part form as in Places.
         */
        private String lat1, lat2, lat3, long1, long2, long3;

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }

        public String getSecond() {
            return second;
        }

        public String getPeriod() {
            return period;
        }

        public String getPlaceOfBirth() {
            return placeOfBirth;
        }

        public String getBirthTimeCorrection() {
            return birthTimeCorrection;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getLat1() {
            return lat1;
        }

        public String getLat2() {
            return lat2;
        }

        public String getLat3() {
            return lat3;
        }

        public String getLong1() {
            return long1;
        }

        public String getLong2() {
            return long2;
        }

        public String getLong3() {
            return long3;
        }
    }
}
