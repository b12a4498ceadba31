/*
 * Launches the screen through its launcher intent and checks the start state, then taps each menu
 * button and checks which views show, their colours and the screen background. assertMenu holds
 * the start state, which Main also brings back. assertModeMenu holds the state shared by Mirror
 * and FlashLight, which differ only in Main's colours.
 */
package valvadex.ai_dmlionel.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_dmlionel.mirror.Screens.assertShown;
import static valvadex.ai_dmlionel.mirror.Screens.color;
import static valvadex.ai_dmlionel.mirror.Screens.screenColor;
import static valvadex.ai_dmlionel.mirror.Screens.tap;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu as launched, and each menu button tapped. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  @Test
  public void startShowsTheMenu() throws Exception {
    Screen1 screen = Screens.launch();
    // The start state set by the screen's properties: title, portrait lock, a bold label of size
    // 20 and each menu button's colour.
    assertEquals("Mirror +", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertEquals("Pick Use", screen.Label1.getText().toString());
    assertTrue(screen.Label1.getTypeface().isBold());
    // setTextSize takes scaled units but getTextSize reports pixels, so this check expects a scale
    // of 1.
    assertEquals(20f, screen.Label1.getTextSize(), 0.01f);
    assertEquals(Color.BLACK, color(screen.Button1));
    assertEquals(Color.WHITE, screen.Button1.getCurrentTextColor());
    assertEquals(Color.WHITE, color(screen.Button2));
    assertEquals(Color.GREEN, color(screen.Button5));
    assertEquals(Color.RED, color(screen.Button4));
    assertMenu(screen);
  }

  @Test
  public void mirrorTurnsTheScreenBlack() throws Exception {
    Screen1 screen = Screens.launch();
    tap(screen.Button1);
    assertEquals(Color.BLACK, screenColor(screen));
    // Main takes colours opposite the black screen, white with black text, so it stays visible.
    assertModeMenu(screen, Color.WHITE, Color.BLACK);
    // Exit is hidden too, which assertModeMenu does not check.
    assertShown(false, screen.Button4);
  }

  @Test
  public void flashLightTurnsTheScreenWhite() throws Exception {
    Screen1 screen = Screens.launch();
    tap(screen.Button2);
    assertEquals(Color.WHITE, screenColor(screen));
    assertModeMenu(screen, Color.BLACK, Color.WHITE);
  }

  @Test
  public void drawingShowsTheCanvasAndItsTools() throws Exception {
    Screen1 screen = Screens.launch();
    tap(screen.Button5);
    assertShown(true, screen.Canvas1, screen.Button3, screen.Button6, screen.Button7, screen.Button8,
        screen.Button9, screen.Button10, screen.Button11);
    // Height passes through Form.pixels unchanged, so 400 is raw pixels with no density scaling.
    assertEquals(400, screen.Canvas1.getHeight());
    for (android.view.View tool : new android.view.View[]{screen.Button6, screen.Button7, screen.Button8,
        screen.Button9, screen.Button10, screen.Button11}) {
      assertTrue(tool.isEnabled());
      android.graphics.Rect shown = new android.graphics.Rect();
      // A visible rect equal to the view's full size means each tool lies wholly inside the window
      // and is not clipped.
      assertTrue(tool.toString(), tool.getGlobalVisibleRect(shown)
          && shown.width() == tool.getWidth() && shown.height() == tool.getHeight());
    }
    assertShown(false, screen.Label1, screen.Button1, screen.Button2, screen.Button5, screen.Button4);
  }

  @Test
  public void mainBringsBackTheMenu() throws Exception {
    Screen1 screen = Screens.launch();
    tap(screen.Button1);
    // Main from Mirror mode must bring back exactly the start state.
    tap(screen.Button3);
    assertMenu(screen);
  }

  @Test
  public void exitClosesTheApp() throws Exception {
    Screen1 screen = Screens.launch();
    tap(screen.Button4);
    // Exit finishes the activity.
    assertTrue(screen.isFinishing());
  }

  /** Mirror and FlashLight: the menu hidden, Main shown in the given colours. */
  private static void assertModeMenu(Screen1 screen, int mainColor, int mainTextColor) {
    assertShown(false, screen.Label1, screen.Button1, screen.Button2, screen.Button5);
    assertShown(true, screen.Button3);
    assertTrue(screen.Button3.isEnabled());
    assertEquals(mainColor, color(screen.Button3));
    assertEquals(mainTextColor, screen.Button3.getCurrentTextColor());
  }

  /** The start state, which Main brings back. */
  private static void assertMenu(Screen1 screen) {
    // The background the screen starts with, which Main must bring back after Mirror or FlashLight
    // changed it.
    assertEquals(0xFF444444, screenColor(screen));
    assertShown(true, screen.Label1, screen.Button1, screen.Button2, screen.Button5, screen.Button4);
    assertTrue(screen.Button4.isEnabled());
    // assertShown expects GONE, not INVISIBLE, so hidden views take no space in the layout.
    assertShown(false, screen.Button3, screen.Button6, screen.Button7, screen.Button8, screen.Button9,
        screen.Button10, screen.Button11, screen.Canvas1);
  }
}
