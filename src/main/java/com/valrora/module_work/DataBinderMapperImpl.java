/*
 * Resolves inflated views to their binding classes for this module's 29 layouts. Each Android
 * R.layout id is first mapped through a static sparse table to an internal number from 1 to 29.
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding. getLayoutId runs the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a bindable-variable id into its name; both read nested holder tables
 * that load on first use. collectDependencies returns two further mappers for layouts and ids this
 * class does not cover, and the four per-layout tables must list the same layouts in step.
 */
package com.valrora.module_work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_work.databinding.ActivityCpaworkBindingImpl;
import com.valrora.module_work.databinding.ActivityCplRankBindingImpl;
import com.valrora.module_work.databinding.ActivityCplworkBindingImpl;
import com.valrora.module_work.databinding.ActivityMyWorkBindingImpl;
import com.valrora.module_work.databinding.ActivitySearchBindingImpl;
import com.valrora.module_work.databinding.ActivityShowPicBindingImpl;
import com.valrora.module_work.databinding.FragmentConsumableRewardBindingImpl;
import com.valrora.module_work.databinding.FragmentExtraRewardBindingImpl;
import com.valrora.module_work.databinding.FragmentTaskRewardBindingImpl;
import com.valrora.module_work.databinding.FragmentWorkBindingImpl;
import com.valrora.module_work.databinding.FragmentWorkItemBindingImpl;
import com.valrora.module_work.databinding.ItemBindInfoBindingImpl;
import com.valrora.module_work.databinding.ItemCpaPicWorkBindingImpl;
import com.valrora.module_work.databinding.ItemCplRankBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkDetailConsumableBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkDetailExtraBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkDetailExtraItemBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkDetailItemTabBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkDetailTaskBindingImpl;
import com.valrora.module_work.databinding.ItemCplWorkTabBindingImpl;
import com.valrora.module_work.databinding.ItemMoneyBindingImpl;
import com.valrora.module_work.databinding.ItemMoneyTabBindingImpl;
import com.valrora.module_work.databinding.ItemMyWorkBindingImpl;
import com.valrora.module_work.databinding.ItemNewCpaWorkBindingImpl;
import com.valrora.module_work.databinding.ItemSearchBeforeBindingImpl;
import com.valrora.module_work.databinding.ItemSearchBindingImpl;
import com.valrora.module_work.databinding.ItemSearchResultBindingImpl;
import com.valrora.module_work.databinding.ItemShowPicBindingImpl;
import com.valrora.module_work.databinding.ItemWorkBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout has one internal constant, one entry in the resource-to-internal table, one switch
 * case and one tag entry. Adding or removing a layout without touching all four gives either a
 * null binding or a tag lookup that returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean "no layout of this module". The numbers then run without gaps up to 29.
   */
  private static final int LAYOUT_ACTIVITYCPAWORK = 1;

  private static final int LAYOUT_ACTIVITYCPLRANK = 2;

  private static final int LAYOUT_ACTIVITYCPLWORK = 3;

  private static final int LAYOUT_ACTIVITYMYWORK = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSHOWPIC = 6;

  private static final int LAYOUT_FRAGMENTCONSUMABLEREWARD = 7;

  private static final int LAYOUT_FRAGMENTEXTRAREWARD = 8;

  private static final int LAYOUT_FRAGMENTTASKREWARD = 9;

  private static final int LAYOUT_FRAGMENTWORK = 10;

  private static final int LAYOUT_FRAGMENTWORKITEM = 11;

  private static final int LAYOUT_ITEMBINDINFO = 12;

  private static final int LAYOUT_ITEMCPAPICWORK = 13;

  private static final int LAYOUT_ITEMCPLRANK = 14;

  private static final int LAYOUT_ITEMCPLWORKDETAILCONSUMABLE = 15;

  private static final int LAYOUT_ITEMCPLWORKDETAILEXTRA = 16;

  private static final int LAYOUT_ITEMCPLWORKDETAILEXTRAITEM = 17;

  private static final int LAYOUT_ITEMCPLWORKDETAILITEMTAB = 18;

  private static final int LAYOUT_ITEMCPLWORKDETAILTASK = 19;

  private static final int LAYOUT_ITEMCPLWORKTAB = 20;

  private static final int LAYOUT_ITEMMONEY = 21;

  private static final int LAYOUT_ITEMMONEYTAB = 22;

  private static final int LAYOUT_ITEMMYWORK = 23;

  private static final int LAYOUT_ITEMNEWCPAWORK = 24;

  private static final int LAYOUT_ITEMSEARCH = 25;

  private static final int LAYOUT_ITEMSEARCHBEFORE = 26;

  private static final int LAYOUT_ITEMSEARCHRESULT = 27;

  private static final int LAYOUT_ITEMSHOWPIC = 28;

  private static final int LAYOUT_ITEMWORKBANNER = 29;

  /**
   * Maps R.layout resource ids to the internal numbers above, sized for the 29 entries put into it
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it; this
    // private table is never changed afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpawork, LAYOUT_ACTIVITYCPAWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpl_rank, LAYOUT_ACTIVITYCPLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplwork, LAYOUT_ACTIVITYCPLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work, LAYOUT_ACTIVITYMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pic, LAYOUT_ACTIVITYSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consumable_reward, LAYOUT_FRAGMENTCONSUMABLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extra_reward, LAYOUT_FRAGMENTEXTRAREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_reward, LAYOUT_FRAGMENTTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_item, LAYOUT_FRAGMENTWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_info, LAYOUT_ITEMBINDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpa_pic_work, LAYOUT_ITEMCPAPICWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_rank, LAYOUT_ITEMCPLRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_detail_consumable, LAYOUT_ITEMCPLWORKDETAILCONSUMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_detail_extra, LAYOUT_ITEMCPLWORKDETAILEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_detail_extra_item, LAYOUT_ITEMCPLWORKDETAILEXTRAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_detail_item_tab, LAYOUT_ITEMCPLWORKDETAILITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_detail_task, LAYOUT_ITEMCPLWORKDETAILTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_work_tab, LAYOUT_ITEMCPLWORKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money, LAYOUT_ITEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_tab, LAYOUT_ITEMMONEYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_work, LAYOUT_ITEMMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_cpa_work, LAYOUT_ITEMNEWCPAWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_before, LAYOUT_ITEMSEARCHBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_pic, LAYOUT_ITEMSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_banner, LAYOUT_ITEMWORKBANNER);
  }

  /**
   * Builds the binding for a single root view. The caller passes the view and the resource id of
   * the layout it was inflated from. The result is a new binding object, or null when the id is
   * not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_money maps to 21, LAYOUT_ITEMMONEY, while an id from another
    // module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown here, so such ids skip the tag checks and fall through to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The root view's tag confirms which layout the view came from; it is read once and compared
      // as a string in every case below.
      final Object tag = view.getTag();
      // A tagless root view for a known layout id is treated as a hard error rather than a null
      // result, so passing a plainly inflated view fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus the suffix _0, and constructs that
      // layout's binding with the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCPAWORK: {
          // Calling equals on the literal still works when the tag is not a String; such a tag
          // just fails the match and reaches the throw.
          if ("layout/activity_cpawork_0".equals(tag)) {
            return new ActivityCpaworkBindingImpl(component, view);
          }
          // A known layout id paired with a different tag, for example activity_cpawork with the
          // tag of activity_cpl_rank, throws instead of returning a binding for the wrong view
          // tree.
          throw new IllegalArgumentException("The tag for activity_cpawork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPLRANK: {
          if ("layout/activity_cpl_rank_0".equals(tag)) {
            return new ActivityCplRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpl_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPLWORK: {
          if ("layout/activity_cplwork_0".equals(tag)) {
            return new ActivityCplworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cplwork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORK: {
          if ("layout/activity_my_work_0".equals(tag)) {
            return new ActivityMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWPIC: {
          if ("layout/activity_show_pic_0".equals(tag)) {
            return new ActivityShowPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMABLEREWARD: {
          if ("layout/fragment_consumable_reward_0".equals(tag)) {
            return new FragmentConsumableRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consumable_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRAREWARD: {
          if ("layout/fragment_extra_reward_0".equals(tag)) {
            return new FragmentExtraRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extra_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKREWARD: {
          if ("layout/fragment_task_reward_0".equals(tag)) {
            return new FragmentTaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKITEM: {
          if ("layout/fragment_work_item_0".equals(tag)) {
            return new FragmentWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDINFO: {
          if ("layout/item_bind_info_0".equals(tag)) {
            return new ItemBindInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bind_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPAPICWORK: {
          if ("layout/item_cpa_pic_work_0".equals(tag)) {
            return new ItemCpaPicWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpa_pic_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLRANK: {
          if ("layout/item_cpl_rank_0".equals(tag)) {
            return new ItemCplRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKDETAILCONSUMABLE: {
          if ("layout/item_cpl_work_detail_consumable_0".equals(tag)) {
            return new ItemCplWorkDetailConsumableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_detail_consumable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKDETAILEXTRA: {
          if ("layout/item_cpl_work_detail_extra_0".equals(tag)) {
            return new ItemCplWorkDetailExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_detail_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKDETAILEXTRAITEM: {
          if ("layout/item_cpl_work_detail_extra_item_0".equals(tag)) {
            return new ItemCplWorkDetailExtraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_detail_extra_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKDETAILITEMTAB: {
          if ("layout/item_cpl_work_detail_item_tab_0".equals(tag)) {
            return new ItemCplWorkDetailItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_detail_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKDETAILTASK: {
          if ("layout/item_cpl_work_detail_task_0".equals(tag)) {
            return new ItemCplWorkDetailTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_detail_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCPLWORKTAB: {
          if ("layout/item_cpl_work_tab_0".equals(tag)) {
            return new ItemCplWorkTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_work_tab is invalid. Received: " + tag);
        }
        // Example: id R.layout.item_money with tag layout/item_money_0 returns an
        // ItemMoneyBindingImpl, while the same id with tag layout/item_money_tab_0 throws the
        // exception below.
        case  LAYOUT_ITEMMONEY: {
          if ("layout/item_money_0".equals(tag)) {
            return new ItemMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONEYTAB: {
          if ("layout/item_money_tab_0".equals(tag)) {
            return new ItemMoneyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_money_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWORK: {
          if ("layout/item_my_work_0".equals(tag)) {
            return new ItemMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCPAWORK: {
          if ("layout/item_new_cpa_work_0".equals(tag)) {
            return new ItemNewCpaWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_cpa_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHBEFORE: {
          if ("layout/item_search_before_0".equals(tag)) {
            return new ItemSearchBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_before is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWPIC: {
          if ("layout/item_show_pic_0".equals(tag)) {
            return new ItemShowPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_pic is invalid. Received: " + tag);
        }
        // Last of the 29 cases; a new layout needs its own case here with the same
        // check-tag-then-throw shape.
        case  LAYOUT_ITEMWORKBANNER: {
          if ("layout/item_work_banner_0".equals(tag)) {
            return new ItemWorkBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table, since every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-view variant: it validates the input and the first view's tag but builds no binding for
   * any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal mapping as the single-view method: unknown ids give 0 and skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the result is null whatever the layout id.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the holder table rather than
   * the internal numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, which matches the not-found result.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup, and Java class initialisation runs its static
    // block once before the map is read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found entry; an unknown tag such as layout/missing_0 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable-variable id: 0 gives _all and 1 gives activity, matching the
   * constants in BR. Any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids this module relies on; a new list is
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the lib_common module, whose layouts and ids are not in this class's tables.
    result.add(new com.landanex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, loaded on the first use of convertBrIdToString rather than
   * with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys must match the ids in BR; changing one side without the other makes names come back
      // wrong or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Holder for the tag table, kept separate so it is built only when getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares against, so each key here must
     * match the literal in its switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_cpawork_0", R.layout.activity_cpawork);
      sKeys.put("layout/activity_cpl_rank_0", R.layout.activity_cpl_rank);
      sKeys.put("layout/activity_cplwork_0", R.layout.activity_cplwork);
      sKeys.put("layout/activity_my_work_0", R.layout.activity_my_work);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_show_pic_0", R.layout.activity_show_pic);
      sKeys.put("layout/fragment_consumable_reward_0", R.layout.fragment_consumable_reward);
      sKeys.put("layout/fragment_extra_reward_0", R.layout.fragment_extra_reward);
      sKeys.put("layout/fragment_task_reward_0", R.layout.fragment_task_reward);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/fragment_work_item_0", R.layout.fragment_work_item);
      sKeys.put("layout/item_bind_info_0", R.layout.item_bind_info);
      sKeys.put("layout/item_cpa_pic_work_0", R.layout.item_cpa_pic_work);
      sKeys.put("layout/item_cpl_rank_0", R.layout.item_cpl_rank);
      sKeys.put("layout/item_cpl_work_detail_consumable_0", R.layout.item_cpl_work_detail_consumable);
      sKeys.put("layout/item_cpl_work_detail_extra_0", R.layout.item_cpl_work_detail_extra);
      sKeys.put("layout/item_cpl_work_detail_extra_item_0", R.layout.item_cpl_work_detail_extra_item);
      sKeys.put("layout/item_cpl_work_detail_item_tab_0", R.layout.item_cpl_work_detail_item_tab);
      sKeys.put("layout/item_cpl_work_detail_task_0", R.layout.item_cpl_work_detail_task);
      sKeys.put("layout/item_cpl_work_tab_0", R.layout.item_cpl_work_tab);
      sKeys.put("layout/item_money_0", R.layout.item_money);
      sKeys.put("layout/item_money_tab_0", R.layout.item_money_tab);
      sKeys.put("layout/item_my_work_0", R.layout.item_my_work);
      sKeys.put("layout/item_new_cpa_work_0", R.layout.item_new_cpa_work);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_before_0", R.layout.item_search_before);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_show_pic_0", R.layout.item_show_pic);
      // Last of the 29 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_work_banner_0", R.layout.item_work_banner);
    }
  }
}
