// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from what the program's view draws.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text centred on (x, y), in the line colour.
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = null;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, panel.xToPixel(x) - metrics.stringWidth(text) / 2, panel.yToPixel(y) + metrics.getAscent() / 2);
  }

}
