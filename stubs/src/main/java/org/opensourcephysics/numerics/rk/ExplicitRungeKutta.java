// Part of the replacement of the runtime's numerics: the one class that runs every explicit
// Runge-Kutta tableau of the rk package.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Runs an explicit Runge-Kutta tableau. Row i of a holds the coefficients of stage i+2 (stage 1
 * is the rate at the start); b gives the solution. With an embedded bHat, whose order is
 * errorOrder, the step size follows the error b-bHat under the tolerances; without one, every
 * internal step has the internal step size.
 */
public abstract class ExplicitRungeKutta implements ODESolverInterpolator {
  private ODE ode;
  private double[][] a;
  private double[] b, bHat;
  private int errorOrder;
  private double stepSize = 0.1, absTol = 1.0e-6, relTol = 1.0e-6;
  private double[][] k;
  private double[] stage, next;

  protected ExplicitRungeKutta(ODE ode, double[][] a, double[] b, double[] bHat, int errorOrder) {
    this.ode = ode;
    this.a = a;
    this.b = b;
    this.bHat = bHat;
    this.errorOrder = errorOrder;
  }

  public ODE getODE() { return ode; }

  public double getInternalStepSize() { return stepSize; }

  public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setTolerances(double absTol, double relTol) {
    this.absTol = absTol;
    this.relTol = relTol;
  }

  public double internalStep(double limit) {
    double[] y = ode.getState();
    int n = y.length;
    if (k==null || stage.length!=n) {
      k = new double[b.length][n];
      stage = new double[n];
      next = new double[n];
    }
    double h = Math.min(stepSize, limit);
    ode.getRate(y, k[0]);
    for (int s = 1; s<b.length; s++) {
      for (int i = 0; i<n; i++) {
        double sum = 0;
        for (int j = 0; j<s; j++) sum += a[s-1][j]*k[j][i];
        stage[i] = y[i]+h*sum;
      }
      ode.getRate(stage, k[s]);
    }
    double error = 0;
    for (int i = 0; i<n; i++) {
      double sum = 0, diff = 0;
      for (int j = 0; j<b.length; j++) {
        sum += b[j]*k[j][i];
        if (bHat!=null) diff += (b[j]-bHat[j])*k[j][i];
      }
      next[i] = y[i]+h*sum;
      if (bHat!=null) error = Math.max(error, Math.abs(h*diff)/(absTol+relTol*Math.abs(next[i])));
      if (Double.isNaN(next[i]) || Double.isInfinite(next[i])) return Double.NaN;
    }
    if (Double.isNaN(error) || Double.isInfinite(error)) return Double.NaN;
    if (bHat!=null) {
      double factor = Math.min(5, Math.max(0.2, 0.9*Math.pow(error, -1.0/(errorOrder+1))));
      if (error>1) {
        stepSize = h*factor;
        return 0;
      }
      if (h==stepSize) stepSize = h*factor;
    }
    System.arraycopy(next, 0, y, 0, n);
    return h;
  }
}
