/*
 * Integer ids for this module's binding variables, which the mapper turns back into names.
 */
package com.valrora.module_main;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
}
