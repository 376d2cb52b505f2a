// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * A line through the points (xData[i], yData[i]); closed joins the last to the first.
 */
public class ControlPolygon2D extends ControlElement2D {

  public ControlPolygon2D() {
    super(new ElementPolygon());
  }

  protected void apply(String property, Object value) {
    ElementPolygon polygon = (ElementPolygon) element;
    if (property.equals("xData")) polygon.xData = (double[]) value;
    else if (property.equals("yData")) polygon.yData = (double[]) value;
    else if (property.equals("closed")) polygon.closed = toBoolean(value);
    else super.apply(property, value);
  }

}
