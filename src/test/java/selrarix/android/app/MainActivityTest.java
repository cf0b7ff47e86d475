/*
 * Checks that the package's launcher intent leads to MainActivity under the splash theme, with the
 * app's label and icons, and that the activity runs under AppTheme once it is created.
 */
package selrarix.android.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    // Returns null when no activity answers the launcher category, and the next line would then
    // fail with an exception.
    Intent launch = packages.getLaunchIntentForPackage("selrarix.android.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The manifest's theme is read here, before the activity exists.
    assertEquals(R.style.Theme_App_SplashScreen, packages.getActivityInfo(launch.getComponent(), 0).theme);
    ApplicationInfo app = packages.getApplicationInfo("selrarix.android.app", 0);
    assertEquals("Selrarix", packages.getApplicationLabel(app).toString());
    assertEquals(R.mipmap.ic_launcher, app.icon);
    assertEquals(R.mipmap.ic_launcher_round, app.roundIconRes);
    // setup() drives the activity through onCreate, where it switches themes.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
