// Stand-in for the component runtime's Label: only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.Component;

/** A line of text on its screen. */
public class Label extends TextView implements Component {
  public Label(Form container) {
    super(container);
    container.$add(this);
  }

  public void Text(String text) {
    setText(text);
  }

  public void FontBold(boolean bold) {
    setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    setTextSize(size);
  }

  public void Width(int width) {
    getLayoutParams().width = Form.pixels(width);
    requestLayout();
  }

  public void Visible(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }
}
