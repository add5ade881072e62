/*
 * Maps this module's four layout resource ids to their binding classes, so the data binding
 * library can build a binding for an inflated view. getDataBinder first turns the resource id into
 * a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the Impl. getLayoutId does the
 * reverse lookup from tag to resource id, convertBrIdToString turns BR ids into names, and
 * collectDependencies returns the base adapters mapper and the lib_common mapper.
 */
package com.valrora.module_homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_homepage.databinding.FragmentHomePageBindingImpl;
import com.valrora.module_homepage.databinding.ItemDjzBindingImpl;
import com.valrora.module_homepage.databinding.ItemFirstTopActBindingImpl;
import com.valrora.module_homepage.databinding.ItemHotWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * treats as unknown.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 1;

  private static final int LAYOUT_ITEMDJZ = 2;

  private static final int LAYOUT_ITEMFIRSTTOPACT = 3;

  private static final int LAYOUT_ITEMHOTWORK = 4;

  // layout resource id -> internal layout index
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_djz, LAYOUT_ITEMDJZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_top_act, LAYOUT_ITEMFIRSTTOPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_work, LAYOUT_ITEMHOTWORK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_djz gives 2, while any id not put in the static block gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged view throws a RuntimeException, whereas an unknown layout
      // id only returns null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FRAGMENTHOMEPAGE) {
        // Only the exact _0 tag is accepted; any other tag, such as one for another layout, throws
        // IllegalArgumentException.
        if (!"layout/fragment_home_page_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        return new FragmentHomePageBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMDJZ) {
        if (!"layout/item_djz_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_djz is invalid. Received: " + tag);
        }
        return new ItemDjzBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMFIRSTTOPACT) {
        if (!"layout/item_first_top_act_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_first_top_act is invalid. Received: " + tag);
        }
        return new ItemFirstTopActBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_ITEMHOTWORK) {
        if (!"layout/item_hot_work_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_hot_work is invalid. Received: " + tag);
        }
        return new ItemHotWorkBindingImpl(component, view);
      }
    }
    // Null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is mapped to several root views, so this only checks the first view's tag for
    // known layouts and always returns null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landanex.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys mirror the tags checked in getDataBinder, so getLayoutId("layout/item_djz_0") returns
     * R.layout.item_djz.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/item_djz_0", R.layout.item_djz);
      sKeys.put("layout/item_first_top_act_0", R.layout.item_first_top_act);
      sKeys.put("layout/item_hot_work_0", R.layout.item_hot_work);
    }
  }

  private static class InnerBrLookup {
    /**
     * Indexes match the BR constants: 0 is _all and 1 is activity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }
}
