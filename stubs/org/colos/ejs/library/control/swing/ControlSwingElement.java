// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the properties that the program's view sets.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element that is a Swing component; a window lays out its content pane.
 */
public abstract class ControlSwingElement extends ControlElement {
  protected final Component component;
  private Container parent = null;
  private String position = null;

  protected ControlSwingElement(Component component) {
    this.component = component;
  }

  public Object getObject() {
    return component;
  }

  protected void apply(String property, Object value) {
    Container container = container(component);
    switch (property) {
      case "parent":
        parent = container(control.getElement((String) value).getObject());
        place();
        break;
      case "position": // north, south, east, west or center
        position = ((String) value).substring(0, 1).toUpperCase() + ((String) value).substring(1).toLowerCase();
        place();
        break;
      case "layout":
        container.setLayout(toLayout(container, (String) value));
        break;
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText(String.valueOf(value));
        else ((AbstractButton) component).setText(String.valueOf(value));
        break;
      case "size":
        int[] size = toInts(value);
        component.setSize(size[0], size[1]);
        break;
      case "background":
        container.setBackground(toColor(value));
        break;
      case "foreground":
        component.setForeground(toColor(value));
        break;
      case "font":
        container.setFont(toFont(value));
        break;
      case "enabled":
        component.setEnabled(toBoolean(value));
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        break;
      default:
        throw new IllegalArgumentException(property);
    }
  }

  private void place() {
    if (parent == null) return;
    parent.add(component, position);
    parent.revalidate();
  }

  /**
   * The container of a component; for a window, its content pane.
   */
  public static Container container(Object object) {
    if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return (Container) object;
  }

  /**
   * border, BORDER:h,v, GRID:rows,columns,h,v or HBOX.
   */
  private static LayoutManager toLayout(Container container, String value) {
    String[] parts = value.toUpperCase().split("[:,]");
    int[] numbers = new int[parts.length];
    for (int i = 1; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i]);
    if (parts[0].equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (parts[0].equals("GRID")) return new GridLayout(numbers[1], numbers[2], numbers[3], numbers[4]);
    return parts.length > 1 ? new BorderLayout(numbers[1], numbers[2]) : new BorderLayout();
  }

}
