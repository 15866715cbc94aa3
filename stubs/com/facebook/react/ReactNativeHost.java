// Stand-in for React Native's ReactNativeHost: creates the native modules of its packages once,
// with one context of the application, and finds them by the name JavaScript uses.
package com.facebook.react;

import android.app.Application;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.ArrayList;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private final List<NativeModule> mModules = new ArrayList<>();
  private ReactApplicationContext mReactContext;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  protected abstract List<ReactPackage> getPackages();

  public ReactApplicationContext getReactApplicationContext() {
    if (mReactContext == null) {
      mReactContext = new ReactApplicationContext(mApplication);
      for (ReactPackage reactPackage : getPackages()) {
        mModules.addAll(reactPackage.createNativeModules(mReactContext));
      }
    }
    return mReactContext;
  }

  public NativeModule getNativeModule(String name) {
    getReactApplicationContext();
    for (NativeModule module : mModules) {
      if (module.getName().equals(name)) {
        return module;
      }
    }
    return null;
  }
}
