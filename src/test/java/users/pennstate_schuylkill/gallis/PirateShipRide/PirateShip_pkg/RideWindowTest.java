/*
 * Checks the ride's own window: how it opens, timed play and pause, the swing period, reset, and
 * closing. The tests start the ride through RideTestSupport and read the frame, simulation and
 * model fields. Painting is checked by rendering the drawing panel into an image and sampling
 * pixels at world points. Closing runs in a separate JVM, since it ends the program.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Jobs 1, 2, 4 and 7: the window, play and pause, reset, closing. */
public class RideWindowTest extends RideTestSupport {

  @Test
  public void opensTheRideWindowPausedAtRest() throws Exception {
    start();
    // The window must open at 737 × 514, paused, with Q = 0 and six controls in a white buttons
    // panel.
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Pirate Ship Ride", frame.getTitle());
    assertEquals(737, frame.getWidth());
    assertEquals(514, frame.getHeight());
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.Q, 0);
    assertEquals(6, model._view.buttonsPanel.getComponentCount());
    assertEquals(Color.WHITE, model._view.buttonsPanel.getBackground());
    // The panel is painted into the image on the event thread, and the colour of each scene part
    // is read at a world point inside it.
    BufferedImage scene = new BufferedImage(model._view.drawingPanel.getWidth(), model._view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> model._view.drawingPanel.paint(scene.getGraphics()));
    assertEquals("sky", 0x87CEEB, pixel(scene, -15, 15));
    assertEquals("ship", 0x46281E, pixel(scene, 0, -5));
    assertEquals("ground", 0x8B4513, pixel(scene, -15, -17.9));
    assertEquals("driver", 0x000000, pixel(scene, 0, -17));
    assertEquals("button box", Color.ORANGE.getRGB()&0xFFFFFF, pixel(scene, 15.75, -14.8));
    assertEquals("paused button", 0x464646, pixel(scene, model.xlb, model.ylb));
  }

  /**
   * Converts the world point to pixels and masks off alpha, so the result compares with a 24-bit
   * colour.
   */
  private int pixel(BufferedImage scene, double x, double y) {
    return scene.getRGB((int) model._view.drawingPanel.toPixelX(x), (int) model._view.drawingPanel.toPixelY(y))&0xFFFFFF;
  }

  @Test
  public void playRunsTwentyFramesASecondAndPauseStopsTime() throws Exception {
    start();
    model.Q = 0.5;
    Icon playIcon = model._view.playPauseButton.getIcon();
    click(model._view.playPauseButton);
    Thread.sleep(1000);
    onEdt(() -> {
      assertTrue(model._simulation.isPlaying());
      assertNotEquals(playIcon, model._view.playPauseButton.getIcon());
      assertTrue("t = "+model.t, model.t>0.3 && model.t<1.3);
      assertEquals(0, Math.IEEEremainder(model.t, 0.05), 1e-9);
      assertEquals(model.Q, model._view.shipimage.transformation, 0);
      assertTrue(model.Q<0.5);
    });
    // After pause, t must not move over 300 ms, and the play icon comes back.
    click(model._view.playPauseButton);
    double t = model.t;
    Thread.sleep(300);
    assertEquals(t, model.t, 0);
    assertTrue(model._simulation.isPaused());
    assertEquals(playIcon, model._view.playPauseButton.getIcon());
  }

  @Test
  public void swingsWithThePendulumPeriodAndReadsTheStateBack() throws Exception {
    start();
    model.Q = 0.5;
    assertEquals(pendulumPeriod(14, 9.81, 0.5), period(400), 0.002);
    assertEquals(20, model.t, 1e-9);
    assertEquals(model.t, model._getEventSolver("Evol Page").getIndependentVariableValue(), 0);
  }

  @Test
  public void resetPausesAndRestoresEveryValue() throws Exception {
    start();
    model.Q = 0.3;
    model.m = 1e3;
    click(model._view.F1checkBox);
    model._view.getElement("cloudsimage").setProperty("sizeX", "5");
    click(model._view.playPauseButton);
    Thread.sleep(300);
    click(model._view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.Q, 0);
    assertEquals(0, model.t, 0);
    assertEquals(5e3, model.m, 0);
    assertFalse(model.showLForce);
    assertFalse(model._view.F1checkBox.isSelected());
    assertFalse(model._view.F1Rarrow.visible);
    assertEquals(0, model._view.shipimage.transformation, 0);
    assertEquals(120, model._view.cloudsimage.sizeX, 0);
    assertEquals(1, model._view.trace12.getPoints().size());
  }

  /** Closing the window ends a separate program, after its _onExit has freed the model. */
  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // Runs Closer in a child JVM with the same classpath, with output and errors merged. The child
    // must end within 60 s with exit code 0, and its last line must be "freed".
    Process process = new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-cp", System.getProperty("java.class.path"), Closer.class.getName())
      .redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line, last = null;
    while ((line = output.readLine())!=null) last = line;
    assertEquals(0, process.exitValue());
    assertEquals("freed", last);
  }

  /**
   * The shutdown hook prints whether gforce was freed by the time the JVM ends. Closing is
   * dispatched on the event thread. If closing does not end the program, the exit after 30 s with
   * code 3 fails the exit-code check.
   */
  public static class Closer {
    public static void main(String[] args) throws Exception {
      PirateShip._common_initialization(args);
      final PirateShip model = new PirateShip(args);
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(model.gforce==null ? "freed" : "not freed")));
      SwingUtilities.invokeLater(() -> {
        Window frame = (Window) model._view.drawingFrame;
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      });
      Thread.sleep(30000);
      System.exit(3);
    }
  }
}
