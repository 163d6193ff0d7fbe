// Replacement for the runtime class of this name: velocity Verlet at the internal step size.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The state is read as (position, velocity) pairs followed by the time: the rate of each position
 * is its velocity, the rate of each velocity its acceleration.
 */
public class VelocityVerlet implements ODESolverInterpolator {
  private ODE ode;
  private double stepSize = 0.1;
  private double[] rate;

  public VelocityVerlet(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() { return ode; }

  public double getInternalStepSize() { return stepSize; }

  public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setTolerances(double absTol, double relTol) { }

  public double internalStep(double limit) {
    double[] y = ode.getState();
    int n = y.length;
    if (rate==null || rate.length!=n) rate = new double[n];
    double h = Math.min(stepSize, limit);
    double[] start = y.clone();
    ode.getRate(y, rate);
    for (int i = 0; i+1<n; i += 2) {
      y[i+1] += h/2*rate[i+1];
      y[i] += h*y[i+1];
    }
    y[n-1] += h;
    ode.getRate(y, rate);
    for (int i = 0; i+1<n; i += 2) y[i+1] += h/2*rate[i+1];
    for (int i = 0; i<n; i++) {
      if (Double.isNaN(y[i]) || Double.isInfinite(y[i])) {
        System.arraycopy(start, 0, y, 0, n);
        return Double.NaN;
      }
    }
    return h;
  }
}
