// Stand-in for the simulation framework that this program was written for; it is not that
// framework. Written from the calls of the program's view, which extends it.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlSwingElement;

/**
 * Keeps a table of named values and the view's elements by name, and binds them: update() pushes
 * the values into the elements, and a user's change of a bound value goes back to the model
 * through the listeners. The subclass is the View.
 */
public class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  /**
   * The window named replaceName never shows on its own: its content goes to another container.
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = (Simulation) simulation;
    this.replaceName = replaceName;
  }

  /**
   * Picks the screen that windows open on.
   */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /**
   * Runs the model's initialization.
   */
  public void initialize() {
    simulation.getModel()._initializeModel();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  // Images come from the classpath and there is no menu of elements: nothing to do.
  public void setUserCodebase(URL codebase) {
  }

  public void addElementsMenuEntries() {
  }

  public void addListener(String variable, String action) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(action);
  }

  public int getInt(String name) {
    return ((Number) values.get(name)).intValue();
  }

  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  public String getString(String name) {
    return (String) values.get(name);
  }

  public Value getValue(String name) {
    return new Value(values.get(name));
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceName)) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /**
   * The named element's component; for a window, its content pane.
   */
  public Component getComponent(String name) {
    return ControlSwingElement.container(getElement(name).getObject());
  }

  public String format(double value, String pattern) {
    return new DecimalFormat(pattern).format(value);
  }

  /**
   * Shows the windows that wait for a reset.
   */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Pushes the model's values and the expressions into every element, and repaints.
   */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * The listener of every variable: copies the view's value into the model.
   */
  public void apply(String variable) {
    ((View) this).read(variable);
  }

  /**
   * The second action of every element: the fixed relations, then the view.
   */
  public void updateAfterModelAction() {
    simulation.getModel()._updateModel();
    update();
  }

  boolean isVariable(String name) {
    return values.containsKey(name);
  }

  /**
   * A user's change of a bound variable: stored, then read by the model through its listeners.
   */
  void variableChanged(String variable, Object value) {
    setValue(variable, value);
    if (!updateSimulation) return;
    ((View) this).blockVariable(variable);
    if (listeners.containsKey(variable)) for (String action : listeners.get(variable)) evaluate(action);
  }

  /**
   * Gives a variable's value ("name" or "%name%"), or runs a method and gives what it returns:
   * "target.method()", "method()" on the view, or "method(\"argument\")".
   */
  Object evaluate(String expression) {
    if (expression.startsWith("%")) expression = expression.substring(1, expression.length() - 1);
    if (values.containsKey(expression)) return values.get(expression);
    int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(expression.substring(0, dot));
    String argument = expression.substring(open + 1, expression.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    Class<?>[] types = new Class<?>[arguments.length];
    Arrays.fill(types, String.class);
    try {
      return target.getClass().getMethod(expression.substring(dot + 1, open), types).invoke(target, arguments);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(expression, exc);
    }
  }

  /**
   * A value of the table.
   */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

}
