// Replacement for the runtime class of this name, written for this program's calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Which of the runtime's tools may be loaded; this replacement has none of them. */
  static public boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true,
    loadFourierTool = true, loadExportTool = true;

  /** This program is never run from a launcher. */
  static public boolean isLauncherMode() { return false; }

  /**
   * Sets an installed look and feel by name ("Nimbus", "Metal"), SYSTEM, CROSS_PLATFORM (or
   * DEFAULT), or one by class name; frames and dialogs are decorated by it when asked.
   */
  static public boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    if (name.equalsIgnoreCase("SYSTEM")) className = UIManager.getSystemLookAndFeelClassName();
    else if (name.equalsIgnoreCase("CROSS_PLATFORM") || name.equalsIgnoreCase("DEFAULT")) className = UIManager.getCrossPlatformLookAndFeelClassName();
    else for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("No look and feel "+name+": "+exc);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }
}
