/*
 * Holds six counters of sent and received interests, split into pending, accepted and totals. Only
 * getters exist, so the values come from field reflection, and toString prints every counter.
 */
package com.renvofen.m4marry.Gson;

public class MutMatchInterests {
        /**
         * Primitive ints, so a counter missing from the reply reads as 0 rather than null.
         */
        private int totalMutMatchInterestsSend;

        private int mutMatchInterestSentPending;

        private int mutMatchInterestSentAccepted;

        private int mutMatchInterestReceivedPending;

        private int mutMatchInterestReceivedAccepted;

        private int totalMutMatchInterestsReceived;

    public int getTotalMutMatchInterestsSend() {
        return totalMutMatchInterestsSend;
    }

    public int getMutMatchInterestSentPending() {
        return mutMatchInterestSentPending;
    }

    public int getMutMatchInterestSentAccepted() {
        return mutMatchInterestSentAccepted;
    }

    public int getMutMatchInterestReceivedPending() {
        return mutMatchInterestReceivedPending;
    }

    public int getMutMatchInterestReceivedAccepted() {
        return mutMatchInterestReceivedAccepted;
    }

    public int getTotalMutMatchInterestsReceived() {
        return totalMutMatchInterestsReceived;
    }

    /**
     * Each value is wrapped in single quotes, so a sent-pending count of 2 prints as
     * mutMatchInterestSentPending = '2'.
     */
    @Override
    public String toString(){
        return
                "MutMatchInterests{" +
                        "totalMutMatchInterestsSend = '" + totalMutMatchInterestsSend + '\'' +
                        ",mutMatchInterestSentPending = '" + mutMatchInterestSentPending + '\'' +
                        ",mutMatchInterestSentAccepted = '" + mutMatchInterestSentAccepted + '\'' +
                        ",mutMatchInterestReceivedPending = '" + mutMatchInterestReceivedPending + '\'' +
                        ",mutMatchInterestReceivedAccepted = '" + mutMatchInterestReceivedAccepted + '\'' +
                        ",totalMutMatchInterestsReceived = '" + totalMutMatchInterestsReceived + '\'' +
                        "}";
        }
}
