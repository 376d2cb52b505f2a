// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {

  public ControlText2D() {
    super(new ElementText());
  }

  protected void apply(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).text = String.valueOf(value);
    else if (property.equals("font")) ((ElementText) element).font = toFont(value);
    else super.apply(property, value);
  }

}
