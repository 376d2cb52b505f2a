// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the calls of the program's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * A view: named elements, and the copies of the model's variables between model and view.
 */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  void read();

  void read(String variable);

  void propagateValues();

  void blockVariable(String variable);

  void reset();

  void update();
}
