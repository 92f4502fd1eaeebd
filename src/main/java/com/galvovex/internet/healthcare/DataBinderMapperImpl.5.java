package com.galvovex.internet.healthcare;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvovex.internet.healthcare.databinding.HospitalRegistrationPaymentItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.HotDoctorItemViewImpl;
import com.galvovex.internet.healthcare.databinding.HrPaymentRefundItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageDoctorImageItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemCaseItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemDoctorAudioLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemDoctorTextLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemPatientAudioLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemPatientTextLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemSystemPrescriptionLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemSystemTextLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageItemWithdrawLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessageMenuItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImMessagePatientImageItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ImPopupwindowLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.InspectionItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.InspectionLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.InsuplcSearchListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.InvoiceListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ItemGroupBindingImpl;
import com.galvovex.internet.healthcare.databinding.MainSearchListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.MedicalRecordsListBindingImpl;
import com.galvovex.internet.healthcare.databinding.MedicalReportListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.MessageCenterDetailListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.MessageCenterListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.MineFragmentLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.MoreFunctionListItemViewImpl;
import com.galvovex.internet.healthcare.databinding.OutpatientListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.OutpatientQrCodeDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PatientCodeDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PatientListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PayResultDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PresItemDetailDrugItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PrescriptionListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PrivacyPatientListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.PrivacySettingResultActivityBindingImpl;
import com.galvovex.internet.healthcare.databinding.ProgressBarDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ProgressBarWhiteBgDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.QrCodeDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.RefundDialogLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ReportDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ReportListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ReportListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SatisfactionItemListBindingImpl;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyDetailsBindingImpl;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyHospitalRegistrationItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyListBindingImpl;
import com.galvovex.internet.healthcare.databinding.SatisfactionSurveyListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ServiceFeedbackListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SexChooseLlBindingImpl;

/**
 * Maps a layout id, plus the tag found on that layout's root view, to the binding class for that
 * layout. Only ids 151 through 200 are held here. Every entry pairs one id, one exact tag string
 * and one constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Turns an internal layout id from 151 through 200 and its tag into a
   * generated binding object; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id selects exactly one layout. A known id with a different tag throws. An id no case
    // names returns null. A caller can therefore tell "not this method's range" apart from "right
    // layout, wrong view".
    switch(internalId) {
      // Every case body ends in a return or a throw. Control never falls through into the next
      // case, even though no break is written.
      case  151: {
        // The literal sits on the left of equals, so a null or non-String tag makes the test false
        // and reaches the throw below instead of raising a NullPointerException. The match is
        // exact, including the "layout/" prefix and the "_0" suffix, so a tag with any other
        // suffix is rejected too.
        if ("layout/hospital_registration_payment_item_layout_0".equals(tag)) {
          return new HospitalRegistrationPaymentItemLayoutBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the received tag. It prints "null" when
        // the view carried no tag.
        throw new IllegalArgumentException("The tag for hospital_registration_payment_item_layout is invalid. Received: " + tag);
      }
      // Ids rise by one per case, in alphabetical order of layout name, from
      // hospital_registration_payment_item_layout at 151 to sex_choose_ll at 200. The id and tag
      // of a case must always move together. Pairing an id with another case's tag makes every
      // inflation of both layouts throw.
      case  152: {
        // The tag keeps the layout's file name even where the binding class name does not follow
        // it. Here hot_doctor_list_item builds HotDoctorItemViewImpl, not a ...BindingImpl.
        // Renaming that class means changing only the constructor call, never the tag.
        if ("layout/hot_doctor_list_item_0".equals(tag)) {
          return new HotDoctorItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_doctor_list_item is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/hr_payment_refund_item_layout_0".equals(tag)) {
          return new HrPaymentRefundItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hr_payment_refund_item_layout is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/im_message_doctor_image_item_layout_0".equals(tag)) {
          return new ImMessageDoctorImageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_doctor_image_item_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/im_message_item_case_item_layout_0".equals(tag)) {
          return new ImMessageItemCaseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_case_item_layout is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/im_message_item_doctor_audio_layout_0".equals(tag)) {
          return new ImMessageItemDoctorAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_doctor_audio_layout is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/im_message_item_doctor_text_layout_0".equals(tag)) {
          return new ImMessageItemDoctorTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_doctor_text_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/im_message_item_patient_audio_layout_0".equals(tag)) {
          return new ImMessageItemPatientAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_patient_audio_layout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/im_message_item_patient_text_layout_0".equals(tag)) {
          return new ImMessageItemPatientTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_patient_text_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/im_message_item_system_prescription_layout_0".equals(tag)) {
          return new ImMessageItemSystemPrescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_system_prescription_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/im_message_item_system_text_layout_0".equals(tag)) {
          return new ImMessageItemSystemTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_system_text_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/im_message_item_withdraw_layout_0".equals(tag)) {
          return new ImMessageItemWithdrawLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_item_withdraw_layout is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/im_message_menu_item_layout_0".equals(tag)) {
          return new ImMessageMenuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_menu_item_layout is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/im_message_patient_image_item_layout_0".equals(tag)) {
          return new ImMessagePatientImageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_message_patient_image_item_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/im_popupwindow_layout_0".equals(tag)) {
          return new ImPopupwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_popupwindow_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/inspection_item_layout_0".equals(tag)) {
          return new InspectionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/inspection_layout_0".equals(tag)) {
          return new InspectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_layout is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/insuplc_search_list_item_layout_0".equals(tag)) {
          return new InsuplcSearchListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insuplc_search_list_item_layout is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/invoice_list_item_layout_0".equals(tag)) {
          return new InvoiceListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_list_item_layout is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_group_0".equals(tag)) {
          return new ItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/main_search_list_item_layout_0".equals(tag)) {
          return new MainSearchListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_search_list_item_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/medical_records_list_0".equals(tag)) {
          return new MedicalRecordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_records_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/medical_report_list_item_layout_0".equals(tag)) {
          return new MedicalReportListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_report_list_item_layout is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/message_center_detail_list_item_layout_0".equals(tag)) {
          return new MessageCenterDetailListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_detail_list_item_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/message_center_list_item_layout_0".equals(tag)) {
          return new MessageCenterListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_list_item_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/mine_fragment_layout_0".equals(tag)) {
          return new MineFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/more_function_list_item_0".equals(tag)) {
          // This is the same split as id 152: more_function_list_item builds
          // MoreFunctionListItemViewImpl. Searching for a ...BindingImpl by layout name will not
          // find this entry.
          return new MoreFunctionListItemViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_function_list_item is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/outpatient_list_item_layout_0".equals(tag)) {
          return new OutpatientListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outpatient_list_item_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/outpatient_qr_code_dialog_layout_0".equals(tag)) {
          return new OutpatientQrCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outpatient_qr_code_dialog_layout is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/patient_code_dialog_layout_0".equals(tag)) {
          return new PatientCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_code_dialog_layout is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/patient_list_item_layout_0".equals(tag)) {
          return new PatientListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_list_item_layout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/pay_result_dialog_layout_0".equals(tag)) {
          return new PayResultDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_result_dialog_layout is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/pres_item_detail_drug_item_layout_0".equals(tag)) {
          return new PresItemDetailDrugItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pres_item_detail_drug_item_layout is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/prescription_list_item_layout_0".equals(tag)) {
          return new PrescriptionListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_list_item_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/privacy_patient_list_item_layout_0".equals(tag)) {
          return new PrivacyPatientListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_patient_list_item_layout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/privacy_setting_result_activity_0".equals(tag)) {
          return new PrivacySettingResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_setting_result_activity is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/progress_bar_dialog_layout_0".equals(tag)) {
          return new ProgressBarDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_dialog_layout is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/progress_bar_white_bg_dialog_layout_0".equals(tag)) {
          return new ProgressBarWhiteBgDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_white_bg_dialog_layout is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/qr_code_dialog_layout_0".equals(tag)) {
          return new QrCodeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_code_dialog_layout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/refund_dialog_layout_0".equals(tag)) {
          return new RefundDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_dialog_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/report_detail_0".equals(tag)) {
          return new ReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_detail is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/report_list_0".equals(tag)) {
          return new ReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_list is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/report_list_item_layout_0".equals(tag)) {
          return new ReportListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_list_item_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/satisfaction_item_list_0".equals(tag)) {
          return new SatisfactionItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for satisfaction_item_list is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/satisfaction_survey_details_0".equals(tag)) {
          return new SatisfactionSurveyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for satisfaction_survey_details is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/satisfaction_survey_hospital_registration_item_layout_0".equals(tag)) {
          return new SatisfactionSurveyHospitalRegistrationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for satisfaction_survey_hospital_registration_item_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/satisfaction_survey_list_0".equals(tag)) {
          return new SatisfactionSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for satisfaction_survey_list is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/satisfaction_survey_list_item_layout_0".equals(tag)) {
          return new SatisfactionSurveyListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for satisfaction_survey_list_item_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/service_feedback_list_item_layout_0".equals(tag)) {
          return new ServiceFeedbackListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_feedback_list_item_layout is invalid. Received: " + tag);
      }
      // Id 200 is the top of this method's range. Any higher id matches no case and falls through
      // to the null return.
      case  200: {
        if ("layout/sex_choose_ll_0".equals(tag)) {
          return new SexChooseLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sex_choose_ll is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 through 200. No binding is built and no exception is
    // thrown.
    return null;
  }

}
