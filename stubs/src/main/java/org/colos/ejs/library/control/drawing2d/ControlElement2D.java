// Part of the replacement of the runtime's control layer: what every 2D drawable's element does.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Makes a drawable and hands the properties on to it.
 */
public abstract class ControlElement2D extends ControlElement {
  protected Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  /**
   * Unlisted properties are ignored, and elementposition and enabledPosition become plain flags
   * true only for NORTH and ENABLED_ANY, unlike the runtime, whose elements also take other
   * positions and axis-limited dragging.
   */
  protected void propertyChanged(String property, Object value) {
    if (property.equals("parent")) ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addElement(element);
    else if (property.equals("x")) element.x = toDouble(value);
    else if (property.equals("y")) element.y = toDouble(value);
    else if (property.equals("sizeX")) element.sizeX = toDouble(value);
    else if (property.equals("sizeY")) element.sizeY = toDouble(value);
    else if (property.equals("transformation")) element.transformation = toDouble(value);
    else if (property.equals("visible")) element.visible = toBoolean(value);
    else if (property.equals("pixelSize")) element.pixelSize = toBoolean(value);
    else if (property.equals("elementposition")) element.north = value.equals("NORTH");
    else if (property.equals("enabledPosition")) element.enabled = value.equals("ENABLED_ANY");
    else if (property.equals("lineColor")) element.lineColor = toColor(value);
    else if (property.equals("fillColor")) element.fillColor = toColor(value);
    else if (property.equals("pressAction")) element.pressAction = action("pressAction");
    else if (property.equals("releaseAction")) element.releaseAction = action("releaseAction");
  }

  private Runnable action(final String property) {
    return new Runnable() {
      public void run() { userChanged(null, null, property); }
    };
  }
}
