/*
 * Checks drawing on Canvas1. Each test launches the screen, taps Button5 to enter drawing mode,
 * feeds the canvas touch events in its own coordinates, then renders the view into a fresh bitmap
 * and reads pixel colours. Tool buttons tapped before a stroke set its colour or width, and
 * Button9 wipes it.
 */
package valvadex.ai_dmlionel.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_dmlionel.mirror.Screens.tap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Touches on the canvas in drawing mode, read back as pixels. */
@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
  private Screen1 screen;

  @Before
  public void startDrawing() throws Exception {
    screen = Screens.launch();
    // The canvas is hidden on the menu, so this tap must come first for touches and rendering to
    // reach a laid-out canvas.
    tap(screen.Button5);
  }

  @Test
  public void dragDrawsAStrokeAlongThePath() {
    drag(20, 100, 200);
    Bitmap pixels = pixels();
    // Samples the stroke every 10 px, from x = 20 to 190.
    for (int x = 20; x < 200; x += 10) {
      assertEquals(Color.BLUE, pixels.getPixel(x, 100));
    }
    for (int y = 0; y < pixels.getHeight(); y++) {
      for (int x = 0; x < pixels.getWidth(); x++) {
        // Anything more than 3 rows from y = 100 must stay white, so the default stroke is at most
        // 7 rows thick.
        assertTrue(Math.abs(y - 100) <= 3 || pixels.getPixel(x, y) == Color.WHITE);
      }
    }
  }

  @Test
  public void tapDrawsADotOfRadiusFive() {
    tap(screen.Button7);
    // Down and up at one point with no move never starts a drag, so the canvas fires Touched
    // rather than Dragged.
    touch(MotionEvent.ACTION_DOWN, 50, 60);
    touch(MotionEvent.ACTION_UP, 50, 60);
    Bitmap pixels = pixels();
    assertEquals(Color.RED, pixels.getPixel(50, 60));
    // Points 3 px from the centre lie inside radius 5, while the points 7 px away, checked next,
    // lie outside and stay white.
    assertEquals(Color.RED, pixels.getPixel(53, 60));
    assertEquals(Color.RED, pixels.getPixel(50, 57));
    assertEquals(Color.WHITE, pixels.getPixel(57, 60));
    assertEquals(Color.WHITE, pixels.getPixel(50, 67));
  }

  @Test
  public void paintColourAppliesToLaterStrokes() {
    tap(screen.Button6);
    drag(20, 100, 200);
    assertEquals(Color.GREEN, pixels().getPixel(110, 100));
  }

  @Test
  public void lineWidthSetsTheStrokeWidth() {
    tap(screen.Button11);
    drag(20, 100, 200);
    tap(screen.Button10);
    drag(20, 300, 200);
    Bitmap pixels = pixels();
    // Each thickness passes within a tolerance of 1 row: 14 to 16 for the first stroke and 4 to 6
    // for the second.
    assertEquals(15, thickness(pixels, 110, 100), 1);
    assertEquals(5, thickness(pixels, 110, 300), 1);
  }

  @Test
  public void clearEmptiesTheCanvas() {
    drag(20, 100, 200);
    // Clear erases the bitmap to transparent, so the white read back is the view's own white
    // background drawn beneath it.
    tap(screen.Button9);
    Bitmap pixels = pixels();
    for (int y = 0; y < pixels.getHeight(); y++) {
      for (int x = 0; x < pixels.getWidth(); x++) {
        assertEquals(Color.WHITE, pixels.getPixel(x, y));
      }
    }
  }

  /** A finger that goes down at (fromX, y) and moves right to toX in steps of 20 px. */
  private void drag(int fromX, int y, int toX) {
    touch(MotionEvent.ACTION_DOWN, fromX, y);
    // For drag(20, 100, 200) this sends moves at x = 40, 60, ..., 200, nine in all. A move still
    // within the touch slop of the start fires no Dragged.
    for (int x = fromX + 20; x <= toX; x += 20) {
      touch(MotionEvent.ACTION_MOVE, x, y);
    }
    // A lift that ends a drag fires no Touched, so a stroke never ends in an extra dot.
    touch(MotionEvent.ACTION_UP, toX, y);
  }

  private void touch(int action, float x, float y) {
    Screens.touch(screen.Canvas1, action, x, y);
  }

  /** What the canvas shows. */
  private Bitmap pixels() {
    View canvas = screen.Canvas1;
    Bitmap pixels = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
    // View.draw paints the white background first and then onDraw's bitmap, as the screen would
    // show it.
    canvas.draw(new android.graphics.Canvas(pixels));
    return pixels;
  }

  /** How many pixels of column x around row y are drawn. */
  private static int thickness(Bitmap pixels, int x, int y) {
    int drawn = 0;
    // Counts the 41 rows from y - 20 to y + 20, so a stroke wider than 41 rows reads as 41, and y
    // must be at least 20 rows inside the bitmap or getPixel throws.
    for (int row = y - 20; row <= y + 20; row++) {
      drawn += pixels.getPixel(x, row) == Color.WHITE ? 0 : 1;
    }
    return drawn;
  }
}
