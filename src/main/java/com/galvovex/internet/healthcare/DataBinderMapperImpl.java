/*
 * Turns an Android layout resource id and an inflated view into the matching ViewDataBinding
 * object. It also answers two reverse questions: which layout resource a tag string names, and
 * which variable name a BR id stands for. getDataBinder converts the resource id to a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP, then picks one of five internalGetViewDataBinding
 * methods by splitting that id into blocks of 50, and that method checks the view's tag before
 * constructing the binding. getLayoutId reads the tag map in InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies returns the base-adapters
 * mapper from the data binding library. Each layout is known here by a resource id, an internal
 * number, a tag string and a class, and all four must be changed together when a layout is added,
 * removed or renamed.
 */
package com.galvovex.internet.healthcare;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.galvovex.internet.healthcare.databinding.ActivityFontSettingBindingImpl;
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
import com.galvovex.internet.healthcare.databinding.SfItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SfbdItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvAddPicItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoRemarkItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoTypeItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvOrderListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.TingZhengListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.WesternMedicineItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.WesternMedicineLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ZixunFragmentLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;



/**
 * Data binding mapper with its layout ID constants and the layout ID lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Internal ids start at 1 because getDataBinder reads a missing key in INTERNAL_LAYOUT_ID_LOOKUP
   * as 0 and rejects it with its greater-than-zero test. A layout numbered 0 here could therefore
   * never be dispatched. Id 1 gives (1 - 1) / 50 = 0 and is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each LAYOUT_ value is only a private dense index used by the switches, not an Android resource
   * id. It must equal the case label for the same layout in the internalGetViewDataBinding method
   * whose 50-id block contains it. Cases 1 to 200 are written as bare numbers and do not follow a
   * change made here.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTREMOVE = 3;

  private static final int LAYOUT_ACTIVITYADDPATIENTAUTHORIZATION = 4;

  /**
   * Value 5 is matched by case 5 of internalGetViewDataBinding0. That case accepts only the tag
   * "layout/activity_add_patient_binding_phone_verify_layout_0" and builds
   * ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYADDPATIENTBINDINGPHONEVERIFYLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYADDPATIENTINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYADDPATIENTINFORMATIONPHONEVERIFY = 7;

  private static final int LAYOUT_ACTIVITYADDPATIENTQUERYPATIENT = 8;

  private static final int LAYOUT_ACTIVITYADDPATIENTRESULT = 9;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 10;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 11;

  private static final int LAYOUT_ACTIVITYAPPGUIDE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  /**
   * Worked path: R.layout.activity_chat maps to 14, and (14 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0. Its case 14 accepts only the tag "layout/activity_chat_0" and
   * builds ActivityChatBindingImpl; any other non-null tag throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEVERIFYMETHOD = 15;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 16;

  private static final int LAYOUT_ACTIVITYDEPTINFO = 17;

  private static final int LAYOUT_ACTIVITYDEPTLIST = 18;

  private static final int LAYOUT_ACTIVITYDOCTORDETAILINFO = 19;

  private static final int LAYOUT_ACTIVITYDOCTORSERVICEEVALUATION = 20;

  private static final int LAYOUT_ACTIVITYDRUGINQUIRY = 21;

  private static final int LAYOUT_ACTIVITYDRUGITEMDETAIL = 22;

  private static final int LAYOUT_ACTIVITYDRUGSEARCH = 23;

  private static final int LAYOUT_ACTIVITYELECTRONICREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYEXAMAPPOINTMENTDETAILS = 25;

  private static final int LAYOUT_ACTIVITYEXAMAPPOINTMENTLIST = 26;

  private static final int LAYOUT_ACTIVITYFACEIDENTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYFACEIDENTIFICATIONFAIL = 28;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 29;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 30;

  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORYLIST = 31;

  private static final int LAYOUT_ACTIVITYFOCUSDOCTORLIST = 32;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYGUAHAOCHOOSEPAYMENT = 34;

  private static final int LAYOUT_ACTIVITYGUAHAOCONFIRM = 35;

  private static final int LAYOUT_ACTIVITYGUAHAOPAYRESULT = 36;

  private static final int LAYOUT_ACTIVITYGUAHAODCOTORLIST = 37;

  private static final int LAYOUT_ACTIVITYGUIDANCEDOCTORINFO = 38;

  private static final int LAYOUT_ACTIVITYHEALTHMANAGE = 39;

  /**
   * Id 40 belongs to activity_health_manage_list, but its binding class is
   * HealthManageListItemImpl, not a name formed from the layout name. Case 40 in
   * internalGetViewDataBinding0 holds that pairing, and a rename of either the layout or the class
   * has to be made there as well.
   */
  private static final int LAYOUT_ACTIVITYHEALTHMANAGELIST = 40;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 41;

  private static final int LAYOUT_ACTIVITYHELPCENTERINFODETAIL = 42;

  private static final int LAYOUT_ACTIVITYHELPCENTERNORMALLIST = 43;

  private static final int LAYOUT_ACTIVITYHOSPATILCENTER = 44;

  private static final int LAYOUT_ACTIVITYHOSPITALINFODETAIL = 45;

  private static final int LAYOUT_ACTIVITYHOSPITALNAVIGATION = 46;

  private static final int LAYOUT_ACTIVITYHOSPITALPERMITCOSTDETAIL = 47;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONACITVITY = 48;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONCHOOSEPAYMENT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so 50 is still handled by
   * internalGetViewDataBinding0. Subtracting 1 before dividing is what keeps 50 out of block 1;
   * without it, 50 / 50 = 1 would send it to a method with no case 50.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONDETAIL = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so 51 goes to internalGetViewDataBinding1,
   * whose first case is 51.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDIT = 51;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDITSUCCESS = 52;

  /**
   * Declared before 53 but numbered 54. The values follow the order of the layout names in the put
   * list below, where pay_result comes before payment_detail, not the order of these declarations.
   * Only the numeric value is read by the switches.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTDETAIL = 54;

  /**
   * Value 55 follows 54 and is matched by case 55 of internalGetViewDataBinding1, whose accepted
   * tag is "layout/activity_hospital_registration_payment_list_0".
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTLIST = 55;

  /**
   * 53 belongs to activity_hospital_registration_pay_result. It is matched by case 53 in
   * internalGetViewDataBinding1, which sits between the info-edit-success case and the
   * payment-detail case.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYRESULT = 53;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGECHOOSEPAYMENT = 56;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEDETAIL = 57;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEPAYRESULT = 58;

  private static final int LAYOUT_ACTIVITYINSUPLCSEARCH = 59;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 61;

  /**
   * Id 62 is activity_login, whose binding class is LoginActivityDataBindingImpl rather than a
   * name formed from the layout name. Case 62 in internalGetViewDataBinding1 makes that link.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 62;

  /**
   * Id 63 is activity_main, built as MainActivityDataBindingImpl by case 63 in
   * internalGetViewDataBinding1. The BR table at the end of the file lists a variable named
   * mainActivityViewModel at id 14.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 63;

  private static final int LAYOUT_ACTIVITYMAINDOCTORSEARCH = 64;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 65;

  private static final int LAYOUT_ACTIVITYMESSAGECENTERDETAILLIST = 66;

  private static final int LAYOUT_ACTIVITYMESSAGEITEMSETTING = 67;

  private static final int LAYOUT_ACTIVITYMOREFUNCTION = 68;

  private static final int LAYOUT_ACTIVITYNOTICE = 69;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPAYMENTCHOOSEPAYMENT = 70;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPAYMENTDETAIL = 71;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPAYMENTLIST = 72;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPAYMENTPAYRESULT = 73;

  private static final int LAYOUT_ACTIVITYPATIENTINFODETAIL = 74;

  private static final int LAYOUT_ACTIVITYPATIENTINFODETAILMORE = 75;

  private static final int LAYOUT_ACTIVITYPATIENTMANAGE = 76;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 77;

  private static final int LAYOUT_ACTIVITYPRESCHOOSEPAYMENT = 78;

  /**
   * 80 sits after 79 even though it is declared first: activity_pres_pay_result is placed ahead of
   * activity_prescription_buy in the put list, so it takes 79 and the prescription layouts take 80
   * to 83.
   */
  private static final int LAYOUT_ACTIVITYPRESCRIPTIONBUY = 80;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONITEMDETAIL = 81;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 82;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSPLIT = 83;

  /**
   * 79 is activity_pres_pay_result. It is still in block 1, since (79 - 1) / 50 = 1, and is
   * matched by case 79 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPRESPAYRESULT = 79;

  private static final int LAYOUT_ACTIVITYPRICEINQUIRY = 84;

  private static final int LAYOUT_ACTIVITYPRICEITEMDETAIL = 85;

  private static final int LAYOUT_ACTIVITYPRICESEARCH = 86;

  private static final int LAYOUT_ACTIVITYPRIVACYCHANGEPASSWORD = 87;

  private static final int LAYOUT_ACTIVITYPRIVACYPATIENTMANAGE = 88;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 89;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACK = 90;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACKDETAIL = 91;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDBACKLIST = 92;

  private static final int LAYOUT_ACTIVITYSETTINGACITVITY = 93;

  private static final int LAYOUT_ACTIVITYSFROUTES = 94;

  private static final int LAYOUT_ACTIVITYSVCHOOSEPAYMENT = 95;

  /**
   * 98, not 96: the three activity_sv_ layouts with an underscore after sv take 95 to 97, and the
   * activity_svdept, activity_svdoctor and activity_svorder layouts follow from 98. That matches
   * the order of the puts in the static block.
   */
  private static final int LAYOUT_ACTIVITYSVDEPTLIST = 98;

  /**
   * 96 is activity_sv_disease_search. It comes after activity_sv_choose_payment (95) and before
   * activity_sv_pay_result (97).
   */
  private static final int LAYOUT_ACTIVITYSVDISEASESEARCH = 96;

  private static final int LAYOUT_ACTIVITYSVDOCTORINFO = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest id of internalGetViewDataBinding1. The next
   * constant, 101, moves to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYSVDOCTORLIST = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2, whose
   * first case is 101, the activity_svdoctor_search layout.
   */
  private static final int LAYOUT_ACTIVITYSVDOCTORSEARCH = 101;

  private static final int LAYOUT_ACTIVITYSVFACEIDENTIFICATIONRESULT = 102;

  private static final int LAYOUT_ACTIVITYSVORDERCONFIRM = 103;

  private static final int LAYOUT_ACTIVITYSVORDERDETAIL = 104;

  private static final int LAYOUT_ACTIVITYSVORDERLIST = 105;

  /**
   * 97 is activity_sv_pay_result. It is declared after the svorder constants but numbered below
   * the svdept and svdoctor ones; case 97 in internalGetViewDataBinding1 matches it.
   */
  private static final int LAYOUT_ACTIVITYSVPAYRESULT = 97;

  private static final int LAYOUT_ACTIVITYTINGZHENG = 106;

  private static final int LAYOUT_ACTIVITYWAITINGQUERY = 107;

  private static final int LAYOUT_ACTIVITYWAITINGQUERYITEM = 108;

  private static final int LAYOUT_ACTIVITYWECHATPHONEBINDING = 109;

  /**
   * Id 110 is activity_welcome, built as WelcomeActivityViewBindingImpl. The BR table also carries
   * a variable named welcomeActivityViewBinding at id 27.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 110;

  private static final int LAYOUT_ACTIVITYWXENTRY = 111;

  private static final int LAYOUT_ACTIVITYXAXWPAYWEBVIEW = 112;

  private static final int LAYOUT_ACTIVITYYIBAOACTIVITY = 113;

  /**
   * Value 114 is the last activity_ layout in name order, apart from activity_font_setting, which
   * is appended at 213. The item, dialog and fragment layouts follow from 115.
   */
  private static final int LAYOUT_ACTIVITYZEIFIACTIVITY = 114;

  private static final int LAYOUT_ADDRESSITEMLAYOUT = 115;

  private static final int LAYOUT_AGREEMENTDIALOGLAYOUT = 116;

  private static final int LAYOUT_BUYDRUGITEMLAYOUT = 117;

  private static final int LAYOUT_CHATIMAGEVIEWDIALOGLAYOUT = 118;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 119;

  private static final int LAYOUT_DATELISTITEM = 120;

  private static final int LAYOUT_DEPTLISTITEMLAYOUT = 121;

  private static final int LAYOUT_DOCTORSCHEDULEITEMLAYOUT = 122;

  private static final int LAYOUT_DOCTORSCHEDULESDIALOGLAYOUT = 123;

  private static final int LAYOUT_DOCTORSEARCHLISTITEMLAYOUT = 124;

  private static final int LAYOUT_DRUGITEMDETAILLAYOUT = 125;

  private static final int LAYOUT_DRUGLISTITEMLAYOUT = 126;

  private static final int LAYOUT_EXAMAPPOINTMENTITEMLAYOUT = 127;

  private static final int LAYOUT_EXAMAPPOINTMENTLISTITEM = 128;

  private static final int LAYOUT_EXPERTCONSULTLISTITEMLAYOUT = 129;

  /**
   * Id 130 is featured_dept_list_item, whose binding class is FeaturedDeptItemViewImpl. The
   * constant's name matches the layout name, not the class name.
   */
  private static final int LAYOUT_FEATUREDDEPTLISTITEM = 130;

  private static final int LAYOUT_FEEDBACKHISTORYLISTITEMLAYOUT = 131;

  private static final int LAYOUT_FRAGMENTAPPGUIDE = 132;

  private static final int LAYOUT_FRAGMENTHEALTHMANAGE = 133;

  private static final int LAYOUT_GHDOCTORLISTITEMLAYOUT = 134;

  /**
   * 136, not 135: gua_hao_record_detail, with an underscore after gua, is placed ahead of every
   * guahao_ layout in the put list and takes 135.
   */
  private static final int LAYOUT_GUAHAOCALENDARDIALOGLAYOUT = 136;

  private static final int LAYOUT_GUAHAOCALENDARLISTITEMLAYOUT = 137;

  private static final int LAYOUT_GUAHAODOCTORLISTCHILDITEMLAYOUT = 138;

  private static final int LAYOUT_GUAHAODOCTORLISTHEADERITEMLAYOUT = 139;

  private static final int LAYOUT_GUAHAOFRAGMENTLAYOUT = 140;

  private static final int LAYOUT_GUAHAOLISTITEMLAYOUT = 141;

  /**
   * 135 is gua_hao_record_detail. It is declared after the guahao_ constants but numbered before
   * them; case 135 in internalGetViewDataBinding2 matches it.
   */
  private static final int LAYOUT_GUAHAORECORDDETAIL = 135;

  private static final int LAYOUT_GUAHAOSCHEDULEITEMLAYOUT = 142;

  private static final int LAYOUT_HELPALLQUESTIONLISTITEM = 143;

  private static final int LAYOUT_HELPNORMALLISTITEM = 144;

  private static final int LAYOUT_HISTORYNAMEITEMLAYOUT = 145;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 146;

  private static final int LAYOUT_HOSPITALAMTCOSTITEMLAYOUT = 147;

  private static final int LAYOUT_HOSPITALAMTCOSTITEMLISTITEMLAYOUT = 148;

  private static final int LAYOUT_HOSPITALCENTERLISTITEM = 149;

  /**
   * (150 - 1) / 50 = 2, so 150 is the last id served by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HOSPITALREGISTRATIONITEMLAYOUT = 150;

  /**
   * (151 - 1) / 50 = 3, so 151 is the first id served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_HOSPITALREGISTRATIONPAYMENTITEMLAYOUT = 151;

  /**
   * Id 152 is hot_doctor_list_item, whose binding class is HotDoctorItemViewImpl. Case 152 in
   * internalGetViewDataBinding3 holds the link.
   */
  private static final int LAYOUT_HOTDOCTORLISTITEM = 152;

  private static final int LAYOUT_HRPAYMENTREFUNDITEMLAYOUT = 153;

  private static final int LAYOUT_IMMESSAGEDOCTORIMAGEITEMLAYOUT = 154;

  private static final int LAYOUT_IMMESSAGEITEMCASEITEMLAYOUT = 155;

  private static final int LAYOUT_IMMESSAGEITEMDOCTORAUDIOLAYOUT = 156;

  private static final int LAYOUT_IMMESSAGEITEMDOCTORTEXTLAYOUT = 157;

  private static final int LAYOUT_IMMESSAGEITEMPATIENTAUDIOLAYOUT = 158;

  private static final int LAYOUT_IMMESSAGEITEMPATIENTTEXTLAYOUT = 159;

  private static final int LAYOUT_IMMESSAGEITEMSYSTEMPRESCRIPTIONLAYOUT = 160;

  private static final int LAYOUT_IMMESSAGEITEMSYSTEMTEXTLAYOUT = 161;

  private static final int LAYOUT_IMMESSAGEITEMWITHDRAWLAYOUT = 162;

  private static final int LAYOUT_IMMESSAGEMENUITEMLAYOUT = 163;

  private static final int LAYOUT_IMMESSAGEPATIENTIMAGEITEMLAYOUT = 164;

  /**
   * Value 165 closes the run of im_ layouts, ids 154 to 165, all handled in
   * internalGetViewDataBinding3 since (154 - 1) / 50 and (165 - 1) / 50 both give 3.
   */
  private static final int LAYOUT_IMPOPUPWINDOWLAYOUT = 165;

  private static final int LAYOUT_INSPECTIONITEMLAYOUT = 166;

  private static final int LAYOUT_INSPECTIONLAYOUT = 167;

  private static final int LAYOUT_INSUPLCSEARCHLISTITEMLAYOUT = 168;

  private static final int LAYOUT_INVOICELISTITEMLAYOUT = 169;

  private static final int LAYOUT_ITEMGROUP = 170;

  private static final int LAYOUT_MAINSEARCHLISTITEMLAYOUT = 171;

  private static final int LAYOUT_MEDICALRECORDSLIST = 172;

  private static final int LAYOUT_MEDICALREPORTLISTITEMLAYOUT = 173;

  private static final int LAYOUT_MESSAGECENTERDETAILLISTITEMLAYOUT = 174;

  private static final int LAYOUT_MESSAGECENTERLISTITEMLAYOUT = 175;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 176;

  /**
   * Id 177 is more_function_list_item, built as MoreFunctionListItemViewImpl by case 177 in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_MOREFUNCTIONLISTITEM = 177;

  private static final int LAYOUT_OUTPATIENTLISTITEMLAYOUT = 178;

  private static final int LAYOUT_OUTPATIENTQRCODEDIALOGLAYOUT = 179;

  private static final int LAYOUT_PATIENTCODEDIALOGLAYOUT = 180;

  private static final int LAYOUT_PATIENTLISTITEMLAYOUT = 181;

  private static final int LAYOUT_PAYRESULTDIALOGLAYOUT = 182;

  /**
   * 184, not 183: pres_item_detail_drug_item_layout is placed before prescription_list_item_layout
   * in the put list and takes 183.
   */
  private static final int LAYOUT_PRESCRIPTIONLISTITEMLAYOUT = 184;

  /**
   * 183 is pres_item_detail_drug_item_layout, declared after the prescription constant but
   * numbered below it.
   */
  private static final int LAYOUT_PRESITEMDETAILDRUGITEMLAYOUT = 183;

  private static final int LAYOUT_PRIVACYPATIENTLISTITEMLAYOUT = 185;

  private static final int LAYOUT_PRIVACYSETTINGRESULTACTIVITY = 186;

  private static final int LAYOUT_PROGRESSBARDIALOGLAYOUT = 187;

  private static final int LAYOUT_PROGRESSBARWHITEBGDIALOGLAYOUT = 188;

  private static final int LAYOUT_QRCODEDIALOGLAYOUT = 189;

  private static final int LAYOUT_REFUNDDIALOGLAYOUT = 190;

  private static final int LAYOUT_REPORTDETAIL = 191;

  private static final int LAYOUT_REPORTLIST = 192;

  private static final int LAYOUT_REPORTLISTITEMLAYOUT = 193;

  private static final int LAYOUT_SATISFACTIONITEMLIST = 194;

  private static final int LAYOUT_SATISFACTIONSURVEYDETAILS = 195;

  private static final int LAYOUT_SATISFACTIONSURVEYHOSPITALREGISTRATIONITEMLAYOUT = 196;

  private static final int LAYOUT_SATISFACTIONSURVEYLIST = 197;

  private static final int LAYOUT_SATISFACTIONSURVEYLISTITEMLAYOUT = 198;

  private static final int LAYOUT_SERVICEFEEDBACKLISTITEMLAYOUT = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is the last id served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SEXCHOOSELL = 200;

  /**
   * (201 - 1) / 50 = 4 selects internalGetViewDataBinding4. That method switches on these constant
   * names rather than bare numbers, so changing a value from 201 on is picked up by its switch as
   * well.
   */
  private static final int LAYOUT_SFITEMLAYOUT = 201;

  private static final int LAYOUT_SFBDITEMLAYOUT = 202;

  private static final int LAYOUT_SVADDPICITEMLAYOUT = 203;

  private static final int LAYOUT_SVDOCTORINFOCJZXITEMLAYOUT = 204;

  private static final int LAYOUT_SVDOCTORINFOREMARKITEMLAYOUT = 205;

  private static final int LAYOUT_SVDOCTORINFOTYPEITEMLAYOUT = 206;

  private static final int LAYOUT_SVDOCTORLISTITEMLAYOUT = 207;

  private static final int LAYOUT_SVORDERLISTITEMLAYOUT = 208;

  private static final int LAYOUT_TINGZHENGLISTITEM = 209;

  private static final int LAYOUT_WESTERNMEDICINEITEMLAYOUT = 210;

  private static final int LAYOUT_WESTERNMEDICINELAYOUT = 211;

  /**
   * 212 is the last layout in name order. The one constant after it, 213, was placed outside that
   * order.
   */
  private static final int LAYOUT_ZIXUNFRAGMENTLAYOUT = 212;

  /**
   * 213 is activity_font_setting, numbered after every other layout even though its name would
   * sort among the activity_ layouts. (213 - 1) / 50 = 4 keeps it in internalGetViewDataBinding4.
   * Block 4 covers 201 to 250; an id of 251 or more gives viewType 5, which no case in
   * getDataBinder handles, so it would return null.
   */
  private static final int LAYOUT_ACTIVITYFONTSETTING = 213;

  /**
   * Keys are R.layout resource ids and values are the dense internal ids. SparseIntArray keeps its
   * keys sorted and looks them up by binary search, and get returns 0 for a key it does not hold.
   * The constructor argument is only an initial capacity, and put grows the arrays past it. The
   * table is filled once, when the class is initialized, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // Every layout this mapper can bind needs one put here. A layout left out makes get return 0,
    // and getDataBinder then returns null without checking the tag. The order of the puts does not
    // affect lookups, since SparseIntArray sorts its keys itself. A second put with the same
    // resource id would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_account_remove, LAYOUT_ACTIVITYACCOUNTREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_authorization, LAYOUT_ACTIVITYADDPATIENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_binding_phone_verify_layout, LAYOUT_ACTIVITYADDPATIENTBINDINGPHONEVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_information, LAYOUT_ACTIVITYADDPATIENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_information_phone_verify, LAYOUT_ACTIVITYADDPATIENTINFORMATIONPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_query_patient, LAYOUT_ACTIVITYADDPATIENTQUERYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_add_patient_result, LAYOUT_ACTIVITYADDPATIENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_choose_verify_method, LAYOUT_ACTIVITYCHOOSEVERIFYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_dept_info, LAYOUT_ACTIVITYDEPTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_dept_list, LAYOUT_ACTIVITYDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_doctor_detail_info, LAYOUT_ACTIVITYDOCTORDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_doctor_service_evaluation, LAYOUT_ACTIVITYDOCTORSERVICEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_drug_inquiry, LAYOUT_ACTIVITYDRUGINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_drug_item_detail, LAYOUT_ACTIVITYDRUGITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_drug_search, LAYOUT_ACTIVITYDRUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_electronic_registration, LAYOUT_ACTIVITYELECTRONICREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_exam_appointment_details, LAYOUT_ACTIVITYEXAMAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_exam_appointment_list, LAYOUT_ACTIVITYEXAMAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_face_identification, LAYOUT_ACTIVITYFACEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_face_identification_fail, LAYOUT_ACTIVITYFACEIDENTIFICATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_feedback_history_list, LAYOUT_ACTIVITYFEEDBACKHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_focus_doctor_list, LAYOUT_ACTIVITYFOCUSDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_gua_hao_choose_payment, LAYOUT_ACTIVITYGUAHAOCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_gua_hao_confirm, LAYOUT_ACTIVITYGUAHAOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_gua_hao_pay_result, LAYOUT_ACTIVITYGUAHAOPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_guahao_dcotor_list, LAYOUT_ACTIVITYGUAHAODCOTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_guidance_doctor_info, LAYOUT_ACTIVITYGUIDANCEDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_health_manage, LAYOUT_ACTIVITYHEALTHMANAGE);
    // Connects activity_health_manage_list to 40; the class built for it,
    // HealthManageListItemImpl, does not follow the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_health_manage_list, LAYOUT_ACTIVITYHEALTHMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_help_center_info_detail, LAYOUT_ACTIVITYHELPCENTERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_help_center_normal_list, LAYOUT_ACTIVITYHELPCENTERNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospatil_center, LAYOUT_ACTIVITYHOSPATILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_info_detail, LAYOUT_ACTIVITYHOSPITALINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_navigation, LAYOUT_ACTIVITYHOSPITALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_permit_cost_detail, LAYOUT_ACTIVITYHOSPITALPERMITCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_acitvity, LAYOUT_ACTIVITYHOSPITALREGISTRATIONACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_choose_payment, LAYOUT_ACTIVITYHOSPITALREGISTRATIONCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_detail, LAYOUT_ACTIVITYHOSPITALREGISTRATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_info_edit, LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_info_edit_success, LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDITSUCCESS);
    // Puts 53 before 54 and 55 in the list, which is why the pay-result layout has a lower number
    // than the payment-detail and payment-list layouts declared above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_pay_result, LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_payment_detail, LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_payment_list, LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_choose_payment, LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGECHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_detail, LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_hospital_registration_recharge_pay_result, LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_insuplc_search, LAYOUT_ACTIVITYINSUPLCSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    // activity_login maps to 62, dispatched to internalGetViewDataBinding1, where
    // LoginActivityDataBindingImpl is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_main_doctor_search, LAYOUT_ACTIVITYMAINDOCTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_message_center_detail_list, LAYOUT_ACTIVITYMESSAGECENTERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_message_item_setting, LAYOUT_ACTIVITYMESSAGEITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_more_function, LAYOUT_ACTIVITYMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_choose_payment, LAYOUT_ACTIVITYOUTPATIENTPAYMENTCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_detail, LAYOUT_ACTIVITYOUTPATIENTPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_out_patient_payment_list, LAYOUT_ACTIVITYOUTPATIENTPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_outpatient_payment_pay_result, LAYOUT_ACTIVITYOUTPATIENTPAYMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_patient_info_detail, LAYOUT_ACTIVITYPATIENTINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_patient_info_detail_more, LAYOUT_ACTIVITYPATIENTINFODETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_patient_manage, LAYOUT_ACTIVITYPATIENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_pres_choose_payment, LAYOUT_ACTIVITYPRESCHOOSEPAYMENT);
    // activity_pres_pay_result comes before the prescription layouts here and so takes 79 ahead of
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_pres_pay_result, LAYOUT_ACTIVITYPRESPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_prescription_buy, LAYOUT_ACTIVITYPRESCRIPTIONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_prescription_item_detail, LAYOUT_ACTIVITYPRESCRIPTIONITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_prescription_list, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_prescription_split, LAYOUT_ACTIVITYPRESCRIPTIONSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_price_inquiry, LAYOUT_ACTIVITYPRICEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_price_item_detail, LAYOUT_ACTIVITYPRICEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_price_search, LAYOUT_ACTIVITYPRICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_privacy_change_password, LAYOUT_ACTIVITYPRIVACYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_privacy_patient_manage, LAYOUT_ACTIVITYPRIVACYPATIENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_service_feedback, LAYOUT_ACTIVITYSERVICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_service_feedback_detail, LAYOUT_ACTIVITYSERVICEFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_service_feedback_list, LAYOUT_ACTIVITYSERVICEFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_setting_acitvity, LAYOUT_ACTIVITYSETTINGACITVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_sfroutes, LAYOUT_ACTIVITYSFROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_sv_choose_payment, LAYOUT_ACTIVITYSVCHOOSEPAYMENT);
    // The sv_ layouts from activity_sv_choose_payment to activity_sv_pay_result take 95 to 97; the
    // svdept line below continues at 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_sv_disease_search, LAYOUT_ACTIVITYSVDISEASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_sv_pay_result, LAYOUT_ACTIVITYSVPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svdept_list, LAYOUT_ACTIVITYSVDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svdoctor_info, LAYOUT_ACTIVITYSVDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svdoctor_list, LAYOUT_ACTIVITYSVDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svdoctor_search, LAYOUT_ACTIVITYSVDOCTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svface_identification_result, LAYOUT_ACTIVITYSVFACEIDENTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svorder_confirm, LAYOUT_ACTIVITYSVORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svorder_detail, LAYOUT_ACTIVITYSVORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_svorder_list, LAYOUT_ACTIVITYSVORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_ting_zheng, LAYOUT_ACTIVITYTINGZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_waiting_query, LAYOUT_ACTIVITYWAITINGQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_waiting_query_item, LAYOUT_ACTIVITYWAITINGQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_we_chat_phone_binding, LAYOUT_ACTIVITYWECHATPHONEBINDING);
    // activity_welcome maps to 110, so (110 - 1) / 50 = 2 routes it to
    // internalGetViewDataBinding2, where WelcomeActivityViewBindingImpl is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_wxentry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_xaxwpay_webview, LAYOUT_ACTIVITYXAXWPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_yibao_activity, LAYOUT_ACTIVITYYIBAOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_zeifi_activity, LAYOUT_ACTIVITYZEIFIACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.address_item_layout, LAYOUT_ADDRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.agreement_dialog_layout, LAYOUT_AGREEMENTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.buy_drug_item_layout, LAYOUT_BUYDRUGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.chat_image_view_dialog_layout, LAYOUT_CHATIMAGEVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.date_list_item, LAYOUT_DATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.dept_list_item_layout, LAYOUT_DEPTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.doctor_schedule_item_layout, LAYOUT_DOCTORSCHEDULEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.doctor_schedules_dialog_layout, LAYOUT_DOCTORSCHEDULESDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.doctor_search_list_item_layout, LAYOUT_DOCTORSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.drug_item_detail_layout, LAYOUT_DRUGITEMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.drug_list_item_layout, LAYOUT_DRUGLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.exam_appointment_item_layout, LAYOUT_EXAMAPPOINTMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.exam_appointment_list_item, LAYOUT_EXAMAPPOINTMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.expert_consult_list_item_layout, LAYOUT_EXPERTCONSULTLISTITEMLAYOUT);
    // featured_dept_list_item maps to 130 and is built as FeaturedDeptItemViewImpl in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.featured_dept_list_item, LAYOUT_FEATUREDDEPTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.feedback_history_list_item_layout, LAYOUT_FEEDBACKHISTORYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.fragment_app_guide, LAYOUT_FRAGMENTAPPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.fragment_health_manage, LAYOUT_FRAGMENTHEALTHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.gh_doctor_list_item_layout, LAYOUT_GHDOCTORLISTITEMLAYOUT);
    // gua_hao_record_detail comes before the guahao_ layouts and takes 135.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.gua_hao_record_detail, LAYOUT_GUAHAORECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_calendar_dialog_layout, LAYOUT_GUAHAOCALENDARDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_calendar_list_item_layout, LAYOUT_GUAHAOCALENDARLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_doctor_list_child_item_layout, LAYOUT_GUAHAODOCTORLISTCHILDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_doctor_list_header_item_layout, LAYOUT_GUAHAODOCTORLISTHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_fragment_layout, LAYOUT_GUAHAOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_list_item_layout, LAYOUT_GUAHAOLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.guahao_schedule_item_layout, LAYOUT_GUAHAOSCHEDULEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.help_all_question_list_item, LAYOUT_HELPALLQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.help_normal_list_item, LAYOUT_HELPNORMALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.history_name_item_layout, LAYOUT_HISTORYNAMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hospital_amt_cost_item_layout, LAYOUT_HOSPITALAMTCOSTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hospital_amt_cost_item_list_item_layout, LAYOUT_HOSPITALAMTCOSTITEMLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hospital_center_list_item, LAYOUT_HOSPITALCENTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hospital_registration_item_layout, LAYOUT_HOSPITALREGISTRATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hospital_registration_payment_item_layout, LAYOUT_HOSPITALREGISTRATIONPAYMENTITEMLAYOUT);
    // hot_doctor_list_item maps to 152, routed by (152 - 1) / 50 = 3 to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hot_doctor_list_item, LAYOUT_HOTDOCTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.hr_payment_refund_item_layout, LAYOUT_HRPAYMENTREFUNDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_doctor_image_item_layout, LAYOUT_IMMESSAGEDOCTORIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_case_item_layout, LAYOUT_IMMESSAGEITEMCASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_doctor_audio_layout, LAYOUT_IMMESSAGEITEMDOCTORAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_doctor_text_layout, LAYOUT_IMMESSAGEITEMDOCTORTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_patient_audio_layout, LAYOUT_IMMESSAGEITEMPATIENTAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_patient_text_layout, LAYOUT_IMMESSAGEITEMPATIENTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_system_prescription_layout, LAYOUT_IMMESSAGEITEMSYSTEMPRESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_system_text_layout, LAYOUT_IMMESSAGEITEMSYSTEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_item_withdraw_layout, LAYOUT_IMMESSAGEITEMWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_menu_item_layout, LAYOUT_IMMESSAGEMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_message_patient_image_item_layout, LAYOUT_IMMESSAGEPATIENTIMAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.im_popupwindow_layout, LAYOUT_IMPOPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.inspection_item_layout, LAYOUT_INSPECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.inspection_layout, LAYOUT_INSPECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.insuplc_search_list_item_layout, LAYOUT_INSUPLCSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.invoice_list_item_layout, LAYOUT_INVOICELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.main_search_list_item_layout, LAYOUT_MAINSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.medical_records_list, LAYOUT_MEDICALRECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.medical_report_list_item_layout, LAYOUT_MEDICALREPORTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.message_center_detail_list_item_layout, LAYOUT_MESSAGECENTERDETAILLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.message_center_list_item_layout, LAYOUT_MESSAGECENTERLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.more_function_list_item, LAYOUT_MOREFUNCTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.outpatient_list_item_layout, LAYOUT_OUTPATIENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.outpatient_qr_code_dialog_layout, LAYOUT_OUTPATIENTQRCODEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.patient_code_dialog_layout, LAYOUT_PATIENTCODEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.patient_list_item_layout, LAYOUT_PATIENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.pay_result_dialog_layout, LAYOUT_PAYRESULTDIALOGLAYOUT);
    // pres_item_detail_drug_item_layout comes before prescription_list_item_layout and so gets
    // 183, one below the prescription list item at 184.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.pres_item_detail_drug_item_layout, LAYOUT_PRESITEMDETAILDRUGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.prescription_list_item_layout, LAYOUT_PRESCRIPTIONLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.privacy_patient_list_item_layout, LAYOUT_PRIVACYPATIENTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.privacy_setting_result_activity, LAYOUT_PRIVACYSETTINGRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.progress_bar_dialog_layout, LAYOUT_PROGRESSBARDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.progress_bar_white_bg_dialog_layout, LAYOUT_PROGRESSBARWHITEBGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.qr_code_dialog_layout, LAYOUT_QRCODEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.refund_dialog_layout, LAYOUT_REFUNDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.report_detail, LAYOUT_REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.report_list, LAYOUT_REPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.report_list_item_layout, LAYOUT_REPORTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.satisfaction_item_list, LAYOUT_SATISFACTIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.satisfaction_survey_details, LAYOUT_SATISFACTIONSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.satisfaction_survey_hospital_registration_item_layout, LAYOUT_SATISFACTIONSURVEYHOSPITALREGISTRATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.satisfaction_survey_list, LAYOUT_SATISFACTIONSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.satisfaction_survey_list_item_layout, LAYOUT_SATISFACTIONSURVEYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.service_feedback_list_item_layout, LAYOUT_SERVICEFEEDBACKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sex_choose_ll, LAYOUT_SEXCHOOSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sf_item_layout, LAYOUT_SFITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sfbd_item_layout, LAYOUT_SFBDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_add_pic_item_layout, LAYOUT_SVADDPICITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_doctor_info_cjzx_item_layout, LAYOUT_SVDOCTORINFOCJZXITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_doctor_info_remark_item_layout, LAYOUT_SVDOCTORINFOREMARKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_doctor_info_type_item_layout, LAYOUT_SVDOCTORINFOTYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_doctor_list_item_layout, LAYOUT_SVDOCTORLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.sv_order_list_item_layout, LAYOUT_SVORDERLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.ting_zheng_list_item, LAYOUT_TINGZHENGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.western_medicine_item_layout, LAYOUT_WESTERNMEDICINEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.western_medicine_layout, LAYOUT_WESTERNMEDICINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.zixun_fragment_layout, LAYOUT_ZIXUNFRAGMENTLAYOUT);
    // Added last, outside the name order of the other puts. Its position here has no effect on
    // lookups; only the value 213 and case 213 in internalGetViewDataBinding4 matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovex.internet.healthcare.R.layout.activity_font_setting, LAYOUT_ACTIVITYFONTSETTING);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder selects when (id - 1) /
   * 50 is 0. Each case compares the view's tag with the single tag string for its layout. It then
   * either constructs that layout's binding from component and view, or throws
   * IllegalArgumentException naming the layout and the tag received. The tag is already known to
   * be non-null, because getDataBinder throws before calling here if it is null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are literal numbers, so they must be edited together with the LAYOUT_ constants
    // above. A constant that changes without its case would send that layout to another layout's
    // tag check, which would then throw.
    switch(internalId) {
        // Reached for R.layout.activity_about only: the lookup gives 1, and (1 - 1) / 50 = 0
        // selects this method.
        case 1: {
          // equals is called on the literal, so a tag that is not a String, or a String for
          // another layout, simply fails the test. Neither raises ClassCastException. Only the
          // exact tag ending in _0 is accepted.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is created on each successful call; this mapper keeps no cache
            // of earlier results.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the view is tagged, but not with this layout's tag, for example when a
          // view inflated from another layout is passed with this layout's resource id. String
          // concatenation prints the received tag through its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // (2 - 1) / 50 = 0. The accepted tag is the layout name activity_account_binding written
        // as "layout/activity_account_binding_0"; any other value throws below.
        case 2: {
          if ("layout/activity_account_binding_0".equals(tag)) {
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
        // Case 5 matches the longest activity_ layout name in this block. The tag literal, the
        // R.layout field and the exception text must all carry the same name, or the lookup and
        // the message disagree.
        case 5: {
          if ("layout/activity_add_patient_binding_phone_verify_layout_0".equals(tag)) {
            return new ActivityAddPatientBindingPhoneVerifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_patient_binding_phone_verify_layout is invalid. Received: " + tag);
        }
        case 6: {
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
        // Mid-block example: (24 - 1) / 50 is 23 / 50, which Java integer division truncates to 0,
        // so every id up to 50 lands in this method.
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
        // The tag literal, the R.layout field activity_guahao_dcotor_list and the class
        // ActivityGuahaoDcotorListBindingImpl share one spelling. Correcting it in only one place
        // would make the tag check throw for this layout.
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
        // The only case in this method whose class name does not follow its layout name:
        // activity_health_manage_list builds HealthManageListItemImpl.
        case 40: {
          if ("layout/activity_health_manage_list_0".equals(tag)) {
            return new HealthManageListItemImpl(component, view);
          }
          // The message names the layout, activity_health_manage_list, not the class, so a failure
          // here reports the layout file rather than HealthManageListItemImpl.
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
        // Last case of the block, since (50 - 1) / 50 = 0. Id 51 goes to
        // internalGetViewDataBinding1, so a layout given 51 must be handled there, not here.
        case 50: {
          if ("layout/activity_hospital_registration_detail_0".equals(tag)) {
            return new ActivityHospitalRegistrationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_registration_detail is invalid. Received: " + tag);
        }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder sends only those ids here. This
    // return is reached only if a number in that range loses its case.
    return null;
  }


  /**
   * Checks the layout tag and returns the matching binding implementation for layout ids 51 to 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same pattern as the first block, for ids 51 to 100. getDataBinder calls this method when (id
    // - 1) / 50 equals 1.
    switch(internalId) {
      // (51 - 1) / 50 = 1, the first id routed here.
      case 51: {
        if ("layout/activity_hospital_registration_info_edit_0".equals(tag)) {
          return new ActivityHospitalRegistrationInfoEditBindingImpl(component, view);
        }
        // Thrown for any non-null tag other than the one literal above. A null tag never reaches
        // this point, because getDataBinder throws its RuntimeException first.
        throw new IllegalArgumentException("The tag for activity_hospital_registration_info_edit is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_hospital_registration_info_edit_success_0".equals(tag)) {
          return new ActivityHospitalRegistrationInfoEditSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_info_edit_success is invalid. Received: " + tag);
      }
      // Case 53 sits in numeric order here, even though its constant is declared after 54 and 55.
      // The switch reads only the value.
      case 53: {
        if ("layout/activity_hospital_registration_pay_result_0".equals(tag)) {
          return new ActivityHospitalRegistrationPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_registration_pay_result is invalid. Received: " + tag);
      }
      // 54 is activity_hospital_registration_payment_detail, placed after the pay-result layout in
      // the put list.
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
      // activity_login builds LoginActivityDataBindingImpl, a class name not formed from the
      // layout name. The tag still follows the layout name.
      case 62: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main builds MainActivityDataBindingImpl, another class named apart from its
      // layout.
      case 63: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 64: {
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
      // 79 is activity_pres_pay_result, which comes ahead of the activity_prescription_ layouts
      // (80 to 83) in the put list.
      case 79: {
        if ("layout/activity_pres_pay_result_0".equals(tag)) {
          return new ActivityPresPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pres_pay_result is invalid. Received: " + tag);
      }
      // 80 starts the activity_prescription_ group, which runs through case 83.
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
      // 96 and 97 are the remaining activity_sv_ layouts with an underscore after sv; the svdept
      // layout follows at 98.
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
      // 98 is activity_svdept_list, the first of the sv-prefixed layouts without an underscore
      // after sv.
      case 98: {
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
      // (100 - 1) / 50 = 1, so 100 is the last id handled here; 101 moves to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_svdoctor_list_0".equals(tag)) {
          return new ActivitySvdoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svdoctor_list is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above. This return is reached only if a number in that
    // range has no case.
    return null;
  }

  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles ids 101 to 150, reached from getDataBinder when (id - 1) / 50 equals 2.
    switch (internalId) {
      // (101 - 1) / 50 = 2, the first id routed here; activity_svdoctor_search continues the
      // svdoctor layouts begun at 99 and 100.
      case  101: {
        if ("layout/activity_svdoctor_search_0".equals(tag)) {
          return new ActivitySvdoctorSearchBindingImpl(component, view);
        }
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
        if ("layout/activity_waiting_query_item_0".equals(tag)) {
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
      // activity_welcome builds WelcomeActivityViewBindingImpl, a class name not formed from the
      // layout name.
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
      // 115 starts the layouts whose names do not begin with activity_, beginning with
      // address_item_layout.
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
      // featured_dept_list_item builds FeaturedDeptItemViewImpl; the tag and the exception text
      // still use the layout name.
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
      // 135 is gua_hao_record_detail, placed ahead of the guahao_ layouts at 136 to 142.
      case  135: {
        if ("layout/gua_hao_record_detail_0".equals(tag)) {
          return new GuaHaoRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gua_hao_record_detail is invalid. Received: " + tag);
      }
      // 136 starts the guahao_ layouts, which run through case 142.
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
      // (150 - 1) / 50 = 2, so 150 is the last id served by this method.
      case  150: {
        if ("layout/hospital_registration_item_layout_0".equals(tag)) {
          return new HospitalRegistrationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_registration_item_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case above. This return is reached only if a number in that
    // range has no case.
    return null;
  }


  /*
   * Turns an internal layout id from 151 through 200 and its tag into a
   * generated binding object; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same tag-check pattern for the fourth block, ids 151 to 200.
    switch(internalId) {
      // (151 - 1) / 50 = 3, the first id routed here.
      case  151: {
        if ("layout/hospital_registration_payment_item_layout_0".equals(tag)) {
          return new HospitalRegistrationPaymentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hospital_registration_payment_item_layout is invalid. Received: " + tag);
      }
      // hot_doctor_list_item builds HotDoctorItemViewImpl, a class name not formed from the layout
      // name.
      case  152: {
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
      // 154 to 165 are the im_ layouts. Each one has its own tag and class, so a view inflated
      // from one of them cannot be bound under another's resource id without this check throwing.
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
      // more_function_list_item builds MoreFunctionListItemViewImpl, a class name not formed from
      // the layout name.
      case  177: {
        if ("layout/more_function_list_item_0".equals(tag)) {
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
      // 183 is pres_item_detail_drug_item_layout, one below prescription_list_item_layout at 184.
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
      // (200 - 1) / 50 = 3, so 200 is the last id served by this method.
      case  200: {
        if ("layout/sex_choose_ll_0".equals(tag)) {
          return new SexChooseLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sex_choose_ll is invalid. Received: " + tag);
      }
    }
    // Every id from 151 to 200 has a case above. This return is reached only if a number in that
    // range has no case.
    return null;
  }

  /**
   * Handles the last block, ids 201 to 213, reached when (id - 1) / 50 equals 4. It follows the
   * same tag-check pattern as the other four methods. The block has room up to 250, because any id
   * in 201 to 250 still divides to 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Unlike the other four switches, these labels are the LAYOUT_ constants themselves. That is
    // allowed because each is a static final int set from a literal, so it is a compile-time
    // constant. A change to one of those values is therefore followed here.
    switch(internalId) {
      // LAYOUT_SFITEMLAYOUT is 201, and (201 - 1) / 50 = 4 routes it here.
      case  LAYOUT_SFITEMLAYOUT: {
        if ("layout/sf_item_layout_0".equals(tag)) {
          return new SfItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFBDITEMLAYOUT: {
        if ("layout/sfbd_item_layout_0".equals(tag)) {
          return new SfbdItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sfbd_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVADDPICITEMLAYOUT: {
        if ("layout/sv_add_pic_item_layout_0".equals(tag)) {
          return new SvAddPicItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_add_pic_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOCJZXITEMLAYOUT: {
        if ("layout/sv_doctor_info_cjzx_item_layout_0".equals(tag)) {
          return new SvDoctorInfoCjzxItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_cjzx_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOREMARKITEMLAYOUT: {
        if ("layout/sv_doctor_info_remark_item_layout_0".equals(tag)) {
          return new SvDoctorInfoRemarkItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_remark_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOTYPEITEMLAYOUT: {
        if ("layout/sv_doctor_info_type_item_layout_0".equals(tag)) {
          return new SvDoctorInfoTypeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_type_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORLISTITEMLAYOUT: {
        if ("layout/sv_doctor_list_item_layout_0".equals(tag)) {
          return new SvDoctorListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVORDERLISTITEMLAYOUT: {
        if ("layout/sv_order_list_item_layout_0".equals(tag)) {
          return new SvOrderListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_order_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TINGZHENGLISTITEM: {
        if ("layout/ting_zheng_list_item_0".equals(tag)) {
          return new TingZhengListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ting_zheng_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WESTERNMEDICINEITEMLAYOUT: {
        if ("layout/western_medicine_item_layout_0".equals(tag)) {
          return new WesternMedicineItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for western_medicine_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WESTERNMEDICINELAYOUT: {
        if ("layout/western_medicine_layout_0".equals(tag)) {
          return new WesternMedicineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for western_medicine_layout is invalid. Received: " + tag);
      }
      // LAYOUT_ZIXUNFRAGMENTLAYOUT is 212, the last layout in name order.
      case  LAYOUT_ZIXUNFRAGMENTLAYOUT: {
        if ("layout/zixun_fragment_layout_0".equals(tag)) {
          return new ZixunFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zixun_fragment_layout is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYFONTSETTING is 213. (213 - 1) / 50 = 4 keeps it in this method even though
      // its name would sort among the activity_ layouts of the first block.
      case  LAYOUT_ACTIVITYFONTSETTING: {
        if ("layout/activity_font_setting_0".equals(tag)) {
          return new ActivityFontSettingBindingImpl(component, view);
        }
        // As with every other case, a tagged view whose tag is not
        // "layout/activity_font_setting_0" is rejected here rather than bound to the wrong class.
        throw new IllegalArgumentException("The tag for activity_font_setting is invalid. Received: " + tag);
      }
    }
    // Every id from 201 to 213 has a case above; ids 214 to 250 would also arrive here and fall
    // through to null.
    return null;
  }

  /**
   * Binds one view: it maps the resource id to an internal id, requires a tag, and hands off to
   * the block method for that id. It returns null for a resource id this mapper does not list. It
   * throws RuntimeException for a known layout whose view has no tag, and
   * IllegalArgumentException, from the block methods, for a known layout with the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id with no entry, which is why no layout is
    // numbered 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read entirely, so views from layouts this mapper does not list
    // need no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is refused here, before any block method runs, so the block methods only ever
      // see a non-null tag.
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
        // A catch for IllegalArgumentException alone will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split into groups of 50 per lookup method
      int viewType = (localizedLayoutId - 1) / 50;
      // Worked values: id 50 gives 49 / 50 = 0, id 51 gives 1, id 200 gives 3 and id 213 gives 4.
      // Ids of 251 or more would give 5 or more, which matches no case and ends at the null return
      // below.
      switch(viewType) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a viewType with no
    // case above.
    return null;
  }

  /**
   * Array form of getDataBinder: only the first view is passed on, and any further views in the
   * array are ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null instead of throwing. Otherwise the result, and any
    // exception, is exactly that of the single-view getDataBinder for views[0].
    return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_chat_0" to its R.layout resource id,
   * not to the internal id. It returns 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value used for an unknown tag, so callers cannot tell
    // the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here initializes InnerLayoutIdLookup on first use. Its map is built only when
    // getLayoutId is first called, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, which would throw NullPointerException for
    // a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id back to its name through InnerBrLookup. It returns null for any id
   * without an entry, which is any id outside 0 to 28.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed to the caller
    // unchanged, with no default name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on: a single mapper from the data binding library's
   * base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its one element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup table that maps layout tag strings to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch cases compare against, and values are R.layout
     * resource ids. A tag renamed in a case but not here makes getLayoutId return 0 for the new
     * tag while getDataBinder still accepts it, so both places must change together. The
     * constructor argument is an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // Every entry uses the "layout/<name>_0" form, the only form the switch cases accept, so
      // getLayoutId and getDataBinder agree on which tags are valid.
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
      // The tag for activity_health_manage_list maps to its resource id here, whatever class name
      // the binding uses; getLayoutId never looks at classes.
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
      // Maps to R.layout.activity_login, the same resource id that INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 62.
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
      // The activity_welcome tag maps to its resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 110.
      sKeys.put("layout/activity_welcome_0", com.galvovex.internet.healthcare.R.layout.activity_welcome);
      sKeys.put("layout/activity_wxentry_0", com.galvovex.internet.healthcare.R.layout.activity_wxentry);
      sKeys.put("layout/activity_xaxwpay_webview_0", com.galvovex.internet.healthcare.R.layout.activity_xaxwpay_webview);
      sKeys.put("layout/activity_yibao_activity_0", com.galvovex.internet.healthcare.R.layout.activity_yibao_activity);
      sKeys.put("layout/activity_zeifi_activity_0", com.galvovex.internet.healthcare.R.layout.activity_zeifi_activity);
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
      sKeys.put("layout/zixun_fragment_layout_0", com.galvovex.internet.healthcare.R.layout.zixun_fragment_layout);
      // Added last, matching the late placement of activity_font_setting in
      // INTERNAL_LAYOUT_ID_LOOKUP; order in a HashMap has no effect on lookups.
      sKeys.put("layout/activity_font_setting_0", com.galvovex.internet.healthcare.R.layout.activity_font_setting);
    }
  }


  // Maps integer keys to binding variable names.
  private static class InnerBrLookup {
    /**
     * Holds exactly 29 entries, ids 0 to 28, matching the initial capacity. Like
     * InnerLayoutIdLookup, it is filled the first time convertBrIdToString reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is named _all. Ids 1 to 28 follow the code-point order of the variable names, which
      // is why age is 1 and work_unit is 28.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "birthday");
      sKeys.put(3, "cont_name");
      sKeys.put(4, "cont_rel_name");
      sKeys.put(5, "cont_tel");
      sKeys.put(6, "country_name");
      sKeys.put(7, "curaddr_detail");
      sKeys.put(8, "curaddr_name");
      sKeys.put(9, "curaddr_tel");
      sKeys.put(10, "curaddr_zipcode");
      sKeys.put(11, "id_num");
      sKeys.put(12, "id_type_name");
      sKeys.put(13, "job_status_name");
      // mainActivityViewModel falls between job_status_name and marital_name because "mai" sorts
      // before "mar". The mixed camelCase and snake_case names are kept exactly as they are.
      sKeys.put(14, "mainActivityViewModel");
      sKeys.put(15, "marital_name");
      sKeys.put(16, "nation_name");
      sKeys.put(17, "native_name");
      sKeys.put(18, "occup_name");
      sKeys.put(19, "patientInfo");
      sKeys.put(20, "patient_name");
      sKeys.put(21, "patient_phone");
      sKeys.put(22, "place_birth_name");
      sKeys.put(23, "residence_addr");
      sKeys.put(24, "residence_name");
      sKeys.put(25, "sex");
      // viewModel at 26 sits between sex and welcomeActivityViewBinding in the same code-point
      // order.
      sKeys.put(26, "viewModel");
      sKeys.put(27, "welcomeActivityViewBinding");
      // work_unit is the highest id, 28. Any larger id passed to convertBrIdToString returns null.
      sKeys.put(28, "work_unit");
    }
  }

}
