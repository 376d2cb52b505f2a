// Stand-in for the simulation framework that this program was written for; it is not that
// framework. The base of the view's elements, written from the view's calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of the view, whose properties are strings.
 */
public abstract class ControlElement {
  protected EjsControl control = null;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();

  /**
   * Sets a property. An action is kept to run later; "%expression%" and the name of a variable
   * are bound and read again at every update; "\"text\"" is that text and anything else a
   * constant.
   */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (property.startsWith("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_")) {
      actions.put(property, value);
    } else if (value.startsWith("%") || control.isVariable(value)) {
      bindings.put(property, value);
      apply(property, control.evaluate(value));
    } else apply(property, value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
    return this;
  }

  public abstract Object getObject();

  /**
   * Applies a value: a String for a constant, else what the variable or expression gives.
   */
  protected abstract void apply(String property, Object value);

  /**
   * Shows what waits for a reset; most elements have nothing.
   */
  protected void reset() {
  }

  void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) apply(binding.getKey(), control.evaluate(binding.getValue()));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /**
   * The user changed the variable that this element is bound to.
   */
  protected void changed(Object value) {
    control.variableChanged(bindings.get("variable"), value);
  }

  /**
   * Runs the action of this property, then the second action.
   */
  protected void click(String property) {
    run(property);
    run("_ejs_SecondAction_");
  }

  protected void run(String property) {
    if (actions.containsKey(property)) control.evaluate(actions.get(property));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  /**
   * "a,b,..." as whole numbers: sizes, locations, colours.
   */
  protected static int[] toInts(Object value) {
    String[] parts = ((String) value).split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /**
   * "r,g,b,a", or a colour's name such as RED or green.
   */
  protected static Color toColor(Object value) {
    if (!((String) value).contains(",")) return (Color) constant(Color.class, (String) value);
    int[] rgba = toInts(value);
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  /**
   * "name,STYLE,size", such as Arial,PLAIN,20.
   */
  protected static Font toFont(Object value) {
    String[] parts = ((String) value).split(",");
    return new Font(parts[0], (Integer) constant(Font.class, parts[1]), Integer.parseInt(parts[2]));
  }

  /**
   * The public static field of that name.
   */
  protected static Object constant(Class<?> type, String name) {
    try {
      return type.getField(name).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(name, exc);
    }
  }

}
