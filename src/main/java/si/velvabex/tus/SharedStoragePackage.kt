/*
 * Gives React Native one native module, SharedStorage, built over whatever context the host passes
 * in.
 */
package si.velvabex.tus

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

// Registers SharedStorage as the native module "AndroidSharedStorage".
class SharedStoragePackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(SharedStorage(reactContext))
}
