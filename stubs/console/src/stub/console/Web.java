// Stands in for the phone's web engine inside the app's WebViews (Robolectric's WebView loads nothing).
package stub.console;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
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
 * or reads the HTML the app handed over as data, whether the WebView is shown or not, tells the app's WebViewClient it
 * started and finished, lists its lines (texts and links), and follows a tapped link or a redirect through the
 * client, as a WebView does.
 */
final class Web {
    private static final Pattern LINK = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>");
    /** Each WebView's page. */
    private static final Map<WebView, Page> PAGES = new WeakHashMap<>();

    /** A page loaded: the URL asked for, the HTML handed over as data (if any), and its lines ("link <text>" with the
     * link's URL after a tab). */
    private static final class Page {
        final String url;
        final ShadowWebView.LoadDataWithBaseURL data;
        final List<String> lines = new ArrayList<>();

        Page(String url, ShadowWebView.LoadDataWithBaseURL data) {
            this.url = url;
            this.data = data;
        }
    }

    private Web() {}

    /** The lines of the page the WebView shows, loading it first when the app asked for another one. */
    static List<String> lines(WebView v) {
        load(v);
        Page page = PAGES.get(v);
        return page == null ? List.of() : page.lines;
    }

    /** Loads what the app last asked of each WebView in these windows, shown or not, as a phone's WebView does. */
    static void loadAll(View v) {
        if (v instanceof WebView) {
            load((WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                loadAll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Loads the page the app asked for (a URL, or HTML handed over as data) when it is another than the one loaded,
     * telling the app's WebViewClient it started and finished.
     */
    private static void load(WebView v) {
        String url = shadowOf(v).getLastLoadedUrl();
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(v).getLastLoadDataWithBaseURL();
        Page page = PAGES.get(v);
        boolean newData = data != null && (page == null || page.data != data);
        if (!newData && (url == null || page != null && url.equals(page.url))) {
            return;
        }
        String shown = newData ? (data.baseUrl != null ? data.baseUrl : "about:blank") : url;
        page = new Page(url, data);
        PAGES.put(v, page);
        WebViewClient client = shadowOf(v).getWebViewClient();
        if (client != null) {
            client.onPageStarted(v, shown, null);
        }
        if (newData) {
            read(data.baseUrl, data.data, page.lines);
        } else if (!fetch(v, url, page.lines)) {
            return;
        }
        if (client != null) {
            client.onPageFinished(v, shown);
        }
    }

    /** Fetches the page into the lines; false when it went elsewhere (a redirect) or there is no network for it. */
    private static boolean fetch(WebView v, String url, List<String> page) {
        String host = Uri.parse(url).getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            page.add("(no network here for " + url + ")");
            return false;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            String location = c.getHeaderField("Location");
            if (c.getResponseCode() / 100 == 3 && location != null) {
                follow(v, new URL(new URL(url), location).toString());
                load(v);
                return false;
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
        return true;
    }

    private static void read(String url, String html, List<String> page) {
        for (String line : html.split("\n")) {
            Matcher m = LINK.matcher(line);
            if (m.find()) {
                page.add("link " + text(m.group(2)) + "\t" + address(url, m.group(1)));
            } else if (!text(line).isEmpty()) {
                page.add(text(line));
            }
        }
    }

    /** A link's address, taken relative to the page's (HTML handed over as data may have none). */
    private static String address(String base, String link) {
        try {
            return base == null ? link : new URL(new URL(base), link).toString();
        } catch (MalformedURLException e) {
            return link;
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
