package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README "Start the app", run by start.sh and kept out of the default test
 * run): Robolectric stands for the phone, Host starts the app from the manifest's launcher activity
 * and drives it with the steps in the system property "steps"; its wall clock moves with the
 * runner's (PhoneRunner). The shots variant draws PNGs with Robolectric's native graphics, which
 * runs on x86 only.
 */
@RunWith(PhoneRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {CameraDevice.Recorder.class, CameraDevice.Retriever.class})
public class HostRunner {

    @Test
    public void run() throws Exception {
        new Host(false).run(System.getProperty("steps", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runWithShots() throws Exception {
        new Host(true).run(System.getProperty("steps", ""));
    }
}
