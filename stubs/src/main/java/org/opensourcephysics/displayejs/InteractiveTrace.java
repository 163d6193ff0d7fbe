// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * The points a trace has taken, joined when connected. With norepeat the same point is not
 * taken twice in a row.
 */
public class InteractiveTrace extends Element {
  public boolean norepeat = false, connected = true;
  public Color color = Color.BLACK;
  private List<double[]> points = new ArrayList<double[]>();

  public synchronized void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size()-1);
      if (last[0]==x && last[1]==y) return;
    }
    points.add(new double[] {x, y});
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<double[]>(points); }

  /** {minimum x, maximum x, minimum y, maximum y} of the points, or null when there are none. */
  public double[] getRange() {
    List<double[]> points = getPoints();
    if (points.isEmpty()) return null;
    double[] range = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] p : points) {
      range[0] = Math.min(range[0], p[0]);
      range[1] = Math.max(range[1], p[0]);
      range[2] = Math.min(range[2], p[1]);
      range[3] = Math.max(range[3], p[1]);
    }
    return range;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    Path2D.Double path = new Path2D.Double();
    for (double[] p : getPoints()) {
      double px = panel.toPixelX(p[0]), py = panel.toPixelY(p[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px-1.5, py-1.5, 3, 3));
      else if (path.getCurrentPoint()==null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
  }
}
