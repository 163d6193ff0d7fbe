// Part of the replacement of the runtime's 2D drawables: what every drawable shares.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A drawable at (x,y) in world units, sizeX by sizeY (pixels when pixelSize), centred on its
 * position or hanging from it (north), turned by transformation radians about it. An enabled
 * element with a press action takes the mouse presses on it.
 */
public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1, transformation = 0;
  public boolean visible = true, pixelSize = false, north = false, enabled = false;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public Runnable pressAction = null, releaseAction = null;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** The element's box in pixels, before it is turned. */
  protected Rectangle2D box(DrawingPanel2D panel) {
    double w = pixelSize ? sizeX : sizeX*panel.pixelsPerUnitX(), h = pixelSize ? sizeY : sizeY*panel.pixelsPerUnitY();
    double px = panel.toPixelX(x), py = panel.toPixelY(y);
    return new Rectangle2D.Double(px-w/2, north ? py : py-h/2, w, h);
  }

  /** Turns counterclockwise on the screen, as y points up. */
  protected AffineTransform turn(DrawingPanel2D panel) {
    return AffineTransform.getRotateInstance(-transformation, panel.toPixelX(x), panel.toPixelY(y));
  }

  public boolean contains(DrawingPanel2D panel, Point2D pixel) {
    try {
      return box(panel).contains(turn(panel).inverseTransform(pixel, null));
    } catch (NoninvertibleTransformException exc) {
      return false;
    }
  }
}
