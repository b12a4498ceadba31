// Stand-in for the component runtime's RuntimeErrorAlert: only the members this app calls.
package com.google.devtools.simple.runtime.components.android.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  /** Shows the failure with one button, which closes the screen. */
  public static void alert(Activity screen, String message, String title, String buttonText) {
    new AlertDialog.Builder(screen)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> screen.finish())
        .show();
  }
}
