// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

/**
 * A window, opened on the default screen. One that waits for reset shows at the first reset;
 * closing it runs onExit, and with exit set ends the program.
 */
public class ControlFrame extends ControlSwingElement {
  private boolean visible = false, waitForReset = false, wasReset = false, captured = false;

  public ControlFrame() {
    super(new JFrame(screen().getDefaultConfiguration()));
    ((JFrame) component).addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        run("onExit");
      }
    });
  }

  private static GraphicsDevice screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screens[screen >= 0 && screen < screens.length ? screen : 0];
  }

  protected void apply(String property, Object value) {
    JFrame frame = (JFrame) component;
    switch (property) {
      case "title":
        frame.setTitle((String) value);
        break;
      case "location": // on its screen
        int[] location = toInts(value);
        Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(bounds.x + location[0], bounds.y + location[1]);
        break;
      case "exit":
        frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE);
        break;
      case "waitForReset":
        waitForReset = toBoolean(value);
        break;
      case "visible":
        visible = toBoolean(value);
        showIfDue();
        break;
      default:
        super.apply(property, value);
    }
  }

  protected void reset() {
    wasReset = true;
    showIfDue();
  }

  /**
   * Gives the content of this window to another container; the window never shows again.
   */
  public Container capture() {
    captured = true;
    showIfDue();
    return ((JFrame) component).getContentPane();
  }

  private void showIfDue() {
    component.setVisible(visible && !captured && (wasReset || !waitForReset));
  }

}
