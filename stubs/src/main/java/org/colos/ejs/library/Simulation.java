// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Properties;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and keeps its view up to date. While playing, a Swing timer ticks at the frame
 * rate; each tick steps the model stepsPerDisplay times, updates it and then the view.
 */
public abstract class Simulation {
  static private Properties ejsStrings = null;
  protected VideoUtil videoUtil = null;
  public MoodleConnection eMersion = null;
  private Model model = null;
  private View view = null;
  private boolean autoplay = false;
  private int stepsPerDisplay = 1;
  private boolean stepping = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private Timer timer = new Timer(100, new ActionListener() {
    public void actionPerformed(ActionEvent _e) { step(); }
  });

  /** This replacement reads nothing from the authoring tool's folder. */
  static public void setPathToLibrary(String path) { }

  /** The runtime's own strings, from ejs.properties beside this class. */
  static public synchronized String getEjsString(String key) {
    if (ejsStrings==null) {
      ejsStrings = new Properties();
      try {
        InputStream in = Simulation.class.getResourceAsStream("ejs.properties");
        ejsStrings.load(in);
        in.close();
      } catch (Exception exc) { exc.printStackTrace(); }
    }
    return ejsStrings.getProperty(key, key);
  }

  /** Nothing in this replacement runs differently under the authoring tool. */
  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) {
    if (codebase!=null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  private void step() {
    if (stepping) return; // a dialog opened by a step lets further ticks through
    stepping = true;
    try {
      for (int i = 0; i<stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
    } finally {
      stepping = false;
    }
  }

  public void play() {
    model._initializeModel();
    timer.start();
  }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    if (isPaused()) model._updateModel();
    view.update();
  }

  public void apply(String variable) { view.read(variable); }

  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      Object window = view.getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    model._freeMemory();
  }

  /** There is no translation tool here, so the flag changes nothing. */
  public void setLocaleItem(LocaleItem item, boolean translate) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The subclass sets the texts of its view; the base has nothing to add. */
  protected void setViewLocale() { }

  /** "-_locale CODE" sets the locale item; other arguments are left alone. */
  public void processArguments(String[] args) {
    if (args==null) return;
    for (int i = 0; i+1<args.length; i++) {
      if (args[i].equals("-_locale")) setLocaleItem(LocaleItem.getLocaleItem(args[++i]), false);
    }
  }

  public LauncherApplet initEmersion() { return model._getApplet(); }
}
