// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws its elements in the order added over the world range minimumX..maximumX,
 * minimumY..maximumY, y up; square keeps one scale for both axes. A mouse press runs the press
 * action of the top-most enabled element under it, the release that element's release action.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square = false, aliasing = false;
  protected List<Element> elements = new ArrayList<Element>();
  private double originX = 0, originY = 0, unitX = 1, unitY = 1;
  private Element pressed = null;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        computeScale();
        for (int i = elements.size()-1; i>=0 && pressed==null; i--) {
          Element element = elements.get(i);
          if (element.visible && element.enabled && element.pressAction!=null && element.contains(DrawingPanel2D.this, e.getPoint())) pressed = element;
        }
        if (pressed!=null) pressed.pressAction.run();
      }

      public void mouseReleased(MouseEvent e) {
        Element element = pressed;
        pressed = null;
        if (element!=null && element.releaseAction!=null) element.releaseAction.run();
      }
    });
  }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public double toPixelX(double x) { return originX+x*unitX; }

  public double toPixelY(double y) { return originY-y*unitY; }

  public double toWorldX(double px) { return (px-originX)/unitX; }

  public double toWorldY(double py) { return (originY-py)/unitY; }

  public double pixelsPerUnitX() { return unitX; }

  public double pixelsPerUnitY() { return unitY; }

  /** The part of the panel the world range is drawn in. */
  protected Rectangle getDrawingArea() { return new Rectangle(0, 0, getWidth(), getHeight()); }

  protected void computeScale() { scale(minimumX, maximumX, minimumY, maximumY); }

  /** Fits the world range x0..x1, y0..y1 into the drawing area. */
  protected void scale(double x0, double x1, double y0, double y1) {
    Rectangle area = getDrawingArea();
    unitX = area.width/(x1-x0);
    unitY = area.height/(y1-y0);
    if (square) unitX = unitY = Math.min(unitX, unitY);
    originX = area.x+area.width/2.0-unitX*(x0+x1)/2;
    originY = area.y+area.height/2.0+unitY*(y0+y1)/2;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    if (aliasing) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeScale();
    paintElements(g2);
    g2.dispose();
  }

  protected void paintElements(Graphics2D g) {
    for (Element element : elements) {
      if (!element.visible) continue;
      Graphics2D eg = (Graphics2D) g.create();
      element.draw(this, eg);
      eg.dispose();
    }
  }
}
