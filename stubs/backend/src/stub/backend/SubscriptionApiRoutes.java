// Stands in for the backend of SubscriptionApi (data/remote/SubscriptionApi.kt) and for the payment site the app opens
// in a WebView (APIS.PAYMENT_URL): the plans page and a payment gateway that answers unpaid. Nothing here makes a member paid.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** subscription/choosePackageMobile, subscription/pay, appWebViewLogin (web pages); v4/subscription, v4/track. */
final class SubscriptionApiRoutes {
    /** The plans on sale: id, name, months, price in rupees, contact views. */
    static final String[][] PLANS = {
            {"gold", "Gold", "3", "4500", "40"},
            {"diamond", "Diamond", "6", "7500", "80"},
    };
    /** Where the payment site sends the member back to the app (SubscriptionActivity watches for it). */
    private static final String APP_RETURN = "http://app.example/";

    /** Order id to its member, plan and state; an order stays unpaid: the gateway takes no payment. */
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();

    private SubscriptionApiRoutes() {}

    static void register(BackendServer s) {
        SubscriptionApiRoutes r = new SubscriptionApiRoutes();
        s.route("GET", "subscription/choosePackageMobile", r::plans);
        s.route("GET", "subscription/pay", r::pay);
        s.route("GET", "appWebViewLogin", SubscriptionApiRoutes::futurePackages);
        s.route("GET", "appWebViewLogin/activate", SubscriptionApiRoutes::activate);
        s.route("GET", "v4/subscription", r::subscription);
        s.route("POST", "v4/track", SubscriptionApiRoutes::track);
    }

    /** The member the page's accessToken belongs to; 401 without a valid one. */
    private static Member pageMember(Exchange ex) {
        Store.Session s = ex.store.sessionForAccess(String.valueOf(ex.param("accessToken")));
        Member m = s == null || s.memberId == null ? null : ex.store.memberById(s.memberId);
        if (m == null) throw ApiError.unauthorized();
        return m;
    }

    /** The plans page: the member's current package and one link a plan to pay for it. */
    private void plans(Exchange ex) throws IOException {
        Member me = pageMember(ex);
        String token = URLEncoder.encode(ex.param("accessToken"), StandardCharsets.UTF_8);
        StringBuilder page = new StringBuilder("<h1>Choose your plan</h1>\n<p>" + me.get("name") + " ("
                + me.get("username") + "): " + (me.get("packageDescription").isEmpty() ? "free member"
                : me.get("packageDescription")) + "</p>\n");
        for (String[] p : PLANS) {
            page.append("<a href=\"/subscription/pay?plan=").append(p[0]).append("&accessToken=").append(token)
                    .append("\">").append(p[1]).append(", ").append(p[2]).append(" months, ").append(p[4])
                    .append(" contact views: Rs ").append(p[3]).append("</a>\n");
        }
        html(ex, page.toString());
    }

    /** The payment gateway: records the order, takes no payment, and sends the member back to the app unpaid. */
    private void pay(Exchange ex) throws IOException {
        Member me = pageMember(ex);
        String plan = ex.require("plan", "a plan");
        if (java.util.Arrays.stream(PLANS).noneMatch(p -> p[0].equals(plan))) throw ApiError.invalid("No such plan.");
        String orderId;
        synchronized (orders) {
            orderId = "ORD" + (1000 + orders.size() + 1);
            orders.put(orderId, new HashMap<>(Map.of("memberId", me.id(), "plan", plan, "status", "unpaid")));
        }
        System.out.println("Payment stand-in: order " + orderId + " (" + plan + ") for " + me.get("username")
                + " not paid: no payment can be made here.");
        ex.http.getResponseHeaders().set("Location", APP_RETURN + "#status=failure&message="
                + URLEncoder.encode("Order " + orderId + " was not paid.", StandardCharsets.UTF_8).replace("+", "%20"));
        ex.http.sendResponseHeaders(302, -1);
    }

    /**
     * A member's packages bought to start later ("futurePackages": id|name|category|months|payment date, ";" between
     * them), each starting the day after the one before it ends.
     */
    static List<String[]> future(Member m) {
        List<String[]> out = new ArrayList<>();
        for (String p : m.has("futurePackages") ? m.get("futurePackages").split(";") : new String[0]) {
            if (!p.isBlank()) out.add(p.split("\\|"));
        }
        return out;
    }

    /** MyAccountApi.myAccount's account.future: each future package and the day it starts. */
    static JsonArray futureJson(Member m) {
        JsonArray out = new JsonArray();
        LocalDate from = m.get("packageExpire").isEmpty() ? LocalDate.now() : LocalDate.parse(m.get("packageExpire"));
        for (String[] p : future(m)) {
            from = from.plusDays(1);
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("packageId", p[0]);
            o.addProperty("name", p[1]);
            o.addProperty("category", p[2]);
            o.addProperty("activeFromDate", from.toString());
            o.addProperty("paymentDate", p[4]);
            out.add(o);
            from = from.plusMonths(Integer.parseInt(p[3])).minusDays(1);
        }
        return out;
    }

    /** The future packages page (page=activateFutureSubscription): one link a package to activate it now. */
    private static void futurePackages(Exchange ex) throws IOException {
        Member me = pageMember(ex);
        if (!"activateFutureSubscription".equals(ex.param("page"))) {
            WebPageRoutes.loggedIn(ex, me);
            return;
        }
        String token = URLEncoder.encode(ex.param("accessToken"), StandardCharsets.UTF_8);
        StringBuilder page = new StringBuilder("<h1>Activate a package</h1>\n<p>Current: "
                + me.get("packageDescription") + " until " + me.get("packageExpire") + "</p>\n");
        for (String[] p : future(me)) {
            page.append("<a href=\"/appWebViewLogin/activate?id=").append(p[0]).append("&accessToken=").append(token)
                    .append("\">Activate ").append(p[1]).append(" now</a>\n");
        }
        html(ex, page.toString());
    }

    /** Activates a future package now: it becomes the member's package from today, and leaves the future ones. */
    private static void activate(Exchange ex) throws IOException {
        Member me = pageMember(ex);
        String id = ex.require("id", "the package");
        List<String[]> rest = future(me);
        String[] p = rest.stream().filter(f -> f[0].equals(id)).findFirst()
                .orElseThrow(() -> ApiError.invalid("No such package to activate."));
        rest.remove(p);
        me.set("packageId", p[0]);
        me.set("packageDescription", p[1]);
        me.set("packageExpire", LocalDate.now().plusMonths(Integer.parseInt(p[3])).toString());
        me.set("futurePackages", String.join(";", rest.stream().map(f -> String.join("|", f)).toList()));
        ex.http.getResponseHeaders().set("Location", APP_RETURN + "#status=success&page=activateFutureSubscription");
        ex.http.sendResponseHeaders(302, -1);
    }

    /** SubscriptionApi.getSubscription: the packages a paid order bought; the gateway leaves every order unpaid. */
    private void subscription(Exchange ex) throws IOException {
        Member me = ex.member();
        Map<String, String> order;
        synchronized (orders) {
            order = orders.get(ex.require("orderId", "the order"));
        }
        if (order == null || !order.get("memberId").equals(me.id())) throw ApiError.invalid("No such order.");
        throw ApiError.invalid("Order " + ex.param("orderId") + " is " + order.get("status") + ".");
    }

    /** SubscriptionApi.paymentEvents: the payment event the app reports, shown on the stand-in's console. */
    private static void track(Exchange ex) throws IOException {
        Member me = ex.member();
        ex.require("event", "the event");
        System.out.println("Payment stand-in: " + me.get("username") + " reports " + ex.params());
        ex.success("Event recorded.");
    }

    private static void html(Exchange ex, String body) throws IOException {
        byte[] bytes = ("<html><body>\n" + body + "</body></html>\n").getBytes(StandardCharsets.UTF_8);
        ex.http.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.http.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.http.getResponseBody()) {
            out.write(bytes);
        }
    }
}
