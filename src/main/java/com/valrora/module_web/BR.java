/*
 * Integer ids for bindable names; setVariable and onChangeBar compare incoming ids against these
 * values.
 */
package com.valrora.module_web;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
