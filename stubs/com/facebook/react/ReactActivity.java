// Stand-in for React Native's ReactActivity: no JavaScript runs on a JVM, so it only hands the
// activity's life cycle and back presses to its delegate.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  private final ReactActivityDelegate mDelegate;

  protected ReactActivity() {
    mDelegate = createReactActivityDelegate();
  }

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  public void onBackPressed() {
    mDelegate.onBackPressed();
  }

  // Called when JavaScript does not handle back.
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
