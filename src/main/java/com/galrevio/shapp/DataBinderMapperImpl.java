/*
 * Connects this app's layout resources to their androidx data binding classes. getDataBinder turns
 * a layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one string expected for that layout, and builds the matching
 * *BindingImpl. getLayoutId runs the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable indexes through
 * InnerBrLookup. All tables are static and filled once in static initializers, so every instance
 * shares them and none changes afterwards. Layouts and ids this class does not know get null or 0,
 * and collectDependencies supplies further mappers.
 */
package com.galrevio.shapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrevio.shapp.databinding.ActivityAdventTimeBindingImpl;
import com.galrevio.shapp.databinding.ActivityBigImageViewBindingImpl;
import com.galrevio.shapp.databinding.ActivityBillInfoBindingImpl;
import com.galrevio.shapp.databinding.ActivityChangeUserBindingImpl;
import com.galrevio.shapp.databinding.ActivityCheckPwdBindingImpl;
import com.galrevio.shapp.databinding.ActivityCommonWebBindingImpl;
import com.galrevio.shapp.databinding.ActivityCreateBillBindingImpl;
import com.galrevio.shapp.databinding.ActivityCreateBillTypeBindingImpl;
import com.galrevio.shapp.databinding.ActivityCreateInventoryBindingImpl;
import com.galrevio.shapp.databinding.ActivityCreateMyTypeBindingImpl;
import com.galrevio.shapp.databinding.ActivityFeedBackBindingImpl;
import com.galrevio.shapp.databinding.ActivityJianNangType1BindingImpl;
import com.galrevio.shapp.databinding.ActivityLoginBindingImpl;
import com.galrevio.shapp.databinding.ActivityLookBillBindingImpl;
import com.galrevio.shapp.databinding.ActivityMainBindingImpl;
import com.galrevio.shapp.databinding.ActivityMonthInfoBindingImpl;
import com.galrevio.shapp.databinding.ActivityMyCollBindingImpl;
import com.galrevio.shapp.databinding.ActivityMyMzInfoBindingImpl;
import com.galrevio.shapp.databinding.ActivityMzNewTypeBindingImpl;
import com.galrevio.shapp.databinding.ActivityNewsDetailBindingImpl;
import com.galrevio.shapp.databinding.ActivityRegisterBindingImpl;
import com.galrevio.shapp.databinding.ActivityResetPwdBindingImpl;
import com.galrevio.shapp.databinding.ActivitySearchBindingImpl;
import com.galrevio.shapp.databinding.ActivitySelBillTypeBindingImpl;
import com.galrevio.shapp.databinding.ActivitySettingBindingImpl;
import com.galrevio.shapp.databinding.ActivitySimplePalyerBindingImpl;
import com.galrevio.shapp.databinding.ActivitySplashBindingImpl;
import com.galrevio.shapp.databinding.ActivityVideoListBindingImpl;
import com.galrevio.shapp.databinding.ActivityVideoPlayBindingImpl;
import com.galrevio.shapp.databinding.FragmentBigImageBindingImpl;
import com.galrevio.shapp.databinding.FragmentChildBindingImpl;
import com.galrevio.shapp.databinding.FragmentHomeBindingImpl;
import com.galrevio.shapp.databinding.FragmentInventoryBindingImpl;
import com.galrevio.shapp.databinding.FragmentMainBindingImpl;
import com.galrevio.shapp.databinding.FragmentMyBindingImpl;
import com.galrevio.shapp.databinding.FragmentSkillBindingImpl;
import com.galrevio.shapp.databinding.FragmentSkillChildBindingImpl;
import com.galrevio.shapp.databinding.LayoutBillInfoItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutBillTypeCollItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutHomeBillItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutHomeChildItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutHomeVideoItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutIconListItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMyCollItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMyInventoryItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzHomeTypeBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzMyTypeBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzMyTypeColItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzNewsItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzVideoItemBindingImpl;
import com.galrevio.shapp.databinding.LayoutMzVideoListBindingImpl;
import com.galrevio.shapp.databinding.LayoutSelBillTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: each method reads only the static tables, so one instance or many
 * behave the same. Four lists must stay in step when a layout is added or removed: the LAYOUT_
 * constants, the INTERNAL_LAYOUT_ID_LOOKUP entries, the switch cases in getDataBinder with their
 * tag strings, and the InnerLayoutIdLookup keys. A layout left out of one of them gets null or 0
 * from that path, and a tag string that differs between them makes getDataBinder throw for that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 52 and 0 is left unused, because SparseIntArray.get returns 0
   * for a key it does not hold. getDataBinder reads 0 as "not one of this module's layouts", so a
   * layout given the id 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYADVENTTIME = 1;

  private static final int LAYOUT_ACTIVITYBIGIMAGEVIEW = 2;

  private static final int LAYOUT_ACTIVITYBILLINFO = 3;

  private static final int LAYOUT_ACTIVITYCHANGEUSER = 4;

  private static final int LAYOUT_ACTIVITYCHECKPWD = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 6;

  private static final int LAYOUT_ACTIVITYCREATEBILL = 7;

  private static final int LAYOUT_ACTIVITYCREATEBILLTYPE = 8;

  private static final int LAYOUT_ACTIVITYCREATEINVENTORY = 9;

  private static final int LAYOUT_ACTIVITYCREATEMYTYPE = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYJIANNANGTYPE1 = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOOKBILL = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMONTHINFO = 16;

  private static final int LAYOUT_ACTIVITYMYCOLL = 17;

  private static final int LAYOUT_ACTIVITYMYMZINFO = 18;

  private static final int LAYOUT_ACTIVITYMZNEWTYPE = 19;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREGISTER = 21;

  private static final int LAYOUT_ACTIVITYRESETPWD = 22;

  private static final int LAYOUT_ACTIVITYSEARCH = 23;

  private static final int LAYOUT_ACTIVITYSELBILLTYPE = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSIMPLEPALYER = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 28;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 29;

  /**
   * Fragment layouts start at 30 and item layouts at 38. The numbering only has to be unique and
   * positive; no code reads the grouping.
   */
  private static final int LAYOUT_FRAGMENTBIGIMAGE = 30;

  private static final int LAYOUT_FRAGMENTCHILD = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTINVENTORY = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTMY = 35;

  private static final int LAYOUT_FRAGMENTSKILL = 36;

  private static final int LAYOUT_FRAGMENTSKILLCHILD = 37;

  private static final int LAYOUT_LAYOUTBILLINFOITEM = 38;

  private static final int LAYOUT_LAYOUTBILLTYPECOLLITEM = 39;

  private static final int LAYOUT_LAYOUTHOMEBILLITEM = 40;

  private static final int LAYOUT_LAYOUTHOMECHILDITEM = 41;

  private static final int LAYOUT_LAYOUTHOMEVIDEOITEM = 42;

  private static final int LAYOUT_LAYOUTICONLISTITEM = 43;

  private static final int LAYOUT_LAYOUTMYCOLLITEM = 44;

  private static final int LAYOUT_LAYOUTMYINVENTORYITEM = 45;

  private static final int LAYOUT_LAYOUTMZHOMETYPE = 46;

  private static final int LAYOUT_LAYOUTMZMYTYPE = 47;

  private static final int LAYOUT_LAYOUTMZMYTYPECOLITEM = 48;

  private static final int LAYOUT_LAYOUTMZNEWSITEM = 49;

  private static final int LAYOUT_LAYOUTMZVIDEOITEM = 50;

  private static final int LAYOUT_LAYOUTMZVIDEOLIST = 51;

  /**
   * Highest local id, equal to the entry count of 52 used to size both layout tables. A new layout
   * would take 53. The sizes passed to SparseIntArray and HashMap are only starting capacities, so
   * a larger count still works.
   */
  private static final int LAYOUT_LAYOUTSELBILLTYPEITEM = 52;

  /**
   * Maps an R.layout resource id (key) to one of the local ids above (value), and is sized for the
   * 52 entries put in below. The switch in getDataBinder branches on these values, which are
   * constants declared in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is first initialized, so the table is full before any method can
    // read it. Each put uses a different layout's resource id; putting the same key twice would
    // keep only the later local id. Example: R.layout.activity_advent_time is stored with value 1,
    // so getDataBinder later selects the LAYOUT_ACTIVITYADVENTTIME case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advent_time, LAYOUT_ACTIVITYADVENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_view, LAYOUT_ACTIVITYBIGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_info, LAYOUT_ACTIVITYBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user, LAYOUT_ACTIVITYCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_pwd, LAYOUT_ACTIVITYCHECKPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_bill, LAYOUT_ACTIVITYCREATEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_bill_type, LAYOUT_ACTIVITYCREATEBILLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_inventory, LAYOUT_ACTIVITYCREATEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_my_type, LAYOUT_ACTIVITYCREATEMYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jian_nang_type1, LAYOUT_ACTIVITYJIANNANGTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_bill, LAYOUT_ACTIVITYLOOKBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_info, LAYOUT_ACTIVITYMONTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coll, LAYOUT_ACTIVITYMYCOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mz_info, LAYOUT_ACTIVITYMYMZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mz_new_type, LAYOUT_ACTIVITYMZNEWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_bill_type, LAYOUT_ACTIVITYSELBILLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_palyer, LAYOUT_ACTIVITYSIMPLEPALYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    // From here on, fragment layouts are entered the same way as activity layouts; the table does
    // not tell them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_image, LAYOUT_FRAGMENTBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill_child, LAYOUT_FRAGMENTSKILLCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_info_item, LAYOUT_LAYOUTBILLINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_type_coll_item, LAYOUT_LAYOUTBILLTYPECOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bill_item, LAYOUT_LAYOUTHOMEBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_child_item, LAYOUT_LAYOUTHOMECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video_item, LAYOUT_LAYOUTHOMEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_list_item, LAYOUT_LAYOUTICONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_coll_item, LAYOUT_LAYOUTMYCOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_inventory_item, LAYOUT_LAYOUTMYINVENTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_home_type, LAYOUT_LAYOUTMZHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_my_type, LAYOUT_LAYOUTMZMYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_my_type_col_item, LAYOUT_LAYOUTMZMYTYPECOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_news_item, LAYOUT_LAYOUTMZNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_video_item, LAYOUT_LAYOUTMZVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mz_video_list, LAYOUT_LAYOUTMZVIDEOLIST);
    // Last entry, local id 52. The table holds exactly one entry for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sel_bill_type_item, LAYOUT_LAYOUTSELBILLTYPEITEM);
  }

  /**
   * Builds the binding for a single-root layout in five steps: translate layoutId to a local id,
   * return null if the layout is not one of this module's, require the root view to carry a tag,
   * compare that tag in the switch with the one exact string expected for the layout, and then
   * build. A match constructs the *BindingImpl with the given component and view. Any other tag
   * throws IllegalArgumentException, so a view inflated from another layout is never bound to the
   * wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so layouts from other modules, and any id
    // never put in the table, yield 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for known layouts. An unknown id goes straight to the final return
    // null without touching the view, so in that case the view may carry any tag, or none.
    if(localizedLayoutId > 0) {
      // The tag is read from view itself. The comparisons below call equals on the string literal,
      // so a tag of any type is allowed, and a non-String tag simply fails to match.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. This case fails
      // with a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 52 has its own case, and each case either returns or throws, so
      // no case falls through into the next. A positive id with no case here would leave the
      // switch and reach the final return null.
      switch(localizedLayoutId) {
        // Worked trace: getDataBinder(component, view, R.layout.activity_advent_time) reads 1 from
        // the table and enters this case. It returns a new ActivityAdventTimeBindingImpl when the
        // view's tag equals "layout/activity_advent_time_0". A tag such as
        // "layout/activity_main_0" throws instead, with that tag in the message.
        case  LAYOUT_ACTIVITYADVENTTIME: {
          if ("layout/activity_advent_time_0".equals(tag)) {
            return new ActivityAdventTimeBindingImpl(component, view);
          }
          // The message names the expected layout and quotes the tag received, which shows which
          // layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_advent_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMAGEVIEW: {
          if ("layout/activity_big_image_view_0".equals(tag)) {
            return new ActivityBigImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINFO: {
          if ("layout/activity_bill_info_0".equals(tag)) {
            return new ActivityBillInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSER: {
          if ("layout/activity_change_user_0".equals(tag)) {
            return new ActivityChangeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKPWD: {
          if ("layout/activity_check_pwd_0".equals(tag)) {
            return new ActivityCheckPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBILL: {
          if ("layout/activity_create_bill_0".equals(tag)) {
            return new ActivityCreateBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBILLTYPE: {
          if ("layout/activity_create_bill_type_0".equals(tag)) {
            return new ActivityCreateBillTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_bill_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINVENTORY: {
          if ("layout/activity_create_inventory_0".equals(tag)) {
            return new ActivityCreateInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMYTYPE: {
          if ("layout/activity_create_my_type_0".equals(tag)) {
            return new ActivityCreateMyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_my_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        // Same check as the other cases. The tag literal must keep the layout name's exact
        // spelling, digits included, or every view of this layout is rejected.
        case  LAYOUT_ACTIVITYJIANNANGTYPE1: {
          if ("layout/activity_jian_nang_type1_0".equals(tag)) {
            return new ActivityJianNangType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jian_nang_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKBILL: {
          if ("layout/activity_look_bill_0".equals(tag)) {
            return new ActivityLookBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHINFO: {
          if ("layout/activity_month_info_0".equals(tag)) {
            return new ActivityMonthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLL: {
          if ("layout/activity_my_coll_0".equals(tag)) {
            return new ActivityMyCollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMZINFO: {
          if ("layout/activity_my_mz_info_0".equals(tag)) {
            return new ActivityMyMzInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mz_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMZNEWTYPE: {
          if ("layout/activity_mz_new_type_0".equals(tag)) {
            return new ActivityMzNewTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mz_new_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELBILLTYPE: {
          if ("layout/activity_sel_bill_type_0".equals(tag)) {
            return new ActivitySelBillTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_bill_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The tag literal and the class name keep the layout name's spelling as it stands.
        // Changing the spelling in one place and not the others makes this case throw for every
        // view.
        case  LAYOUT_ACTIVITYSIMPLEPALYER: {
          if ("layout/activity_simple_palyer_0".equals(tag)) {
            return new ActivitySimplePalyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_palyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts; this method tells
        // them apart only by their local id and tag string.
        case  LAYOUT_FRAGMENTBIGIMAGE: {
          if ("layout/fragment_big_image_0".equals(tag)) {
            return new FragmentBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILD: {
          if ("layout/fragment_child_0".equals(tag)) {
            return new FragmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILL: {
          if ("layout/fragment_skill_0".equals(tag)) {
            return new FragmentSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILLCHILD: {
          if ("layout/fragment_skill_child_0".equals(tag)) {
            return new FragmentSkillChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skill_child is invalid. Received: " + tag);
        }
        // Item layouts, local ids 38 to 52, follow the same check. Each call constructs a new
        // binding object and nothing is cached, so every inflated item view gets its own instance.
        case  LAYOUT_LAYOUTBILLINFOITEM: {
          if ("layout/layout_bill_info_item_0".equals(tag)) {
            return new LayoutBillInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLTYPECOLLITEM: {
          if ("layout/layout_bill_type_coll_item_0".equals(tag)) {
            return new LayoutBillTypeCollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_type_coll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEBILLITEM: {
          if ("layout/layout_home_bill_item_0".equals(tag)) {
            return new LayoutHomeBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECHILDITEM: {
          if ("layout/layout_home_child_item_0".equals(tag)) {
            return new LayoutHomeChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEVIDEOITEM: {
          if ("layout/layout_home_video_item_0".equals(tag)) {
            return new LayoutHomeVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTICONLISTITEM: {
          if ("layout/layout_icon_list_item_0".equals(tag)) {
            return new LayoutIconListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_icon_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCOLLITEM: {
          if ("layout/layout_my_coll_item_0".equals(tag)) {
            return new LayoutMyCollItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_coll_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINVENTORYITEM: {
          if ("layout/layout_my_inventory_item_0".equals(tag)) {
            return new LayoutMyInventoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_inventory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZHOMETYPE: {
          if ("layout/layout_mz_home_type_0".equals(tag)) {
            return new LayoutMzHomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_home_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZMYTYPE: {
          if ("layout/layout_mz_my_type_0".equals(tag)) {
            return new LayoutMzMyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_my_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZMYTYPECOLITEM: {
          if ("layout/layout_mz_my_type_col_item_0".equals(tag)) {
            return new LayoutMzMyTypeColItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_my_type_col_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZNEWSITEM: {
          if ("layout/layout_mz_news_item_0".equals(tag)) {
            return new LayoutMzNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZVIDEOITEM: {
          if ("layout/layout_mz_video_item_0".equals(tag)) {
            return new LayoutMzVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMZVIDEOLIST: {
          if ("layout/layout_mz_video_list_0".equals(tag)) {
            return new LayoutMzVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mz_video_list is invalid. Received: " + tag);
        }
        // Last case, local id 52. A case for a new layout would follow it, in the same
        // tag-check-then-throw form.
        case  LAYOUT_LAYOUTSELBILLTYPEITEM: {
          if ("layout/layout_sel_bill_type_item_0".equals(tag)) {
            return new LayoutSelBillTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sel_bill_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, which means layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP, or when a positive id has no case. null signals that this mapper
    // has no binding for the layout.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. For a known layout, the first view must
   * carry a tag or a RuntimeException is thrown. After that check, the method returns null for
   * every id, because it matches no layout to a binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so views[0] below cannot fail on a null or empty array; both
    // cases return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into the R.layout id it belongs to. A
   * null tag gives 0 at once, and a tag not in the table also gives 0. Example:
   * "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home" without
   * the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match, so only the full key as stored in
    // InnerLayoutIdLookup is found. The first access here initializes InnerLayoutIdLookup and
    // fills its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null test turns that into 0 before unboxing,
    // which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its index through InnerBrLookup. SparseArray.get returns null for
   * an index it does not hold, and that null is passed straight back. Example: 3 gives "data", 9
   * gives "video", and 10 or -1 gives null. The first call initializes InnerBrLookup, which fills
   * the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult for layouts and ids this one does not cover: two from library
   * packages and one from com.galrevio.mv. Each call builds a new list and new mapper objects, so
   * a caller may keep or change the result without affecting later calls. The capacity of 3
   * matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galrevio.mv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table. As a nested class, it is initialized, and its table
   * filled, only when convertBrIdToString first reads sKeys, not when the outer class loads. It is
   * sized for the ten names below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 is "_all", and the other names follow in alphabetical order from index 1, so
      // "bill" is 1 and "video" is 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "bill");
      sKeys.put(2, "coll");
      sKeys.put(3, "data");
      sKeys.put(4, "icon");
      sKeys.put(5, "inv");
      sKeys.put(6, "jn");
      sKeys.put(7, "news");
      sKeys.put(8, "type");
      sKeys.put(9, "video");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use, not when the outer class loads. Its keys are exactly the tag strings compared in
   * getDataBinder, one per layout, so a tag accepted there maps back here to the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is "layout/", then the layout name, then "_0", which is the same literal the
      // matching switch case expects. The values are the same R.layout ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. Example: this entry and case LAYOUT_ACTIVITYADVENTTIME both use
      // "layout/activity_advent_time_0".
      sKeys.put("layout/activity_advent_time_0", com.galrevio.shapp.R.layout.activity_advent_time);
      sKeys.put("layout/activity_big_image_view_0", com.galrevio.shapp.R.layout.activity_big_image_view);
      sKeys.put("layout/activity_bill_info_0", com.galrevio.shapp.R.layout.activity_bill_info);
      sKeys.put("layout/activity_change_user_0", com.galrevio.shapp.R.layout.activity_change_user);
      sKeys.put("layout/activity_check_pwd_0", com.galrevio.shapp.R.layout.activity_check_pwd);
      sKeys.put("layout/activity_common_web_0", com.galrevio.shapp.R.layout.activity_common_web);
      sKeys.put("layout/activity_create_bill_0", com.galrevio.shapp.R.layout.activity_create_bill);
      sKeys.put("layout/activity_create_bill_type_0", com.galrevio.shapp.R.layout.activity_create_bill_type);
      sKeys.put("layout/activity_create_inventory_0", com.galrevio.shapp.R.layout.activity_create_inventory);
      sKeys.put("layout/activity_create_my_type_0", com.galrevio.shapp.R.layout.activity_create_my_type);
      sKeys.put("layout/activity_feed_back_0", com.galrevio.shapp.R.layout.activity_feed_back);
      sKeys.put("layout/activity_jian_nang_type1_0", com.galrevio.shapp.R.layout.activity_jian_nang_type1);
      sKeys.put("layout/activity_login_0", com.galrevio.shapp.R.layout.activity_login);
      sKeys.put("layout/activity_look_bill_0", com.galrevio.shapp.R.layout.activity_look_bill);
      sKeys.put("layout/activity_main_0", com.galrevio.shapp.R.layout.activity_main);
      sKeys.put("layout/activity_month_info_0", com.galrevio.shapp.R.layout.activity_month_info);
      sKeys.put("layout/activity_my_coll_0", com.galrevio.shapp.R.layout.activity_my_coll);
      sKeys.put("layout/activity_my_mz_info_0", com.galrevio.shapp.R.layout.activity_my_mz_info);
      sKeys.put("layout/activity_mz_new_type_0", com.galrevio.shapp.R.layout.activity_mz_new_type);
      sKeys.put("layout/activity_news_detail_0", com.galrevio.shapp.R.layout.activity_news_detail);
      sKeys.put("layout/activity_register_0", com.galrevio.shapp.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.galrevio.shapp.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_0", com.galrevio.shapp.R.layout.activity_search);
      sKeys.put("layout/activity_sel_bill_type_0", com.galrevio.shapp.R.layout.activity_sel_bill_type);
      sKeys.put("layout/activity_setting_0", com.galrevio.shapp.R.layout.activity_setting);
      sKeys.put("layout/activity_simple_palyer_0", com.galrevio.shapp.R.layout.activity_simple_palyer);
      sKeys.put("layout/activity_splash_0", com.galrevio.shapp.R.layout.activity_splash);
      sKeys.put("layout/activity_video_list_0", com.galrevio.shapp.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", com.galrevio.shapp.R.layout.activity_video_play);
      // Fragment layouts use the same key format as activity layouts, for example
      // "layout/fragment_big_image_0" for R.layout.fragment_big_image.
      sKeys.put("layout/fragment_big_image_0", com.galrevio.shapp.R.layout.fragment_big_image);
      sKeys.put("layout/fragment_child_0", com.galrevio.shapp.R.layout.fragment_child);
      sKeys.put("layout/fragment_home_0", com.galrevio.shapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_inventory_0", com.galrevio.shapp.R.layout.fragment_inventory);
      sKeys.put("layout/fragment_main_0", com.galrevio.shapp.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_0", com.galrevio.shapp.R.layout.fragment_my);
      sKeys.put("layout/fragment_skill_0", com.galrevio.shapp.R.layout.fragment_skill);
      sKeys.put("layout/fragment_skill_child_0", com.galrevio.shapp.R.layout.fragment_skill_child);
      sKeys.put("layout/layout_bill_info_item_0", com.galrevio.shapp.R.layout.layout_bill_info_item);
      sKeys.put("layout/layout_bill_type_coll_item_0", com.galrevio.shapp.R.layout.layout_bill_type_coll_item);
      sKeys.put("layout/layout_home_bill_item_0", com.galrevio.shapp.R.layout.layout_home_bill_item);
      sKeys.put("layout/layout_home_child_item_0", com.galrevio.shapp.R.layout.layout_home_child_item);
      sKeys.put("layout/layout_home_video_item_0", com.galrevio.shapp.R.layout.layout_home_video_item);
      sKeys.put("layout/layout_icon_list_item_0", com.galrevio.shapp.R.layout.layout_icon_list_item);
      sKeys.put("layout/layout_my_coll_item_0", com.galrevio.shapp.R.layout.layout_my_coll_item);
      sKeys.put("layout/layout_my_inventory_item_0", com.galrevio.shapp.R.layout.layout_my_inventory_item);
      sKeys.put("layout/layout_mz_home_type_0", com.galrevio.shapp.R.layout.layout_mz_home_type);
      sKeys.put("layout/layout_mz_my_type_0", com.galrevio.shapp.R.layout.layout_mz_my_type);
      sKeys.put("layout/layout_mz_my_type_col_item_0", com.galrevio.shapp.R.layout.layout_mz_my_type_col_item);
      sKeys.put("layout/layout_mz_news_item_0", com.galrevio.shapp.R.layout.layout_mz_news_item);
      sKeys.put("layout/layout_mz_video_item_0", com.galrevio.shapp.R.layout.layout_mz_video_item);
      sKeys.put("layout/layout_mz_video_list_0", com.galrevio.shapp.R.layout.layout_mz_video_list);
      // Last of the 52 entries, one for each LAYOUT_ constant. A layout added above also needs its
      // key here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_sel_bill_type_item_0", com.galrevio.shapp.R.layout.layout_sel_bill_type_item);
    }
  }
}
