// Stands in for the phone's web engine inside the app's WebViews (Robolectric's WebView loads nothing).
package stub.console;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches the page the app loaded into a WebView (from this machine only: the backend stand-in serves the web pages),
 * tells the app's WebViewClient it finished, lists its lines (texts and links), and follows a tapped link or a
 * redirect through the client, as a WebView does.
 */
final class Web {
    private static final Pattern LINK = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>");
    /** Each WebView's page: its URL, then its lines ("link <text>" with the link's URL after a tab). */
    private static final Map<WebView, List<String>> PAGES = new WeakHashMap<>();

    private Web() {}

    /** The lines of the page the WebView shows, loading it first when the app asked for another one. */
    static List<String> lines(WebView v) {
        String url = shadowOf(v).getLastLoadedUrl();
        List<String> page = PAGES.get(v);
        if (url == null || page != null && page.get(0).equals(url)) {
            return page == null ? List.of() : page.subList(1, page.size());
        }
        page = new ArrayList<>(List.of(url));
        PAGES.put(v, page);
        String host = Uri.parse(url).getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            page.add("(no network here for " + url + ")");
            return page.subList(1, page.size());
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            String location = c.getHeaderField("Location");
            if (c.getResponseCode() / 100 == 3 && location != null) {
                follow(v, new URL(new URL(url), location).toString());
                return lines(v);
            }
            if (c.getResponseCode() >= 400) {
                page.add("(page failed: HTTP " + c.getResponseCode() + ")");
            } else {
                try (InputStream in = c.getInputStream()) {
                    read(url, new String(in.readAllBytes(), StandardCharsets.UTF_8), page);
                }
            }
        } catch (IOException e) {
            page.add("(page failed: " + e + ")");
        }
        WebViewClient client = shadowOf(v).getWebViewClient();
        if (client != null) {
            client.onPageFinished(v, url);
        }
        return page.subList(1, page.size());
    }

    private static void read(String url, String html, List<String> page) throws IOException {
        for (String line : html.split("\n")) {
            Matcher m = LINK.matcher(line);
            if (m.find()) {
                page.add("link " + text(m.group(2)) + "\t" + new URL(new URL(url), m.group(1)));
            } else if (!text(line).isEmpty()) {
                page.add(text(line));
            }
        }
    }

    private static String text(String html) {
        return html.replaceAll("<[^>]*>", "").replace("&amp;", "&").trim();
    }

    /** Whether a line of the page says that text (case ignored). */
    static boolean says(WebView v, String text) {
        String want = text.toLowerCase(Locale.ROOT);
        return lines(v).stream().anyMatch(l -> l.split("\t")[0].toLowerCase(Locale.ROOT).contains(want));
    }

    /** Taps the page's first link whose text holds that text; false when it has none. */
    static boolean tap(WebView v, String text) {
        String want = text.toLowerCase(Locale.ROOT);
        for (String line : lines(v)) {
            String[] parts = line.split("\t");
            if (parts.length == 2 && parts[0].toLowerCase(Locale.ROOT).contains(want)) {
                follow(v, parts[1]);
                return true;
            }
        }
        return false;
    }

    /** A navigation: the app's client may take it (shouldOverrideUrlLoading), else the WebView loads it. */
    private static void follow(WebView v, String url) {
        WebViewClient client = shadowOf(v).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(v, url)) {
            v.loadUrl(url);
        }
    }
}
