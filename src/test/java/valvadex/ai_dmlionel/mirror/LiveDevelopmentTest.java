/*
 * Covers Screen1 in live-development mode, with the test playing the host by setting the runtime's
 * repl flag or binding repl in the form environment. Running a new Screen1's body then rebuilds
 * the running form. A failing handler shows a toast and prints a tagged report instead of an
 * alert, and does so only while no earlier toast is still showing.
 */
package valvadex.ai_dmlionel.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_dmlionel.mirror.Screens.screenColor;
import static valvadex.ai_dmlionel.mirror.Screens.tap;

import android.graphics.Color;
import android.os.Looper;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen1's live-development branches, with this test doing the host's part. */
@RunWith(RobolectricTestRunner.class)
public class LiveDevelopmentTest {
  private Screen1 running;

  @Before
  public void launch() throws Exception {
    running = Screens.launch();
  }

  @Test
  public void bodyTakesEffectAtOnceInTheRunningForm() {
    android.widget.Button launchedMirror = running.Button1;
    // The flag is static runtime state, so the finally resets it for later tests even if run
    // throws.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
    try {
      // This Screen1 is never launched. With the flag set, its body works on the running form and
      // replaces its components, which the checks below read through running.
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
    assertEquals(26, Screens.layout(running).getChildCount());
    assertNotSame(launchedMirror, running.Button1);
    assertEquals("Mirror", running.Button1.getText().toString());
    tap(running.Button1);
    assertEquals(Color.BLACK, screenColor(running));
  }

  @Test
  public void failureShowsAToastAndPrintsATaggedReport() throws Throwable {
    String report = failWithReplBound();
    String message = ShadowToast.getTextOfLatestToast();
    assertTrue(message.contains("wrong number of arguments"));
    // Splitting with limit -1 keeps trailing empty pieces, so the piece count less one is exactly
    // how often Problem occurs. The report must hold it once.
    assertEquals(report, 1, report.split("Problem", -1).length - 1);
    assertTrue(report.contains(message));
    // In this mode no Runtime Error alert appears.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void failureWhileTheLastToastShowsIsNotReported() throws Throwable {
    failWithReplBound();
    // A second failure within 2000 ms of the first toast prints nothing.
    assertEquals("", failWithReplBound());
    // Idling the main looper for two seconds advances Robolectric's clock past the 2000 ms window.
    // The next failure is then reported again, giving two toasts in all.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(failWithReplBound().isEmpty());
    assertEquals(2, ShadowToast.shownToastCount());
  }

  /** Fails an event with repl bound TRUE, and gives what the screen printed. */
  private String failWithReplBound() throws Throwable {
    // Rebinding repl on each call keeps the form in live-development mode for this dispatch.
    runtime.addToCurrentFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush keeps the captured text complete, and the finally restores System.out even when
    // the assertion fails.
    System.setOut(new PrintStream(printed, true));
    try {
      assertFalse(running.dispatchEvent(running.Canvas1, "Canvas1", "Touched", new Object[]{1, 2}));
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }
}
