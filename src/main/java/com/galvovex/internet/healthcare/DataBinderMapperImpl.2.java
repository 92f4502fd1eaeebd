package com.galvovex.internet.healthcare;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.databinding.ActivityAboutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAccountBindingBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAccountRemoveBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientAuthorizationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientInformationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientInformationPhoneVerifyBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientQueryPatientBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddPatientResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddressAddBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAddressManageBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityAppGuideBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityChangePasswordBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityChatBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityChooseVerifyMethodBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityContactUsBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDeptInfoBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDeptListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDoctorDetailInfoBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDoctorServiceEvaluationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDrugInquiryBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDrugItemDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityDrugSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityElectronicRegistrationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityExamAppointmentDetailsBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityExamAppointmentListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFaceIdentificationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFaceIdentificationFailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackHistoryListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityFocusDoctorListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityForgetPasswordBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoConfirmBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityGuaHaoPayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityGuahaoDcotorListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityGuidanceDoctorInfoBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHealthManageBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterInfoDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterNormalListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospatilCenterBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalInfoDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalNavigationBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalPermitCostDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationAcitvityBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.HealthManageListItemImpl;

/**
 * Maps layout ids and their tags to the matching generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated view from its internal layout id. The id picks the case,
   * and the tag read from the view must then be exactly the string that case expects, so the id
   * alone is never enough. component and view go to the binding constructor as they are, and every
   * call creates a new binding object.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 to 50 are handled. The cases run in the alphabetical order of the layout names:
    // activity_about is 1 and activity_hospital_registration_detail is 50. An id and its tag
    // string must always be changed together. Moving one without the other makes that layout throw
    // every time it is bound.
    switch(internalId) {
        case 1: {
          // equals is called on the literal, so a null tag gives false instead of a
          // NullPointerException. It then reaches the throw below with "Received: null". The match
          // is exact and case-sensitive, with no prefix matching or trimming.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A known id whose tag does not match means the view came from a different layout than
          // the id names, or from a variant with another suffix than "_0". Throwing here stops a
          // binding from being built over views it was not generated for.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_account_binding_0".equals(tag)) {
            // The binding class name is the layout name in camel case plus "BindingImpl". A layout
            // whose own name already ends in "binding" therefore gets the doubled
            // "BindingBinding".
            return new ActivityAccountBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_account_remove_0".equals(tag)) {
            return new ActivityAccountRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_remove is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_add_patient_authorization_0".equals(tag)) {
            return new ActivityAddPatientAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_authorization is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_add_patient_binding_phone_verify_layout_0".equals(tag)) {
            return new ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_binding_phone_verify_layout is invalid. Received: " + tag);
        }
        case 6: {
          // Tags that share a prefix never match each other.
          // "layout/activity_add_patient_information_0" is not accepted by case 7, whose tag adds
          // "_phone_verify" before the suffix.
          if ("layout/activity_add_patient_information_0".equals(tag)) {
            return new ActivityAddPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_information is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_add_patient_information_phone_verify_0".equals(tag)) {
            return new ActivityAddPatientInformationPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_information_phone_verify is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_add_patient_query_patient_0".equals(tag)) {
            return new ActivityAddPatientQueryPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_query_patient is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_add_patient_result_0".equals(tag)) {
            return new ActivityAddPatientResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_result is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_app_guide_0".equals(tag)) {
            return new ActivityAppGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_choose_verify_method_0".equals(tag)) {
            return new ActivityChooseVerifyMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_verify_method is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_dept_info_0".equals(tag)) {
            return new ActivityDeptInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_info is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_dept_list_0".equals(tag)) {
            return new ActivityDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_list is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_doctor_detail_info_0".equals(tag)) {
            return new ActivityDoctorDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail_info is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_doctor_service_evaluation_0".equals(tag)) {
            return new ActivityDoctorServiceEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_service_evaluation is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_drug_inquiry_0".equals(tag)) {
            return new ActivityDrugInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_inquiry is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_drug_item_detail_0".equals(tag)) {
            return new ActivityDrugItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_item_detail is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_drug_search_0".equals(tag)) {
            return new ActivityDrugSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_electronic_registration_0".equals(tag)) {
            return new ActivityElectronicRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electronic_registration is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_exam_appointment_details_0".equals(tag)) {
            return new ActivityExamAppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_appointment_details is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_exam_appointment_list_0".equals(tag)) {
            return new ActivityExamAppointmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_appointment_list is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_face_identification_0".equals(tag)) {
            return new ActivityFaceIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_identification is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_face_identification_fail_0".equals(tag)) {
            return new ActivityFaceIdentificationFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_identification_fail is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_feedback_history_list_0".equals(tag)) {
            return new ActivityFeedbackHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_history_list is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_focus_doctor_list_0".equals(tag)) {
            return new ActivityFocusDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_focus_doctor_list is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case 34: {
          // The activity_gua_hao_* layouts and activity_guahao_dcotor_list are spelt differently,
          // so their class names differ too (GuaHao against Guahao). Each tag must use its own
          // layout's spelling letter for letter. The "_" in "gua_hao" sorts before the "h" in
          // "guahao", which is why cases 34 to 36 come before 37.
          if ("layout/activity_gua_hao_choose_payment_0".equals(tag)) {
            return new ActivityGuaHaoChoosePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_hao_choose_payment is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_gua_hao_confirm_0".equals(tag)) {
            return new ActivityGuaHaoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_hao_confirm is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_gua_hao_pay_result_0".equals(tag)) {
            return new ActivityGuaHaoPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_hao_pay_result is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_guahao_dcotor_list_0".equals(tag)) {
            return new ActivityGuahaoDcotorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guahao_dcotor_list is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_guidance_doctor_info_0".equals(tag)) {
            return new ActivityGuidanceDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance_doctor_info is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_health_manage_0".equals(tag)) {
            return new ActivityHealthManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_manage is invalid. Received: " + tag);
        }
        case 40: {
          // This is the only case whose class name does not follow its layout name.
          // activity_health_manage_list builds HealthManageListItemImpl, not a name ending in
          // BindingImpl, so the class cannot be found from the layout name. The tag differs from
          // case 39 only by "_list", and the exact match keeps the two apart.
          if ("layout/activity_health_manage_list_0".equals(tag)) {
            return new HealthManageListItemImpl(component, view);
          }
          // Like every other message, this names the layout without the "layout/" prefix and the
          // "_0" suffix. It also echoes the tag that was received, so a mismatch can be traced to
          // the layout that was actually inflated.
          throw new IllegalArgumentException("The tag for activity_health_manage_list is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_help_center_info_detail_0".equals(tag)) {
            return new ActivityHelpCenterInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_info_detail is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_help_center_normal_list_0".equals(tag)) {
            return new ActivityHelpCenterNormalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_normal_list is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_hospatil_center_0".equals(tag)) {
            return new ActivityHospatilCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospatil_center is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_hospital_info_detail_0".equals(tag)) {
            return new ActivityHospitalInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_info_detail is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_hospital_navigation_0".equals(tag)) {
            return new ActivityHospitalNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_navigation is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_hospital_permit_cost_detail_0".equals(tag)) {
            return new ActivityHospitalPermitCostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_permit_cost_detail is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_hospital_registration_acitvity_0".equals(tag)) {
            return new ActivityHospitalRegistrationAcitvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_registration_acitvity is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_hospital_registration_choose_payment_0".equals(tag)) {
            return new ActivityHospitalRegistrationChoosePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_registration_choose_payment is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_hospital_registration_detail_0".equals(tag)) {
            return new ActivityHospitalRegistrationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_registration_detail is invalid. Received: " + tag);
        }
    }
    // Ids outside 1 to 50, including 0 and negatives, fall out of the switch and return null
    // rather than throwing. The caller must handle that null. Only a known id with a wrong tag
    // raises an exception.
    return null;
  }

}
