/*
 * Resolves the package's launch intent, checks that it targets MainActivity, then builds that
 * activity under Robolectric and asserts its title and theme attributes.
 */
package com.beltenor.bhcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesInAppTheme() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.beltenor.bhcp");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so onCreate's setTheme has
    // already run.
    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals("bhcp", activity.getTitle().toString());
    // Attribute order fixes the indexes below: windowBackground is 0 and colorPrimary is 1.
    TypedArray theme = activity.getTheme().obtainStyledAttributes(
        new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    assertEquals(activity.getColor(R.color.colorPrimary), theme.getColor(1, 0));
    // getResourceId returns the default 0 when the attribute is unset, which also passes this
    // check.
    assertNotEquals(R.color.splashscreen_background, theme.getResourceId(0, 0));
  }
}
