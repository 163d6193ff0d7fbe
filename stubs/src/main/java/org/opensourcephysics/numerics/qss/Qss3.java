// Stand-in for the runtime class of this name: no served package offers the third order quantized
// state method, and it would outgrow its one caller, so this one steps with CashKarp45.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.CashKarp45;

public class Qss3 extends CashKarp45 {
  public Qss3(ODE ode) {
    super(ode);
  }
}
