// Part of the replacement of the runtime's control layer: what frames and dialogs share.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.RootPaneContainer;

/**
 * A window on the default screen. With waitForReset it opens only once the view has been reset;
 * a hosted window never opens.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean wasReset = false;

  protected Container getContainer() { return ((RootPaneContainer) getObject()).getContentPane(); }

  protected void propertyChanged(String property, Object value) {
    Window window = (Window) getObject();
    if (property.equals("title")) {
      if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
      else ((Dialog) window).setTitle(value.toString());
    } else if (property.equals("visible")) {
      visible = toBoolean(value);
      show();
    } else if (property.equals("waitForReset")) {
      waitForReset = toBoolean(value);
    } else if (property.equals("location")) {
      int[] point = toInts(value);
      Rectangle screen = window.getGraphicsConfiguration().getBounds();
      window.setLocation(screen.x+point[0], screen.y+point[1]);
    } else if (property.equals("size")) {
      int[] size = toInts(value);
      window.setSize(size[0], size[1]);
      window.validate();
    } else super.propertyChanged(property, value);
  }

  private void show() {
    if (visible && (isHosted() || (waitForReset && !wasReset))) return;
    ((Window) getObject()).setVisible(visible);
  }

  protected void reset() {
    wasReset = true;
    show();
  }
}
