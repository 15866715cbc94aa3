// Stand-in for React Native's ReactActivityDelegate: loads the main component into a plain root
// view tagged with its name.
package com.facebook.react;

import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  public void onCreate(Bundle savedInstanceState) {
    FrameLayout rootView = new FrameLayout(mActivity);
    rootView.setTag(mMainComponentName);
    mActivity.setContentView(rootView);
  }

  // No JavaScript handler: back goes on to the activity's default handling.
  public boolean onBackPressed() {
    mActivity.invokeDefaultOnBackPressed();
    return true;
  }
}
