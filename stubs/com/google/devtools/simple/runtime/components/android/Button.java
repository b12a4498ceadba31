// Stand-in for the component runtime's Button: only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

/**
 * A button on its screen. A tap fires Click, unless the button is hidden or disabled.
 */
public class Button extends android.widget.Button implements Component {
  /** FontTypeface 0 default, 1 sans serif, 2 serif, 3 monospace. */
  private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

  private boolean bold;
  private int typeface;

  public Button(Form container) {
    super(container);
    container.$add(this);
    setOnClickListener(view -> {
      if (isEnabled() && getVisibility() == VISIBLE) {
        EventDispatcher.dispatchEvent(this, "Click");
      }
    });
  }

  public void Text(String text) {
    setText(text);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontTypeface(int typeface) {
    this.typeface = typeface;
    FontBold(bold);
  }

  public void TextColor(int argb) {
    setTextColor(argb);
  }

  public void BackgroundColor(int argb) {
    setBackgroundColor(argb);
  }

  public void Width(int width) {
    getLayoutParams().width = Form.pixels(width);
    requestLayout();
  }

  public void Visible(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }

  public void Enabled(boolean enabled) {
    setEnabled(enabled);
  }
}
