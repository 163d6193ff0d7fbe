// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * A frame. Closing it hides it; with exit, closing runs onExit and then ends the program.
 */
public class ControlFrame extends ControlWindow {
  private JFrame frame = new JFrame(getScreen());
  private boolean exit = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _e) {
        if (!exit) {
          frame.setVisible(false);
          return;
        }
        runAction("onExit");
        System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("exit")) exit = toBoolean(value);
    else super.propertyChanged(property, value);
  }
}
