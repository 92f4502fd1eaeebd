package com.galvovex.internet.healthcare;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper with its layout ID constants and the layout ID lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * could not be told apart from "no entry". Never give a layout the value 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTREMOVE = 3;

  private static final int LAYOUT_ACTIVITYADDPATIENTAUTHORIZATION = 4;

  private static final int LAYOUT_ACTIVITYADDPATIENTBINDINGPHONEVERIFYLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYADDPATIENTINFORMATION = 6;

  private static final int LAYOUT_ACTIVITYADDPATIENTINFORMATIONPHONEVERIFY = 7;

  private static final int LAYOUT_ACTIVITYADDPATIENTQUERYPATIENT = 8;

  private static final int LAYOUT_ACTIVITYADDPATIENTRESULT = 9;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 10;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 11;

  private static final int LAYOUT_ACTIVITYAPPGUIDE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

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

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONDETAIL = 50;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDIT = 51;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONINFOEDITSUCCESS = 52;

  /**
   * The constants are listed by name, but the numbers do not always follow that order. Here 54 and
   * 55 come before 53, which appears two entries further down. Changing a value to "fix" the
   * sequence can collide with another constant, so renumber only as a set.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTDETAIL = 54;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYMENTLIST = 55;

  /**
   * Takes 53, the slot the two constants above skip over. The 53 to 55 group is complete, only out
   * of listing order.
   */
  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONPAYRESULT = 53;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGECHOOSEPAYMENT = 56;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEDETAIL = 57;

  private static final int LAYOUT_ACTIVITYHOSPITALREGISTRATIONRECHARGEPAYRESULT = 58;

  private static final int LAYOUT_ACTIVITYINSUPLCSEARCH = 59;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 61;

  private static final int LAYOUT_ACTIVITYLOGIN = 62;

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

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONBUY = 80;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONITEMDETAIL = 81;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 82;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSPLIT = 83;

  /**
   * Takes 79, filling the slot before the run of 80 to 83 above. Moving it would leave 79 unused
   * and clash with another value.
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
   * Starts a group whose numbers are shuffled against the listing. 98 here, then 96, 99 to 105,
   * and 97 further down. Together they cover 96 to 105 exactly once.
   */
  private static final int LAYOUT_ACTIVITYSVDEPTLIST = 98;

  private static final int LAYOUT_ACTIVITYSVDISEASESEARCH = 96;

  private static final int LAYOUT_ACTIVITYSVDOCTORINFO = 99;

  private static final int LAYOUT_ACTIVITYSVDOCTORLIST = 100;

  private static final int LAYOUT_ACTIVITYSVDOCTORSEARCH = 101;

  private static final int LAYOUT_ACTIVITYSVFACEIDENTIFICATIONRESULT = 102;

  private static final int LAYOUT_ACTIVITYSVORDERCONFIRM = 103;

  private static final int LAYOUT_ACTIVITYSVORDERDETAIL = 104;

  private static final int LAYOUT_ACTIVITYSVORDERLIST = 105;

  /**
   * Takes 97, the only value in 96 to 105 not used by the neighbouring constants.
   */
  private static final int LAYOUT_ACTIVITYSVPAYRESULT = 97;

  private static final int LAYOUT_ACTIVITYTINGZHENG = 106;

  private static final int LAYOUT_ACTIVITYWAITINGQUERY = 107;

  private static final int LAYOUT_ACTIVITYWAITINGQUERYITEM = 108;

  private static final int LAYOUT_ACTIVITYWECHATPHONEBINDING = 109;

  private static final int LAYOUT_ACTIVITYWELCOME = 110;

  private static final int LAYOUT_ACTIVITYWXENTRY = 111;

  private static final int LAYOUT_ACTIVITYXAXWPAYWEBVIEW = 112;

  private static final int LAYOUT_ACTIVITYYIBAOACTIVITY = 113;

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

  private static final int LAYOUT_FEATUREDDEPTLISTITEM = 130;

  private static final int LAYOUT_FEEDBACKHISTORYLISTITEMLAYOUT = 131;

  private static final int LAYOUT_FRAGMENTAPPGUIDE = 132;

  private static final int LAYOUT_FRAGMENTHEALTHMANAGE = 133;

  private static final int LAYOUT_GHDOCTORLISTITEMLAYOUT = 134;

  private static final int LAYOUT_GUAHAOCALENDARDIALOGLAYOUT = 136;

  private static final int LAYOUT_GUAHAOCALENDARLISTITEMLAYOUT = 137;

  private static final int LAYOUT_GUAHAODOCTORLISTCHILDITEMLAYOUT = 138;

  private static final int LAYOUT_GUAHAODOCTORLISTHEADERITEMLAYOUT = 139;

  private static final int LAYOUT_GUAHAOFRAGMENTLAYOUT = 140;

  private static final int LAYOUT_GUAHAOLISTITEMLAYOUT = 141;

  /**
   * Takes 135, which falls between 134 and the 136 to 142 run listed above it. Keep it when
   * reordering these lines.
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

  private static final int LAYOUT_HOSPITALREGISTRATIONITEMLAYOUT = 150;

  private static final int LAYOUT_HOSPITALREGISTRATIONPAYMENTITEMLAYOUT = 151;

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

  private static final int LAYOUT_MOREFUNCTIONLISTITEM = 177;

  private static final int LAYOUT_OUTPATIENTLISTITEMLAYOUT = 178;

  private static final int LAYOUT_OUTPATIENTQRCODEDIALOGLAYOUT = 179;

  private static final int LAYOUT_PATIENTCODEDIALOGLAYOUT = 180;

  private static final int LAYOUT_PATIENTLISTITEMLAYOUT = 181;

  private static final int LAYOUT_PAYRESULTDIALOGLAYOUT = 182;

  private static final int LAYOUT_PRESCRIPTIONLISTITEMLAYOUT = 184;

  /**
   * Takes 183, one below the constant on the preceding line. The pair 183 and 184 is complete.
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

  private static final int LAYOUT_SEXCHOOSELL = 200;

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
   * This is the highest value, 212, and matches the capacity passed to the lookup table below. A
   * layout added after it would take 213 and needs the capacity raised with it.
   */
  private static final int LAYOUT_ZIXUNFRAGMENTLAYOUT = 212;

  /**
   * The initial capacity of 212 equals the number of layout constants above, which run 1 to 212
   * with no gaps or repeats. A SparseIntArray grows on its own, so adding a layout without raising
   * this figure still works but may cost one reallocation. Keep the figure equal to the highest
   * constant when adding or removing a layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

}
