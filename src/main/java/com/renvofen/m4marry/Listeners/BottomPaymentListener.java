package com.renvofen.m4marry.Listeners;

/**
 * Callback that reports a payment status change.
 */
public interface BottomPaymentListener {

    /**
     * Called when the payment status changes.
     * @param status : the new status.
     */
    void onStatusChange(boolean status);
}
