// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A trace that takes the point (x,y) at every update of the view, and is emptied on reset.
 */
public class ControlTrace extends ControlElement {
  private InteractiveTrace trace = new InteractiveTrace();
  private double x = 0, y = 0;

  public Object getObject() { return trace; }

  protected void updated() { trace.addPoint(x, y); }

  protected void initialize() { trace.clear(); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("parent")) ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addElement(trace);
    else if (property.equals("x")) x = toDouble(value);
    else if (property.equals("y")) y = toDouble(value);
    else if (property.equals("norepeat")) trace.norepeat = toBoolean(value);
    else if (property.equals("connected")) trace.connected = toBoolean(value);
    else if (property.equals("color")) trace.color = toColor(value);
  }
}
