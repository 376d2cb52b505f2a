// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * An element drawn by its parent drawing panel, in world coordinates.
 */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent":
        ((DrawingPanel2D) control.getElement((String) value).getObject()).elements.add(element);
        break;
      case "x":
        element.x = toDouble(value);
        break;
      case "y":
        element.y = toDouble(value);
        break;
      case "sizeX":
        element.sizeX = toDouble(value);
        break;
      case "sizeY":
        element.sizeY = toDouble(value);
        break;
      case "visible":
        element.visible = toBoolean(value);
        break;
      case "lineColor":
        element.lineColor = toColor(value);
        break;
      case "fillColor":
        element.fillColor = toColor(value);
        break;
      case "style": // arrows are drawn from (x, y) with the head at the end, texts centred on it
      case "elementposition":
        break;
      default:
        throw new IllegalArgumentException(property);
    }
  }

}
