// Replacement for the runtime class of this name: a value of the control's table.
package org.colos.ejs.library.control;

public class Value {
  private Object object;

  Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
