package com.galvovex.internet.healthcare;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationInfoEditBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationInfoEditSuccessBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPaymentDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationPaymentListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargeChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargeDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationRechargePayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityInsuplcSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityInvoiceDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityInvoiceListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityMainDoctorSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityMessageCenterBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityMessageCenterDetailListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityMessageItemSettingBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityMoreFunctionBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityNoticeBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityOutpatientPaymentPayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPatientInfoDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPatientInfoDetailMoreBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPatientManageBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPhoneVerifyBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPresChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPresPayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionBuyBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionItemDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrescriptionSplitBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPriceInquiryBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPriceItemDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPriceSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacyChangePasswordBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacyPatientManageBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityPrivacySettingBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackDetailBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySettingAcitvityBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySfroutesBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvChoosePaymentBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvDiseaseSearchBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvPayResultBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvdeptListBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorInfoBindingImpl;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorListBindingImpl;
import com.galvovex.internet.healthcare.databinding.LoginActivityDataBindingImpl;
import com.galvovex.internet.healthcare.databinding.MainActivityDataBindingImpl;

/**
 * Maps a layout id and the tag on its root view to the binding class for that layout. Only ids 51
 * to 100 are handled in this class body. In that range the ids follow the alphabetical order of
 * the layout names, from activity_hospital_registration_info_edit at 51 to activity_svdoctor_list
 * at 100.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the layout tag and returns the matching binding implementation for layout ids 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has the same two-step shape: the id picks the expected layout, then the tag must
    // match before the binding is built. The tag check stops a binding class from being built over
    // a view whose tag names some other layout, even when the id agrees. An id outside 51 to 100
    // matches no case and falls through to the null return below.
    switch(internalId) {
      case 51: {
        // The constant is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. A null tag therefore ends in the exception below, reporting
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix.
        if ("layout/activity_hospital_registration_info_edit_0".equals(tag)) {
          return new ActivityHospitalRegistrationInfoEditBindingImpl(component, view);
        }
        // A wrong tag is never skipped or mapped to a near match; the method throws instead of
        // returning null. The message carries the tag that was actually received, so a wrong or
        // stale tag can be seen directly. A null return is kept only for ids that no case covers.
        throw new IllegalArgumentException("The tag for activity_hospital_registration_info_edit is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_hospital_registration_info_edit_success_0".equals(tag)) {
          return new ActivityHospitalRegistrationInfoEditSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_info_edit_success is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_hospital_registration_pay_result_0".equals(tag)) {
          return new ActivityHospitalRegistrationPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_pay_result is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_hospital_registration_payment_detail_0".equals(tag)) {
          return new ActivityHospitalRegistrationPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_payment_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_hospital_registration_payment_list_0".equals(tag)) {
          return new ActivityHospitalRegistrationPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_payment_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_hospital_registration_recharge_choose_payment_0".equals(tag)) {
          return new ActivityHospitalRegistrationRechargeChoosePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_recharge_choose_payment is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_hospital_registration_recharge_detail_0".equals(tag)) {
          return new ActivityHospitalRegistrationRechargeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_recharge_detail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_hospital_registration_recharge_pay_result_0".equals(tag)) {
          return new ActivityHospitalRegistrationRechargePayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_recharge_pay_result is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_insuplc_search_0".equals(tag)) {
          return new ActivityInsuplcSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insuplc_search is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_invoice_detail_0".equals(tag)) {
          return new ActivityInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_invoice_list_0".equals(tag)) {
          return new ActivityInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
      }
      // For example, id 62 with tag "layout/activity_login_0" yields a
      // LoginActivityDataBindingImpl. Any other tag under id 62, such as "layout/activity_main_0",
      // throws instead.
      case 62: {
        // Here the class name does not follow the layout name, unlike most cases. The layout
        // activity_login maps to LoginActivityDataBindingImpl, not to an Activity...BindingImpl
        // name. Renaming either the class or the layout means keeping this pairing by hand.
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 63: {
        // This is the same naming break as case 62: the layout activity_main maps to
        // MainActivityDataBindingImpl. That sits next to case 64, where
        // activity_main_doctor_search maps to ActivityMainDoctorSearchBindingImpl in the usual
        // pattern.
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 64: {
        // The match is exact, so "layout/activity_main_0" and
        // "layout/activity_main_doctor_search_0" never collide, even though one name is a prefix
        // of the other.
        if ("layout/activity_main_doctor_search_0".equals(tag)) {
          return new ActivityMainDoctorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_doctor_search is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_message_center_detail_list_0".equals(tag)) {
          return new ActivityMessageCenterDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center_detail_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_message_item_setting_0".equals(tag)) {
          return new ActivityMessageItemSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_item_setting is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_more_function_0".equals(tag)) {
          return new ActivityMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_function is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case 70: {
        // Layout names in this range spell the same word two ways. "out_patient" is used here and
        // in cases 71 and 72, but "outpatient" is used in case 73. Each tag must keep the spelling
        // of its own layout name, because a string built with the other spelling will not match.
        if ("layout/activity_out_patient_payment_choose_payment_0".equals(tag)) {
          return new ActivityOutPatientPaymentChoosePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_patient_payment_choose_payment is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_out_patient_payment_detail_0".equals(tag)) {
          return new ActivityOutPatientPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_patient_payment_detail is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_out_patient_payment_list_0".equals(tag)) {
          return new ActivityOutPatientPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_patient_payment_list is invalid. Received: " + tag);
      }
      case 73: {
        // This tag uses "outpatient" as one word, unlike the three "out_patient" layouts just
        // above. The class name ActivityOutpatientPaymentPayResultBindingImpl follows the same
        // single-word spelling.
        if ("layout/activity_outpatient_payment_pay_result_0".equals(tag)) {
          return new ActivityOutpatientPaymentPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outpatient_payment_pay_result is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_patient_info_detail_0".equals(tag)) {
          return new ActivityPatientInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_detail is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_patient_info_detail_more_0".equals(tag)) {
          return new ActivityPatientInfoDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info_detail_more is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_patient_manage_0".equals(tag)) {
          return new ActivityPatientManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_manage is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_phone_verify_0".equals(tag)) {
          return new ActivityPhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_pres_choose_payment_0".equals(tag)) {
          return new ActivityPresChoosePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pres_choose_payment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_pres_pay_result_0".equals(tag)) {
          return new ActivityPresPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pres_pay_result is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_prescription_buy_0".equals(tag)) {
          return new ActivityPrescriptionBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_buy is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_prescription_item_detail_0".equals(tag)) {
          return new ActivityPrescriptionItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_item_detail is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_prescription_list_0".equals(tag)) {
          return new ActivityPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_prescription_split_0".equals(tag)) {
          return new ActivityPrescriptionSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_split is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_price_inquiry_0".equals(tag)) {
          return new ActivityPriceInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_inquiry is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_price_item_detail_0".equals(tag)) {
          return new ActivityPriceItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_item_detail is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_price_search_0".equals(tag)) {
          return new ActivityPriceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_search is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_privacy_change_password_0".equals(tag)) {
          return new ActivityPrivacyChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_change_password is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_privacy_patient_manage_0".equals(tag)) {
          return new ActivityPrivacyPatientManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_patient_manage is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_service_feedback_0".equals(tag)) {
          return new ActivityServiceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_service_feedback_detail_0".equals(tag)) {
          return new ActivityServiceFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback_detail is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_service_feedback_list_0".equals(tag)) {
          return new ActivityServiceFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_feedback_list is invalid. Received: " + tag);
      }
      case 93: {
        // The tag, the exception message and the class name all use the spelling "acitvity". A
        // rename has to change all three together, or the exact string match fails and this case
        // throws.
        if ("layout/activity_setting_acitvity_0".equals(tag)) {
          return new ActivitySettingAcitvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_acitvity is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_sfroutes_0".equals(tag)) {
          return new ActivitySfroutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sfroutes is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_sv_choose_payment_0".equals(tag)) {
          return new ActivitySvChoosePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sv_choose_payment is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_sv_disease_search_0".equals(tag)) {
          return new ActivitySvDiseaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sv_disease_search is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_sv_pay_result_0".equals(tag)) {
          return new ActivitySvPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sv_pay_result is invalid. Received: " + tag);
      }
      case 98: {
        // The names "svdept", "svdoctor" and "sv_" are used as they stand. Cases 95 to 97 separate
        // "sv" with an underscore, while cases 98 to 100 join it to the next word, and each tag
        // must keep its own form.
        if ("layout/activity_svdept_list_0".equals(tag)) {
          return new ActivitySvdeptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svdept_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_svdoctor_info_0".equals(tag)) {
          return new ActivitySvdoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svdoctor_info is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/activity_svdoctor_list_0".equals(tag)) {
          return new ActivitySvdoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svdoctor_list is invalid. Received: " + tag);
      }
    }
    // Null here means only that no case covers the id. It is distinct from the tag-mismatch path,
    // which always throws. Callers have to handle null for any id outside 51 to 100.
    return null;
  }

}
