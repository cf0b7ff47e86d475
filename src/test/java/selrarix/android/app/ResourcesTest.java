/*
 * Matches the generated R class against the packaged resources: each id resolves back by name and
 * type, raw, drawable and mipmap entries load, a few values read back as written, and the splash
 * theme's attributes refer to the app's own resources.
 */
package selrarix.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.R.attr;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    // Each nested R class has the simple name of a resource type such as string or style, which
    // getIdentifier takes as its type argument.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals(id, res.getIdentifier(field.getName(), typeName, "selrarix.android.app"));
        if (typeName.equals("raw")) {
          // Opening and closing the stream shows the raw file is packaged.
          res.openRawResource(id).close();
        } else if (typeName.matches("drawable|mipmap")) {
          assertNotNull(res.getDrawable(id, null));
        }
      }
    }
  }

  @Test
  public void valuesComeBackAsTheResFilesSetThem() {
    assertEquals("Selrarix", res.getString(R.string.app_name));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void themesCarryTheAppsResources() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(R.color.colorPrimary, reference(theme, attr.colorPrimary));
    assertEquals(R.color.colorPrimaryDark, reference(theme, attr.statusBarColor));
    assertEquals(R.style.ResetEditText, reference(theme, attr.editTextStyle));
    assertEquals(R.drawable.rn_edit_text_material, reference(theme, attr.editTextBackground));
    assertEquals(R.color.splashscreen_background, reference(theme, attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo, reference(theme, attr.windowSplashScreenAnimatedIcon));
  }

  /**
   * Reads an attribute from the theme as a resource reference.
   */
  private static int reference(Resources.Theme theme, int attribute) {
    TypedValue value = new TypedValue();
    // With resolveRefs false, data keeps the referenced id instead of the final value, so it can
    // be compared with R ids; an unset attribute leaves data at 0.
    theme.resolveAttribute(attribute, value, false);
    return value.data;
  }
}
