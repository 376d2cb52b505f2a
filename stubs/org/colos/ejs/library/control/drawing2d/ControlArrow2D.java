// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {

  public ControlArrow2D() {
    super(new ElementArrow());
  }

  protected void apply(String property, Object value) {
    if (property.equals("lineWidth")) ((ElementArrow) element).lineWidth = (float) toDouble(value);
    else if (property.equals("drawingFill")) ((ElementArrow) element).drawingFill = toBoolean(value);
    else super.apply(property, value);
  }

}
