// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  protected DrawingPanel2D createPanel() { return new PlottingPanel2D(); }

  protected void propertyChanged(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    if (property.equals("autoscaleX")) plot.autoscaleX = toBoolean(value);
    else if (property.equals("autoscaleY")) plot.autoscaleY = toBoolean(value);
    else if (property.equals("title")) plot.title = value.toString();
    else if (property.equals("titleFont")) plot.titleFont = toFont(value);
    else if (property.equals("showCoordinates")) plot.showCoordinates = toBoolean(value);
    else if (property.equals("xFormat")) plot.xFormat = new DecimalFormat(value.toString());
    else if (property.equals("yFormat")) plot.yFormat = new DecimalFormat(value.toString());
    else super.propertyChanged(property, value);
  }
}
