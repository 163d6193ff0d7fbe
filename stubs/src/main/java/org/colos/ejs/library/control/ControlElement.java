// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of the view. A property is set to a constant, to the name of a value in the table
 * (it then follows that value), to %target.method()% (called on every update), or, for an action
 * property, to the call to run.
 */
public abstract class ControlElement {
  static private final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff",
    "pressAction", "releaseAction", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  String name;
  private Map<String,String> variables = new HashMap<String,String>();
  private Map<String,String> methods = new HashMap<String,String>();
  private Map<String,String> actions = new HashMap<String,String>();

  /** The object this element makes: a component, a window or a drawable. */
  public abstract Object getObject();

  /** The value is a constant (a String) or the current object of a variable or method. */
  protected abstract void propertyChanged(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    methods.remove(property);
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      propertyChanged(property, value);
    } else if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(property, value.substring(1, value.length()-1));
      propertyChanged(property, control.call(methods.get(property)));
    } else if (control.isVariable(value)) {
      variables.put(property, value);
      control.follow(value, this);
      propertyChanged(property, control.getObject(value));
    } else propertyChanged(property, value);
    return this;
  }

  void variableChanged(String variable, Object value) {
    for (Map.Entry<String,String> entry : variables.entrySet()) {
      if (entry.getValue().equals(variable)) propertyChanged(entry.getKey(), value);
    }
  }

  void update() {
    for (Map.Entry<String,String> entry : methods.entrySet()) {
      propertyChanged(entry.getKey(), control.call(entry.getValue()));
    }
    updated();
  }

  /** Called at the end of every update of the view. */
  protected void updated() { }

  /** Brings the element back to its first state. */
  protected void initialize() { }

  protected void reset() { initialize(); }

  /**
   * The user changed this property: its variable takes the value and the variable's listeners
   * run, then the given action property and the second action.
   */
  protected void userChanged(String property, Object value, String action) {
    control.userChanged(variables.get(property), value, actions.get(action), actions.get("_ejs_SecondAction_"));
  }

  /** Runs an action property alone. */
  protected void runAction(String action) {
    control.userChanged(null, null, actions.get(action), null);
  }

  protected boolean isHosted() { return control.isHosted(name); }

  protected Frame getOwnerFrame() { return control.getFrame(); }

  static protected GraphicsConfiguration getScreen() { return EjsControl.getScreen(); }

  static protected double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return Double.parseDouble(value.toString().trim());
  }

  static protected boolean toBoolean(Object value) {
    if (value instanceof Boolean) return ((Boolean) value).booleanValue();
    return Boolean.parseBoolean(value.toString().trim());
  }

  /** "737,514" gives {737, 514}. */
  static protected int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i<parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A Color, "r,g,b[,alpha]", or the name of a Color constant in any case ("DARKGRAY"). */
  static protected Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.indexOf(',')>=0) {
      int[] c = toInts(text);
      return c.length>3 ? new Color(c[0], c[1], c[2], c[3]) : new Color(c[0], c[1], c[2]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType()==Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { }
    return null;
  }

  /** "Arial,ITALIC,18". */
  static protected Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0)|(parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }
}
