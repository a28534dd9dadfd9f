/*
 * Robolectric test checking that the package's launcher intent targets MainActivity and that the
 * started activity serves a bundled web page.
 */
package au.gov.priravex.deta.qparents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensBundledWebApp() throws Exception {
        var launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("au.gov.priravex.deta.qparents");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity through its lifecycle, so the bridge web view exists before
        // the URL check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertEquals("Program", activity.getString(R.string.app_name));
        // Opening throws if the asset is missing, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
