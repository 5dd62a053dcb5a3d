// Stands in for the app's web site: the plain pages the settings' general information opens in CommonWebViewActivity
// (the app asks them of this server through the base-URL setting, APIS.viaSetting), the pages the app opens logged in
// (appWebViewLogin) and the support chatbot's page (InfoDialogFragment, masters' chatbot urls).
package stub.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Map;

/** aboutUs, terms, privacy, contactUs, faq, feedback: a plain HTML page each, in the locale asked for. */
final class WebPageRoutes {
    private static final String[][] PAGES = {
            {"aboutUs", "About us"}, {"terms", "Terms and conditions"}, {"privacy", "Privacy policy"},
            {"contactUs", "Contact us"}, {"faq", "Help"}, {"feedback", "Feedback"},
    };

    private WebPageRoutes() {}

    static void register(BackendServer s) {
        for (String[] page : PAGES) s.route("GET", page[0], ex -> page(ex, page[1]));
        s.route("GET", "chatbot/{who}", WebPageRoutes::chatbot);
    }

    /** The chatbot's topics, each answered from the stand-in's data about the member. */
    private static final Map<String, String> TOPICS = Map.of("package", "My package", "matches", "My matches",
            "inbox", "My inbox", "profile", "My profile", "helpline", "Helpline numbers");

    /**
     * The support chatbot (chatbot/member for a logged-in member, chatbot/guest otherwise; profileId and motherTongue
     * as the app adds them): a greeting, the answer to the topic asked (topic=...), kept in the member's
     * chatbotQuestions, and one link a topic.
     */
    private static void chatbot(Exchange ex) throws IOException {
        Member me = "member".equals(ex.pathParams.get("who")) && ex.param("profileId") != null
                ? ex.store.memberById(ex.param("profileId")) : null;
        String topic = ex.param("topic");
        StringBuilder body = new StringBuilder("<h1>Assistant</h1>\n<p>Hello " + (me == null ? "guest" : me.get("name")
                + " (" + me.id() + ")") + ", how can I help you?</p>\n");
        if (me != null && !me.get("chatbotQuestions").isEmpty()) {
            body.append("<p>Asked before:");
            for (String q : me.get("chatbotQuestions").split(";")) body.append(' ').append(TOPICS.get(q.split("\\|")[0]));
            body.append("</p>\n");
        }
        if (topic != null && TOPICS.containsKey(topic) && (me != null || topic.equals("helpline"))) {
            if (me != null) {
                synchronized (me) {
                    me.set("chatbotQuestions", (me.get("chatbotQuestions") + ";" + topic + "|" + LocalDateTime.now().withNano(0))
                            .replaceAll("^;", ""));
                }
            }
            System.out.println("Chatbot: " + (me == null ? "a guest" : me.id()) + " asks about " + topic);
            body.append("<p>You: ").append(TOPICS.get(topic)).append("</p>\n<p>Assistant: ").append(answer(ex.store, me, topic))
                    .append("</p>\n");
        }
        for (Map.Entry<String, String> t : new java.util.TreeMap<>(TOPICS).entrySet()) {
            if (me == null && !t.getKey().equals("helpline")) continue;
            body.append("<a href=\"/chatbot/").append(ex.pathParams.get("who")).append("?topic=").append(t.getKey())
                    .append(me == null ? "" : "&profileId=" + URLEncoder.encode(me.id(), StandardCharsets.UTF_8))
                    .append("\">").append(t.getValue()).append("</a>\n");
        }
        html(ex, body.toString());
    }

    private static String answer(Store st, Member me, String topic) {
        switch (topic) {
            case "package":
                return me.get("packageDescription").isEmpty() ? "You are a free member."
                        : "Your package is " + me.get("packageDescription") + " until " + me.get("packageExpire") + ".";
            case "matches":
                return st.members().stream().filter(m -> MatchesApiRoutes.fits(me, m)).count() + " members match your partner preference.";
            case "inbox":
                return InboxApiRoutes.items(st).stream().filter(i -> i.to() == me).count() + " interests and messages were sent to you.";
            case "profile":
                return "Your profile is " + me.completeness() + "% complete.";
            default:
                StringBuilder out = new StringBuilder("Call us:");
                st.masters.getAsJsonObject("regionalHelp").entrySet().forEach(e -> out.append(' ')
                        .append(e.getValue().getAsJsonObject().getAsJsonArray("number").get(0).getAsString()));
                return out.toString();
        }
    }

    /** The pages the app opens logged in (appWebViewLogin, page=emailBlast, successStory, quaranix): a plain page each. */
    static void loggedIn(Exchange ex, Member me) throws IOException {
        String title = Map.of("emailBlast", "Email blast", "successStory", "Share your success story",
                "quaranix", "Video meeting").get(String.valueOf(ex.param("page")));
        if (title == null) throw new ApiError(404, "not_found", "No such page.");
        html(ex, "<h1>" + title + "</h1>\n<p>" + me.get("name") + " (" + me.id() + ")</p>\n"
                + (ex.param("meetingId") == null ? "" : "<p>Meeting " + ex.param("meetingId").replaceAll("[<>&\"]", "") + "</p>\n"));
    }

    private static void html(Exchange ex, String body) throws IOException {
        byte[] html = ("<!DOCTYPE html><html><body>\n" + body + "</body></html>\n").getBytes(StandardCharsets.UTF_8);
        ex.http.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.http.sendResponseHeaders(200, html.length);
        try (OutputStream out = ex.http.getResponseBody()) {
            out.write(html);
        }
    }

    private static void page(Exchange ex, String title) throws IOException {
        String locale = ex.param("locale") == null ? "en" : ex.param("locale").replaceAll("[^A-Za-z_-]", "");
        byte[] html = ("<!DOCTYPE html><html lang=\"" + locale + "\"><head><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.http.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.http.sendResponseHeaders(200, html.length);
        try (OutputStream out = ex.http.getResponseBody()) {
            out.write(html);
        }
    }
}
