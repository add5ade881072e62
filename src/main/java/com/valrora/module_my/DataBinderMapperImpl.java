/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is first translated to a small local code, then the root view's tag is checked
 * against the expected tag string before the matching binding is built. getLayoutId does the
 * reverse, going from a tag string to the layout id, and convertBrIdToString turns the ids in BR
 * back into names. The two lookup tables and the switch in getDataBinder must list the same
 * layouts with the same tags, or a lookup that succeeds in one place fails in another.
 */
package com.valrora.module_my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.module_my.databinding.ActivityAboutAppBindingImpl;
import com.valrora.module_my.databinding.ActivityAuthenticationBindingImpl;
import com.valrora.module_my.databinding.ActivityMemberCenterBindingImpl;
import com.valrora.module_my.databinding.ActivityMemberDetailBindingImpl;
import com.valrora.module_my.databinding.ActivityPersonalInfoBindingImpl;
import com.valrora.module_my.databinding.ActivitySetPersonInfoBindingImpl;
import com.valrora.module_my.databinding.ActivitySettingBindingImpl;
import com.valrora.module_my.databinding.ActivityWithdrawBindingImpl;
import com.valrora.module_my.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.valrora.module_my.databinding.FragmentMyBindingImpl;
import com.valrora.module_my.databinding.ItemMemberDetailBindingImpl;
import com.valrora.module_my.databinding.ItemMemberLevelBindingImpl;
import com.valrora.module_my.databinding.ItemMyActBindingImpl;
import com.valrora.module_my.databinding.ItemMySettingBindingImpl;
import com.valrora.module_my.databinding.ItemMyZjswBindingImpl;
import com.valrora.module_my.databinding.ItemPersonInfoBindingImpl;
import com.valrora.module_my.databinding.ItemWithdrawMoneyBindingImpl;
import com.valrora.module_my.databinding.ItemWithdrawalrecordsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is in static tables filled once when the class loads, so instances hold no
 * state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 3;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 5;

  private static final int LAYOUT_ACTIVITYSETPERSONINFO = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 9;

  private static final int LAYOUT_FRAGMENTMY = 10;

  private static final int LAYOUT_ITEMMEMBERDETAIL = 11;

  private static final int LAYOUT_ITEMMEMBERLEVEL = 12;

  private static final int LAYOUT_ITEMMYACT = 13;

  private static final int LAYOUT_ITEMMYSETTING = 14;

  private static final int LAYOUT_ITEMMYZJSW = 15;

  private static final int LAYOUT_ITEMPERSONINFO = 16;

  private static final int LAYOUT_ITEMWITHDRAWMONEY = 17;

  private static final int LAYOUT_ITEMWITHDRAWALRECORDS = 18;

  /**
   * The capacity of 18 matches the number of put calls below; the table maps R.layout ids to the
   * LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout gets exactly one code. Adding a layout needs an entry here, a case in
    // getDataBinder and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_person_info, LAYOUT_ACTIVITYSETPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_detail, LAYOUT_ITEMMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_level, LAYOUT_ITEMMEMBERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_act, LAYOUT_ITEMMYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_zjsw, LAYOUT_ITEMMYZJSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_info, LAYOUT_ITEMPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_money, LAYOUT_ITEMWITHDRAWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawalrecords, LAYOUT_ITEMWITHDRAWALRECORDS);
  }

  /**
   * Example: R.layout.fragment_my maps to code 10. A view tagged "layout/fragment_my_0" then
   * yields a FragmentMyBindingImpl. Ids of layouts from other modules give code 0 and reach the
   * null return without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The translation happens before the view is read, so a view of an unknown layout is never
    // required to carry a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is rejected at this point, before any case in
      // the switch is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // The string literal's equals is called on the tag, so a tag that is not a String simply
          // fails to match instead of raising a cast error.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // A tag that belongs to a different layout, or has any other value, ends here with the
          // received value in the message.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERDETAIL: {
          if ("layout/activity_member_detail_0".equals(tag)) {
            return new ActivityMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPERSONINFO: {
          if ("layout/activity_set_person_info_0".equals(tag)) {
            return new ActivitySetPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
          if ("layout/activity_withdrawal_records_0".equals(tag)) {
            return new ActivityWithdrawalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERDETAIL: {
          if ("layout/item_member_detail_0".equals(tag)) {
            return new ItemMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERLEVEL: {
          if ("layout/item_member_level_0".equals(tag)) {
            return new ItemMemberLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYACT: {
          if ("layout/item_my_act_0".equals(tag)) {
            return new ItemMyActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSETTING: {
          if ("layout/item_my_setting_0".equals(tag)) {
            return new ItemMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYZJSW: {
          if ("layout/item_my_zjsw_0".equals(tag)) {
            return new ItemMyZjswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_zjsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONINFO: {
          if ("layout/item_person_info_0".equals(tag)) {
            return new ItemPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWMONEY: {
          if ("layout/item_withdraw_money_0".equals(tag)) {
            return new ItemWithdrawMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_money is invalid. Received: " + tag);
        }
        // This is the last case and ends in a throw, like every other case. So for a known layout
        // the method either returns a binding or throws; it never falls through to null.
        case  LAYOUT_ITEMWITHDRAWALRECORDS: {
          if ("layout/item_withdrawalrecords_0".equals(tag)) {
            return new ItemWithdrawalrecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawalrecords is invalid. Received: " + tag);
        }
      }
    }
    // Null is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload is for layouts whose content is spread over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding, so every call that does not throw returns null.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. For example, "layout/item_my_act_0" returns
   * R.layout.item_my_act. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A miss in the HashMap yields null, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all" and 1 gives "activity". Any other id gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of two new mapper instances: the library's base adapters mapper
   * and the common module's mapper. Together they cover layouts and ids that this mapper does not
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landanex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is filled on first access, in convertBrIdToString, rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys must equal the values of BR._all and BR.activity, or names are reported for the
      // wrong ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP. The
   * capacity of 18 matches the entries below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each tag must equal the string checked in the matching getDataBinder case. Otherwise a
      // layout id found here would then fail that check with IllegalArgumentException.
      sKeys.put("layout/activity_about_app_0", com.valrora.module_my.R.layout.activity_about_app);
      sKeys.put("layout/activity_authentication_0", com.valrora.module_my.R.layout.activity_authentication);
      sKeys.put("layout/activity_member_center_0", com.valrora.module_my.R.layout.activity_member_center);
      sKeys.put("layout/activity_member_detail_0", com.valrora.module_my.R.layout.activity_member_detail);
      sKeys.put("layout/activity_personal_info_0", com.valrora.module_my.R.layout.activity_personal_info);
      sKeys.put("layout/activity_set_person_info_0", com.valrora.module_my.R.layout.activity_set_person_info);
      sKeys.put("layout/activity_setting_0", com.valrora.module_my.R.layout.activity_setting);
      sKeys.put("layout/activity_withdraw_0", com.valrora.module_my.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdrawal_records_0", com.valrora.module_my.R.layout.activity_withdrawal_records);
      sKeys.put("layout/fragment_my_0", com.valrora.module_my.R.layout.fragment_my);
      sKeys.put("layout/item_member_detail_0", com.valrora.module_my.R.layout.item_member_detail);
      sKeys.put("layout/item_member_level_0", com.valrora.module_my.R.layout.item_member_level);
      sKeys.put("layout/item_my_act_0", com.valrora.module_my.R.layout.item_my_act);
      sKeys.put("layout/item_my_setting_0", com.valrora.module_my.R.layout.item_my_setting);
      sKeys.put("layout/item_my_zjsw_0", com.valrora.module_my.R.layout.item_my_zjsw);
      sKeys.put("layout/item_person_info_0", com.valrora.module_my.R.layout.item_person_info);
      sKeys.put("layout/item_withdraw_money_0", com.valrora.module_my.R.layout.item_withdraw_money);
      // All tags share the "layout/<name>_0" form. A HashMap with String keys gives an exact,
      // case-sensitive match, so any spelling difference returns 0 from getLayoutId.
      sKeys.put("layout/item_withdrawalrecords_0", com.valrora.module_my.R.layout.item_withdrawalrecords);
    }
  }
}
