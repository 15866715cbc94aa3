/*
 * Robolectric tests of MainActivity's start and back handling. Each test launches the activity
 * through the manifest's launcher intent, so a wrong launcher entry fails before anything else is
 * checked. The start test checks the theme, the splash dialog's background colour and the root
 * view tagged "main". The back tests compare behaviour above Android 11 with behaviour at Android
 * 11 by overriding SDK_INT.
 */
package si.velvabex.tus

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val app = RuntimeEnvironment.getApplication()

  // Starts the activity that the manifest's launcher intent names.
  private fun launch(): MainActivity {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    // setup() runs the activity through create and resume, so the splash dialog and content view
    // exist before the test reads them.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
  }

  @Test
  fun startShowsSplashThenMainComponent() {
    val activity = launch()
    assertEquals(R.style.AppTheme, shadowOf(activity).callGetThemeResId())
    // getLatestDialog returns the most recently shown dialog, which this test expects to be the
    // splash.
    val splash = ShadowDialog.getLatestDialog()
    assertTrue(splash.isShowing)
    val splashRoot = splash.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertEquals(
      activity.getColor(R.color.splashscreen_background),
      (splashRoot.background as ColorDrawable).color
    )
    assertEquals("main", activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag)
  }

  @Test
  fun backFinishesAboveAndroid11() {
    val activity = launch()
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
    assertFalse(shadowOf(activity).isTaskMovedToBack)
  }

  @Test
  fun backMovesTaskToBackOnAndroid11AndBelow() {
    val activity = launch()
    // SDK_INT is set after launch, so only the back press sees API level R (30).
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    activity.onBackPressed()
    assertTrue(shadowOf(activity).isTaskMovedToBack)
    assertFalse(activity.isFinishing)
  }
}
