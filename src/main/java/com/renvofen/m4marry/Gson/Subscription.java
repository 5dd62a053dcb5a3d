/*
 * Wraps a subscription answer in three parts (the package list, extra details and the payment),
 * each a nested serializable class with getters only.
 */
package com.renvofen.m4marry.Gson;

import java.util.List;

/**
 * The member's subscription after a payment (v3/subscription): packages, extras and the payment.
 */
public class Subscription implements java.io.Serializable {

    /**
     * Any part missing from the response stays null.
     */
    private List<Package> packages;
    private Details details;
    private PaymentDetails paymentDetails;

    public List<Package> getPackages() {
        return packages;
    }

    public Details getDetails() {
        return details;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }
    public static class Package implements java.io.Serializable {
        private String name;
        /**
         * Each package holds its name and its email blast value, both as strings.
         */
        private String emailBlast;

        public String getName() {
            return name;
        }

        public String getEmailBlast() {
            return emailBlast;
        }
    }

    public static class Details implements java.io.Serializable {
        private String printAd;

        public String getPrintAd() {
            return printAd;
        }
    }

    public static class PaymentDetails implements java.io.Serializable {
        private String transactionId;
        /**
         * The amount is kept as text and is never converted to a number here.
         */
        private String amount;

        public String getTransactionId() {
            return transactionId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
