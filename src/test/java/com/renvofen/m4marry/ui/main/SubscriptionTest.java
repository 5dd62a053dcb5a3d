package com.renvofen.m4marry.ui.main;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.subscription.ResultActivity;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;

import org.junit.Test;

/** Plans: the upgrade offered to a free member, the payment page, and the member's own packages. */
public class SubscriptionTest extends PhoneTest {

    /**
     * Kavya, a free member, asks for Vivek's contact numbers: the plans page (the payment site on the stand-in) offers
     * her the plans; the payment gateway takes no payment, and the result screen says so with the gateway's reason.
     */
    @Test
    public void aFreeMemberAskingForContactNumbersIsOfferedThePlansAndTheGatewayAnswersUnpaid() throws Exception {
        signedInBefore("RV100161", "Kavya@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Vivek Nambiar") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Vivek Nambiar\"");
        await(ProfileDetailActivity.class);
        perform("tap button");
        awaitView("Contact number");
        perform("tap \"Contact number\"");
        await(SubscriptionActivity.class);
        awaitView("Kavya Menon (RV100161): free member");
        perform("tap Gold");
        await(ResultActivity.class);
        awaitView("Payment failed");
        awaitView("Reason: Order ORD1001 was not paid.");
    }
}
