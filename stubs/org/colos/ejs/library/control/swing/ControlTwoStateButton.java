// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean: while it is true it shows imageOn and a click runs actionOn, while
 * false imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private boolean state = false;
  private Icon imageOn = null, imageOff = null;

  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) component).addActionListener(event -> click(state ? "actionOn" : "actionOff"));
  }

  protected void apply(String property, Object value) {
    if (property.equals("variable")) state = toBoolean(value);
    else if (property.equals("imageOn")) imageOn = ResourceLoader.getIcon((String) value);
    else if (property.equals("imageOff")) imageOff = ResourceLoader.getIcon((String) value);
    else super.apply(property, value);
    ((JButton) component).setIcon(state ? imageOn : imageOff);
  }

}
