// Stand-in for the runtime class of this name: the connection to a course server, of which there
// is none here. It only keeps what it was made with.
package org.colos.ejs.library;

public class MoodleConnection {
  private LauncherApplet applet;
  private Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
