// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from what the program's view draws.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * What a drawing panel draws: a place, a size and colours; fill is the line colour unless set.
 */
public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = null;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

}
