// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {

  public ControlLabel() {
    super(new JLabel());
  }

  protected void apply(String property, Object value) {
    if (property.equals("alignment")) ((JLabel) component).setHorizontalAlignment((Integer) constant(SwingConstants.class, (String) value));
    else super.apply(property, value);
  }

}
