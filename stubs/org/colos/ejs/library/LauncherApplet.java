// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the calls of the program's model and simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * A Swing applet that shows a model's window inside itself.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {

  /**
   * Takes the content of the model's named window; that window then never shows on its own.
   */
  public void captureWindow(Model model, String windowName) {
    setContentPane(((ControlFrame) model._getView().getElement(windowName)).capture());
    validate();
  }

}
