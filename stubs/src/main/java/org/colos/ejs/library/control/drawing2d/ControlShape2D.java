// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("style")) ((ElementShape) element).style = value.toString();
    else super.propertyChanged(property, value);
  }
}
