// Replacement for the runtime class of this name: Fehlberg's 7(8) pair, going on with the eighth
// order solution, with step-size control.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends ExplicitRungeKutta {
  public Fehlberg8(ODE ode) {
    super(ode, Fehlberg78.A, Fehlberg78.B8, Fehlberg78.B7, 7);
  }
}
