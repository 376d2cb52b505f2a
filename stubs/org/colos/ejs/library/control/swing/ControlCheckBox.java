// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A check box bound to a boolean: a click changes it, then runs the action.
 */
public class ControlCheckBox extends ControlSwingElement {

  public ControlCheckBox() {
    super(new JCheckBox());
    JCheckBox box = (JCheckBox) component;
    box.addActionListener(event -> {
      changed(box.isSelected());
      click("action");
    });
  }

  protected void apply(String property, Object value) {
    if (property.equals("variable")) ((JCheckBox) component).setSelected(toBoolean(value));
    else super.apply(property, value);
  }

}
