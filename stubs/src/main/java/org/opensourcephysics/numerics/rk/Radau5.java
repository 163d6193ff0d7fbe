// Stand-in for the runtime class of this name: no served package offers the implicit Radau IIA
// method, and it would outgrow its one caller, so this one steps with CashKarp45.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends CashKarp45 {
  public Radau5(ODE ode) {
    super(ode);
  }
}
