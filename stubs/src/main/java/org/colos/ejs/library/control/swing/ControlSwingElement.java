// Part of the replacement of the runtime's control layer: what every Swing element does.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import org.colos.ejs.library.control.ControlElement;

/**
 * A Swing component placed in its parent's container at its position ("center", "south" ...).
 */
public abstract class ControlSwingElement extends ControlElement {
  private String parent = null;
  private String position = null;

  /** Where children of this element go. */
  protected Container getContainer() { return (Container) getObject(); }

  protected void propertyChanged(String property, Object value) {
    Component component = (Component) getObject();
    if (property.equals("parent")) {
      parent = value.toString();
      attach();
    } else if (property.equals("position")) {
      position = value.toString();
      attach();
    } else if (property.equals("layout")) {
      getContainer().setLayout(toLayout(value.toString()));
    } else if (property.equals("background")) {
      getContainer().setBackground(toColor(value));
    } else if (property.equals("foreground")) {
      component.setForeground(toColor(value));
    } else if (property.equals("font")) {
      component.setFont(toFont(value));
    }
  }

  private void attach() {
    if (parent==null) return;
    Container container = ((ControlSwingElement) control.getElement(parent)).getContainer();
    String constraint = position==null ? null
      : Character.toUpperCase(position.charAt(0))+position.substring(1).toLowerCase();
    container.add((Component) getObject(), constraint);
    container.validate();
  }

  /** "border", or "FLOW:center,hgap,vgap". */
  static private LayoutManager toLayout(String text) {
    // Any layout text that does not start with FLOW gives a BorderLayout in this stub, unlike the
    // runtime, which also builds grid and box layouts from their own names.
    if (!text.toUpperCase().startsWith("FLOW")) return new BorderLayout();
    if (text.indexOf(':')<0) return new FlowLayout();
    String[] parts = text.substring(text.indexOf(':')+1).split(",");
    int align = parts[0].equalsIgnoreCase("left") ? FlowLayout.LEFT
      : parts[0].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
    return new FlowLayout(align, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }
}
