package com.galvovex.internet.healthcare;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvfaceIdentificationResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderConfirmBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityTingZhengBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityWaitingQueryBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityWaitingQueryItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityWeChatPhoneBindingBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityWxentryBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityXaxwpayWebviewBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityYibaoActivityBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityZeifiActivityBindingImpl;
import com.galvovex.internet.healthcare.databinding.AddressItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.AgreementDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.BuyDrugItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ChatImageViewDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.CommonDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DateListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.DeptListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DoctorScheduleItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DoctorSchedulesDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DoctorSearchListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DrugItemDetailLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.DrugListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ExamAppointmentItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ExamAppointmentListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.ExpertConsultListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.FeaturedDeptItemViewImpl;
import com.galvovex.internet.healthcare.databinding.FeedbackHistoryListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.FragmentAppGuideBindingImpl;
import com.galvovex.internet.healthcare.databinding.FragmentHealthManageBindingImpl;
import com.galvovex.internet.healthcare.databinding.GhDoctorListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuaHaoRecordDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoCalendarDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoCalendarListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoDoctorListChildItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoDoctorListHeaderItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoFragmentLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.GuahaoScheduleItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HelpAllQuestionListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.HelpNormalListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HomeFragmentLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HospitalAmtCostItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HospitalAmtCostItemListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HospitalCenterListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.HospitalRegistrationItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.WelcomeActivityViewBindingImpl;

/**
 * The mapper turns a layout id plus the tag found on an inflated root view into the binding class
 * for that layout. Every entry follows one shape: match the id, check the tag, then either build
 * the binding or throw. Each id maps to exactly one layout and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here, one case each with no gaps. Any other id skips
    // every case and reaches the null return below rather than an exception. That includes 0,
    // negative values and anything above 150. Callers must read null as "not handled here", not as
    // a failed bind.
    switch (internalId) {
      case  101: {
        // The tag must be exactly "layout/", then the layout file name, then "_0"; case, prefix
        // and suffix all count. Because equals is called on the literal, a null tag fails the test
        // and reaches the throw instead of raising a NullPointerException. A tag that belongs to a
        // different layout is also rejected, even a valid one. That way a view paired with the
        // wrong id never gets a binding of the wrong class.
        if ("layout/activity_svdoctor_search_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached. Two calls with the same
          // view and tag therefore yield two separate binding objects. The component and view are
          // handed over unchanged.
          return new ActivitySvdoctorSearchBindingImpl(component, view);
        }
        // Throwing here keeps "known layout, wrong view" apart from "unknown id", which returns
        // null. String concatenation prints a null tag as the word null, so the message still
        // reads cleanly for a view that carries no tag.
        throw new IllegalArgumentException("The tag for activity_svdoctor_search is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_svface_identification_result_0".equals(tag)) {
          return new ActivitySvfaceIdentificationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svface_identification_result is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_svorder_confirm_0".equals(tag)) {
          return new ActivitySvorderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svorder_confirm is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_svorder_detail_0".equals(tag)) {
          return new ActivitySvorderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svorder_detail is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_svorder_list_0".equals(tag)) {
          return new ActivitySvorderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svorder_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_ting_zheng_0".equals(tag)) {
          return new ActivityTingZhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ting_zheng is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_waiting_query_0".equals(tag)) {
          return new ActivityWaitingQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_query is invalid. Received: " + tag);
      }
      case  108: {
        // The class name says Binding twice because the layout file name already ends in binding.
        // The tag and the message use the file name, while the constructor uses the class name. A
        // rename on either side must be carried over to the matching half.
        if ("layout/activity_waiting_query_item_0".equals(tag)) {
          // This case breaks the naming pattern: the layout is activity_welcome, but the class is
          // WelcomeActivityViewBindingImpl. The id still sits in layout-name order, between
          // activity_we_chat_phone_binding and activity_wxentry. So the ids follow file names, not
          // class names. Renaming the class means changing only this constructor call; the tag
          // string stays tied to the file name.
          return new ActivityWaitingQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_query_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_we_chat_phone_binding_0".equals(tag)) {
          return new ActivityWeChatPhoneBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat_phone_binding is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_wxentry_0".equals(tag)) {
          return new ActivityWxentryBindingImpl(component, view);
        }
        // This is the same kind of mismatch as the welcome case. featured_dept_list_item builds
        // FeaturedDeptItemViewImpl, a name without the usual Binding suffix. The tag check and the
        // message still use the file name.
        throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_xaxwpay_webview_0".equals(tag)) {
          return new ActivityXaxwpayWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xaxwpay_webview is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_yibao_activity_0".equals(tag)) {
          return new ActivityYibaoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yibao_activity is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_zeifi_activity_0".equals(tag)) {
          return new ActivityZeifiActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zeifi_activity is invalid. Received: " + tag);
      }
      // This is the last id this method maps. A layout whose id is above 150 gets no binding from
      // this method and comes back as null.
      case  115: {
        if ("layout/address_item_layout_0".equals(tag)) {
          return new AddressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/agreement_dialog_layout_0".equals(tag)) {
          return new AgreementDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_dialog_layout is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/buy_drug_item_layout_0".equals(tag)) {
          return new BuyDrugItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_drug_item_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/chat_image_view_dialog_layout_0".equals(tag)) {
          return new ChatImageViewDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_image_view_dialog_layout is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/common_dialog_layout_0".equals(tag)) {
          return new CommonDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/date_list_item_0".equals(tag)) {
          return new DateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_list_item is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dept_list_item_layout_0".equals(tag)) {
          return new DeptListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dept_list_item_layout is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/doctor_schedule_item_layout_0".equals(tag)) {
          return new DoctorScheduleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_schedule_item_layout is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/doctor_schedules_dialog_layout_0".equals(tag)) {
          return new DoctorSchedulesDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_schedules_dialog_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/doctor_search_list_item_layout_0".equals(tag)) {
          return new DoctorSearchListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_search_list_item_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/drug_item_detail_layout_0".equals(tag)) {
          return new DrugItemDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_item_detail_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/drug_list_item_layout_0".equals(tag)) {
          return new DrugListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_list_item_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/exam_appointment_item_layout_0".equals(tag)) {
          return new ExamAppointmentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_appointment_item_layout is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/exam_appointment_list_item_0".equals(tag)) {
          return new ExamAppointmentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_appointment_list_item is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/expert_consult_list_item_layout_0".equals(tag)) {
          return new ExpertConsultListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_consult_list_item_layout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/featured_dept_list_item_0".equals(tag)) {
          return new FeaturedDeptItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_dept_list_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/feedback_history_list_item_layout_0".equals(tag)) {
          return new FeedbackHistoryListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_history_list_item_layout is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_app_guide_0".equals(tag)) {
          return new FragmentAppGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_guide is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_health_manage_0".equals(tag)) {
          return new FragmentHealthManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_manage is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/gh_doctor_list_item_layout_0".equals(tag)) {
          return new GhDoctorListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gh_doctor_list_item_layout is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/gua_hao_record_detail_0".equals(tag)) {
          return new GuaHaoRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gua_hao_record_detail is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/guahao_calendar_dialog_layout_0".equals(tag)) {
          return new GuahaoCalendarDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_calendar_dialog_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/guahao_calendar_list_item_layout_0".equals(tag)) {
          return new GuahaoCalendarListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_calendar_list_item_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/guahao_doctor_list_child_item_layout_0".equals(tag)) {
          return new GuahaoDoctorListChildItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_doctor_list_child_item_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/guahao_doctor_list_header_item_layout_0".equals(tag)) {
          return new GuahaoDoctorListHeaderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_doctor_list_header_item_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/guahao_fragment_layout_0".equals(tag)) {
          return new GuahaoFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_fragment_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/guahao_list_item_layout_0".equals(tag)) {
          return new GuahaoListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_list_item_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/guahao_schedule_item_layout_0".equals(tag)) {
          return new GuahaoScheduleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guahao_schedule_item_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/help_all_question_list_item_0".equals(tag)) {
          return new HelpAllQuestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_all_question_list_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/help_normal_list_item_0".equals(tag)) {
          return new HelpNormalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_normal_list_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/history_name_item_layout_0".equals(tag)) {
          return new HistoryNameItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_name_item_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/hospital_amt_cost_item_layout_0".equals(tag)) {
          return new HospitalAmtCostItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_amt_cost_item_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/hospital_amt_cost_item_list_item_layout_0".equals(tag)) {
          return new HospitalAmtCostItemListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_amt_cost_item_list_item_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/hospital_center_list_item_0".equals(tag)) {
          return new HospitalCenterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_center_list_item is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/hospital_registration_item_layout_0".equals(tag)) {
          return new HospitalRegistrationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_registration_item_layout is invalid. Received: " + tag);
      }
    }
    // This line is reached only when the id matched no case, since every matched case returns or
    // throws first. A null result therefore always means the id was outside 101 to 150.
    return null;
  }

}
