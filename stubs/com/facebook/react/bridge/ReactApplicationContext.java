// Stand-in for React Native's ReactApplicationContext: the application's context, knowing the
// resumed activity.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
  private Activity mCurrentActivity;

  public ReactApplicationContext(Context context) {
    super(context);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }
}
