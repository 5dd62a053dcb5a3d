// Stands in for the backend of MyAccountApi (data/remote/MyAccountApi.kt): the signed-in member's account summary.
package stub.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** v4/myAccounts. */
final class MyAccountApiRoutes {
    private MyAccountApiRoutes() {}

    static void register(BackendServer s) {
        s.route("GET", "v4/myAccounts", MyAccountApiRoutes::myAccount);
    }

    /** MyAccountApi.myAccount: the member's profile summary, package and match counts. */
    private static void myAccount(Exchange ex) throws IOException {
        Member me = ex.member();
        int matches = 0;
        int mutual = 0;
        for (Member m : ex.store.members()) {
            if (MatchesApiRoutes.fits(me, m)) {
                matches++;
                if (MatchesApiRoutes.fits(m, me)) mutual++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id());
        o.addProperty("name", me.get("name"));
        o.addProperty("gender", me.get("gender"));
        o.addProperty("email", me.get("email"));
        o.addProperty("profileImagesThumb", me.get("profileImage"));
        o.addProperty("photoProtected", "no");
        o.addProperty("isCompleted", me.get("isCompleted"));
        o.addProperty("isApproved", "yes");
        o.addProperty("profileStatus", me.get("profileStatus"));
        o.addProperty("createdOn", me.get("createdOn"));
        o.addProperty("lastLogin", me.get("lastLogin"));
        o.addProperty("profileCompleteness", me.completeness());
        o.addProperty("accountStatus", me.get("accountStatus"));
        JsonObject account = new JsonObject();
        account.addProperty("packageDescription", me.get("packageDescription"));
        account.addProperty("packageExpire", me.get("packageExpire"));
        account.addProperty("showPackageBanner", false);
        o.add("account", account);
        o.add("newMatches", total(matches));
        o.add("mutualMatches", total(mutual));
        ex.ok(o);
    }

    private static JsonObject total(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("total", n);
        return o;
    }
}
