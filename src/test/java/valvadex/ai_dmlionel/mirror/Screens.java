package valvadex.ai_dmlionel.mirror;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Launches the app as its launcher does, and taps and reads its views. */
final class Screens {
  private Screens() {
  }

  static Screen1 launch() throws ClassNotFoundException {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("valvadex.ai_dmlionel.mirror");
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return (Screen1) Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** A finger put down and lifted at the view's centre, on the window that shows it. */
  static void tap(View view) {
    shadowOf(Looper.getMainLooper()).idle();
    int[] at = new int[2];
    view.getLocationInWindow(at);
    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      touch(view.getRootView(), action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** One touch event at (x, y) in the target's own coordinates. */
  static void touch(View target, int action, float x, float y) {
    MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
    target.dispatchTouchEvent(event);
    event.recycle();
  }

  static int color(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  /** The view that holds the screen's components. */
  static ViewGroup layout(Screen1 screen) {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** The colour of the screen's background, behind its components. */
  static int screenColor(Screen1 screen) {
    return color(layout(screen));
  }

  static void assertShown(boolean shown, View... views) {
    for (View view : views) {
      assertEquals(view.toString(), shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }
  }
}
