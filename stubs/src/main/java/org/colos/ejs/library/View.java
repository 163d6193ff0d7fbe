// Replacement for the runtime interface of this name, written for this program's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation, as the model and the simulation use it.
 */
public interface View {
  public Component getComponent(String name);
  public ControlElement getElement(String name);
  public void reset();
  public void read(String variable);
  public void update();
}
