/*
 * Maps a subscription JSON payload through Gson into one object holding a summary block, a payment
 * record and a list of packages. Each @SerializedName ties a property to the JSON key of the same
 * spelling. @Expose marks every property for inclusion when Gson is set to honour that annotation.
 * All leaf values, including prices, dates and counts, are nullable strings, so any parsing or
 * formatting is up to the code that reads them.
 */
package com.renvofen.m4marry.data.models.subscription

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subscription {
  @SerializedName("details")
  @Expose
  var details: Details? = null

  @SerializedName("paymentDetails")
  @Expose
  var paymentDetails: PaymentDetails? = null

  /**
   * Starts as an empty list, so it stays empty rather than null when the key is missing and Gson
   * builds the object through its no-argument constructor.
   */
  @SerializedName("packages")
  @Expose
  var packages: List<Package> = ArrayList()

  /**
   * Summary of the plan held. It is an inner class, so each instance belongs to an enclosing
   * Subscription.
   */
  inner class Details {
    @SerializedName("hasMain")
    @Expose
    var hasMain: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("printAd")
    @Expose
    var printAd: String? = null
  }
  
  /**
   * One plan entry. Feature fields such as sms, contactViews or validity stay raw strings and are
   * not checked or converted here.
   */
  inner class Package {
    @SerializedName("activeFromDate")
    @Expose
    var activeFromDate: String? = null

    @SerializedName("activeToDate")
    @Expose
    var activeToDate: String? = null

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("contactViews")
    @Expose
    var contactViews: String? = null

    @SerializedName("dedicatedSupport")
    @Expose
    var dedicatedSupport: String? = null

    @SerializedName("emailBlast")
    @Expose
    var emailBlast: String? = null

    @SerializedName("featuredProfile")
    @Expose
    var featuredProfile: String? = null

    @SerializedName("groupId")
    @Expose
    var groupId: String? = null

    @SerializedName("horoscopeMatches")
    @Expose
    var horoscopeMatches: String? = null

    @SerializedName("instantSmsNotification")
    @Expose
    var instantSmsNotification: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("packageId")
    @Expose
    var packageId: String? = null

    @SerializedName("price")
    @Expose
    var price: String? = null

    @SerializedName("printAd")
    @Expose
    var printAd: String? = null

    @SerializedName("printAdStartDate")
    @Expose
    var printAdStartDate: String? = null

    @SerializedName("printAdText")
    @Expose
    var printAdText: String? = null

    @SerializedName("profileHighlight")
    @Expose
    var profileHighlight: String? = null

    @SerializedName("sms")
    @Expose
    var sms: String? = null

    @SerializedName("subscriptionStatus")
    @Expose
    var subscriptionStatus: String? = null

    @SerializedName("subscriptionType")
    @Expose
    var subscriptionType: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("validity")
    @Expose
    var validity: String? = null
  }

  /**
   * Payment record. The amount and date are kept as received, without numeric or date parsing.
   */
  inner class PaymentDetails {
    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("paymentDate")
    @Expose
    var paymentDate: String? = null

    @SerializedName("paymentId")
    @Expose
    var paymentId: String? = null

    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = null
  }
}
