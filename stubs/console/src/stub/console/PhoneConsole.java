// Stands in for the phone: runs the app under Robolectric (native graphics) and lets a person use it from a terminal
// (Phone: typed commands; Screen: the screen as text and PNG). Not a test: Start runs it (tools/start.sh), and the
// build's test run leaves it out (its name matches no test pattern).
package stub.console;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PhoneConsole {

    @Test
    public void run() throws Exception {
        Phone.setUp();
        new Phone(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out).run();
    }

    /** The same with a plain Application, while the manifest's application class is not in the build. */
    @Config(application = Application.class)
    public static class WithPlainApplication extends PhoneConsole {
    }
}
