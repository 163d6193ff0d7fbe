// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }

  protected void propertyChanged(String property, Object value) {
    ElementArrow arrow = (ElementArrow) element;
    if (property.equals("scalex")) arrow.scalex = toDouble(value);
    else if (property.equals("scaley")) arrow.scaley = toDouble(value);
    else if (property.equals("lineWidth")) arrow.lineWidth = (float) toDouble(value);
    else super.propertyChanged(property, value);
  }
}
