/*
 * Translates between this module's layout resource ids, root-view tag strings and binding classes
 * for the data binding runtime. getDataBinder first maps a resource id to a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag, and only then builds the
 * matching BindingImpl. getLayoutId goes the other way, from a tag to a resource id. Layouts not
 * listed here give null or 0, and collectDependencies returns two further mappers that cover
 * layouts outside this class. The two nested lookup classes hold static tables that Java fills on
 * their first use.
 */
package com.valrora.module_web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_web.databinding.ViewGameLoadingBindingImpl;
import com.valrora.module_web.databinding.WebActivityH5BindingImpl;
import com.valrora.module_web.databinding.WebActivityHeadH5BindingImpl;
import com.valrora.module_web.databinding.WebGameH5BindingImpl;
import com.valrora.module_web.databinding.WebThirdGameH5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of these five.
   */
  private static final int LAYOUT_VIEWGAMELOADING = 1;

  private static final int LAYOUT_WEBACTIVITYH5 = 2;

  private static final int LAYOUT_WEBACTIVITYHEADH5 = 3;

  private static final int LAYOUT_WEBGAMEH5 = 4;

  private static final int LAYOUT_WEBTHIRDGAMEH5 = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_web.R.layout.view_game_loading, LAYOUT_VIEWGAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_web.R.layout.web_activity_h5, LAYOUT_WEBACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_web.R.layout.web_activity_head_h5, LAYOUT_WEBACTIVITYHEADH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_web.R.layout.web_game_h5, LAYOUT_WEBGAMEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valrora.module_web.R.layout.web_third_game_h5, LAYOUT_WEBTHIRDGAMEH5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.web_game_h5 yields 4 and reaches the LAYOUT_WEBGAMEH5 case, while a
    // resource id from any other module yields 0 and drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal "layout/<name>_0" for the same layout. A view with no tag throws
      // RuntimeException, and a tag from another layout throws IllegalArgumentException instead of
      // binding views this layout can't map.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWGAMELOADING: {
          if ("layout/view_game_loading_0".equals(tag)) {
            return new ViewGameLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_game_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYH5: {
          if ("layout/web_activity_h5_0".equals(tag)) {
            return new WebActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYHEADH5: {
          if ("layout/web_activity_head_h5_0".equals(tag)) {
            return new WebActivityHeadH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_head_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBGAMEH5: {
          if ("layout/web_game_h5_0".equals(tag)) {
            return new WebGameH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_game_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBTHIRDGAMEH5: {
          if ("layout/web_third_game_h5_0".equals(tag)) {
            return new WebThirdGameH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_third_game_h5 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant: a null or empty array gives null. For these layouts it only checks that
    // the first view has a tag and then returns null.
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
    // Reverse of INTERNAL_LAYOUT_ID_LOOKUP: a null or unknown tag gives 0, the same "not found"
    // value that getDataBinder tests for.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landanex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static table is built only when convertBrIdToString first touches it.
   * Its entries must stay in step with the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys must match the tag strings tested in getDataBinder, so that getLayoutId and
      // getDataBinder agree on each layout.
      sKeys.put("layout/view_game_loading_0", com.valrora.module_web.R.layout.view_game_loading);
      sKeys.put("layout/web_activity_h5_0", com.valrora.module_web.R.layout.web_activity_h5);
      sKeys.put("layout/web_activity_head_h5_0", com.valrora.module_web.R.layout.web_activity_head_h5);
      sKeys.put("layout/web_game_h5_0", com.valrora.module_web.R.layout.web_game_h5);
      sKeys.put("layout/web_third_game_h5_0", com.valrora.module_web.R.layout.web_third_game_h5);
    }
  }
}
