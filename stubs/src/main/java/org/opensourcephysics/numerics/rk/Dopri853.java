// Replacement for the runtime class of this name: the twelve stages of the Dormand-Prince eighth
// order method, their tableau taken from Apache Commons Math. Its embedded error weights are not
// in that library's public interface, so this one steps at the internal step size.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince853FieldIntegrator;
import org.apache.commons.math3.util.Decimal64;
import org.apache.commons.math3.util.Decimal64Field;
import org.opensourcephysics.numerics.ODE;

public class Dopri853 extends ExplicitRungeKutta {
  private static final int STAGES = 12;
  private static final DormandPrince853FieldIntegrator<Decimal64> TABLEAU =
    new DormandPrince853FieldIntegrator<Decimal64>(Decimal64Field.getInstance(), 1.0e-6, 1, 1.0e-6, 1.0e-6);

  public Dopri853(ODE ode) {
    super(ode, rows(), reals(TABLEAU.getB(), STAGES), null, 0);
  }

  private static double[][] rows() {
    Decimal64[][] a = TABLEAU.getA();
    double[][] rows = new double[STAGES-1][];
    for (int i = 0; i<rows.length; i++) rows[i] = reals(a[i], i+1);
    return rows;
  }

  private static double[] reals(Decimal64[] values, int count) {
    double[] result = new double[count];
    for (int i = 0; i<count; i++) result[i] = values[i].getReal();
    return result;
  }
}
