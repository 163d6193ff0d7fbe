// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.numerics;

/**
 * A solver that advances the state of its ODE in internal steps. Implementations have a
 * constructor taking the ODE.
 */
public interface ODESolverInterpolator {
  public ODE getODE();
  public double getInternalStepSize();
  public void setInternalStepSize(double stepSize);
  public void setTolerances(double absTol, double relTol);
  /**
   * Tries one internal step of at most limit. Returns the step taken (the state advanced), 0 when
   * the error was too large (the state kept, the step size reduced), or NaN when the new state or
   * its error estimate is not finite (the state kept).
   */
  public double internalStep(double limit);
}
