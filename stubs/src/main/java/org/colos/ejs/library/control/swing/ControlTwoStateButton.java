// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button in one of two states, following its variable. In the on state it shows imageOn and a
 * click runs actionOn; in the off state imageOff and actionOff. A click turns the state over.
 */
public class ControlTwoStateButton extends ControlSwingElement {
  private JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _e) {
        boolean wasOn = on;
        setState(!wasOn);
        userChanged("variable", Boolean.valueOf(!wasOn), wasOn ? "actionOn" : "actionOff");
      }
    });
  }

  public Object getObject() { return button; }

  private void setState(boolean state) {
    on = state;
    button.setIcon(on ? imageOn : imageOff);
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("variable")) setState(toBoolean(value));
    else if (property.equals("imageOn")) {
      imageOn = ResourceLoader.getIcon(value.toString());
      setState(on);
    } else if (property.equals("imageOff")) {
      imageOff = ResourceLoader.getIcon(value.toString());
      setState(on);
    } else super.propertyChanged(property, value);
  }
}
