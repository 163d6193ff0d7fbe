/*
 * Drives the ride's controls as a user would: mouse presses on its two round buttons, the three
 * force check boxes and the g-force plot window. RideTestSupport.mouse aims each event at a world
 * point of the drawing panel. Assertions that read state changed by timer ticks run inside onEdt.
 * A Swing timer also fires on that thread, so no tick can land between two reads.
 */
package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.Test;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementText;

/** Jobs 3, 5 and 6: pushing the ride, the force arrows, the g-force plot. */
public class RideControlsTest extends RideTestSupport {
  /**
   * These are the colours a pushing button and an inactive button show. The other button turns
   * white while one of them pushes.
   */
  static final Color GREEN = new Color(70, 255, 70), GREY = new Color(70, 70, 70);

  @Test
  public void holdingARoundButtonPushesOnlyNearTheBottomWhilePlaying() throws Exception {
    start();
    // A press while paused still sets left_on, but the button shows grey. The release clears the
    // flag.
    mouse(model._view.drawingPanel, MouseEvent.MOUSE_PRESSED, model.xlb, model.ylb);
    assertTrue(model.left_on);
    assertEquals(GREY, model.left_button_color);
    mouse(model._view.drawingPanel, MouseEvent.MOUSE_RELEASED, model.xlb, model.ylb);
    assertFalse(model.left_on);
    // This point is in the button box but on neither button, so neither flag is set.
    mouse(model._view.drawingPanel, MouseEvent.MOUSE_PRESSED, 15.75, -15);
    assertFalse(model.left_on || model.right_on);
    // Once the ride is playing, holding the right button must start a swing with w > 0.
    click(model._view.playPauseButton);
    mouse(model._view.drawingPanel, MouseEvent.MOUSE_PRESSED, model.xrb, model.yrb);
    assertTrue(model.right_on);
    assertTrue(waitFor(() -> model.w>0));
    onEdt(() -> {
      assertEquals(GREEN, model.right_button_color);
      assertEquals(Color.WHITE, model.left_button_color);
      // The right button gives a torque of +tau_A, shows green, and turns the left button white.
      assertEquals(model.tau_A, model.torque, 0);
    });
    mouse(model._view.drawingPanel, MouseEvent.MOUSE_RELEASED, model.xrb, model.yrb);
    // This waits for a later tick to clear both torque and right_on after the release.
    assertTrue(waitFor(() -> model.torque==0 && !model.right_on));
  }

  @Test
  public void leftWinsAndNoTorqueAwayFromTheBottomOrPaused() throws Exception {
    start();
    onEdt(() -> {
      model._play();
      model.left_on = model.right_on = true;
      model._constraints1();
      assertEquals(-model.tau_A, model.torque, 0);
      assertEquals(GREEN, model.left_button_color);
      assertEquals(Color.WHITE, model.right_button_color);
      model.Q = -0.6;
      model._constraints1();
      assertEquals(0, model.torque, 0);
      assertEquals(GREY, model.left_button_color);
      assertEquals(GREY, model.right_button_color);
      model.Q = 0;
      model._pause();
      model._constraints1();
      assertEquals(0, model.torque, 0);
      assertEquals(GREY, model.right_button_color);
    });
  }

  @Test
  public void pushesInTimeWithTheSwingMakeItSwingHigher() throws Exception {
    start();
    onEdt(() -> {
      model._play();
      double first = 0, later = 0;
      for (int i = 0; i<600; i++) {
        model.right_on = model.w>=0;
        model.left_on = model.w<0;
        model._updateModel();
        model._stepModel();
        if (i<150) first = Math.max(first, Math.abs(model.Q));
        else if (i>=450) later = Math.max(later, Math.abs(model.Q));
      }
      model._pause();
      assertTrue(first+" then "+later, later>first+0.1);
    });
  }

  @Test
  public void forceCheckBoxesShowEachRidersArrowsInItsColour() throws Exception {
    start();
    JCheckBox[] boxes = {model._view.F1checkBox, model._view.F2checkBox, model._view.F3checkBox};
    ElementArrow[] supports = {model._view.F1Rarrow, model._view.F2Rarrow, model._view.F3Rarrow};
    ElementArrow[] gravities = {model._view.F1garrow, model._view.F2garrow, model._view.F3garrow};
    ElementText[] labels = {model._view.F1Rtext, model._view.F2Rtext, model._view.F3Rtext};
    Object[] colours = {model.colorleft, model.colormiddle, model.colorright};
    for (int i = 0; i<3; i++) {
      click(boxes[i]);
      assertTrue(supports[i].visible && gravities[i].visible && labels[i].visible);
      assertEquals(colours[i], supports[i].lineColor);
      assertEquals(colours[i], labels[i].lineColor);
      assertEquals("Fr", labels[i].text);
    }
    assertTrue(model.showLForce && model.showMForce && model.showRForce);
    onEdt(() -> {
      model.Q = 0.3;
      model._simulation.updateAfterModelAction();
    });
    assertEquals(model.Rrider*Math.sin(0.3-model.dQR), model._view.F1Rarrow.x, 1e-12);
    assertEquals(model.Ry[0], model._view.F1Rarrow.sizeY, 0);
    assertEquals(model.forcescale, model._view.F1Rarrow.scaley, 0);
    assertEquals(-model.g*model.forcescale, model._view.F1garrow.sizeY, 0);
    click(boxes[1]);
    assertFalse(model.showMForce || supports[1].visible || labels[1].visible);
  }

  @Test
  public void gsCheckBoxOpensThePlotOfTheThreeGForces() throws Exception {
    start();
    assertEquals(1, model.gforce[0], 1e-12);
    click(model._view.F3checkBox2);
    assertTrue(model.showgplot);
    assertTrue(model._view.plotframe.isShowing());
    assertEquals("g-Force Plot", model._view.plotframe.getTitle());
    assertEquals(300, model._view.plotframe.getWidth());
    assertEquals("g-forces", model._view.plottingPanel.title);
    onEdt(() -> {
      model.Q = 0.5;
      for (int i = 0; i<300; i++) {
        model._stepModel();
        model._updateModel();
        model._view.update();
        model._view.update();
      }
    });
    List<double[]> points = model._view.trace22.getPoints();
    assertEquals(301, points.size());
    assertEquals(15, points.get(points.size()-1)[0], 1e-9);
    assertEquals(model.gforce[1], points.get(points.size()-1)[1], 0);
    assertEquals(5, model._view.plottingPanel.minimumX, 1e-9);
    assertEquals(20, model._view.plottingPanel.maximumX, 1e-9);
    // Moving the mouse over the plot shows the time and the acceleration in multiples of g.
    mouse(model._view.plottingPanel, MouseEvent.MOUSE_MOVED, 10, 1);
    assertTrue(model._view.plottingPanel.getCoordinates().matches("t=\\d+\\.\\dS, a=\\d+\\.\\d\\*g"));
    // Closing the plot window unchecks its box and clears showgplot.
    onEdt(() -> model._view.plotframe.dispatchEvent(new WindowEvent(model._view.plotframe, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showgplot || model._view.F3checkBox2.isSelected() || model._view.plotframe.isVisible());
  }

  @Test
  public void thePlotsTimeWindowStartsAtZero() {
    start();
    model.t = 3;
    assertEquals(0, model._method_for_plottingPanel_minimumX(), 0);
    assertEquals(15, model._method_for_plottingPanel_maximumX(), 0);
  }
}
