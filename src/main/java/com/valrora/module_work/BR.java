/*
 * Assigns the bindable-variable ids 0 and 1 that binding lookups use.
 */
package com.valrora.module_work;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public BR() {
  }
}
