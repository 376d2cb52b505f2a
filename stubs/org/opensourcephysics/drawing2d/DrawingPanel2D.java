// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from what the program's view draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates, from minimum to maximum on each axis.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public final List<Element> elements = new ArrayList<Element>();

  public int xToPixel(double x) {
    return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
  }

  public int yToPixel(double y) {
    return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
  }

}
