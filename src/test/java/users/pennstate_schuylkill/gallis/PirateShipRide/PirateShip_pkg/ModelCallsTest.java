/*
 * Exercises what PirateShip offers to code that calls it. This covers look-and-feel and locale
 * arguments, solver choice per evolution page, switching pages on and off, finding description
 * pages by locale, the error dialog when a step fails, and freeing and rebuilding memory. The
 * tests start the ride through RideTestSupport.start, which runs _common_initialization and then
 * the constructor, and they close it after each test. They step the model by hand with _stepModel
 * and _updateModel, and each step moves t on by 0.05.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.numerics.rk.RK4;

/** Jobs 8, 11, 12, 13, 14 and 15: what the model and its start offer to callers. */
public class ModelCallsTest extends RideTestSupport {

  @Test
  public void argumentsChooseTheLookAndFeelAndTheLocale() throws Exception {
    try {
      // The second call shows that a later flag overrides an earlier one: -_decorateWindows after
      // -_doNotDecorateWindows turns decoration on. It also shows that CROSS_PLATFORM selects
      // Metal.
      PirateShip._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      PirateShip._common_initialization(new String[] {"-_doNotDecorateWindows", "-_decorateWindows", "-_lookAndFeel", "CROSS_PLATFORM"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Decoration defaults are static for the whole JVM, so they are reset here to keep later
      // tests from getting decorated windows.
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
    // An unknown argument such as -x is tolerated. The title stays the same under the es locale.
    start("-_locale", "es", "-x");
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertEquals("Pirate Ship Ride", ((JFrame) model._view.drawingFrame).getTitle());
  }

  @Test
  public void everyMappedSolverRunsTheRideOn() throws Exception {
    start();
    // Each pair maps a name given to _setSolverClass to a class under
    // org.opensourcephysics.numerics. Some spellings share a class, such as "Runge-Kutta" and
    // "rk4", which both map to rk.RK4.
    String[][] names = {{"Euler", "rk.Euler"}, {"Euler-Richardson", "rk.EulerRichardson"},
      {"Velocity Verlet", "symplectic.VelocityVerlet"}, {"Runge-Kutta", "rk.RK4"}, {"rk4", "rk.RK4"},
      {"Bogacki", "rk.BogackiShampine23"}, {"Cash-Karp", "rk.CashKarp45"}, {"Fehlberg 7", "rk.Fehlberg78"},
      {"Fehlberg 8", "rk.Fehlberg8"}, {"dopri8", "rk.Dopri853"}, {"Dormand-Prince 5", "rk.Dopri5"},
      {"Radau", "rk.Radau5"}, {"QSS", "qss.Qss3"}};
    model.Q = 0.1;
    // Switching solvers keeps the state, so after pass i the time is 0.05*(i+1). After all 13
    // solvers that is 0.65.
    for (int i = 0; i<names.length; i++) {
      String expected = "org.opensourcephysics.numerics."+names[i][1];
      assertEquals(expected, model._setSolverClass("Evol Page", names[i][0]));
      assertEquals(expected, model._getEventSolver("Evol Page").getSolver().getClass().getName());
      model._stepModel();
      assertEquals(0.05*(i+1), model.t, 1e-9);
    }
    // An unknown solver name returns null and leaves the last solver, Qss3, in place. An unknown
    // page or a null name also gives null.
    assertNull(model._setSolverClass("Evol Page", "simpson"));
    assertEquals("org.opensourcephysics.numerics.qss.Qss3", model._getEventSolver("Evol Page").getSolver().getClass().getName());
    assertNull(model._setSolverClass("No Page", "rk4"));
    assertNull(model._setSolverClass("Evol Page", (String) null));
    assertNull(model._getODE("No Page"));
    assertNull(model._getEventSolver("No Page"));
    model._setSolverClass("Evol Page", RK4.class);
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof RK4);
    // The ODE's event solver is the same object that the page lookup returns.
    assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
  }

  @Test
  public void solversOfTwoFamiliesSwingWithTheSamePeriod() throws Exception {
    // The ride is checked with one fixed-step symplectic solver and one adaptive solver. The
    // tolerance is looser than the 0.002 used with the default solver.
    double expected = pendulumPeriod(14, 9.81, 0.5);
    for (String solver : new String[] {"Velocity Verlet", "Dopri5"}) {
      start();
      model._setSolverClass("Evol Page", solver);
      model.Q = 0.5;
      assertEquals(solver, expected, period(400), 0.01);
      close();
    }
  }

  @Test
  public void disabledPagesTakeNoPart() throws Exception {
    // With Evol Page off, neither t nor Q moves. With FixRel Page 2 off, px[1] stays 0. Once both
    // are back on, Q falls from 0.5 and px[1] follows Rrider*sin(Q).
    start();
    model.Q = 0.5;
    model._setPageEnabled("Evol Page", false);
    model._setPageEnabled("FixRel Page 2", false);
    model._stepModel();
    model._updateModel();
    assertEquals(0.5, model.Q, 0);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.px[1], 0);
    model._setPageEnabled("Evol Page", true);
    model._setPageEnabled("FixRel Page 2", true);
    model._stepModel();
    model._updateModel();
    assertTrue(model.Q<0.5);
    assertEquals(model.Rrider*Math.sin(model.Q), model.px[1], 1e-12);
    // System.out is captured to read the warning and restored in finally, so later output still
    // reaches the console.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Nope", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Nope", printed.toString().trim());
  }

  @Test
  public void descriptionPagesAreFoundByLocaleThenDefault() {
    // These registrations are static, so they stay for the rest of the JVM run. A lookup tries the
    // exact locale first and then "default". A page with no default entry gives null for any other
    // locale. "xx_YY" is not a known locale item, so its entry is never found.
    PirateShip._addHtmlPageInfo("Intro", "default", "intro.html", null);
    PirateShip._addHtmlPageInfo("Intro", "es", "intro_es.html", null);
    PirateShip._addHtmlPageInfo("Spanish only", "es", "solo.html", null);
    PirateShip._addHtmlPageInfo("Unknown language", "xx_YY", "x.html", null);
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    assertEquals(es, PirateShip._getHtmlPageClassInfo("Intro", es).getLocaleItem());
    assertTrue(PirateShip._getHtmlPageClassInfo("Intro", fr).getLocaleItem().isDefaultItem());
    assertNull(PirateShip._getHtmlPageClassInfo("Spanish only", fr));
    assertNull(PirateShip._getHtmlPageClassInfo("Unknown language", fr));
    assertNull(PirateShip._getHtmlPageClassInfo("No page", es));
    assertNull(LocaleItem.getLocaleItem("xx_YY"));
    assertNotNull(LocaleItem.getLocaleItem("en_GB"));
  }

  @Test
  public void aStepThatFailsAsksOverTheMainWindow() throws Exception {
    // With m = 0 a step fails. The modal error dialog must open over the ride window. Cancel
    // leaves the ride paused, and Yes lets it play on with t still at 0.
    start();
    model.m = 0;
    click(model._view.playPauseButton);
    answer("Cancel");
    assertTrue(waitFor(() -> model._simulation.isPaused()));
    click(model._view.playPauseButton);
    answer("Yes");
    // A few timer ticks pass here so the test can check that no second dialog appears.
    Thread.sleep(300);
    assertTrue(model._simulation.isPlaying());
    assertNull(errorDialog());
    assertEquals(0, model.t, 0);
  }

  /**
   * Waits up to 5 s (100 checks 50 ms apart) for the dialog, then checks its owner, title and
   * message against the runtime strings. The named button is clicked on the event thread.
   */
  private void answer(String button) throws Exception {
    assertTrue(waitFor(() -> errorDialog()!=null));
    JDialog dialog = errorDialog();
    assertSame(model._view.drawingFrame, dialog.getOwner());
    assertEquals(Simulation.getEjsString("Error"), dialog.getTitle());
    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
    assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    onEdt(() -> findButton(dialog, button).doClick());
  }

  /**
   * Returns the first showing modal JDialog among all windows, or null if there is none.
   */
  private static JDialog errorDialog() {
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog && window.isShowing() && ((JDialog) window).isModal()) return (JDialog) window;
    }
    return null;
  }

  /**
   * Searches depth first for a button whose text matches exactly, and returns null if none does.
   */
  private static AbstractButton findButton(Container container, String text) {
    for (Component child : container.getComponents()) {
      if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) return (AbstractButton) child;
      AbstractButton found = child instanceof Container ? findButton((Container) child, text) : null;
      if (found!=null) return found;
    }
    return null;
  }

  @Test
  public void freedMemoryIsRebuiltByReset() throws Exception {
    start();
    model._freeMemory();
    assertNull(model.px);
    assertNull(model.gforce);
    model._resetModel();
    assertEquals(3, model.px.length);
    assertEquals(3, model.gforce.length);
    model._stepModel();
    assertEquals(0.05, model.t, 1e-12);
  }
}
