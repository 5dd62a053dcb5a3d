/*
 * Campaign record with plain public fields; startDate and endDate stay unparsed strings.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.SerializedName;

public class FestiveCampaignModel {

    public String id;

    public String name;

    public String startDate;

    public String endDate;

    /**
     * JSON bannerMobile fills bannnerMobile and bannerTablet fills bannnerLarge, so these two Java
     * names can change without changing the JSON keys.
     */
    @SerializedName("bannerMobile")
    public String bannnerMobile;

    @SerializedName("bannerTablet")
    public String bannnerLarge;


}
