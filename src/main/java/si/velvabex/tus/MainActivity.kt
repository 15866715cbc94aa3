/*
 * Starts the React Native screen registered as "main", showing the splash screen during creation.
 * On Android 11 and lower, back sends the app to the background instead of finishing it.
 */
package si.velvabex.tus

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import org.devio.rn.splashscreen.SplashScreen

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    setTheme(R.style.AppTheme)
    SplashScreen.show(this)
    // Passing null drops any saved instance state, so the activity starts fresh instead of
    // restoring a previous view hierarchy.
    super.onCreate(null)
  }

  override fun getMainComponentName(): String = "main"

  override fun createReactActivityDelegate(): ReactActivityDelegate {
    return ReactActivityDelegateWrapper(this, false,
      object : DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled) {})
  }

  override fun invokeDefaultOnBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // If the task cannot be moved back, the default back handling runs instead.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }
}
