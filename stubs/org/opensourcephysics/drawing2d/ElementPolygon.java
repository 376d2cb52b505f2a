// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from what the program's view draws.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A line through the points (xData[i], yData[i]); closed joins the last to the first.
 */
public class ElementPolygon extends Element {
  public double[] xData = new double[0], yData = new double[0];
  public boolean closed = true;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < Math.min(xData.length, yData.length); i++) {
      if (i == 0) path.moveTo(panel.xToPixel(xData[i]), panel.yToPixel(yData[i]));
      else path.lineTo(panel.xToPixel(xData[i]), panel.yToPixel(yData[i]));
    }
    if (closed) path.closePath();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(1));
    g.draw(path);
  }

}
