/*
 * Exposes a native module that lets JavaScript store one string in the "DATA" preferences and then
 * redraw every placed instance of Widget. That widget reads the same key, so the stored string
 * must be the JSON that Widget expects.
 */
package si.velvabex.tus

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * The module is exposed to JavaScript under the name returned by getName.
 */
class SharedStorage(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  var context: ReactApplicationContext = context

  @ReactMethod
  fun set(message: String) {
    val prefs = context.getSharedPreferences("DATA", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putString("widgetData", message)
    // commit writes before returning, so the value is stored before the update broadcast below
    // goes out.
    editor.commit()

    val intent = Intent(context.applicationContext, Widget::class.java)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    // Collects the ids of every placed Widget; the broadcast carries them so Widget.onUpdate
    // redraws each one.
    val ids = AppWidgetManager.getInstance(context.applicationContext)
      .getAppWidgetIds(ComponentName(context.applicationContext, Widget::class.java))
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    context.applicationContext.sendBroadcast(intent)
  }

  override fun getName(): String {
    return "AndroidSharedStorage"
  }
}
