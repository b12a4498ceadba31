/*
 * Exercises Screen1.dispatchEvent directly and through taps. A handler runs only when the
 * component is the one bound under the given name, an unbound name loses its delegation, and a
 * destroyed screen stops receiving events. A failing handler returns false and shows an alert
 * titled by its error. Handlers are observed through the screen background, black after Mirror and
 * white after FlashLight; a last test checks symbol append.
 */
package valvadex.ai_dmlionel.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_dmlionel.mirror.Screens.screenColor;
import static valvadex.ai_dmlionel.mirror.Screens.tap;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.Button;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** dispatchEvent's rules, the error reports and symbol append. */
@RunWith(RobolectricTestRunner.class)
public class EventRoutingTest {
  private Screen1 screen;

  @Before
  public void launch() throws Exception {
    screen = Screens.launch();
  }

  @Test
  public void eventOfTheBoundComponentRunsItsHandler() {
    assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals(Color.BLACK, screenColor(screen));
  }

  @Test
  public void eventOfAnotherObjectUnderTheNameIsIgnored() {
    // Button2 is not the object bound to the name Button1, so nothing runs and the background
    // keeps its start colour.
    assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
    assertEquals(0xFF444444, screenColor(screen));
  }

  @Test
  public void eventOfAnUnboundNameDropsItsDelegation() {
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost has no binding in the form environment, so the call returns false and also withdraws
    // the delegation registered just above.
    assertFalse(screen.dispatchEvent(screen.Button1, "Ghost", "Click", new Object[0]));
    // Were Ghost's Click still routed here, tapping Mirror would run FlashLight's handler after it.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.Button1);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), screen.Button2$Click);
    tap(screen.Button1);
    assertEquals(Color.BLACK, screenColor(screen));
  }

  @Test
  public void destroyedScreenIsNoLongerDelegatedTo() {
    // A second, separately built screen. Destroying it runs Form.onDestroy, which removes its
    // delegation, so its Button1's Click finds no handler.
    ActivityController<Screen1> closed = Robolectric.buildActivity(Screen1.class).setup();
    closed.pause().stop().destroy();
    assertFalse(EventDispatcher.dispatchEvent(closed.get().Button1, "Click"));
  }

  @Test
  public void failingHandlerShowsTheRuntimeErrorAlert() {
    // Touched takes three values, so two make the handler call fail. dispatchEvent reports this in
    // an alert and returns false instead of throwing.
    assertFalse(screen.dispatchEvent(screen.Canvas1, "Canvas1", "Touched", new Object[]{1, 2}));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("wrong number of arguments (2"));
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    // The alert's only button finishes the screen through RuntimeErrorAlert.
    tap(end);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void yailRuntimeErrorTitlesTheAlertWithItsType() {
    // The count is right but a string stands where a coordinate is expected. The resulting
    // YailRuntimeError's type becomes the alert's title, and its message names the bad value.
    assertFalse(screen.dispatchEvent(screen.Canvas1, "Canvas1", "Touched", new Object[]{"left", 2, false}));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Coercion Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("left"));
  }

  @Test
  public void symbolAppendJoinsTheNames() throws Throwable {
    // assertSame holds because SimpleSymbol.valueOf gives one interned symbol per name, so the
    // joined result must be that very object.
    assertSame(SimpleSymbol.valueOf("Button3$Click"),
        Screen1.lambda41symbolAppend$V(new Object[]{SimpleSymbol.valueOf("Button3"), SimpleSymbol.valueOf("$Click")}));
  }
}
