/*
 * Wraps one object value given at construction, with no behaviour.
 */
package com.qm.im.event;

public class ValueHolder {
   public Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
