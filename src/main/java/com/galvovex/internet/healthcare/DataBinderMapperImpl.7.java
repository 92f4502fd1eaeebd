package com.galvovex.internet.healthcare;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data binding DataBinderMapper for this app's package. The nested lookup class
 * turns a layout tag string into the matching generated R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup table that maps layout tag strings to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 212 passed here is an initial capacity, not a fixed size. HashMap rounds it up to a
     * 256-slot table, and at the default 0.75 load factor it resizes once it holds more than 192
     * entries. The 212 entries put below therefore grow the table once, to 512 slots, while the
     * block runs. After that no further growth happens, because nothing else in this class adds
     * keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // This block runs once, when InnerLayoutIdLookup is first initialised. Being a nested static
      // class, that happens the first time sKeys is touched, not when DataBinderMapperImpl itself
      // loads, so building the table is deferred until a lookup needs it. JVM class initialisation
      // finishes all 212 puts before any other thread can see sKeys, so readers that arrive after
      // initialisation see the whole table. Every key follows one pattern: "layout/" plus a layout
      // resource name plus "_0". For example, "layout/activity_about_0" with the prefix and suffix
      // removed gives activity_about, which is exactly the R.layout field it maps to. The R.layout
      // int values are autoboxed to Integer on insert. Insertion order is alphabetical by name but
      // has no effect on lookups. A tag with no entry, such as one for a layout not listed here,
      // makes HashMap.get return null rather than an id.
      sKeys.put("layout/activity_about_0", com.galvovex.internet.healthcare.R.layout.activity_about);
      sKeys.put("layout/activity_account_binding_0", com.galvovex.internet.healthcare.R.layout.activity_account_binding);
      sKeys.put("layout/activity_account_remove_0", com.galvovex.internet.healthcare.R.layout.activity_account_remove);
      sKeys.put("layout/activity_add_patient_authorization_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_authorization);
      sKeys.put("layout/activity_add_patient_binding_phone_verify_layout_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_binding_phone_verify_layout);
      sKeys.put("layout/activity_add_patient_information_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_information);
      sKeys.put("layout/activity_add_patient_information_phone_verify_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_information_phone_verify);
      sKeys.put("layout/activity_add_patient_query_patient_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_query_patient);
      sKeys.put("layout/activity_add_patient_result_0", com.galvovex.internet.healthcare.R.layout.activity_add_patient_result);
      sKeys.put("layout/activity_address_add_0", com.galvovex.internet.healthcare.R.layout.activity_address_add);
      sKeys.put("layout/activity_address_manage_0", com.galvovex.internet.healthcare.R.layout.activity_address_manage);
      sKeys.put("layout/activity_app_guide_0", com.galvovex.internet.healthcare.R.layout.activity_app_guide);
      sKeys.put("layout/activity_change_password_0", com.galvovex.internet.healthcare.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", com.galvovex.internet.healthcare.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_verify_method_0", com.galvovex.internet.healthcare.R.layout.activity_choose_verify_method);
      sKeys.put("layout/activity_contact_us_0", com.galvovex.internet.healthcare.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dept_info_0", com.galvovex.internet.healthcare.R.layout.activity_dept_info);
      sKeys.put("layout/activity_dept_list_0", com.galvovex.internet.healthcare.R.layout.activity_dept_list);
      sKeys.put("layout/activity_doctor_detail_info_0", com.galvovex.internet.healthcare.R.layout.activity_doctor_detail_info);
      sKeys.put("layout/activity_doctor_service_evaluation_0", com.galvovex.internet.healthcare.R.layout.activity_doctor_service_evaluation);
      sKeys.put("layout/activity_drug_inquiry_0", com.galvovex.internet.healthcare.R.layout.activity_drug_inquiry);
      sKeys.put("layout/activity_drug_item_detail_0", com.galvovex.internet.healthcare.R.layout.activity_drug_item_detail);
      sKeys.put("layout/activity_drug_search_0", com.galvovex.internet.healthcare.R.layout.activity_drug_search);
      sKeys.put("layout/activity_electronic_registration_0", com.galvovex.internet.healthcare.R.layout.activity_electronic_registration);
      sKeys.put("layout/activity_exam_appointment_details_0", com.galvovex.internet.healthcare.R.layout.activity_exam_appointment_details);
      sKeys.put("layout/activity_exam_appointment_list_0", com.galvovex.internet.healthcare.R.layout.activity_exam_appointment_list);
      sKeys.put("layout/activity_face_identification_0", com.galvovex.internet.healthcare.R.layout.activity_face_identification);
      sKeys.put("layout/activity_face_identification_fail_0", com.galvovex.internet.healthcare.R.layout.activity_face_identification_fail);
      sKeys.put("layout/activity_feedback_0", com.galvovex.internet.healthcare.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.galvovex.internet.healthcare.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_history_list_0", com.galvovex.internet.healthcare.R.layout.activity_feedback_history_list);
      sKeys.put("layout/activity_focus_doctor_list_0", com.galvovex.internet.healthcare.R.layout.activity_focus_doctor_list);
      sKeys.put("layout/activity_forget_password_0", com.galvovex.internet.healthcare.R.layout.activity_forget_password);
      sKeys.put("layout/activity_gua_hao_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_gua_hao_choose_payment);
      sKeys.put("layout/activity_gua_hao_confirm_0", com.galvovex.internet.healthcare.R.layout.activity_gua_hao_confirm);
      sKeys.put("layout/activity_gua_hao_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_gua_hao_pay_result);
      sKeys.put("layout/activity_guahao_dcotor_list_0", com.galvovex.internet.healthcare.R.layout.activity_guahao_dcotor_list);
      sKeys.put("layout/activity_guidance_doctor_info_0", com.galvovex.internet.healthcare.R.layout.activity_guidance_doctor_info);
      sKeys.put("layout/activity_health_manage_0", com.galvovex.internet.healthcare.R.layout.activity_health_manage);
      sKeys.put("layout/activity_health_manage_list_0", com.galvovex.internet.healthcare.R.layout.activity_health_manage_list);
      sKeys.put("layout/activity_help_center_0", com.galvovex.internet.healthcare.R.layout.activity_help_center);
      sKeys.put("layout/activity_help_center_info_detail_0", com.galvovex.internet.healthcare.R.layout.activity_help_center_info_detail);
      sKeys.put("layout/activity_help_center_normal_list_0", com.galvovex.internet.healthcare.R.layout.activity_help_center_normal_list);
      sKeys.put("layout/activity_hospatil_center_0", com.galvovex.internet.healthcare.R.layout.activity_hospatil_center);
      sKeys.put("layout/activity_hospital_info_detail_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_info_detail);
      sKeys.put("layout/activity_hospital_navigation_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_navigation);
      sKeys.put("layout/activity_hospital_permit_cost_detail_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_permit_cost_detail);
      sKeys.put("layout/activity_hospital_registration_acitvity_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_acitvity);
      sKeys.put("layout/activity_hospital_registration_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_choose_payment);
      sKeys.put("layout/activity_hospital_registration_detail_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_detail);
      sKeys.put("layout/activity_hospital_registration_info_edit_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_info_edit);
      sKeys.put("layout/activity_hospital_registration_info_edit_success_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_info_edit_success);
      sKeys.put("layout/activity_hospital_registration_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_pay_result);
      sKeys.put("layout/activity_hospital_registration_payment_detail_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_payment_detail);
      sKeys.put("layout/activity_hospital_registration_payment_list_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_payment_list);
      sKeys.put("layout/activity_hospital_registration_recharge_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_choose_payment);
      sKeys.put("layout/activity_hospital_registration_recharge_detail_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_detail);
      sKeys.put("layout/activity_hospital_registration_recharge_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_pay_result);
      sKeys.put("layout/activity_insuplc_search_0", com.galvovex.internet.healthcare.R.layout.activity_insuplc_search);
      sKeys.put("layout/activity_invoice_detail_0", com.galvovex.internet.healthcare.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_list_0", com.galvovex.internet.healthcare.R.layout.activity_invoice_list);
      sKeys.put("layout/activity_login_0", com.galvovex.internet.healthcare.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.galvovex.internet.healthcare.R.layout.activity_main);
      sKeys.put("layout/activity_main_doctor_search_0", com.galvovex.internet.healthcare.R.layout.activity_main_doctor_search);
      sKeys.put("layout/activity_message_center_0", com.galvovex.internet.healthcare.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_center_detail_list_0", com.galvovex.internet.healthcare.R.layout.activity_message_center_detail_list);
      sKeys.put("layout/activity_message_item_setting_0", com.galvovex.internet.healthcare.R.layout.activity_message_item_setting);
      sKeys.put("layout/activity_more_function_0", com.galvovex.internet.healthcare.R.layout.activity_more_function);
      sKeys.put("layout/activity_notice_0", com.galvovex.internet.healthcare.R.layout.activity_notice);
      sKeys.put("layout/activity_out_patient_payment_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_choose_payment);
      sKeys.put("layout/activity_out_patient_payment_detail_0", com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_detail);
      sKeys.put("layout/activity_out_patient_payment_list_0", com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_list);
      sKeys.put("layout/activity_outpatient_payment_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_outpatient_payment_pay_result);
      sKeys.put("layout/activity_patient_info_detail_0", com.galvovex.internet.healthcare.R.layout.activity_patient_info_detail);
      sKeys.put("layout/activity_patient_info_detail_more_0", com.galvovex.internet.healthcare.R.layout.activity_patient_info_detail_more);
      sKeys.put("layout/activity_patient_manage_0", com.galvovex.internet.healthcare.R.layout.activity_patient_manage);
      sKeys.put("layout/activity_phone_verify_0", com.galvovex.internet.healthcare.R.layout.activity_phone_verify);
      sKeys.put("layout/activity_pres_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_pres_choose_payment);
      sKeys.put("layout/activity_pres_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_pres_pay_result);
      sKeys.put("layout/activity_prescription_buy_0", com.galvovex.internet.healthcare.R.layout.activity_prescription_buy);
      sKeys.put("layout/activity_prescription_item_detail_0", com.galvovex.internet.healthcare.R.layout.activity_prescription_item_detail);
      sKeys.put("layout/activity_prescription_list_0", com.galvovex.internet.healthcare.R.layout.activity_prescription_list);
      sKeys.put("layout/activity_prescription_split_0", com.galvovex.internet.healthcare.R.layout.activity_prescription_split);
      sKeys.put("layout/activity_price_inquiry_0", com.galvovex.internet.healthcare.R.layout.activity_price_inquiry);
      sKeys.put("layout/activity_price_item_detail_0", com.galvovex.internet.healthcare.R.layout.activity_price_item_detail);
      sKeys.put("layout/activity_price_search_0", com.galvovex.internet.healthcare.R.layout.activity_price_search);
      sKeys.put("layout/activity_privacy_change_password_0", com.galvovex.internet.healthcare.R.layout.activity_privacy_change_password);
      sKeys.put("layout/activity_privacy_patient_manage_0", com.galvovex.internet.healthcare.R.layout.activity_privacy_patient_manage);
      sKeys.put("layout/activity_privacy_setting_0", com.galvovex.internet.healthcare.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_service_feedback_0", com.galvovex.internet.healthcare.R.layout.activity_service_feedback);
      sKeys.put("layout/activity_service_feedback_detail_0", com.galvovex.internet.healthcare.R.layout.activity_service_feedback_detail);
      sKeys.put("layout/activity_service_feedback_list_0", com.galvovex.internet.healthcare.R.layout.activity_service_feedback_list);
      sKeys.put("layout/activity_setting_acitvity_0", com.galvovex.internet.healthcare.R.layout.activity_setting_acitvity);
      sKeys.put("layout/activity_sfroutes_0", com.galvovex.internet.healthcare.R.layout.activity_sfroutes);
      sKeys.put("layout/activity_sv_choose_payment_0", com.galvovex.internet.healthcare.R.layout.activity_sv_choose_payment);
      sKeys.put("layout/activity_sv_disease_search_0", com.galvovex.internet.healthcare.R.layout.activity_sv_disease_search);
      sKeys.put("layout/activity_sv_pay_result_0", com.galvovex.internet.healthcare.R.layout.activity_sv_pay_result);
      sKeys.put("layout/activity_svdept_list_0", com.galvovex.internet.healthcare.R.layout.activity_svdept_list);
      sKeys.put("layout/activity_svdoctor_info_0", com.galvovex.internet.healthcare.R.layout.activity_svdoctor_info);
      sKeys.put("layout/activity_svdoctor_list_0", com.galvovex.internet.healthcare.R.layout.activity_svdoctor_list);
      sKeys.put("layout/activity_svdoctor_search_0", com.galvovex.internet.healthcare.R.layout.activity_svdoctor_search);
      sKeys.put("layout/activity_svface_identification_result_0", com.galvovex.internet.healthcare.R.layout.activity_svface_identification_result);
      sKeys.put("layout/activity_svorder_confirm_0", com.galvovex.internet.healthcare.R.layout.activity_svorder_confirm);
      sKeys.put("layout/activity_svorder_detail_0", com.galvovex.internet.healthcare.R.layout.activity_svorder_detail);
      sKeys.put("layout/activity_svorder_list_0", com.galvovex.internet.healthcare.R.layout.activity_svorder_list);
      sKeys.put("layout/activity_ting_zheng_0", com.galvovex.internet.healthcare.R.layout.activity_ting_zheng);
      sKeys.put("layout/activity_waiting_query_0", com.galvovex.internet.healthcare.R.layout.activity_waiting_query);
      sKeys.put("layout/activity_waiting_query_item_0", com.galvovex.internet.healthcare.R.layout.activity_waiting_query_item);
      sKeys.put("layout/activity_we_chat_phone_binding_0", com.galvovex.internet.healthcare.R.layout.activity_we_chat_phone_binding);
      sKeys.put("layout/activity_welcome_0", com.galvovex.internet.healthcare.R.layout.activity_welcome);
      sKeys.put("layout/activity_wxentry_0", com.galvovex.internet.healthcare.R.layout.activity_wxentry);
      sKeys.put("layout/activity_xaxwpay_webview_0", com.galvovex.internet.healthcare.R.layout.activity_xaxwpay_webview);
      sKeys.put("layout/activity_yibao_activity_0", com.galvovex.internet.healthcare.R.layout.activity_yibao_activity);
      sKeys.put("layout/activity_zeifi_activity_0", com.galvovex.internet.healthcare.R.layout.activity_zeifi_activity);
      // From here on, the keys cover item, dialog and fragment layouts as well as activities. They
      // all use the same "layout/<name>_0" format, so the map does not tell one kind of layout
      // from another.
      sKeys.put("layout/address_item_layout_0", com.galvovex.internet.healthcare.R.layout.address_item_layout);
      sKeys.put("layout/agreement_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.agreement_dialog_layout);
      sKeys.put("layout/buy_drug_item_layout_0", com.galvovex.internet.healthcare.R.layout.buy_drug_item_layout);
      sKeys.put("layout/chat_image_view_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.chat_image_view_dialog_layout);
      sKeys.put("layout/common_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.common_dialog_layout);
      sKeys.put("layout/date_list_item_0", com.galvovex.internet.healthcare.R.layout.date_list_item);
      sKeys.put("layout/dept_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.dept_list_item_layout);
      sKeys.put("layout/doctor_schedule_item_layout_0", com.galvovex.internet.healthcare.R.layout.doctor_schedule_item_layout);
      sKeys.put("layout/doctor_schedules_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.doctor_schedules_dialog_layout);
      sKeys.put("layout/doctor_search_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.doctor_search_list_item_layout);
      sKeys.put("layout/drug_item_detail_layout_0", com.galvovex.internet.healthcare.R.layout.drug_item_detail_layout);
      sKeys.put("layout/drug_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.drug_list_item_layout);
      sKeys.put("layout/exam_appointment_item_layout_0", com.galvovex.internet.healthcare.R.layout.exam_appointment_item_layout);
      sKeys.put("layout/exam_appointment_list_item_0", com.galvovex.internet.healthcare.R.layout.exam_appointment_list_item);
      sKeys.put("layout/expert_consult_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.expert_consult_list_item_layout);
      sKeys.put("layout/featured_dept_list_item_0", com.galvovex.internet.healthcare.R.layout.featured_dept_list_item);
      sKeys.put("layout/feedback_history_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.feedback_history_list_item_layout);
      // Fragment layouts are keyed the same way. For example, "layout/fragment_app_guide_0" maps
      // to R.layout.fragment_app_guide.
      sKeys.put("layout/fragment_app_guide_0", com.galvovex.internet.healthcare.R.layout.fragment_app_guide);
      sKeys.put("layout/fragment_health_manage_0", com.galvovex.internet.healthcare.R.layout.fragment_health_manage);
      sKeys.put("layout/gh_doctor_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.gh_doctor_list_item_layout);
      sKeys.put("layout/gua_hao_record_detail_0", com.galvovex.internet.healthcare.R.layout.gua_hao_record_detail);
      sKeys.put("layout/guahao_calendar_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_calendar_dialog_layout);
      sKeys.put("layout/guahao_calendar_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_calendar_list_item_layout);
      sKeys.put("layout/guahao_doctor_list_child_item_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_doctor_list_child_item_layout);
      sKeys.put("layout/guahao_doctor_list_header_item_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_doctor_list_header_item_layout);
      sKeys.put("layout/guahao_fragment_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_fragment_layout);
      sKeys.put("layout/guahao_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_list_item_layout);
      sKeys.put("layout/guahao_schedule_item_layout_0", com.galvovex.internet.healthcare.R.layout.guahao_schedule_item_layout);
      sKeys.put("layout/help_all_question_list_item_0", com.galvovex.internet.healthcare.R.layout.help_all_question_list_item);
      sKeys.put("layout/help_normal_list_item_0", com.galvovex.internet.healthcare.R.layout.help_normal_list_item);
      sKeys.put("layout/history_name_item_layout_0", com.galvovex.internet.healthcare.R.layout.history_name_item_layout);
      sKeys.put("layout/home_fragment_layout_0", com.galvovex.internet.healthcare.R.layout.home_fragment_layout);
      sKeys.put("layout/hospital_amt_cost_item_layout_0", com.galvovex.internet.healthcare.R.layout.hospital_amt_cost_item_layout);
      sKeys.put("layout/hospital_amt_cost_item_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.hospital_amt_cost_item_list_item_layout);
      sKeys.put("layout/hospital_center_list_item_0", com.galvovex.internet.healthcare.R.layout.hospital_center_list_item);
      sKeys.put("layout/hospital_registration_item_layout_0", com.galvovex.internet.healthcare.R.layout.hospital_registration_item_layout);
      sKeys.put("layout/hospital_registration_payment_item_layout_0", com.galvovex.internet.healthcare.R.layout.hospital_registration_payment_item_layout);
      sKeys.put("layout/hot_doctor_list_item_0", com.galvovex.internet.healthcare.R.layout.hot_doctor_list_item);
      sKeys.put("layout/hr_payment_refund_item_layout_0", com.galvovex.internet.healthcare.R.layout.hr_payment_refund_item_layout);
      // The chat message item layouts each get their own key even where names differ only in the
      // doctor, patient or system part. A lookup must match the full string exactly, because
      // HashMap compares keys with String.equals and does no prefix or partial matching.
      sKeys.put("layout/im_message_doctor_image_item_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_doctor_image_item_layout);
      sKeys.put("layout/im_message_item_case_item_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_case_item_layout);
      sKeys.put("layout/im_message_item_doctor_audio_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_doctor_audio_layout);
      sKeys.put("layout/im_message_item_doctor_text_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_doctor_text_layout);
      sKeys.put("layout/im_message_item_patient_audio_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_patient_audio_layout);
      sKeys.put("layout/im_message_item_patient_text_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_patient_text_layout);
      sKeys.put("layout/im_message_item_system_prescription_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_system_prescription_layout);
      sKeys.put("layout/im_message_item_system_text_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_system_text_layout);
      sKeys.put("layout/im_message_item_withdraw_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_item_withdraw_layout);
      sKeys.put("layout/im_message_menu_item_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_menu_item_layout);
      sKeys.put("layout/im_message_patient_image_item_layout_0", com.galvovex.internet.healthcare.R.layout.im_message_patient_image_item_layout);
      sKeys.put("layout/im_popupwindow_layout_0", com.galvovex.internet.healthcare.R.layout.im_popupwindow_layout);
      sKeys.put("layout/inspection_item_layout_0", com.galvovex.internet.healthcare.R.layout.inspection_item_layout);
      sKeys.put("layout/inspection_layout_0", com.galvovex.internet.healthcare.R.layout.inspection_layout);
      sKeys.put("layout/insuplc_search_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.insuplc_search_list_item_layout);
      sKeys.put("layout/invoice_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.invoice_list_item_layout);
      // The key for a short name still needs the "layout/" prefix and "_0" suffix. A bare
      // "item_group" or "layout/item_group" would not be found.
      sKeys.put("layout/item_group_0", com.galvovex.internet.healthcare.R.layout.item_group);
      sKeys.put("layout/main_search_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.main_search_list_item_layout);
      sKeys.put("layout/medical_records_list_0", com.galvovex.internet.healthcare.R.layout.medical_records_list);
      sKeys.put("layout/medical_report_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.medical_report_list_item_layout);
      sKeys.put("layout/message_center_detail_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.message_center_detail_list_item_layout);
      sKeys.put("layout/message_center_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.message_center_list_item_layout);
      sKeys.put("layout/mine_fragment_layout_0", com.galvovex.internet.healthcare.R.layout.mine_fragment_layout);
      sKeys.put("layout/more_function_list_item_0", com.galvovex.internet.healthcare.R.layout.more_function_list_item);
      sKeys.put("layout/outpatient_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.outpatient_list_item_layout);
      sKeys.put("layout/outpatient_qr_code_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.outpatient_qr_code_dialog_layout);
      sKeys.put("layout/patient_code_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.patient_code_dialog_layout);
      sKeys.put("layout/patient_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.patient_list_item_layout);
      sKeys.put("layout/pay_result_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.pay_result_dialog_layout);
      sKeys.put("layout/pres_item_detail_drug_item_layout_0", com.galvovex.internet.healthcare.R.layout.pres_item_detail_drug_item_layout);
      sKeys.put("layout/prescription_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.prescription_list_item_layout);
      sKeys.put("layout/privacy_patient_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.privacy_patient_list_item_layout);
      sKeys.put("layout/privacy_setting_result_activity_0", com.galvovex.internet.healthcare.R.layout.privacy_setting_result_activity);
      sKeys.put("layout/progress_bar_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.progress_bar_dialog_layout);
      sKeys.put("layout/progress_bar_white_bg_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.progress_bar_white_bg_dialog_layout);
      sKeys.put("layout/qr_code_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.qr_code_dialog_layout);
      sKeys.put("layout/refund_dialog_layout_0", com.galvovex.internet.healthcare.R.layout.refund_dialog_layout);
      sKeys.put("layout/report_detail_0", com.galvovex.internet.healthcare.R.layout.report_detail);
      sKeys.put("layout/report_list_0", com.galvovex.internet.healthcare.R.layout.report_list);
      sKeys.put("layout/report_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.report_list_item_layout);
      sKeys.put("layout/satisfaction_item_list_0", com.galvovex.internet.healthcare.R.layout.satisfaction_item_list);
      sKeys.put("layout/satisfaction_survey_details_0", com.galvovex.internet.healthcare.R.layout.satisfaction_survey_details);
      sKeys.put("layout/satisfaction_survey_hospital_registration_item_layout_0", com.galvovex.internet.healthcare.R.layout.satisfaction_survey_hospital_registration_item_layout);
      sKeys.put("layout/satisfaction_survey_list_0", com.galvovex.internet.healthcare.R.layout.satisfaction_survey_list);
      sKeys.put("layout/satisfaction_survey_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.satisfaction_survey_list_item_layout);
      sKeys.put("layout/service_feedback_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.service_feedback_list_item_layout);
      sKeys.put("layout/sex_choose_ll_0", com.galvovex.internet.healthcare.R.layout.sex_choose_ll);
      sKeys.put("layout/sf_item_layout_0", com.galvovex.internet.healthcare.R.layout.sf_item_layout);
      sKeys.put("layout/sfbd_item_layout_0", com.galvovex.internet.healthcare.R.layout.sfbd_item_layout);
      sKeys.put("layout/sv_add_pic_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_add_pic_item_layout);
      sKeys.put("layout/sv_doctor_info_cjzx_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_doctor_info_cjzx_item_layout);
      sKeys.put("layout/sv_doctor_info_remark_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_doctor_info_remark_item_layout);
      sKeys.put("layout/sv_doctor_info_type_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_doctor_info_type_item_layout);
      sKeys.put("layout/sv_doctor_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_doctor_list_item_layout);
      sKeys.put("layout/sv_order_list_item_layout_0", com.galvovex.internet.healthcare.R.layout.sv_order_list_item_layout);
      sKeys.put("layout/ting_zheng_list_item_0", com.galvovex.internet.healthcare.R.layout.ting_zheng_list_item);
      sKeys.put("layout/western_medicine_item_layout_0", com.galvovex.internet.healthcare.R.layout.western_medicine_item_layout);
      sKeys.put("layout/western_medicine_layout_0", com.galvovex.internet.healthcare.R.layout.western_medicine_layout);
      // Last entry, which brings the total to 212. A key string and its R.layout field must stay
      // in step with the layout file name: renaming the file renames the R field, and the key text
      // here has to change with it or lookups by the new tag return null. Putting the same key
      // twice would silently keep only the later value, because HashMap.put replaces the old
      // mapping. Every key listed here is distinct, so each tag has exactly one id.
      sKeys.put("layout/zixun_fragment_layout_0", com.galvovex.internet.healthcare.R.layout.zixun_fragment_layout);
    }
  }
}
