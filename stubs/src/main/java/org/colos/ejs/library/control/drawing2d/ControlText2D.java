// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).text = value.toString();
    else if (property.equals("font")) ((ElementText) element).font = toFont(value);
    else super.propertyChanged(property, value);
  }
}
