// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * Base of a simulation's model. The run control hands on to the simulation.
 */
public abstract class Model {
  static protected TranslatorUtil __translatorUtil = null;
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected boolean __shouldBreak = false;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _onExit() { _getSimulation().onExit(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
