// Stands in for the app's web site: the plain pages the settings' general information opens in CommonWebViewActivity
// (the app asks them of this server through the base-URL setting, APIS.viaSetting).
package stub.backend;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** aboutUs, terms, privacy, contactUs, faq, feedback: a plain HTML page each, in the locale asked for. */
final class WebPageRoutes {
    private static final String[][] PAGES = {
            {"aboutUs", "About us"}, {"terms", "Terms and conditions"}, {"privacy", "Privacy policy"},
            {"contactUs", "Contact us"}, {"faq", "Help"}, {"feedback", "Feedback"},
    };

    private WebPageRoutes() {}

    static void register(BackendServer s) {
        for (String[] page : PAGES) s.route("GET", page[0], ex -> page(ex, page[1]));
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
