package users.pennstate_schuylkill.gallis.PirateShipRide.PirateShip_pkg;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the ride as main does, and closes it after each test. */
abstract class RideTestSupport {
  PirateShip model;

  PirateShip start(String... args) {
    PirateShip._common_initialization(args);
    return model = new PirateShip(args);
  }

  @After
  public void close() throws Exception {
    if (model!=null) onEdt(() -> model._onExit());
  }

  static void onEdt(Runnable runnable) throws Exception { SwingUtilities.invokeAndWait(runnable); }

  static void click(AbstractButton button) throws Exception { onEdt(() -> button.doClick()); }

  /** The mouse goes down (or up) on the world point (x,y) of the panel. */
  static void mouse(DrawingPanel2D panel, int id, double x, double y) throws Exception {
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
      (int) panel.toPixelX(x), (int) panel.toPixelY(y), 1, false, MouseEvent.BUTTON1)));
  }

  static boolean waitFor(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i<100; i++) {
      if (condition.call()) return true;
      Thread.sleep(50);
    }
    return false;
  }

  /** Steps the ride by hand, as the timer does, for that many frames; returns the period of Q. */
  double period(int frames) {
    double last = model.Q, first = -1, period = -1;
    for (int i = 0; i<frames; i++) {
      model._stepModel();
      model._updateModel();
      if (last>0 && model.Q<=0) {
        double crossing = model.t-0.05*model.Q/(model.Q-last);
        if (first>=0) period = crossing-first;
        first = crossing;
      }
      last = model.Q;
    }
    return period;
  }

  /** The period of a pendulum of length L swinging up to amplitude, from the arithmetic-geometric mean. */
  static double pendulumPeriod(double L, double g, double amplitude) {
    double a = 1, b = Math.cos(amplitude/2);
    for (int i = 0; i<10; i++) {
      double mean = (a+b)/2;
      b = Math.sqrt(a*b);
      a = mean;
    }
    return 2*Math.PI*Math.sqrt(L/g)/a;
  }
}
