// Stands in for the phone's launcher: starts the backend stand-in on 127.0.0.1 (a free port), hands its base URL to the
// app (system property m4marry.baseUrl) and runs the app's launcher activity under Robolectric in PhoneConsole.
// Run by tools/start.sh.
package stub.console;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.w3c.dom.Element;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import stub.backend.BackendServer;

/**
 * Unless m4marry.baseUrl is already set, starts BackendServer on a free port and sets its URL
 * there. Then runs PhoneConsole under JUnitCore, switching to the plain-Application variant when
 * the manifest's application class will not load, and exits with 0 only on success.
 */
public final class Start {

    public static final String BASE_URL = "m4marry.baseUrl";

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = null;
        if (System.getProperty(BASE_URL) == null) {
            backend = BackendServer.start(0);
            System.setProperty(BASE_URL, backend.baseUrl());
        }
        System.out.println("Backend: " + System.getProperty(BASE_URL));
        Class<?> console = PhoneConsole.class;
        String app = applicationClass();
        if (!app.isEmpty()) {
            try {
                Class.forName(app, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                System.out.println("Note: the manifest's application " + app
                        + " is not in the build yet; running with android.app.Application.");
                console = PhoneConsole.WithPlainApplication.class;
            }
        }
        Result result = new JUnitCore().run(console);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getException() instanceof AssertionError ? f.getMessage() : f.getTrace());
        }
        if (backend != null) {
            backend.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** android:name of the manifest's application (the manifest Robolectric reads, from test_config.properties). */
    private static String applicationClass() throws Exception {
        Properties p = new Properties();
        try (InputStream in = Start.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            p.load(in);
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Element manifest = f.newDocumentBuilder().parse(new File(p.getProperty("android_merged_manifest")))
                .getDocumentElement();
        Element application = (Element) manifest.getElementsByTagName("application").item(0);
        String name = application.getAttributeNS("http://schemas.android.com/apk/res/android", "name");
        return name.startsWith(".") ? manifest.getAttribute("package") + name : name;
    }
}
