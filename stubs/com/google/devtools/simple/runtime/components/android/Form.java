// Stand-in for the component runtime's Form: only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import java.lang.reflect.Method;

/**
 * A screen: an activity that lays its components out from top to bottom.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  /** How long a toast shows (Toast.LENGTH_SHORT); no other toast is allowed meanwhile. */
  private static final long TOAST_SHOWING_MILLIS = 2000;

  private static Form activeForm;
  private LinearLayout layout;
  private long lastToastTime = -TOAST_SHOWING_MILLIS;

  /** Builds the screen with $define, then fires its Initialize event. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Releases the screen's event delegations, which would otherwise keep it and its views. */
  @Override
  protected void onDestroy() {
    EventDispatcher.removeDispatchDelegate(this);
    super.onDestroy();
  }

  public abstract void $define() throws Throwable;

  /** The screen that was created last. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** Allows a toast unless the previous one is still showing. */
  public boolean toastAllowed() {
    long now = SystemClock.uptimeMillis();
    if (now - lastToastTime < TOAST_SHOWING_MILLIS) {
      return false;
    }
    lastToastTime = now;
    return true;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation("portrait".equals(orientation)
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Adds a component's view below the others. */
  void $add(View component) {
    layout.addView(component, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** A component's width or height in pixels; -2 fills the parent. */
  static int pixels(int length) {
    return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
  }
}
