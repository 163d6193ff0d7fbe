/*
 * Checks that the ride runs inside an applet and inside a window owned by another program, and
 * never shows its own "Pirate Ship Ride" frame in either case. One shared JFrame holds the ride in
 * every test. It holds either a PirateShipApplet, whose stub reads parameters from a map, or the
 * pane that getModelPane returns. The applet tests drive init(), start() and stop() as a browser
 * would, then read the model, simulation and view fields. The host is disposed on the event thread
 * after each test.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Jobs 9 and 10: the ride in an applet, and in another program's window. */
public class EmbeddingTest {
  /**
   * JUnit makes a new test instance for each test, so each test gets a fresh host frame.
   */
  private JFrame host = new JFrame("host");

  @After
  public void closeHost() throws Exception { RideTestSupport.onEdt(() -> host.dispose()); }

  /**
   * The applet is added to the host, the host is sized and shown, and only then are init() and
   * start() called, the order a browser uses. The code base and document base are both the current
   * directory. A parameter missing from the map comes back as null, and there is no applet
   * context.
   */
  private PirateShipApplet startApplet(final Map<String,String> parameters) throws Exception {
    final PirateShipApplet applet = new PirateShipApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        try {
          return new java.io.File(".").toURI().toURL();
        } catch (Exception exc) {
          throw new RuntimeException(exc);
        }
      }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    host.add(applet);
    host.setSize(PirateShip._getEjsAppletDimension());
    host.setVisible(true);
    applet.init();
    applet.start();
    return applet;
  }

  @Test
  public void theAppletShowsTheRideInItsOwnArea() throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    parameters.put("locale", "es");
    parameters.put("MoodleURL", "http://127.0.0.1/moodle");
    PirateShipApplet applet = startApplet(parameters);
    PirateShip model = (PirateShip) applet._model;
    assertTrue(model._isApplet());
    assertTrue(model._view.drawingPanel.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
    assertNoRideWindow();
    // Resetting through the applet must not open the ride window either.
    applet._reset();
    assertNoRideWindow();
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    assertNotNull(applet._simulation.eMersion);
    // While the ride is paused, _initialize recomputes px[1] from the new Q. For Q = 0.2 that
    // gives Rrider*sin(0.2).
    model.Q = 0.2;
    applet._initialize();
    assertEquals(model.Rrider*Math.sin(0.2), model.px[1], 1e-12);
    // stop() must leave the model freed, which shows up as a null gforce.
    applet.stop();
    assertNull(model.gforce);
  }

  @Test
  public void withoutParametersTheDefaultLocaleAndNoCourseConnection() throws Exception {
    // With an empty map, the locale stays the default and no course connection is made.
    PirateShipApplet applet = startApplet(new HashMap<String,String>());
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    assertNull(applet._simulation.eMersion);
    applet.stop();
  }

  @Test
  public void getModelPaneGivesTheRideToTheCallersWindow() throws Exception {
    JComponent pane = PirateShip.getModelPane(new String[0], host);
    host.add(pane);
    host.setSize(737, 514);
    host.setVisible(true);
    assertNoRideWindow();
    DrawingPanel2D panel = find(pane, DrawingPanel2D.class);
    assertTrue(panel.isShowing());
    // This finds the first JButton in component order, which the test takes to be play. The first
    // click must change its icon, and the second click pauses the ride again.
    JButton play = find(pane, JButton.class);
    Icon playIcon = play.getIcon();
    RideTestSupport.click(play);
    assertTrue(play.getIcon()!=playIcon);
    RideTestSupport.click(play);
  }

  /**
   * Every frame is checked, hidden ones included. Only a frame that is showing and has the ride's
   * title fails the assertion.
   */
  private static void assertNoRideWindow() {
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && "Pirate Ship Ride".equals(frame.getTitle()));
  }

  /**
   * Searches depth first, in component order. Returns the first component of the type, or null if
   * none is found.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found!=null) return found;
    }
    return null;
  }
}
