// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel. Autoscaling and coordinates are a plotting panel's; here they stay off.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  protected DrawingPanel2D panel;

  public ControlDrawingPanel() { panel = createPanel(); }

  protected DrawingPanel2D createPanel() { return new DrawingPanel2D(); }

  public Object getObject() { return panel; }

  protected void updated() { panel.repaint(); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("minimumX")) panel.minimumX = toDouble(value);
    else if (property.equals("maximumX")) panel.maximumX = toDouble(value);
    else if (property.equals("minimumY")) panel.minimumY = toDouble(value);
    else if (property.equals("maximumY")) panel.maximumY = toDouble(value);
    else if (property.equals("square")) panel.square = toBoolean(value);
    else if (property.equals("aliasing")) panel.aliasing = toBoolean(value);
    else super.propertyChanged(property, value);
  }
}
