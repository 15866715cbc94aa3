/*
 * Robolectric tests of the Widget provider and of getQrCodeBitmap. Each test gets a fresh widget,
 * writes card JSON straight into the DATA preferences where SharedStorage.set puts it, sends the
 * broadcasts Android sends and reads back the widget's views. The tests cover the sign-in prompt,
 * barcode size and padding by card type and widget options, redraw on resize and rotation, the
 * deep-link tap, and what the barcodes decode to.
 */
package si.velvabex.tus

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
  private val app = RuntimeEnvironment.getApplication()
  private val manager = AppWidgetManager.getInstance(app)
  private val widgets = shadowOf(manager)
  /**
   * JUnit builds a new instance for each test, so each test has its own widget id.
   */
  private val id = widgets.createWidget(Widget::class.java, R.layout.widget)

  private fun store(json: String) {
    // commit writes synchronously, so the next broadcast reads the new data.
    app.getSharedPreferences("DATA", Context.MODE_PRIVATE).edit().putString("widgetData", json)
      .commit()
  }

  // Sends a widget broadcast as Android does.
  private fun send(action: String, extras: Bundle = Bundle()) {
    val intent = Intent(action).setClass(app, Widget::class.java).putExtras(extras)
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
    // Both the id array and the single id are set, so a handler reading either extra finds this
    // widget.
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
    app.sendBroadcast(intent)
    // The broadcast is delivered on the main looper; idling it runs the receiver before the caller
    // reads views.
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun options(width: Int, height: Int) = Bundle().apply {
    putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
    putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
  }

  private fun <T : View> view(viewId: Int): T = widgets.getViewFor(id).findViewById<T>(viewId)!!

  /**
   * Throws ClassCastException when the image holds no bitmap drawable, which fails the test.
   */
  private fun barcode() = (view<ImageView>(R.id.appwidget_image).drawable as BitmapDrawable).bitmap

  /**
   * Copies the ARGB pixels into one row-major array, builds a luminance source from them and lets
   * ZXing try every format it reads; decode throws NotFoundException when it finds no code.
   */
  private fun decode(bitmap: Bitmap): String {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
  }

  @Test
  fun updateWithoutCardAsksToSignIn() {
    // With null nothing is stored, since each test starts with empty preferences; the JSON lacks
    // userName. Both must give the sign-in prompt.
    for (json in listOf(null, """{"cardCode":"4006381333931","cardType":"QR"}""")) {
      json?.let { store(it) }
      send(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
      for (gone in listOf(R.id.appwidget_image, R.id.appwidget_card, R.id.appwidget_user)) {
        assertEquals(View.GONE, view<View>(gone).visibility)
      }
      val prompt = view<TextView>(R.id.appwidget_not_logged_in)
      assertEquals(View.VISIBLE, prompt.visibility)
      assertEquals("Za ogled kartice je potrebna prijava.", prompt.text)
    }
  }

  @Test
  fun updateShowsCardWithBarcodeSizedToOptions() {
    manager.updateAppWidgetOptions(id, options(200, 100))
    // Each case gives the card type, the image's expected top padding and bitmap width to height
    // at options 200 by 100: QR is square at 225, EAN is 325 wide and 150 high.
    val cases = listOf(Triple("QR", 3, 225 to 225), Triple("EAN", 25, 325 to 150))
    for ((type, padding, size) in cases) {
      store("""{"userName":"Ana Novak","cardCode":"4006381333931","cardType":"$type"}""")
      send(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
      assertEquals(View.GONE, view<View>(R.id.appwidget_not_logged_in).visibility)
      assertEquals("4006381333931", view<TextView>(R.id.appwidget_card).text)
      assertEquals("Ana Novak", view<TextView>(R.id.appwidget_user).text)
      val image = view<ImageView>(R.id.appwidget_image)
      assertEquals(View.VISIBLE, image.visibility)
      assertEquals(padding, image.paddingTop)
      assertEquals(size, barcode().width to barcode().height)
    }
  }

  @Test
  fun resizeRedrawsBarcodeAtNewSizeAndKeepsCard() {
    store("""{"userName":"Ana Novak","cardCode":"4006381333931","cardType":"QR"}""")
    send(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    // Android stores the new options, then tells the widget.
    manager.updateAppWidgetOptions(id, options(300, 275))
    // No update broadcast is sent here, so the new height comes from the options change alone.
    assertEquals(400, barcode().height)
    // The launcher rebuilds the view from the last update, e.g. on rotation.
    widgets.reconstructWidgetViewAsIfPhoneWasRotated(id)
    // The rebuilt view must still show the user and barcode, so the resize redraw has to carry the
    // whole card, not just the image.
    assertEquals("Ana Novak", view<TextView>(R.id.appwidget_user).text)
    assertEquals(View.GONE, view<View>(R.id.appwidget_not_logged_in).visibility)
    assertEquals(400, barcode().height)
  }

  @Test
  fun tapOpensAppThroughDeepLink() {
    // Nothing is stored, so the tap target must work even on the sign-in view.
    send(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    view<View>(R.id.appwidget_container).performClick()
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(Uri.parse("tusapp://deeplink/widget"), opened.data)
    // Resolving through the package manager checks that the manifest routes this deep link to
    // MainActivity.
    val target = app.packageManager.resolveActivity(opened, 0)!!.activityInfo
    assertEquals(MainActivity::class.java.name, target.name)
  }

  @Test
  fun barcodeRules() {
    // With null size options the defaults apply: a 375 square for QR and 375 by 150 for EAN.
    val qr = getQrCodeBitmap("4006381333931", "QR", null, null)
    assertEquals(375 to 375, qr.width to qr.height)
    // The QR holds the card code after a fixed prefix, while the EAN holds the code alone.
    assertEquals("shop.example/tk7M4006381333931", decode(qr))
    val sized = getQrCodeBitmap("4006381333931", "QR", 500, 75)
    assertEquals(200 to 200, sized.width to sized.height)
    val ean = getQrCodeBitmap("4006381333931", "EAN", null, null)
    assertEquals(375 to 150, ean.width to ean.height)
    assertEquals("4006381333931", decode(ean))
    // A type that is neither QR nor EAN leaves a lateinit property unset, and reading it throws
    // this exception.
    assertThrows(UninitializedPropertyAccessException::class.java) {
      getQrCodeBitmap("4006381333931", "PDF", null, null)
    }
  }
}
