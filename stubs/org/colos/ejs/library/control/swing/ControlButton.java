// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button: a click runs its action.
 */
public class ControlButton extends ControlSwingElement {

  public ControlButton() {
    super(new JButton());
    ((JButton) component).addActionListener(event -> click("action"));
  }

  protected void apply(String property, Object value) {
    if (property.equals("image")) ((JButton) component).setIcon(ResourceLoader.getIcon((String) value));
    else super.apply(property, value);
  }

}
