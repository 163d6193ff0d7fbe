// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * A dialog. Closing it writes false to the variable its visible property follows.
 */
public class ControlDialog extends ControlWindow {
  private JDialog dialog = null;

  public Object getObject() {
    if (dialog==null) {
      dialog = new JDialog(getOwnerFrame(), "", false, getScreen());
      dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      dialog.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent _e) {
          dialog.setVisible(false);
          userChanged("visible", Boolean.FALSE, null);
        }
      });
    }
    return dialog;
  }
}
