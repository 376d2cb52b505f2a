// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A panel that draws its elements over a fixed range of world coordinates.
 */
public class ControlDrawingPanel extends ControlSwingElement {

  public ControlDrawingPanel() {
    super(new DrawingPanel2D());
  }

  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) component;
    switch (property) {
      case "autoscaleX": // the range is always fixed here
      case "autoscaleY":
        break;
      case "minimumX":
        panel.minimumX = toDouble(value);
        break;
      case "maximumX":
        panel.maximumX = toDouble(value);
        break;
      case "minimumY":
        panel.minimumY = toDouble(value);
        break;
      case "maximumY":
        panel.maximumY = toDouble(value);
        break;
      default:
        super.apply(property, value);
    }
  }

}
