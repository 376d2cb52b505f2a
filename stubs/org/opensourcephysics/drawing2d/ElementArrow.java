// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from what the program's view draws.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * An arrow from (x, y) to (x + sizeX, y + sizeY), with its head at the end.
 */
public class ElementArrow extends Element {
  public float lineWidth = 1;
  public boolean drawingFill = true;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x1 = panel.xToPixel(x), y1 = panel.yToPixel(y), x2 = panel.xToPixel(x + sizeX), y2 = panel.yToPixel(y + sizeY);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.drawLine(x1, y1, x2, y2);
    double angle = Math.atan2(y2 - y1, x2 - x1), length = 6 + 2 * lineWidth;
    Polygon head = new Polygon();
    head.addPoint(x2, y2);
    head.addPoint((int) (x2 - length * Math.cos(angle - 0.4)), (int) (y2 - length * Math.sin(angle - 0.4)));
    head.addPoint((int) (x2 - length * Math.cos(angle + 0.4)), (int) (y2 - length * Math.sin(angle + 0.4)));
    g.setColor(fillColor == null ? lineColor : fillColor);
    if (drawingFill) g.fill(head);
    else g.draw(head);
  }

}
