// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;

/**
 * Base of a simulation's applet.
 */
public class LauncherApplet extends JApplet {
  public Model _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The nearest frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent!=null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the content of the model's window of that name in this applet; the window never opens. */
  public void captureWindow(Model model, String name) {
    EjsControl view = (EjsControl) model._getView();
    view.hostWindow(name);
    getContentPane().add(view.getComponent(name), BorderLayout.CENTER);
    validate();
  }
}
