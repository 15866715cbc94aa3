/*
 * Draws a home-screen card widget from a JSON string that SharedStorage.set stores under
 * "widgetData". onUpdate and onAppWidgetOptionsChanged call updateAppWidget for each widget id.
 * updateAppWidget makes a tap open the app's widget deep link, then shows either a login prompt or
 * the user name and card code. When it shows the card, resizeWidget reads the widget's current
 * size and draws a QR or EAN-13 code through getQrCodeBitmap. JSON parse errors are caught and
 * printed.
 */
package si.velvabex.tus

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementation of App Widget functionality.
 */
class Widget : AppWidgetProvider() {
  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    // Each id is redrawn on its own; an empty array changes nothing.
    for (appWidgetId in appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  override fun onEnabled(context: Context) {
  }

  override fun onDisabled(context: Context) {
  }

  override fun onAppWidgetOptionsChanged(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int,
    newOptions: Bundle?
  ) {
    // A full update, as a fresh view would drop text and visibility; Android has stored the new
    // options, so updateAppWidget sizes the barcode to them.
    updateAppWidget(context!!, appWidgetManager!!, appWidgetId)
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
  }
}

/**
 * Encodes text as a QR or EAN-13 matrix sized from the widget dimensions, then copies it pixel by
 * pixel into a bitmap.
 */
fun getQrCodeBitmap(text: String, type: String, width: Int?, height: Int?): Bitmap {
  // stays uninitialized for an unknown type, so reading it below throws
  lateinit var bitMatrix: BitMatrix
  when (type) {
    "QR" -> {
      val codeWriter = MultiFormatWriter()
      // The QR code is square and 125 larger than the height. For example, height 110 asks for 235
      // by 235, and a null height asks for 375 by 375.
      val size: Int = if (height == null) 250 else height
      bitMatrix =
        codeWriter.encode("shop.example/tk7M$text", BarcodeFormat.QR_CODE, size + 125, size + 125)
    }
    "EAN" -> {
      val codeWriter = MultiFormatWriter()
      val newWidth: Int = if (width == null) 250 else width
      val newHeight: Int = if (height == null) 100 else height
      // With null width and height this asks for 375 by 150. EAN-13 encoding expects a numeric
      // code of 12 or 13 digits.
      bitMatrix =
        codeWriter.encode(text, BarcodeFormat.EAN_13, newWidth + 125, newHeight + 50)
    }
  }

  val w = bitMatrix.width
  val h = bitMatrix.height
  val bmp = Bitmap.createBitmap(
    w, h,
    Bitmap.Config.RGB_565
  )
  for (x in 0 until w) {
    for (y in 0 until h) {
      // A set matrix cell becomes a black pixel and an unset one becomes white.
      bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
    }
  }
  return bmp
}

fun resizeWidget(
  context: Context,
  appWidgetOptions: Bundle?,
  views: RemoteViews
) {
  // Bundle.getInt returns 0 for a missing key, so these are null only when the whole bundle is
  // null. Zero sizes still give a 125 by 125 QR code.
  val width = appWidgetOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
  val height = appWidgetOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
  try {
    val prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    // Without stored data, "{}" parses to an empty object and the image is left untouched.
    val data = prefs.getString("widgetData", "{}")
    val dataObject = JSONObject(data)
    if (dataObject.has("cardCode") && dataObject.has("cardType")) {
      val cardCode = dataObject.getString("cardCode")
      val cardType = dataObject.getString("cardType")

      // QR codes get 3 pixels of padding and EAN codes get 25.
      if (cardType == "QR") {
        views.setViewPadding(R.id.appwidget_image, 3, 3, 3, 3)
      }
      if (cardType == "EAN") {
        views.setViewPadding(R.id.appwidget_image, 25, 25, 25, 25)
      }

      val qrCodeBitmap = getQrCodeBitmap(cardCode, cardType, width, height)
      views.setImageViewBitmap(R.id.appwidget_image, qrCodeBitmap)
    }
  } catch (e: JSONException) {
    e.printStackTrace()
  }
}

fun updateAppWidget(
  context: Context,
  appWidgetManager: AppWidgetManager,
  appWidgetId: Int
) {
  val intent = Intent(Intent.ACTION_VIEW)
  // A tap opens this deep link with ACTION_VIEW, and the app handles it.
  intent.data = Uri.parse("tusapp://deeplink/widget")
  val pendingIntent = PendingIntent.getActivity(
    context,
    0,
    intent,
    PendingIntent.FLAG_IMMUTABLE
  )
  try {
    val prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    val data = prefs.getString("widgetData", "{}")
    val views = RemoteViews(context.packageName, R.layout.widget)
    views.setOnClickPendingIntent(R.id.appwidget_container, pendingIntent)
    val dataObject = JSONObject(data)
    // If any of the three keys is missing, the widget shows the login prompt and hides the card
    // views.
    if (!dataObject.has("userName") || !dataObject.has("cardCode") || !dataObject.has("cardType")) {
      views.setViewVisibility(R.id.appwidget_image, View.GONE)
      views.setViewVisibility(R.id.appwidget_card, View.GONE)
      views.setViewVisibility(R.id.appwidget_user, View.GONE)
      views.setViewVisibility(R.id.appwidget_not_logged_in, View.VISIBLE)
      views.setTextViewText(
        R.id.appwidget_not_logged_in,
        "Za ogled kartice je potrebna prijava."
      )
      appWidgetManager.updateAppWidget(appWidgetId, views)
    } else {
      val userName = dataObject.getString("userName")
      val cardCode = dataObject.getString("cardCode")
      views.setViewVisibility(R.id.appwidget_not_logged_in, View.GONE)
      views.setViewVisibility(R.id.appwidget_card, View.VISIBLE)
      views.setTextViewText(R.id.appwidget_card, cardCode)
      views.setViewVisibility(R.id.appwidget_user, View.VISIBLE)
      views.setTextViewText(R.id.appwidget_user, userName)
      views.setViewVisibility(R.id.appwidget_image, View.VISIBLE)
      // The widget's current size options are passed on so the barcode matches the space it has.
      val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
      resizeWidget(context, options, views)
      appWidgetManager.updateAppWidget(appWidgetId, views)
    }
  } catch (e: JSONException) {
    // After a parse error, updateAppWidget on the manager is never called, so the widget keeps its
    // previous view.
    e.printStackTrace()
  }
}
