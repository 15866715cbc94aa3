/*
 * Makes the application a React application whose host builds its native modules from a single
 * package, so SharedStorage is reachable by name from JavaScript and the tests.
 */
package si.velvabex.tus

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

class MainApplication : Application(), ReactApplication {
  // The packages whose native modules JavaScript can reach.
  private val reactNativeHost = object : ReactNativeHost(this) {
    override fun getPackages(): List<ReactPackage> = listOf(SharedStoragePackage())
  }

  override fun getReactNativeHost(): ReactNativeHost = reactNativeHost
}
