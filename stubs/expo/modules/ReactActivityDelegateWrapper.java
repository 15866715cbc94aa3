// Stand-in for Expo's ReactActivityDelegateWrapper: hands each call on to the delegate it wraps.
package expo.modules;

import android.os.Bundle;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class ReactActivityDelegateWrapper extends ReactActivityDelegate {
  private final ReactActivityDelegate mDelegate;

  public ReactActivityDelegateWrapper(
      ReactActivity activity, boolean isNewArchitectureEnabled, ReactActivityDelegate delegate) {
    super(activity, null);
    mDelegate = delegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Expo's wrapper also notifies Expo modules' lifecycle listeners; this stub only forwards.
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  public boolean onBackPressed() {
    return mDelegate.onBackPressed();
  }
}
