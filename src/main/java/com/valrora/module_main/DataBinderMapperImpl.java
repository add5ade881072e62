/*
 * Maps this module's four layouts to their binding classes. getDataBinder turns an Android
 * resource id into a small local index and checks the root view's tag against the tag the layout
 * expects. If they match, it builds the matching Impl; a layout id it does not know gives null.
 * getLayoutId and convertBrIdToString do the reverse lookups from tag and from variable id.
 * collectDependencies lists the mappers of the libraries this module uses.
 */
package com.valrora.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_main.databinding.MainActivityLoginBindingImpl;
import com.valrora.module_main.databinding.MainActivityMainBindingImpl;
import com.valrora.module_main.databinding.MainActivitySplashBindingImpl;
import com.valrora.module_main.databinding.MainItemSplashVpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as "not this module's layout".
   */
  private static final int LAYOUT_MAINACTIVITYLOGIN = 1;

  private static final int LAYOUT_MAINACTIVITYMAIN = 2;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 3;

  private static final int LAYOUT_MAINITEMSPLASHVP = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_main.R.layout.main_activity_login, LAYOUT_MAINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_main.R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_main.R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_main.R.layout.main_item_splash_vp, LAYOUT_MAINITEMSPLASHVP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.main_activity_splash gives 3. A layout id from another module gives 0,
    // skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYLOGIN: {
          // Only the exact "_0" tag is accepted. Any other tag throws IllegalArgumentException
          // quoting the value received.
          if ("layout/main_activity_login_0".equals(tag)) {
            return new MainActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSPLASHVP: {
          if ("layout/main_item_splash_vp_0".equals(tag)) {
            return new MainItemSplashVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_splash_vp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No case here builds a binding from several root views. Past the tag check this returns null
    // for every layout, though a known layout with an untagged first view still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check: "layout/main_activity_login_0" gives R.layout.main_activity_login,
    // and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landanex.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries must match the constants in BR, since convertBrIdToString reads names from here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both lookups stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/main_activity_login_0", com.valrora.module_main.R.layout.main_activity_login);
      sKeys.put("layout/main_activity_main_0", com.valrora.module_main.R.layout.main_activity_main);
      sKeys.put("layout/main_activity_splash_0", com.valrora.module_main.R.layout.main_activity_splash);
      sKeys.put("layout/main_item_splash_vp_0", com.valrora.module_main.R.layout.main_item_splash_vp);
    }
  }
}
