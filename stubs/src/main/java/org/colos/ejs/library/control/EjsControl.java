// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A table of named values, the elements whose properties follow them, and the targets whose
 * methods the elements call. A window element named as this control is hosted by the caller and
 * never opens as its own window.
 */
public class EjsControl {
  static private final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  static private int defaultScreen = -1;
  private Object defaultTarget;
  private Frame frame;
  private boolean updateSimulation = true;
  private Set<String> hosted = new HashSet<String>();
  private Map<String,Object> targets = new HashMap<String,Object>();
  private Map<String,Object> values = new HashMap<String,Object>();
  private Map<String,List<ControlElement>> followers = new HashMap<String,List<ControlElement>>();
  private Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private Map<String,Object[]> calls = new HashMap<String,Object[]>();

  public EjsControl(Object defaultTarget, String name, Frame frame) {
    this.defaultTarget = defaultTarget;
    this.frame = frame;
    if (name!=null) hosted.add(name);
  }

  /** Windows open on this screen, when there is one of that number. */
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  static GraphicsConfiguration getScreen() {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen<0 || defaultScreen>=devices.length) return null;
    return devices[defaultScreen].getDefaultConfiguration();
  }

  Frame getFrame() { return frame; }

  boolean isHosted(String name) { return hosted.contains(name); }

  /** The window of that name is shown by the caller, never on its own. */
  public void hostWindow(String name) {
    hosted.add(name);
    ControlElement element = elements.get(name);
    if (element!=null && element.getObject() instanceof Window) ((Window) element.getObject()).setVisible(false);
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** This replacement has no popup menu to add the elements to. */
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's component; for a window, its content. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    Object object = element==null ? null : element.getObject();
    if (object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return object instanceof Component ? (Component) object : null;
  }

  public void setValue(String name, double value) { setValue(name, (Object) Double.valueOf(value)); }

  public void setValue(String name, boolean value) { setValue(name, (Object) Boolean.valueOf(value)); }

  /** Stores the value and hands it to every property that follows it. */
  public void setValue(String name, Object value) {
    values.put(name, value);
    List<ControlElement> list = followers.get(name);
    if (list!=null) for (ControlElement element : list) element.variableChanged(name, value);
  }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return ((Boolean) values.get(name)).booleanValue(); }

  boolean isVariable(String name) { return values.containsKey(name); }

  void follow(String variable, ControlElement element) {
    List<ControlElement> list = followers.get(variable);
    if (list==null) followers.put(variable, list = new ArrayList<ControlElement>());
    if (!list.contains(element)) list.add(element);
  }

  public void addListener(String variable, String action) {
    List<String> list = listeners.get(variable);
    if (list==null) listeners.put(variable, list = new ArrayList<String>());
    list.add(action);
  }

  /** The subclass writes its variables into the table here. */
  public void propagateValues() { }

  /** Values in, then every %method% property again, then each element's own update. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** A control changed a variable: store it, run its listeners, the action, the second action. */
  void userChanged(String variable, Object value, String action, String secondAction) {
    if (variable!=null) setValue(variable, value);
    if (!updateSimulation) return;
    if (variable!=null && listeners.containsKey(variable)) {
      for (String listener : listeners.get(variable)) call(listener);
    }
    if (action!=null) call(action);
    if (secondAction!=null) call(secondAction);
  }

  /** Runs target.method(), or method("arg") on the default target, and returns its result. */
  Object call(String text) {
    try {
      Object[] call = calls.get(text);
      if (call==null) calls.put(text, call = parse(text));
      Method method = (Method) call[1];
      if (call[2]==null) return method.invoke(call[0]);
      return method.invoke(call[0], call[2]);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      System.err.println("Cannot run "+text+": "+exc);
    }
    return null;
  }

  private Object[] parse(String text) throws NoSuchMethodException {
    Matcher matcher = CALL.matcher(text.trim());
    if (!matcher.matches()) throw new NoSuchMethodException(text);
    Object target = matcher.group(1)==null ? defaultTarget : targets.get(matcher.group(1));
    String argument = matcher.group(3);
    Method method = argument==null ? target.getClass().getMethod(matcher.group(2))
      : target.getClass().getMethod(matcher.group(2), String.class);
    method.setAccessible(true);
    return new Object[] {target, method, argument};
  }
}
