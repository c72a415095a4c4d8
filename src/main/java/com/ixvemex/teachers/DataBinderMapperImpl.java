/*
 * Maps this app's data-bound layouts to their binding classes for the AndroidX data binding
 * runtime. A layout resource id is first turned into a small internal number from 1 to 61 by
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then sends that number to one of two switch methods,
 * and each method checks the root view's tag against the expected "layout/<name>_0" string before
 * it builds the matching binding. getLayoutId works the other way, from such a tag string to the
 * resource id, through a map built on first use, and convertBrIdToString reads a one-entry table
 * of binding variable names. collectDependencies gives the runtime two further mappers. Every
 * table is static, filled once when its class initializes, and only read after that.
 */
package com.ixvemex.teachers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvemex.teachers.databinding.ActivityAboutBindingImpl;
import com.ixvemex.teachers.databinding.ActivityAddFamilyBindingImpl;
import com.ixvemex.teachers.databinding.ActivityAddressBookBindingImpl;
import com.ixvemex.teachers.databinding.ActivityAttendanceBindingImpl;
import com.ixvemex.teachers.databinding.ActivityChildpersonalBindingImpl;
import com.ixvemex.teachers.databinding.ActivityClassInformBindingImpl;
import com.ixvemex.teachers.databinding.ActivityCwreportActicityBindingImpl;
import com.ixvemex.teachers.databinding.ActivityDynamicBindingImpl;
import com.ixvemex.teachers.databinding.ActivityDynamincDetailBindingImpl;
import com.ixvemex.teachers.databinding.ActivityFamilyInfoBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHaveClassBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHealthDeatilBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHealthListBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHealthReportDetailBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHelpFeedbackBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHomeBindingImpl;
import com.ixvemex.teachers.databinding.ActivityHomeWorkBindingImpl;
import com.ixvemex.teachers.databinding.ActivityImSearchBindingImpl;
import com.ixvemex.teachers.databinding.ActivityMembersBindingImpl;
import com.ixvemex.teachers.databinding.ActivityMessagePromptBindingImpl;
import com.ixvemex.teachers.databinding.ActivityMyDynamicBindingImpl;
import com.ixvemex.teachers.databinding.ActivityMyQrCodeBindingImpl;
import com.ixvemex.teachers.databinding.ActivityNewPasswordBindingImpl;
import com.ixvemex.teachers.databinding.ActivityNicknameBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPayBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPayrecordListBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPersonImageBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPersonalBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPublishHealthBindingImpl;
import com.ixvemex.teachers.databinding.ActivityPublishJobBindingImpl;
import com.ixvemex.teachers.databinding.ActivityQuietTimeAddBindingImpl;
import com.ixvemex.teachers.databinding.ActivityQuietTimeAddInfoBindingImpl;
import com.ixvemex.teachers.databinding.ActivityReadDetailsBindingImpl;
import com.ixvemex.teachers.databinding.ActivityReleaseBindingImpl;
import com.ixvemex.teachers.databinding.ActivityReleaseClassBindingImpl;
import com.ixvemex.teachers.databinding.ActivityRepeatBindingImpl;
import com.ixvemex.teachers.databinding.ActivityReportDetailBindingImpl;
import com.ixvemex.teachers.databinding.ActivityRetrievePasswordBindingImpl;
import com.ixvemex.teachers.databinding.ActivityScanCodeBindingImpl;
import com.ixvemex.teachers.databinding.ActivitySchoolInformBindingImpl;
import com.ixvemex.teachers.databinding.ActivitySettingBindingImpl;
import com.ixvemex.teachers.databinding.ActivitySpaceDetailBindingImpl;
import com.ixvemex.teachers.databinding.ActivityStudentCardBindingImpl;
import com.ixvemex.teachers.databinding.ActivitySystemMessageBindingImpl;
import com.ixvemex.teachers.databinding.ActivityTeachClassaBindingImpl;
import com.ixvemex.teachers.databinding.ActivityWarningBindingImpl;
import com.ixvemex.teachers.databinding.ActivityWebviewBindingImpl;
import com.ixvemex.teachers.databinding.ChatActivityBindingImpl;
import com.ixvemex.teachers.databinding.ContactAddActivityBindingImpl;
import com.ixvemex.teachers.databinding.ContactFriendProfileActivityBindingImpl;
import com.ixvemex.teachers.databinding.ContactNewFriendActivityBindingImpl;
import com.ixvemex.teachers.databinding.DialgUpdateBindingImpl;
import com.ixvemex.teachers.databinding.DialogAgreementBindingImpl;
import com.ixvemex.teachers.databinding.DialogTemperatureBindingImpl;
import com.ixvemex.teachers.databinding.FragmentMeBindingImpl;
import com.ixvemex.teachers.databinding.FragmentMessageBindingImpl;
import com.ixvemex.teachers.databinding.FragmentSpaceBindingImpl;
import com.ixvemex.teachers.databinding.FragmnetGrowthBindingImpl;
import com.ixvemex.teachers.databinding.GroupListActivityBindingImpl;
import com.ixvemex.teachers.databinding.LoginActivityBindingImpl;
import com.ixvemex.teachers.databinding.TitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields. Every method reads only the static tables and its own
 * arguments, so any instance answers the same way as any other and calls may come in any order.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 61, and none is 0. That matters because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as "not one of these layouts". Numbers
   * 1 to 50 go to internalGetViewDataBinding0 and 51 to 61 go to internalGetViewDataBinding1, so
   * renumbering a constant can move its layout to the other switch method.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDFAMILY = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 4;

  private static final int LAYOUT_ACTIVITYCHILDPERSONAL = 5;

  private static final int LAYOUT_ACTIVITYCLASSINFORM = 6;

  private static final int LAYOUT_ACTIVITYCWREPORTACTICITY = 7;

  private static final int LAYOUT_ACTIVITYDYNAMIC = 8;

  private static final int LAYOUT_ACTIVITYDYNAMINCDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFAMILYINFO = 10;

  private static final int LAYOUT_ACTIVITYHAVECLASS = 11;

  private static final int LAYOUT_ACTIVITYHEALTHDEATIL = 12;

  private static final int LAYOUT_ACTIVITYHEALTHLIST = 13;

  private static final int LAYOUT_ACTIVITYHEALTHREPORTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYHELPFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYHOMEWORK = 17;

  private static final int LAYOUT_ACTIVITYIMSEARCH = 18;

  private static final int LAYOUT_ACTIVITYMEMBERS = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEPROMPT = 20;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 21;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 22;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYNICKNAME = 24;

  private static final int LAYOUT_ACTIVITYPAY = 25;

  private static final int LAYOUT_ACTIVITYPAYRECORDLIST = 26;

  private static final int LAYOUT_ACTIVITYPERSONIMAGE = 27;

  private static final int LAYOUT_ACTIVITYPERSONAL = 28;

  private static final int LAYOUT_ACTIVITYPUBLISHHEALTH = 29;

  private static final int LAYOUT_ACTIVITYPUBLISHJOB = 30;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADD = 31;

  private static final int LAYOUT_ACTIVITYQUIETTIMEADDINFO = 32;

  private static final int LAYOUT_ACTIVITYREADDETAILS = 33;

  private static final int LAYOUT_ACTIVITYRELEASE = 34;

  private static final int LAYOUT_ACTIVITYRELEASECLASS = 35;

  private static final int LAYOUT_ACTIVITYREPEAT = 36;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYSCANCODE = 39;

  private static final int LAYOUT_ACTIVITYSCHOOLINFORM = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSPACEDETAIL = 42;

  private static final int LAYOUT_ACTIVITYSTUDENTCARD = 43;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 44;

  private static final int LAYOUT_ACTIVITYTEACHCLASSA = 45;

  private static final int LAYOUT_ACTIVITYWARNING = 46;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 47;

  /**
   * Numbers 48 to 50 are the last three handled by the first switch method, which ends with its
   * case for 50.
   */
  private static final int LAYOUT_CHATACTIVITY = 48;

  private static final int LAYOUT_CONTACTADDACTIVITY = 49;

  /**
   * 50 is the highest number the first switch method handles, because (50 - 1) / 50 is 0 in
   * getDataBinder.
   */
  private static final int LAYOUT_CONTACTFRIENDPROFILEACTIVITY = 50;

  /**
   * 51 is the first number sent to the second switch method, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_CONTACTNEWFRIENDACTIVITY = 51;

  private static final int LAYOUT_DIALGUPDATE = 52;

  private static final int LAYOUT_DIALOGAGREEMENT = 53;

  private static final int LAYOUT_DIALOGTEMPERATURE = 54;

  private static final int LAYOUT_FRAGMENTME = 55;

  private static final int LAYOUT_FRAGMENTMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTSPACE = 57;

  private static final int LAYOUT_FRAGMNETGROWTH = 58;

  private static final int LAYOUT_GROUPLISTACTIVITY = 59;

  private static final int LAYOUT_LOGINACTIVITY = 60;

  /**
   * 61 is the highest internal number and matches the capacity of both lookup tables. Any number
   * from 101 up would give dispatch index 2, which has no case, so getDataBinder would return null
   * for it.
   */
  private static final int LAYOUT_TITLELAYOUT = 61;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 61 equals the number of entries put in the static block, so the array starts large enough
   * for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Filled once during class initialization, before any getDataBinder call can read the table.
    // Each resource id gets one internal number. If two puts used the same key, the later one
    // would replace the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_childpersonal, LAYOUT_ACTIVITYCHILDPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_inform, LAYOUT_ACTIVITYCLASSINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cwreport_acticity, LAYOUT_ACTIVITYCWREPORTACTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynaminc_detail, LAYOUT_ACTIVITYDYNAMINCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, LAYOUT_ACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_have_class, LAYOUT_ACTIVITYHAVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_deatil, LAYOUT_ACTIVITYHEALTHDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_list, LAYOUT_ACTIVITYHEALTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report_detail, LAYOUT_ACTIVITYHEALTHREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, LAYOUT_ACTIVITYHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_work, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_search, LAYOUT_ACTIVITYIMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_members, LAYOUT_ACTIVITYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_prompt, LAYOUT_ACTIVITYMESSAGEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payrecord_list, LAYOUT_ACTIVITYPAYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_image, LAYOUT_ACTIVITYPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_health, LAYOUT_ACTIVITYPUBLISHHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_job, LAYOUT_ACTIVITYPUBLISHJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiet_time_add, LAYOUT_ACTIVITYQUIETTIMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiet_time_add_info, LAYOUT_ACTIVITYQUIETTIMEADDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_details, LAYOUT_ACTIVITYREADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_class, LAYOUT_ACTIVITYRELEASECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat, LAYOUT_ACTIVITYREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_inform, LAYOUT_ACTIVITYSCHOOLINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_space_detail, LAYOUT_ACTIVITYSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_card, LAYOUT_ACTIVITYSTUDENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teach_classa, LAYOUT_ACTIVITYTEACHCLASSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning, LAYOUT_ACTIVITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_add_activity, LAYOUT_CONTACTADDACTIVITY);
    // contact_friend_profile_activity gets number 50, the last layout that
    // internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_friend_profile_activity, LAYOUT_CONTACTFRIENDPROFILEACTIVITY);
    // contact_new_friend_activity gets number 51, the first layout that
    // internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_new_friend_activity, LAYOUT_CONTACTNEWFRIENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialg_update, LAYOUT_DIALGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_temperature, LAYOUT_DIALOGTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_space, LAYOUT_FRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_growth, LAYOUT_FRAGMNETGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_activity, LAYOUT_GROUPLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    // title_layout is the last entry, so its number 61 also equals the count of entries in this
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * of its layout's root view. The comparison calls equals on the string literal, so a tag that is
   * null or not a String fails the match instead of throwing a NullPointerException. Example:
   * number 16 with tag "layout/activity_home_0" returns a new ActivityHomeBindingImpl, while the
   * same number with "layout/activity_home_1" throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case ever falls through into the next
    // one.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The "_0" suffix is part of the expected string. A root view tagged with any other suffix
        // is rejected here, not bound to this class.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message names the layout and shows the tag received. That tag is never null on the
        // getDataBinder path, because that method throws earlier for a missing tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFAMILY: {
        if ("layout/activity_add_family_0".equals(tag)) {
          return new ActivityAddFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSBOOK: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANCE: {
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHILDPERSONAL: {
        if ("layout/activity_childpersonal_0".equals(tag)) {
          return new ActivityChildpersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_childpersonal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSINFORM: {
        if ("layout/activity_class_inform_0".equals(tag)) {
          return new ActivityClassInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCWREPORTACTICITY: {
        if ("layout/activity_cwreport_acticity_0".equals(tag)) {
          return new ActivityCwreportActicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cwreport_acticity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMIC: {
        if ("layout/activity_dynamic_0".equals(tag)) {
          return new ActivityDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMINCDETAIL: {
        if ("layout/activity_dynaminc_detail_0".equals(tag)) {
          return new ActivityDynamincDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynaminc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAMILYINFO: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVECLASS: {
        if ("layout/activity_have_class_0".equals(tag)) {
          return new ActivityHaveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHDEATIL: {
        if ("layout/activity_health_deatil_0".equals(tag)) {
          return new ActivityHealthDeatilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_deatil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHLIST: {
        if ("layout/activity_health_list_0".equals(tag)) {
          return new ActivityHealthListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHREPORTDETAIL: {
        if ("layout/activity_health_report_detail_0".equals(tag)) {
          return new ActivityHealthReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPFEEDBACK: {
        if ("layout/activity_help_feedback_0".equals(tag)) {
          return new ActivityHelpFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORK: {
        if ("layout/activity_home_work_0".equals(tag)) {
          return new ActivityHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMSEARCH: {
        if ("layout/activity_im_search_0".equals(tag)) {
          return new ActivityImSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERS: {
        if ("layout/activity_members_0".equals(tag)) {
          return new ActivityMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEPROMPT: {
        if ("layout/activity_message_prompt_0".equals(tag)) {
          return new ActivityMessagePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRECORDLIST: {
        if ("layout/activity_payrecord_list_0".equals(tag)) {
          return new ActivityPayrecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payrecord_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONIMAGE: {
        if ("layout/activity_person_image_0".equals(tag)) {
          return new ActivityPersonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONAL: {
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHHEALTH: {
        if ("layout/activity_publish_health_0".equals(tag)) {
          return new ActivityPublishHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHJOB: {
        if ("layout/activity_publish_job_0".equals(tag)) {
          return new ActivityPublishJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIETTIMEADD: {
        if ("layout/activity_quiet_time_add_0".equals(tag)) {
          return new ActivityQuietTimeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiet_time_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIETTIMEADDINFO: {
        if ("layout/activity_quiet_time_add_info_0".equals(tag)) {
          return new ActivityQuietTimeAddInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiet_time_add_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADDETAILS: {
        if ("layout/activity_read_details_0".equals(tag)) {
          return new ActivityReadDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASE: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECLASS: {
        if ("layout/activity_release_class_0".equals(tag)) {
          return new ActivityReleaseClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPEAT: {
        if ("layout/activity_repeat_0".equals(tag)) {
          return new ActivityRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTDETAIL: {
        if ("layout/activity_report_detail_0".equals(tag)) {
          return new ActivityReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
        if ("layout/activity_retrieve_password_0".equals(tag)) {
          return new ActivityRetrievePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLINFORM: {
        if ("layout/activity_school_inform_0".equals(tag)) {
          return new ActivitySchoolInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPACEDETAIL: {
        if ("layout/activity_space_detail_0".equals(tag)) {
          return new ActivitySpaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_space_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTCARD: {
        if ("layout/activity_student_card_0".equals(tag)) {
          return new ActivityStudentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHCLASSA: {
        if ("layout/activity_teach_classa_0".equals(tag)) {
          return new ActivityTeachClassaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teach_classa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNING: {
        if ("layout/activity_warning_0".equals(tag)) {
          return new ActivityWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // From here on, the cases cover layouts whose names do not start with activity_. The split
      // at 50 falls inside this group, so the rest of the contact, dialog, fragment, group, login
      // and title layouts are handled in internalGetViewDataBinding1.
      case  LAYOUT_CHATACTIVITY: {
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTADDACTIVITY: {
        if ("layout/contact_add_activity_0".equals(tag)) {
          return new ContactAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTFRIENDPROFILEACTIVITY: {
        if ("layout/contact_friend_profile_activity_0".equals(tag)) {
          return new ContactFriendProfileActivityBindingImpl(component, view);
        }
        // Last case of this method: internal number 50, the top of the range that dispatch index 0
        // covers.
        throw new IllegalArgumentException("The tag for contact_friend_profile_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder sends only numbers 1 to 50 here, so
    // this null shows up only if the constants and the dispatch formula stop agreeing.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for numbers 51 to 61: match the exact
   * tag, build the binding, or throw IllegalArgumentException. Example: number 60 with tag
   * "layout/login_activity_0" returns a new LoginActivityBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method: internal number 51, the lowest value that (number - 1) / 50
      // maps to index 1.
      case  LAYOUT_CONTACTNEWFRIENDACTIVITY: {
        if ("layout/contact_new_friend_activity_0".equals(tag)) {
          return new ContactNewFriendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_new_friend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALGUPDATE: {
        if ("layout/dialg_update_0".equals(tag)) {
          return new DialgUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialg_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPERATURE: {
        if ("layout/dialog_temperature_0".equals(tag)) {
          return new DialogTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_temperature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPACE: {
        if ("layout/fragment_space_0".equals(tag)) {
          return new FragmentSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_space is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMNETGROWTH: {
        if ("layout/fragmnet_growth_0".equals(tag)) {
          return new FragmnetGrowthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_growth is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTACTIVITY: {
        if ("layout/group_list_activity_0".equals(tag)) {
          return new GroupListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      // Last case overall: number 61, the highest internal number in use.
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
    }
    // Any number from 62 to 100 would also reach this method, since (100 - 1) / 50 is still 1.
    // Such a number matches no case and ends at this null.
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource id becomes an internal number, the
   * view's tag is read, and (number - 1) / 50 picks one of the two switch methods. A layout id
   * that is not in the table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id, including 0, reads as 0 here, which is SparseIntArray's default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 61 pass this check. A 0 skips straight to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch. A null tag throws RuntimeException here, while a
      // non-null tag with the wrong value is rejected inside the switch methods with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the range: 1 to 50 give 0 and 51 to 61 give 1. Example:
      // LAYOUT_ACTIVITYWEBVIEW is 47, and (47 - 1) / 50 = 0. LAYOUT_DIALOGTEMPERATURE is 54, and
      // (54 - 1) / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        case 0:  {
          // Numbers 1 to 50, from activity_about through contact_friend_profile_activity.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          // Numbers 51 to 61, from contact_new_friend_activity through title_layout.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in the table, and for any dispatch index other than 0 or 1.
    return null;
  }

  /**
   * Version for a layout bound from several root views. It checks the arguments and the first
   * view's tag but builds no binding. Every path that returns gives null, and the only other
   * outcome is the RuntimeException for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view version: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the table lookup: turns a root tag string such as "layout/fragment_me_0"
   * into its R.layout id. A null tag returns 0 before the map is touched. A tag that is not in the
   * map also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup starts its class initialization. So the 61-entry
    // map is built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Only id 0 is present, and it maps to "_all".
   * Any other id returns null, which is SparseArray's result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two more mappers for the runtime to use alongside this one: the base adapters mapper
   * from AndroidX data binding and the mapper of the mvplibrary package. Each call creates a new
   * list and new mapper instances, so callers may keep or change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lbb.mvplibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. As a static nested class, it is initialized only on first use,
   * which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all". No other variable id is registered, so this table has a single
      // entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table that only getLayoutId reads. It is initialized on first use
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tag strings that the switch methods compare against, and values are the
     * R.layout ids. The capacity of 61 matches the entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each key must be spelled exactly like the string compared in the matching switch case.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout. Each key is put only once, so no entry replaces another.
      sKeys.put("layout/activity_about_0", com.ixvemex.teachers.R.layout.activity_about);
      sKeys.put("layout/activity_add_family_0", com.ixvemex.teachers.R.layout.activity_add_family);
      sKeys.put("layout/activity_address_book_0", com.ixvemex.teachers.R.layout.activity_address_book);
      sKeys.put("layout/activity_attendance_0", com.ixvemex.teachers.R.layout.activity_attendance);
      sKeys.put("layout/activity_childpersonal_0", com.ixvemex.teachers.R.layout.activity_childpersonal);
      sKeys.put("layout/activity_class_inform_0", com.ixvemex.teachers.R.layout.activity_class_inform);
      sKeys.put("layout/activity_cwreport_acticity_0", com.ixvemex.teachers.R.layout.activity_cwreport_acticity);
      sKeys.put("layout/activity_dynamic_0", com.ixvemex.teachers.R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynaminc_detail_0", com.ixvemex.teachers.R.layout.activity_dynaminc_detail);
      sKeys.put("layout/activity_family_info_0", com.ixvemex.teachers.R.layout.activity_family_info);
      sKeys.put("layout/activity_have_class_0", com.ixvemex.teachers.R.layout.activity_have_class);
      sKeys.put("layout/activity_health_deatil_0", com.ixvemex.teachers.R.layout.activity_health_deatil);
      sKeys.put("layout/activity_health_list_0", com.ixvemex.teachers.R.layout.activity_health_list);
      sKeys.put("layout/activity_health_report_detail_0", com.ixvemex.teachers.R.layout.activity_health_report_detail);
      sKeys.put("layout/activity_help_feedback_0", com.ixvemex.teachers.R.layout.activity_help_feedback);
      sKeys.put("layout/activity_home_0", com.ixvemex.teachers.R.layout.activity_home);
      sKeys.put("layout/activity_home_work_0", com.ixvemex.teachers.R.layout.activity_home_work);
      sKeys.put("layout/activity_im_search_0", com.ixvemex.teachers.R.layout.activity_im_search);
      sKeys.put("layout/activity_members_0", com.ixvemex.teachers.R.layout.activity_members);
      sKeys.put("layout/activity_message_prompt_0", com.ixvemex.teachers.R.layout.activity_message_prompt);
      sKeys.put("layout/activity_my_dynamic_0", com.ixvemex.teachers.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_qr_code_0", com.ixvemex.teachers.R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_new_password_0", com.ixvemex.teachers.R.layout.activity_new_password);
      sKeys.put("layout/activity_nickname_0", com.ixvemex.teachers.R.layout.activity_nickname);
      sKeys.put("layout/activity_pay_0", com.ixvemex.teachers.R.layout.activity_pay);
      sKeys.put("layout/activity_payrecord_list_0", com.ixvemex.teachers.R.layout.activity_payrecord_list);
      sKeys.put("layout/activity_person_image_0", com.ixvemex.teachers.R.layout.activity_person_image);
      sKeys.put("layout/activity_personal_0", com.ixvemex.teachers.R.layout.activity_personal);
      sKeys.put("layout/activity_publish_health_0", com.ixvemex.teachers.R.layout.activity_publish_health);
      sKeys.put("layout/activity_publish_job_0", com.ixvemex.teachers.R.layout.activity_publish_job);
      sKeys.put("layout/activity_quiet_time_add_0", com.ixvemex.teachers.R.layout.activity_quiet_time_add);
      sKeys.put("layout/activity_quiet_time_add_info_0", com.ixvemex.teachers.R.layout.activity_quiet_time_add_info);
      sKeys.put("layout/activity_read_details_0", com.ixvemex.teachers.R.layout.activity_read_details);
      sKeys.put("layout/activity_release_0", com.ixvemex.teachers.R.layout.activity_release);
      sKeys.put("layout/activity_release_class_0", com.ixvemex.teachers.R.layout.activity_release_class);
      sKeys.put("layout/activity_repeat_0", com.ixvemex.teachers.R.layout.activity_repeat);
      sKeys.put("layout/activity_report_detail_0", com.ixvemex.teachers.R.layout.activity_report_detail);
      sKeys.put("layout/activity_retrieve_password_0", com.ixvemex.teachers.R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_scan_code_0", com.ixvemex.teachers.R.layout.activity_scan_code);
      sKeys.put("layout/activity_school_inform_0", com.ixvemex.teachers.R.layout.activity_school_inform);
      sKeys.put("layout/activity_setting_0", com.ixvemex.teachers.R.layout.activity_setting);
      sKeys.put("layout/activity_space_detail_0", com.ixvemex.teachers.R.layout.activity_space_detail);
      sKeys.put("layout/activity_student_card_0", com.ixvemex.teachers.R.layout.activity_student_card);
      sKeys.put("layout/activity_system_message_0", com.ixvemex.teachers.R.layout.activity_system_message);
      sKeys.put("layout/activity_teach_classa_0", com.ixvemex.teachers.R.layout.activity_teach_classa);
      sKeys.put("layout/activity_warning_0", com.ixvemex.teachers.R.layout.activity_warning);
      sKeys.put("layout/activity_webview_0", com.ixvemex.teachers.R.layout.activity_webview);
      sKeys.put("layout/chat_activity_0", com.ixvemex.teachers.R.layout.chat_activity);
      sKeys.put("layout/contact_add_activity_0", com.ixvemex.teachers.R.layout.contact_add_activity);
      sKeys.put("layout/contact_friend_profile_activity_0", com.ixvemex.teachers.R.layout.contact_friend_profile_activity);
      sKeys.put("layout/contact_new_friend_activity_0", com.ixvemex.teachers.R.layout.contact_new_friend_activity);
      sKeys.put("layout/dialg_update_0", com.ixvemex.teachers.R.layout.dialg_update);
      sKeys.put("layout/dialog_agreement_0", com.ixvemex.teachers.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_temperature_0", com.ixvemex.teachers.R.layout.dialog_temperature);
      sKeys.put("layout/fragment_me_0", com.ixvemex.teachers.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.ixvemex.teachers.R.layout.fragment_message);
      sKeys.put("layout/fragment_space_0", com.ixvemex.teachers.R.layout.fragment_space);
      sKeys.put("layout/fragmnet_growth_0", com.ixvemex.teachers.R.layout.fragmnet_growth);
      sKeys.put("layout/group_list_activity_0", com.ixvemex.teachers.R.layout.group_list_activity);
      sKeys.put("layout/login_activity_0", com.ixvemex.teachers.R.layout.login_activity);
      sKeys.put("layout/title_layout_0", com.ixvemex.teachers.R.layout.title_layout);
    }
  }
}
