// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.numerics;

/**
 * Advances an ODE by a fixed step made of the solver's internal steps. This replacement keeps no
 * events: there are none to remove, and interpolation options change nothing.
 */
public class ODEInterpolatorEventSolver {
  private ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    solver.setInternalStepSize(stepSize);
    errorCode = 0;
  }

  /** The state may have been changed from outside: the next step starts from it afresh. */
  public void reinitialize() { errorCode = 0; }

  public void userReinitialize() { reinitialize(); }

  /** Advances the state by exactly the step size. Returns how far it got. */
  public double step() {
    errorCode = 0;
    double left = stepSize;
    for (int count = 1; left > 0; count++) {
      if (count > maximumInternalSteps) return error(1, "more than "+maximumInternalSteps+" internal steps were needed", left);
      double h = solver.internalStep(left);
      if (Double.isNaN(h)) return error(2, "the state or its error estimate is not finite", left);
      if (h==left) left = 0;
      else left -= h;
    }
    return stepSize;
  }

  /** Advances the state by one internal step. Returns its size. */
  public double maxStep() {
    errorCode = 0;
    for (int count = 1; count<=maximumInternalSteps; count++) {
      double h = solver.internalStep(stepSize);
      if (Double.isNaN(h)) return error(2, "the state or its error estimate is not finite", stepSize);
      if (h>0) return h;
    }
    return error(1, "more than "+maximumInternalSteps+" internal steps were needed", stepSize);
  }

  private double error(int code, String why, double left) {
    errorCode = code;
    double[] state = solver.getODE().getState();
    errorMessage = "ODE solver error at "+state[state.length-1]+": "+why;
    return stepSize-left;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length-1];
  }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absTol, double relTol) { solver.setTolerances(absTol, relTol); }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setBestInterpolation(boolean best) { }

  public void setEnableExceptions(boolean enable) { }

  public void removeAllEvents() { }
}
