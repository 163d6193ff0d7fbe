// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * An arrow from (x,y) by (sizeX*scalex, sizeY*scaley): a line of lineColor with a head of
 * fillColor.
 */
public class ElementArrow extends Element {
  public double scalex = 1, scaley = 1;
  public float lineWidth = 1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x+sizeX*scalex), y1 = panel.toPixelY(y+sizeY*scaley);
    double length = Math.hypot(x1-x0, y1-y0);
    if (length==0) return;
    double head = Math.min(8+2*lineWidth, length/2), ux = (x1-x0)/length, uy = (y1-y0)/length;
    g.setStroke(new BasicStroke(lineWidth));
    g.setColor(lineColor);
    g.draw(new Line2D.Double(x0, y0, x1-ux*head, y1-uy*head));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1-ux*head-uy*head/2, y1-uy*head+ux*head/2);
    tip.lineTo(x1-ux*head+uy*head/2, y1-uy*head-ux*head/2);
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
