/*
 * Checks SharedStorage.set as JavaScript would call it, fetched from the application's React host
 * under the name "AndroidSharedStorage". The first test uses a launched activity and two widgets
 * and checks both the stored JSON and every widget's texts. The second uses only the application,
 * so storing and redrawing must not need an activity.
 */
package si.velvabex.tus

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.facebook.react.ReactApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SharedStorageTest {
  @Test
  fun setStoresCardAndRedrawsEveryWidget() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val widgets = shadowOf(AppWidgetManager.getInstance(activity))
    val ids = widgets.createWidgets(Widget::class.java, R.layout.widget, 2)

    // What the JavaScript app does: AndroidSharedStorage.set(json).
    val host = (activity.application as ReactApplication).reactNativeHost
    val json = """{"userName":"Ana Novak","cardCode":"4006381333931","cardType":"QR"}"""
    (host.getNativeModule("AndroidSharedStorage") as SharedStorage).set(json)
    // Runs the main looper's pending work, so anything set posted there has happened before the
    // asserts.
    shadowOf(Looper.getMainLooper()).idle()

    val prefs = activity.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    // The string must match the input exactly, so set stores the JSON unchanged under widgetData.
    assertEquals(json, prefs.getString("widgetData", null))
    // Both widgets must show the card, so one set call has to update every placed widget id, not
    // just one.
    for (id in ids) {
      val view = widgets.getViewFor(id)
      assertEquals("4006381333931", view.findViewById<TextView>(R.id.appwidget_card)!!.text)
      assertEquals("Ana Novak", view.findViewById<TextView>(R.id.appwidget_user)!!.text)
    }
  }

  @Test
  fun setWithoutActivityStillRedrawsWidget() {
    // JavaScript may call set while no activity is attached, e.g. in the background.
    val app = RuntimeEnvironment.getApplication()
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    val id = widgets.createWidget(Widget::class.java, R.layout.widget)
    val host = (app as ReactApplication).reactNativeHost
    val json = """{"userName":"Ana Novak","cardCode":"4006381333931","cardType":"EAN"}"""
    (host.getNativeModule("AndroidSharedStorage") as SharedStorage).set(json)
    shadowOf(Looper.getMainLooper()).idle()
    val user = widgets.getViewFor(id).findViewById<TextView>(R.id.appwidget_user)!!
    // Only the user name is checked here; the card type EAN differs from the first test's QR.
    assertEquals("Ana Novak", user.text)
  }
}
