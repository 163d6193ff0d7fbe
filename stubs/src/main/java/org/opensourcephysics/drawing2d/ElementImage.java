// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

/**
 * An image stretched over the element's box.
 */
public class ElementImage extends Element {
  public Image image = null;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image==null) return;
    Rectangle2D r = box(panel);
    g.transform(turn(panel));
    g.drawImage(image, (int) Math.round(r.getX()), (int) Math.round(r.getY()),
      (int) Math.round(r.getWidth()), (int) Math.round(r.getHeight()), null);
  }
}
