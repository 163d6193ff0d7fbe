// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("imageFile")) ((ElementImage) element).image = ResourceLoader.getImage(value.toString());
    else super.propertyChanged(property, value);
  }
}
