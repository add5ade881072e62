/*
 * The same numbers key InnerBrLookup in this module's DataBinderMapperImpl.
 */
package com.valrora.module_activity;

/**
 * Binding variable ids; 0 stands for all properties, as in the other modules.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
