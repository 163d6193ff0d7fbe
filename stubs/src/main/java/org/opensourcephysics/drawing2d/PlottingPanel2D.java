// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A drawing panel with axes, tick labels and a title, for traces. An autoscaled axis spans the
 * traces' points. With showCoordinates the mouse position is shown in xFormat and yFormat.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public boolean autoscaleX = false, autoscaleY = false, showCoordinates = false;
  public String title = "";
  public Font titleFont = null;
  public DecimalFormat xFormat = new DecimalFormat("0.##"), yFormat = new DecimalFormat("0.##");
  private String coordinates = null;
  private double[] shown = {0, 1, 0, 1};

  public PlottingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mouseMoved(MouseEvent e) {
        computeScale();
        coordinates = xFormat.format(toWorldX(e.getX()))+", "+yFormat.format(toWorldY(e.getY()));
        repaint();
      }

      public void mouseExited(MouseEvent e) {
        coordinates = null;
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** What the mouse position shows, or null. */
  public String getCoordinates() { return showCoordinates ? coordinates : null; }

  protected Rectangle getDrawingArea() {
    return new Rectangle(50, 30, Math.max(1, getWidth()-65), Math.max(1, getHeight()-65));
  }

  protected void computeScale() {
    double[] range = {minimumX, maximumX, minimumY, maximumY};
    double[] data = null;
    for (Element element : elements) {
      double[] points = element instanceof InteractiveTrace ? ((InteractiveTrace) element).getRange() : null;
      if (points==null) continue;
      if (data==null) data = points;
      for (int i = 0; i<4; i++) data[i] = i%2==0 ? Math.min(data[i], points[i]) : Math.max(data[i], points[i]);
    }
    if (data!=null) {
      if (autoscaleX) widen(range, 0, data);
      if (autoscaleY) widen(range, 2, data);
    }
    shown = range;
    scale(range[0], range[1], range[2], range[3]);
  }

  /** The axis from i spans the data, with a little room; a flat line gets one unit around it. */
  static private void widen(double[] range, int i, double[] data) {
    double room = (data[i+1]-data[i])*0.05;
    if (room==0) room = 0.5;
    range[i] = data[i]-room;
    range[i+1] = data[i+1]+room;
  }

  protected void paintElements(Graphics2D g) {
    Rectangle area = getDrawingArea();
    g.setColor(Color.BLACK);
    g.draw(area);
    DecimalFormat label = new DecimalFormat("0.###");
    double step = tickStep(shown[1]-shown[0]);
    for (double v = Math.ceil(shown[0]/step)*step; v<=shown[1]+step*1e-9; v += step) {
      int px = (int) Math.round(toPixelX(v));
      g.drawLine(px, area.y+area.height, px, area.y+area.height-4);
      String text = label.format(v);
      g.drawString(text, px-g.getFontMetrics().stringWidth(text)/2, area.y+area.height+15);
    }
    step = tickStep(shown[3]-shown[2]);
    for (double v = Math.ceil(shown[2]/step)*step; v<=shown[3]+step*1e-9; v += step) {
      int py = (int) Math.round(toPixelY(v));
      g.drawLine(area.x, py, area.x+4, py);
      String text = label.format(v);
      g.drawString(text, area.x-5-g.getFontMetrics().stringWidth(text), py+5);
    }
    if (titleFont!=null) g.setFont(titleFont);
    g.drawString(title, (getWidth()-g.getFontMetrics().stringWidth(title))/2, 20);
    Graphics2D inside = (Graphics2D) g.create();
    inside.clip(area);
    super.paintElements(inside);
    inside.dispose();
    if (getCoordinates()!=null) {
      g.setFont(getFont());
      g.drawString(getCoordinates(), 5, getHeight()-5);
    }
  }

  /** 1, 2 or 5 times a power of ten, for about five ticks. */
  static private double tickStep(double span) {
    double step = Math.pow(10, Math.floor(Math.log10(span/5)));
    if (span/step>25) return step*5;
    if (span/step>10) return step*2;
    return step;
  }
}
