// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text in its font and lineColor, centred on (x,y) or hanging from it (north).
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = null;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.transform(turn(panel));
    if (font!=null) g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    double px = panel.toPixelX(x)-metrics.stringWidth(text)/2.0;
    double py = panel.toPixelY(y)+(north ? metrics.getAscent() : (metrics.getAscent()-metrics.getDescent())/2.0);
    g.drawString(text, (float) px, (float) py);
  }
}
