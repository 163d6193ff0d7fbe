// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.numerics;

/**
 * An ODE of a model page, with the calls the model makes through it.
 */
public interface EJSODE extends ODE {
  public void initializeSolver();
  public ODEInterpolatorEventSolver getEventSolver();
  public void setSolverClass(Class<?> solverClass);
  public String setSolverClass(String solverName);
}
