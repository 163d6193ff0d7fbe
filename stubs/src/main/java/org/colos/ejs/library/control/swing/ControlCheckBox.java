// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * A check box whose state follows its variable and, when clicked, writes it back.
 */
public class ControlCheckBox extends ControlSwingElement {
  private JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.setOpaque(false);
    checkBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _e) {
        userChanged("variable", Boolean.valueOf(checkBox.isSelected()), null);
      }
    });
  }

  public Object getObject() { return checkBox; }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected(toBoolean(value));
    else if (property.equals("text")) checkBox.setText(value.toString());
    else super.propertyChanged(property, value);
  }
}
