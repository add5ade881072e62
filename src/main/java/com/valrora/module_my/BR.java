/*
 * Integer ids for bindable names, turned back into strings by the mapper's InnerBrLookup.
 */
package com.valrora.module_my;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
