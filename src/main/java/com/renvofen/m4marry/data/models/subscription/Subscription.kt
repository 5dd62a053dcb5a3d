package com.renvofen.m4marry.data.models.subscription

import java.util.ArrayList

import v8.a_2
import v8.c_2

/**
 * Every field here is nullable text, even prices and dates, so callers must parse and null-check.
 */
class Subscription {
  @c_2("details")
  @a_2
  var details: Details? = null

  @c_2("paymentDetails")
  @a_2
  var paymentDetails: PaymentDetails? = null

  /**
   * Starts as an empty list, so it is not null unless it is replaced.
   */
  @c_2("packages")
  @a_2
  var packages: List<Package> = ArrayList()

  /**
   * Inner classes keep a reference to their Subscription, so one must exist before any of them can
   * be constructed.
   */
  inner class Details {
    @c_2("hasMain")
    @a_2
    var hasMain: String? = null

    @c_2("price")
    @a_2
    var price: String? = null

    @c_2("printAd")
    @a_2
    var printAd: String? = null
  }
  
  /**
   * Dates, counts and price stay strings here, and nothing checks their format.
   */
  inner class Package {
    @c_2("activeFromDate")
    @a_2
    var activeFromDate: String? = null

    @c_2("activeToDate")
    @a_2
    var activeToDate: String? = null

    @c_2("category")
    @a_2
    var category: String? = null

    @c_2("contactViews")
    @a_2
    var contactViews: String? = null

    @c_2("dedicatedSupport")
    @a_2
    var dedicatedSupport: String? = null

    @c_2("emailBlast")
    @a_2
    var emailBlast: String? = null

    @c_2("featuredProfile")
    @a_2
    var featuredProfile: String? = null

    @c_2("groupId")
    @a_2
    var groupId: String? = null

    @c_2("horoscopeMatches")
    @a_2
    var horoscopeMatches: String? = null

    @c_2("instantSmsNotification")
    @a_2
    var instantSmsNotification: String? = null

    @c_2("name")
    @a_2
    var name: String? = null

    @c_2("packageId")
    @a_2
    var packageId: String? = null

    @c_2("price")
    @a_2
    var price: String? = null

    @c_2("printAd")
    @a_2
    var printAd: String? = null

    @c_2("printAdStartDate")
    @a_2
    var printAdStartDate: String? = null

    @c_2("printAdText")
    @a_2
    var printAdText: String? = null

    @c_2("profileHighlight")
    @a_2
    var profileHighlight: String? = null

    @c_2("sms")
    @a_2
    var sms: String? = null

    @c_2("subscriptionStatus")
    @a_2
    var subscriptionStatus: String? = null

    @c_2("subscriptionType")
    @a_2
    var subscriptionType: String? = null

    @c_2("text")
    @a_2
    var text: String? = null

    @c_2("validity")
    @a_2
    var validity: String? = null
  }

  /**
   * amount is a string, so convert it before any arithmetic.
   */
  inner class PaymentDetails {
    @c_2("amount")
    @a_2
    var amount: String? = null

    @c_2("paymentDate")
    @a_2
    var paymentDate: String? = null

    @c_2("paymentId")
    @a_2
    var paymentId: String? = null

    @c_2("transactionId")
    @a_2
    var transactionId: String? = null
  }
}
