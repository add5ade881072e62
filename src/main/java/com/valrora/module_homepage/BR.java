/*
 * Assigns integer ids to bindable property names: 0 to _all, 1 to activity.
 */
package com.valrora.module_homepage;

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;
}
