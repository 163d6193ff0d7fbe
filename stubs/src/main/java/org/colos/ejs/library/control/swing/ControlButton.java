// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlSwingElement {
  private JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _e) { userChanged(null, null, "action"); }
    });
  }

  public Object getObject() { return button; }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(value.toString()));
    else super.propertyChanged(property, value);
  }
}
