// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * An ELLIPSE (the default), RECTANGLE or ROUND_RECTANGLE, filled with fillColor and outlined
 * with lineColor.
 */
public class ElementShape extends Element {
  public String style = "ELLIPSE";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D r = box(panel);
    Shape shape;
    if (style.equals("RECTANGLE")) shape = r;
    else if (style.equals("ROUND_RECTANGLE")) {
      double arc = Math.min(r.getWidth(), r.getHeight())/2;
      shape = new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), arc, arc);
    } else shape = new Ellipse2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    g.transform(turn(panel));
    if (fillColor!=null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor!=null) {
      g.setColor(lineColor);
      g.draw(shape);
    }
  }
}
