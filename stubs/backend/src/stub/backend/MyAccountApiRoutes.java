// Stands in for the backend of MyAccountApi (data/remote/MyAccountApi.kt): the signed-in member's number verified by an SMS code.
package stub.backend;

import java.io.IOException;

/** v4/otp, v4/otp/varify. */
final class MyAccountApiRoutes {
    private MyAccountApiRoutes() {}

    static void register(BackendServer s) {
        s.route("POST", "v4/otp", MyAccountApiRoutes::generateOtp);
        s.route("POST", "v4/otp/varify", MyAccountApiRoutes::submitOtp);
    }

    /** MyAccountApi.generateOtp: sends a 5-digit code by the SMS stand-in to the member's number of that type. */
    private static void generateOtp(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = number(m, ex.require("type", "the number to verify"));
        String cc = m.get(type + "CountryCode");
        String code = ex.store.newOtp(cc, m.get(type));
        ex.store.outbox.sms(cc, m.get(type), "Your verification code is " + code + " (valid for "
                + Store.OTP_SECONDS + " seconds).", code);
        ex.success("OTP sent to +" + cc + " " + m.get(type));
    }

    /** MyAccountApi.submitOtp: the right code marks that number of the member verified. */
    private static void submitOtp(Exchange ex) throws IOException {
        Member m = ex.member();
        String type = number(m, ex.require("type", "the number to verify"));
        String code = ex.require("code", "the verification code");
        if (!ex.store.useOtp(m.get(type + "CountryCode"), m.get(type), code)) {
            throw new ApiError(400, "invalid_otp", "The verification code is incorrect or has expired.");
        }
        m.set(type.equals("mobile1") ? "mobileApprovalStatus" : "mobile2ApprovalStatus", "yes");
        ex.success("Your mobile number is verified.");
    }

    /** The member's field of a mobile type ("mobile1" / "mobile2"); a code cannot be sent to a landline. */
    private static String number(Member m, String type) {
        if (!type.equals("mobile1") && !type.equals("mobile2")) {
            throw ApiError.invalid("A verification code can be sent to a mobile number only.");
        }
        if (!m.has(type)) throw ApiError.invalid("There is no " + type + " number on your profile.");
        return type;
    }
}
