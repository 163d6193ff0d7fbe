// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  private JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  /** borderType: LOWERED_ETCHED, RAISED_ETCHED, LOWERED_BEVEL or RAISED_BEVEL. */
  protected void propertyChanged(String property, Object value) {
    if (property.equals("borderType")) {
      String type = value.toString();
      boolean lowered = type.startsWith("LOWERED");
      if (type.endsWith("ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(lowered ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
      else if (type.endsWith("BEVEL")) panel.setBorder(BorderFactory.createBevelBorder(lowered ? BevelBorder.LOWERED : BevelBorder.RAISED));
      else panel.setBorder(null);
    } else super.propertyChanged(property, value);
  }
}
