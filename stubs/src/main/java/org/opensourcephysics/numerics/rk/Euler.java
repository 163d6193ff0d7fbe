// Replacement for the runtime class of this name: Euler's method at the internal step size.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends ExplicitRungeKutta {
  public Euler(ODE ode) {
    super(ode, new double[0][], new double[] {1}, null, 0);
  }
}
