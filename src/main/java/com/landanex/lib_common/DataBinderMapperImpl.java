/*
 * Turns a layout resource id and its inflated root view into a binding object, and maps the tags
 * on those roots back to layout ids. getDataBinder first turns the resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the expected
 * "layout/..._0" string before it builds the Impl class. Layout ids that are not in the lookup
 * give null, and collectDependencies adds the base adapters mapper alongside this one.
 */
package com.landanex.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landanex.lib_common.databinding.ItemLoadinigBindingImpl;
import com.landanex.lib_common.databinding.TitleBarBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps lib_common's layouts (the title bar and the loading layer the modules include) to their
 * binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMLOADINIG = 1;

  private static final int LAYOUT_TITLEBARBASE = 2;

  /**
   * Maps each resource id to a local constant; SparseIntArray.get returns 0 for an absent key,
   * which is why the constants start at 1 and the callers test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.lib_common.R.layout.item_loadinig, LAYOUT_ITEMLOADINIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.lib_common.R.layout.title_bar_base, LAYOUT_TITLEBARBASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLOADINIG: {
          // The tag must be exactly this string; any other tag, even the other layout's, throws
          // IllegalArgumentException below instead of returning null.
          if ("layout/item_loadinig_0".equals(tag)) {
            return new ItemLoadinigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loadinig is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARBASE: {
          if ("layout/title_bar_base_0".equals(tag)) {
            return new TitleBarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout here has several roots.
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
    // Works the other way from the tag check in getDataBinder: "layout/title_bar_base_0" gives
    // R.layout.title_bar_base, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the binding framework also resolve layouts and ids that belong to the base adapters
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    // lib_common's layouts declare no variables, so only "_all" exists.
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_loadinig_0", com.landanex.lib_common.R.layout.item_loadinig);
      sKeys.put("layout/title_bar_base_0", com.landanex.lib_common.R.layout.title_bar_base);
    }
  }
}
