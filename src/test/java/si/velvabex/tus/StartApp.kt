/*
 * Runs as a JUnit test so a command line gets a Robolectric Android to run the app in. Nothing is
 * asserted: the run fails only where a !! meets null or the file write throws, and otherwise
 * prints what the widget shows. For each widget text it prints visibility and text, then the
 * barcode's size and a PNG of it when one is shown.
 */
package si.velvabex.tus

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.react.ReactApplication
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The start command's host: Robolectric starts the app as Android would, places one widget,
// stores the card given in -Dwidget.data as the JavaScript app does, and prints what shows.
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    println("started ${activity.javaClass.simpleName} in ${app.javaClass.simpleName}")
    // The root view's tag is the main component's name, as MainActivityTest expects "main".
    println("root view: component ${root.tag}")

    val manager = AppWidgetManager.getInstance(app)
    val widgets = shadowOf(manager)
    val id = widgets.createWidget(Widget::class.java, R.layout.widget)
    // The size a launcher gives the widget at widget_info's minimum.
    manager.updateAppWidgetOptions(id, Bundle().apply {
      putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 180)
      putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
    })
    // Without the property, set is never called and the printout shows the widget as drawn from
    // whatever the preferences already hold.
    System.getProperty("widget.data")?.let {
      val host = (app as ReactApplication).reactNativeHost
      (host.getNativeModule("AndroidSharedStorage") as SharedStorage).set(it)
      // Runs work posted to the main looper, so the widget redraw is in place before its views are
      // read.
      shadowOf(Looper.getMainLooper()).idle()
    }

    val widget = widgets.getViewFor(id)
    val texts = mapOf(
      "appwidget_card" to R.id.appwidget_card,
      "appwidget_user" to R.id.appwidget_user,
      "appwidget_not_logged_in" to R.id.appwidget_not_logged_in
    )
    for ((name, viewId) in texts) {
      val view = widget.findViewById<TextView>(viewId)!!
      // Anything not VISIBLE, including INVISIBLE, is printed as gone.
      val shown = if (view.visibility == View.VISIBLE) "visible" else "gone"
      println("$name: $shown \"${view.text}\"")
    }
    val image = widget.findViewById<ImageView>(R.id.appwidget_image)!!
    // as? gives null when the image holds no bitmap drawable, which the next check prints as gone
    // instead of throwing.
    val barcode = (image.drawable as? BitmapDrawable)?.bitmap
    if (image.visibility != View.VISIBLE || barcode == null) {
      println("appwidget_image: gone")
      return
    }
    // The path is relative to the working directory; if the target folder is missing, outputStream
    // throws.
    val file = File("target/widget-barcode.png")
    // PNG is lossless, so the quality 100 is ignored; use closes the stream even if compress
    // throws.
    file.outputStream().use { barcode.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("appwidget_image: visible ${barcode.width}x${barcode.height}, written to $file")
  }
}
