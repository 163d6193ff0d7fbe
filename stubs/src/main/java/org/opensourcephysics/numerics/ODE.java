// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.numerics;

/**
 * A system of first order equations: the state, and the rates at any state.
 */
public interface ODE {
  public double[] getState();
  public void getRate(double[] state, double[] rate);
}
