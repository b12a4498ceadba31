// Stand-in for the component runtime's Canvas: only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

/**
 * A white area that shows a bitmap it draws on. A finger that moves fires Dragged for each move; a
 * tap fires Touched. There are no sprites, so the sprite value of both events is false.
 */
public class Canvas extends View implements Component {
  private final Paint paint = new Paint();
  private final int touchSlop;
  private Bitmap bitmap;
  private android.graphics.Canvas drawing;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;
  private boolean dragging;

  public Canvas(Form container) {
    super(container);
    touchSlop = ViewConfiguration.get(container).getScaledTouchSlop();
    paint.setStrokeWidth(2);
    paint.setStrokeCap(Paint.Cap.ROUND);
    setBackgroundColor(Color.WHITE);
    container.$add(this);
  }

  /** Keeps what was drawn, on a bitmap that covers the new size. */
  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    Bitmap old = bitmap;
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    drawing = new android.graphics.Canvas(bitmap);
    if (old != null) {
      drawing.drawBitmap(old, 0, 0, null);
    }
  }

  @Override
  protected void onDraw(android.graphics.Canvas screen) {
    screen.drawBitmap(bitmap, 0, 0, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startX = prevX = x;
        startY = prevY = y;
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // A finger still within the touch slop of where it went down is taken as a tap.
        dragging |= Math.hypot(x - startX, y - startY) > touchSlop;
        if (dragging) {
          EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
          prevX = x;
          prevY = y;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (!dragging) {
          EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
        }
        break;
      default:
        break;
    }
    return true;
  }

  public void PaintColor(int argb) {
    paint.setColor(argb);
  }

  public void LineWidth(float width) {
    paint.setStrokeWidth(width);
  }

  public void DrawLine(float x1, float y1, float x2, float y2) {
    drawing.drawLine(x1, y1, x2, y2, paint);
    invalidate();
  }

  /** A filled dot. */
  public void DrawCircle(float x, float y, float radius) {
    drawing.drawCircle(x, y, radius, paint);
    invalidate();
  }

  public void Clear() {
    bitmap.eraseColor(Color.TRANSPARENT);
    invalidate();
  }

  public void Width(int width) {
    getLayoutParams().width = Form.pixels(width);
    requestLayout();
  }

  public void Height(int height) {
    getLayoutParams().height = Form.pixels(height);
    requestLayout();
  }

  public void Visible(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }
}
