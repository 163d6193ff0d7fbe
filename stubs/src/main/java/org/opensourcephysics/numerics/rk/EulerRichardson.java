// Replacement for the runtime class of this name: the midpoint (Euler-Richardson) method at the
// internal step size.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends ExplicitRungeKutta {
  public EulerRichardson(ODE ode) {
    super(ode, new double[][] {{1.0/2}}, new double[] {0, 1}, null, 0);
  }
}
