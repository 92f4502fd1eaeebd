/*
 * Declares the remote calls as one interface. Each method takes an okhttp3 RequestBody, except a
 * few that take none, and most also take an accesstoken string. Each returns an RxJava Observable
 * of the response entity. The interface fixes only the inputs and the entity type of each call,
 * while an implementation decides how the call reaches the network. Many entity types are shared
 * between calls, so code that handles a type such as UnPaidListEntity covers the unpaid, paid and
 * refund-OP list calls alike.
 */
package com.galvovex.internet.healthcare.repository.source.http;

import com.galvovex.internet.healthcare.repository.entity.AddressEntity;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.AdmisPermitEntity;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.AdvanceRecordEntity;
import com.galvovex.internet.healthcare.repository.entity.ArticleListEntity;
import com.galvovex.internet.healthcare.repository.entity.AtpDataListEntity;
import com.galvovex.internet.healthcare.repository.entity.AtpDataSubmitEntity;
import com.galvovex.internet.healthcare.repository.entity.AtpTimeListEntity;
import com.galvovex.internet.healthcare.repository.entity.BackendParamsEntity;
import com.galvovex.internet.healthcare.repository.entity.BannerItemDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.BannerListEntity;
import com.galvovex.internet.healthcare.repository.entity.BaseEntity;
import com.galvovex.internet.healthcare.repository.entity.BindingWechatEntity;
import com.galvovex.internet.healthcare.repository.entity.CancelEntity;
import com.galvovex.internet.healthcare.repository.entity.CancelRefundEntity;
import com.galvovex.internet.healthcare.repository.entity.ChannelListEntity;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.ContactTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.CountryEntity;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.DeletePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.DeptInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListEntity;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorEvaluationEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.DoctorSchedulesEntity;
import com.galvovex.internet.healthcare.repository.entity.DrugDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.DrugListEntity;
import com.galvovex.internet.healthcare.repository.entity.EditPatientResultEntity;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectDetailsEntity;
import com.galvovex.internet.healthcare.repository.entity.ExamAppointPrejectEntity;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.FaceRecognitionEntity;
import com.galvovex.internet.healthcare.repository.entity.FaceStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.FeatureDeptEntity;
import com.galvovex.internet.healthcare.repository.entity.FeedBackDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.FeedBackHistoryEntity;
import com.galvovex.internet.healthcare.repository.entity.FocusDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.FollowAimEntity;
import com.galvovex.internet.healthcare.repository.entity.FollowDiseaseEntity;
import com.galvovex.internet.healthcare.repository.entity.ForgetPasswordEntity;
import com.galvovex.internet.healthcare.repository.entity.GHFocusDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListByDateEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorScheduleEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoRecordListEntity;
import com.galvovex.internet.healthcare.repository.entity.HRRechargeDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.HasEvaluateInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterListDataEntity;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterListItemDataEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeHospitalInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoContentListEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoTypeListEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeSearhDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.HospitalAmtCostEntity;
import com.galvovex.internet.healthcare.repository.entity.HospitalListEntity;
import com.galvovex.internet.healthcare.repository.entity.HotDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.HuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.IMMessageListEntity;
import com.galvovex.internet.healthcare.repository.entity.IdCardTypeListEntity;
import com.galvovex.internet.healthcare.repository.entity.InpatientRechargeBalanceEntity;
import com.galvovex.internet.healthcare.repository.entity.InsuplcListEntity;
import com.galvovex.internet.healthcare.repository.entity.InvoiceDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.InvoiceListEntity;
import com.galvovex.internet.healthcare.repository.entity.JobStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.LockRegisteredEntity;
import com.galvovex.internet.healthcare.repository.entity.LoginEntity;
import com.galvovex.internet.healthcare.repository.entity.LogisticsInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.MaritalStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.MedListEntity;
import com.galvovex.internet.healthcare.repository.entity.MedicationDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterDetailItemListEntity;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterListEntity;
import com.galvovex.internet.healthcare.repository.entity.ModifyPasswordEntity;
import com.galvovex.internet.healthcare.repository.entity.MyFoucusSVDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.NationEntity;
import com.galvovex.internet.healthcare.repository.entity.NoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.OccupationEntity;
import com.galvovex.internet.healthcare.repository.entity.OutPatientPaymenPayInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentOrderStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.OutpatientPaymentPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientDetailInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientRegDataEntity;
import com.galvovex.internet.healthcare.repository.entity.PayOrderInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PresCheckPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PresHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.PresPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.PresSplitDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.PresSplitResultEntity;
import com.galvovex.internet.healthcare.repository.entity.PrescriptionListEntity;
import com.galvovex.internet.healthcare.repository.entity.PrivatePassWordEntity;
import com.galvovex.internet.healthcare.repository.entity.PurchaseEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryBindingWechatEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryOrderPayStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.QueryPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.QueueQueryEntity;
import com.galvovex.internet.healthcare.repository.entity.RefreshTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.RefundEntity;
import com.galvovex.internet.healthcare.repository.entity.RegDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.ReportDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.ReportListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVHuaJiaEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderDetailDataEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVOrderStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.SVPayOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVSearchDoctorEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionAptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateDetialsEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionInhospitalListEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionSurverySubmitEntity;
import com.galvovex.internet.healthcare.repository.entity.SelfpayListEntity;
import com.galvovex.internet.healthcare.repository.entity.SendIMMessageEntity;
import com.galvovex.internet.healthcare.repository.entity.ServerStopNoticeEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackListEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackResultDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.SetDefaultPatientEntity;
import com.galvovex.internet.healthcare.repository.entity.SortOpsEntity;
import com.galvovex.internet.healthcare.repository.entity.StopVisitListEntity;
import com.galvovex.internet.healthcare.repository.entity.SubmitPurchaseEntity;
import com.galvovex.internet.healthcare.repository.entity.TXFaceIdEntity;
import com.galvovex.internet.healthcare.repository.entity.TiJianEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidDetailEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
import com.galvovex.internet.healthcare.repository.entity.UnbindingWechatEntity;
import com.galvovex.internet.healthcare.repository.entity.UpdateInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.VerifyCodeEntity;
import com.galvovex.internet.healthcare.repository.entity.WithDrawIMMessageEntity;
import com.galvovex.internet.healthcare.repository.entity.YBAnalysisEntity;
import com.galvovex.xaxwyypatient.wxapi.bean.WeChatUserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 网络数据源
 */
public interface HttpDataSource {

    /**
     * Takes only a RequestBody, with no accesstoken argument, so it can be called before any token
     * is held. The caller builds the body's content, and the interface fixes only the LoginEntity
     * result.
     */
    Observable<LoginEntity> loginPost(RequestBody requestBody);

    /**
     * logoutPost also takes no accesstoken parameter. Its result is the generic CommonEntity that
     * many write calls below share, so one CommonEntity handler covers them.
     */
    Observable<CommonEntity> logoutPost(RequestBody requestBody);

    /**
     * Emits a VerifyCodeEntity, which carries only code and message, so the outcome must be read
     * from code, and an absent code reads as 0.
     */
    Observable<VerifyCodeEntity> sendVerifyCode(RequestBody requestBody);

    /**
     * The only call whose result type comes from the wxapi bean package rather than
     * repository.entity: it emits a WeChatUserBean.
     */
    Observable<WeChatUserBean> getWechatCode(RequestBody requestBody);

    /**
     * Needs no accesstoken argument, unlike most calls, so it stays callable when the caller holds
     * no usable token.
     */
    Observable<RefreshTokenEntity> refreshToken(RequestBody requestBody);

    /**
     * From here on most calls take the accesstoken string first and the RequestBody second.
     */
    Observable<PatientListEntity> getPatientList(String accesstoken, RequestBody requestBody);

    Observable<QueryPatientInfoEntity> queryPatientInfo(String accesstoken, RequestBody requestBody);

    /**
     * Sits among token-taking calls but takes only a RequestBody.
     */
    Observable<QiNiuTokenEntity> getQiNiuToken(RequestBody requestBody);

    /**
     * getFaceRecognition and getBookBuildFaceRecognition both emit FaceRecognitionEntity, so a
     * handler written for one fits the other.
     */
    Observable<FaceRecognitionEntity> getFaceRecognition(String accesstoken, RequestBody requestBody);

    Observable<FaceRecognitionEntity> getBookBuildFaceRecognition(String accesstoken, RequestBody requestBody);

    Observable<DeletePatientEntity> postDeletePatient(String accesstoken, RequestBody requestBody);

    Observable<SetDefaultPatientEntity> postSetDefaultPatient(String accesstoken, RequestBody requestBody);

    /**
     * The dictionary lookups from getIdCardTypeList through getCountryEntityList take no
     * accesstoken, so they can run without one.
     */
    Observable<IdCardTypeListEntity> getIdCardTypeList(RequestBody requestBody);

    Observable<NationEntity> getNationList(RequestBody requestBody);

    Observable<MaritalStatusEntity> getMaritalStatusList(RequestBody requestBody);

    Observable<OccupationEntity> getOccupationList(RequestBody requestBody);

    Observable<AddressEntity> getAddressList(RequestBody requestBody);

    Observable<CountryEntity> getCountryEntityList(RequestBody requestBody);

    /**
     * postCreatePatient, postBindingPatient and postBindingPatientNoPhone all emit
     * CreatePatientEntity. The caller picks the call, and the same result handling applies to
     * each.
     */
    Observable<CreatePatientEntity> postCreatePatient(String accesstoken, RequestBody requestBody);

    Observable<CreatePatientEntity> postBindingPatient(String accesstoken, RequestBody requestBody);

    Observable<CreatePatientEntity> postBindingPatientNoPhone(String accesstoken, RequestBody requestBody);

    Observable<PatientDetailInfoEntity> getPatientInfo(String accesstoken, RequestBody requestBody);

    Observable<EditPatientResultEntity> postNewPatientInfo(String accesstoken, RequestBody requestBody);

    /**
     * Takes no accesstoken, while postModifyPassword just below requires one.
     */
    Observable<ForgetPasswordEntity> postNewPassword(RequestBody requestBody);

    Observable<ModifyPasswordEntity> postModifyPassword(String accesstoken, RequestBody requestBody);

    /**
     * The two department list calls have distinct result types, DeptmentListEntity and
     * DeptmentListNewEntity, so their results can't be swapped.
     */
    Observable<DeptmentListEntity> getDeptmentList(String accesstoken, RequestBody requestBody);

    Observable<DeptmentListNewEntity> getDeptmentListNew(String accesstoken, RequestBody requestBody);

    Observable<GuaHaoDoctorListEntity> getDoctorList(String accesstoken, RequestBody requestBody);

    Observable<GuaHaoDoctorListByDateEntity> getDoctorListByDate(String accesstoken, RequestBody requestBody);

    /**
     * Shares GuaHaoDoctorScheduleEntity with getDoctorScheduleInfoFromMainSearch further down, so
     * one consumer handles the result of either call.
     */
    Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfo(String accesstoken, RequestBody requestBody);

    Observable<DoctorInfoEntity> getDoctorDetailInfo(String accesstoken, RequestBody requestBody);

    Observable<DoctorSchedulesEntity> getDoctorSchedulesData(String accesstoken, RequestBody requestBody);

    /**
     * Each registration call here has its own result type except postTakeNubmerOnLine, which emits
     * the generic CommonEntity.
     */
    Observable<LockRegisteredEntity> postLockRegistered(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postTakeNubmerOnLine(String accesstoken, RequestBody requestBody);

    Observable<CancelEntity> postCancelRegistered(String accesstoken, RequestBody requestBody);

    Observable<RefundEntity> postRefundRegistered(String accesstoken, RequestBody requestBody);

    /**
     * PayOrderInfoEntity is also the result of postOutpatientPaymentCreatePayOrder, so both pay
     * order calls are consumed alike.
     */
    Observable<PayOrderInfoEntity> postCreatePayOrderInfo(String accesstoken, RequestBody requestBody);

    /**
     * Emits HuaJiaEntity. The outpatient, SV and prescription variants further down each use their
     * own HuaJia type, so results can't be passed between those flows.
     */
    Observable<HuaJiaEntity> postHuaJia(String accesstoken, RequestBody requestBody);

    Observable<ChannelListEntity> getGuaHaoChannelList(String accesstoken, RequestBody requestBody);

    Observable<GuaHaoRecordListEntity> getGuaHaoRecordList(String accesstoken, RequestBody requestBody);

    Observable<GuaHaoRecordDetailEntity> getGuaHaoRecordDetail(String accesstoken, RequestBody requestBody);

    /**
     * Shares QueryOrderPayStatusEntity with queryHRRechargePayOrderInfo and queryHRPayOrderInfo,
     * while the outpatient and SV status queries use their own types.
     */
    Observable<QueryOrderPayStatusEntity> queryPayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<ServerStopNoticeEntity> getServerStopInfo(String accesstoken, RequestBody requestBody);

    /**
     * The five calls from postCheckPrivatePWD through postChangePrivatePWD all emit
     * PrivatePassWordEntity, so the result alone doesn't show which of them produced it.
     */
    Observable<PrivatePassWordEntity> postCheckPrivatePWD(String accesstoken, RequestBody requestBody);

    Observable<PrivatePassWordEntity> postForgetPWD(String accesstoken, RequestBody requestBody);

    Observable<PrivatePassWordEntity> postSetPrivatePWD(String accesstoken, RequestBody requestBody);

    Observable<PrivatePassWordEntity> postUpdatePrivatePWDStatus(String accesstoken, RequestBody requestBody);

    Observable<PrivatePassWordEntity> postChangePrivatePWD(String accesstoken, RequestBody requestBody);

    /**
     * queryJianChaList, queryJianYanList and queryElectrophyList further down all emit
     * ReportListEntity, and both detail calls emit ReportDetailEntity, so one list handler and one
     * detail handler serve them all.
     */
    Observable<ReportListEntity> queryJianChaList(String accesstoken, RequestBody requestBody);

    Observable<ReportDetailEntity> queryJianChaDetail(String accesstoken, RequestBody requestBody);

    Observable<ReportListEntity> queryJianYanList(String accesstoken, RequestBody requestBody);

    Observable<ReportDetailEntity> queryJianYanDetail(String accesstoken, RequestBody requestBody);

    /**
     * getUnpaidList, getPaidList and getRefundOPList all emit UnPaidListEntity with the same
     * string row fields, and their detail calls all emit UnPaidDetailEntity.
     */
    Observable<UnPaidListEntity> getUnpaidList(String accesstoken, RequestBody requestBody);

    Observable<UnPaidDetailEntity> getUnpaidDetail(String accesstoken, RequestBody requestBody);

    Observable<UnPaidListEntity> getPaidList(String accesstoken, RequestBody requestBody);

    Observable<UnPaidDetailEntity> getPaidDetail(String accesstoken, RequestBody requestBody);

    /**
     * The outpatient payment calls start here. The pay order call reuses PayOrderInfoEntity, while
     * the status and payment detail queries have their own types.
     */
    Observable<OutpatientPaymentHuaJiaEntity> postOutpatientPaymentHuaJia(String accesstoken, RequestBody requestBody);

    Observable<PayOrderInfoEntity> postOutpatientPaymentCreatePayOrder(String accesstoken, RequestBody requestBody);

    Observable<OutpatientPaymentOrderStatusEntity> queryOutpatientPaymentPayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<OutPatientPaymenPayInfoEntity> queryOutpatientPaymentPaymentDetailInfo(String accesstoken, RequestBody requestBody);

    Observable<NoticeEntity> getNoticeData(String accesstoken, RequestBody requestBody);

    /**
     * Emits UpdateInfoEntity, whose code is a boxed Integer that can be null, unlike the int code
     * of most entities here.
     */
    Observable<UpdateInfoEntity> getUpdateInfo(String accesstoken, RequestBody requestBody);

    Observable<HospitalListEntity> getHospitalList(String accesstoken, RequestBody requestBody);

    /**
     * queryBindingWechatStatus, bindingWechat and unbindingWechat each have their own type, and
     * bindingXaId and unbindingXaId further down reuse the last two.
     */
    Observable<QueryBindingWechatEntity> queryBindingWechatStatus(String accesstoken, RequestBody requestBody);

    Observable<BindingWechatEntity> bindingWechat(String accesstoken, RequestBody requestBody);

    Observable<UnbindingWechatEntity> unbindingWechat(String accesstoken, RequestBody requestBody);

    Observable<SVDeptListEntity> getSVDeptListData(String accesstoken, RequestBody requestBody);

    Observable<SVDoctorListEntity> getSVDDoctorListData(String accesstoken, RequestBody requestBody);

    /**
     * queryTitleSortOps and queryCompSortOps both emit SortOpsEntity, so one consumer handles
     * either list of options.
     */
    Observable<SortOpsEntity> queryTitleSortOps(String accesstoken, RequestBody requestBody);

    Observable<SortOpsEntity> queryCompSortOps(String accesstoken, RequestBody requestBody);

    Observable<SVSearchDoctorEntity> getSVDoctorSearchData(String accesstoken, RequestBody requestBody);

    Observable<SVDoctorInfoEntity> getSVDoctorInfoData(String accesstoken, RequestBody requestBody);

    /**
     * Shares FocusDoctorEntity with postFocusDoctor further down, while the two lists of followed
     * doctors use different types.
     */
    Observable<FocusDoctorEntity> focusSVDoctor(String accesstoken, RequestBody requestBody);

    Observable<MyFoucusSVDoctorEntity> myFocusSVDoctorList(String accesstoken, RequestBody requestBody);

    Observable<DoctorEvaluationEntity> getSVDoctorEvaluationDatas(String accesstoken, RequestBody requestBody);

    /**
     * Shares FollowAimEntity with getServiceFeedbackReasonList, so both results parse the same
     * way.
     */
    Observable<FollowAimEntity> getFollowAimDatas(String accesstoken, RequestBody requestBody);

    Observable<FollowDiseaseEntity> getFollowDiseaseDatas(String accesstoken, RequestBody requestBody);

    Observable<SVCreateOrderEntity> postCreateSVOrder(String accesstoken, RequestBody requestBody);

    /**
     * Emits YBAnalysisEntity, whose DataBean holds its four values as strings. The RequestBody is
     * opaque here, so the interface doesn't tie the request to YBAnalysisParamEntity or any other
     * type.
     */
    Observable<YBAnalysisEntity> postYBAnalysis(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postReadYiBaoKa(String accesstoken, RequestBody requestBody);

    /**
     * postSVHuaJia, postSVCreatePayOrder and querySVPayOrderInfo each emit their own SV-prefixed
     * type, separate from the registration and outpatient payment types.
     */
    Observable<SVHuaJiaEntity> postSVHuaJia(String accesstoken, RequestBody requestBody);

    Observable<SVPayOrderEntity> postSVCreatePayOrder(String accesstoken, RequestBody requestBody);

    Observable<SVOrderStatusEntity> querySVPayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<SVOrderListEntity> getSVOrderListData(String accesstoken, RequestBody requestBody);

    Observable<SVOrderDetailDataEntity> getSVOrderDetailData(String accesstoken, RequestBody requestBody);

    /**
     * Emits SVOrderDetailDataEntity, the same type as getSVOrderDetailData, so a cancel result is
     * handled as an order detail.
     */
    Observable<SVOrderDetailDataEntity> postCancelSVOrder(String accesstoken, RequestBody requestBody);

    Observable<ExpertConsultEntity> getExpertConsultList(String accesstoken, RequestBody requestBody);

    /**
     * getMessageList, sendMessage and withdrawMessage each have their own type; the withdraw
     * result adds postion and msg_uuid to code and message.
     */
    Observable<IMMessageListEntity> getMessageList(String accesstoken, RequestBody requestBody);

    Observable<SendIMMessageEntity> sendMessage(String accesstoken, RequestBody requestBody);

    Observable<WithDrawIMMessageEntity> withdrawMessage(String accesstoken, RequestBody requestBody);

    /**
     * postAudioReadStatus, postFinishZiXunOrder and postFeedBackContent all emit the generic
     * CommonEntity.
     */
    Observable<CommonEntity> postAudioReadStatus(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postFinishZiXunOrder(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postFeedBackContent(String accesstoken, RequestBody requestBody);

    Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String accesstoken, RequestBody requestBody);

    Observable<FeedBackDetailEntity> getFeedBackDetailData(String accesstoken, RequestBody requestBody);

    /**
     * Emits AddressListEntity, a different type from the AddressEntity of the body-only
     * getAddressList above, and the four address writes below all emit CommonEntity.
     */
    Observable<AddressListEntity> getDeliverAddressList(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postModifyAddress(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postAddAddress(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postDeleteAddress(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postSetDefaultAddress(String accesstoken, RequestBody requestBody);

    /**
     * Takes only the accesstoken and no RequestBody, like getHomeInfoData, getHomeInfoTypeList,
     * getHomeHospitalInfoData, getFeatureDeptList and getHotDoctorList.
     */
    Observable<BannerListEntity> getBannerList(String accesstoken);

    Observable<BannerItemDetailInfoEntity> getBannerItemDetailInfo(String accesstoken, RequestBody requestBody);

    Observable<HomeInfoEntity> getHomeInfoData(String accesstoken);

    /**
     * getHomeCategoryList and getHomeMenuData both emit HomeMenuEntity.
     */
    Observable<HomeMenuEntity> getHomeCategoryList(String accesstoken, RequestBody requestBody);

    Observable<HomeInfoTypeListEntity> getHomeInfoTypeList(String accesstoken);

    Observable<HomeInfoContentListEntity> getHomeInfoList(String accesstoken, RequestBody requestBody);

    Observable<HomeInfoDetailEntity> getHomeInfoDetailData(String accesstoken, RequestBody requestBody);

    Observable<HomeHospitalInfoEntity> getHomeHospitalInfoData(String accesstoken);

    Observable<HomeMenuEntity> getHomeMenuData(String accesstoken, RequestBody requestBody);

    Observable<PrescriptionListEntity> getPrescriptionListData(String accesstoken, RequestBody requestBody);

    /**
     * getPrescriptionOrderDetailData and getPrescriptionOrderDetailPaymentDetail both emit
     * PurchaseEntity, so one consumer reads either result.
     */
    Observable<PurchaseEntity> getPrescriptionOrderDetailData(String accesstoken, RequestBody requestBody);

    /**
     * Emits the base type BaseEntity, as getUnreadCount, queryCloudFilm and queryPhhcwsiInfo
     * further down do.
     */
    Observable<BaseEntity> postLimitParam(String accesstoken, RequestBody requestBody);

    Observable<PurchaseEntity> getPrescriptionOrderDetailPaymentDetail(String accesstoken, RequestBody requestBody);

    Observable<SubmitPurchaseEntity> postSubmitPurchaseWay(String accesstoken, RequestBody requestBody);

    /**
     * The prescription payment calls use Pres-prefixed types, and pricing, pay order creation and
     * pay order check each have their own.
     */
    Observable<PresHuaJiaEntity> postPresHuaJia(String accesstoken, RequestBody requestBody);

    Observable<PresPayOrderEntity> postPresCreatePayOrder(String accesstoken, RequestBody requestBody);

    Observable<PresCheckPayOrderEntity> postPresCheckPayOrder(String accesstoken, RequestBody requestBody);

    Observable<LogisticsInfoEntity> postSFRoutes(String accesstoken, RequestBody requestBody);

    /**
     * postPresSplitResult and postPresSplitDetail emit distinct types.
     */
    Observable<PresSplitResultEntity> postPresSplitResult(String accesstoken, RequestBody requestBody);

    Observable<PresSplitDetailEntity> postPresSplitDetail(String accesstoken, RequestBody requestBody);

    Observable<HomeSearhDoctorEntity> postHomePageSearch(String accesstoken, RequestBody requestBody);

    /**
     * getHelpCenterData, getHelpCenterListData and getHelpCenterListItemData each emit their own
     * type.
     */
    Observable<HelpCenterDataEntity> getHelpCenterData(String accesstoken, RequestBody requestBody);

    Observable<HelpCenterListDataEntity> getHelpCenterListData(String accesstoken, RequestBody requestBody);

    Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String accesstoken, RequestBody requestBody);

    Observable<StopVisitListEntity> getStopVisitListData(String accesstoken, RequestBody requestBody);

    Observable<FeatureDeptEntity> getFeatureDeptList(String accesstoken);

    Observable<DeptInfoEntity> getDeptInfo(String accesstoken, RequestBody requestBody);

    Observable<HotDoctorEntity> getHotDoctorList(String accesstoken);

    /**
     * AdmisPermitEntity is shared by getAdmisPermitList, getRechargePermitList, getPermitCostList
     * and queryPermitMedicationList, so one list consumer fits all four.
     */
    Observable<AdmisPermitEntity> getAdmisPermitList(String accesstoken, RequestBody requestBody);

    Observable<AdmisPermitEntity> getRechargePermitList(String accesstoken, RequestBody requestBody);

    Observable<HRRechargeDetailEntity> getRechargePermitDetail(String accesstoken, RequestBody requestBody);

    Observable<AdmisPermitDetailInfoEntity> getAdmisPermitDetailInfo(String accesstoken, RequestBody requestBody);

    /**
     * postCreateHRRechargePayOrderInfo and postCreateHRPayOrderInfo both emit
     * OutpatientPaymentPayOrderEntity, and their status queries both emit
     * QueryOrderPayStatusEntity.
     */
    Observable<OutpatientPaymentPayOrderEntity> postCreateHRRechargePayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<QueryOrderPayStatusEntity> queryHRRechargePayOrderInfo(String accesstoken, RequestBody requestBody);

    /**
     * getRechargeRecordList and getAdvanceRecordList share AdvanceRecordEntity, and their detail
     * calls share AdvanceRecordDetailInfoEntity.
     */
    Observable<AdvanceRecordEntity> getRechargeRecordList(String accesstoken, RequestBody requestBody);

    Observable<AdvanceRecordDetailInfoEntity> getRechargeRecordDetailInfo(String accesstoken, RequestBody requestBody);

    Observable<JobStatusEntity> getJobStatusDataList(String accesstoken, RequestBody requestBody);

    Observable<ContactTypeEntity> getContactTypeList(String accesstoken, RequestBody requestBody);

    Observable<RegDetailEntity> getRegDetailData(String accesstoken, RequestBody requestBody);

    /**
     * postPatientRegData and postEditPatientRegData both emit PatientRegDataEntity.
     */
    Observable<PatientRegDataEntity> postPatientRegData(String accesstoken, RequestBody requestBody);

    Observable<HospitalAmtCostEntity> getAmtCost(String accesstoken, RequestBody requestBody);

    Observable<AdmisPermitEntity> getPermitCostList(String accesstoken, RequestBody requestBody);

    Observable<InpatientRechargeBalanceEntity> getInpatientRechargeBalance(String accesstoken, RequestBody requestBody);

    Observable<PatientRegDataEntity> postEditPatientRegData(String accesstoken, RequestBody requestBody);

    Observable<OutpatientPaymentPayOrderEntity> postCreateHRPayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<QueryOrderPayStatusEntity> queryHRPayOrderInfo(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postCancellation(String accesstoken, RequestBody requestBody);

    Observable<AdvanceRecordEntity> getAdvanceRecordList(String accesstoken, RequestBody requestBody);

    Observable<AdvanceRecordDetailInfoEntity> getAdvanceRecordDetailInfo(String accesstoken, RequestBody requestBody);

    /**
     * Emits CommonEntity, while postCancelAdvanceRAppliRD emits CancelRefundEntity, so the two
     * results need different handling.
     */
    Observable<CommonEntity> postAdvanceRAppliRD(String accesstoken, RequestBody requestBody);

    Observable<CancelRefundEntity> postCancelAdvanceRAppliRD(String accesstoken, RequestBody requestBody);

    /**
     * postDoctorEvaluate emits CommonEntity, while getDoctorEvaluateInfo has its own
     * HasEvaluateInfoEntity.
     */
    Observable<CommonEntity> postDoctorEvaluate(String accesstoken, RequestBody requestBody);

    Observable<HasEvaluateInfoEntity> getDoctorEvaluateInfo(String accesstoken, RequestBody requestBody);

    Observable<UnPaidListEntity> getRefundOPList(String accesstoken, RequestBody requestBody);

    Observable<UnPaidDetailEntity> getRefundOPDetail(String accesstoken, RequestBody requestBody);

    /**
     * getMessageCenterList and postMessageCenterDetailItemList have their own types, while
     * postMessageCenterOnOff emits CommonEntity.
     */
    Observable<MessageCenterListEntity> getMessageCenterList(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postMessageCenterOnOff(String accesstoken, RequestBody requestBody);

    Observable<MessageCenterDetailItemListEntity> postMessageCenterDetailItemList(String accesstoken, RequestBody requestBody);

    /**
     * getServiceFeedbackList and getServiceFeedbackHistoryList both emit
     * ServiceFeedbackListEntity.
     */
    Observable<ServiceFeedbackListEntity> getServiceFeedbackList(String accesstoken, RequestBody requestBody);

    Observable<ServiceFeedbackListEntity> getServiceFeedbackHistoryList(String accesstoken, RequestBody requestBody);

    Observable<FollowAimEntity> getServiceFeedbackReasonList(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> postServiceFeedbackResult(String accesstoken, RequestBody requestBody);

    Observable<ServiceFeedbackResultDetailEntity> getServiceFeedbackResultDetail(String accesstoken, RequestBody requestBody);

    Observable<CommonEntity> cancelServiceFeedback(String accesstoken, RequestBody requestBody);

    /**
     * getDrugList and getDrugRecommendList both emit DrugListEntity.
     */
    Observable<DrugListEntity> getDrugList(String accesstoken, RequestBody requestBody);

    Observable<DrugDetailEntity> getDrugDetail(String accesstoken, RequestBody requestBody);

    Observable<DrugListEntity> getDrugRecommendList(String accesstoken, RequestBody requestBody);

    Observable<MedListEntity> queryMedListData(String accesstoken, RequestBody requestBody);

    Observable<TiJianEntity> queryTiJianUrl(String accesstoken, RequestBody requestBody);

    Observable<BackendParamsEntity> getBackendParams(String accesstoken, RequestBody requestBody);

    Observable<BaseEntity> getUnreadCount(String accesstoken, RequestBody requestBody);

    Observable<BaseEntity> queryCloudFilm(String accesstoken, RequestBody requestBody);

    /**
     * queryExamAppointPreject and queryExamAppointApted both emit ExamAppointPrejectEntity; the
     * details, submit, date list and time list calls each have their own type.
     */
    Observable<ExamAppointPrejectEntity> queryExamAppointPreject(String accesstoken, RequestBody requestBody);

    Observable<ExamAppointPrejectEntity> queryExamAppointApted(String accesstoken, RequestBody requestBody);

    Observable<ExamAppointPrejectDetailsEntity> queryExamAppointApDetails(String accesstoken, RequestBody requestBody);

    Observable<AtpDataSubmitEntity> queryExamAppointSubmit(String accesstoken, RequestBody requestBody);

    Observable<AtpDataListEntity> queryExamAppointAptDateList(String accesstoken, RequestBody requestBody);

    Observable<AtpTimeListEntity> queryExamAppointAptTimeList(String accesstoken, RequestBody requestBody);

    Observable<BaseEntity> queryPhhcwsiInfo(String accesstoken, RequestBody requestBody);

    Observable<QueueQueryEntity> queryQueueData(String accesstoken, RequestBody requestBody);

    Observable<ReportListEntity> queryElectrophyList(String accesstoken, RequestBody requestBody);

    Observable<AdmisPermitEntity> queryPermitMedicationList(String accesstoken, RequestBody requestBody);

    Observable<MedicationDetailEntity> queryPermitMedicationDetails(String accesstoken, RequestBody requestBody);

    Observable<SelfpayListEntity> querySelfpayList(String accesstoken, RequestBody requestBody);

    /**
     * getTXFaceId and checkFaceStatus use TXFaceIdEntity and FaceStatusEntity, types separate from
     * the FaceRecognitionEntity of the earlier face calls.
     */
    Observable<TXFaceIdEntity> getTXFaceId(String accesstoken, RequestBody requestBody);

    /**
     * Shares FocusDoctorEntity with focusSVDoctor, while the followed-doctor lists differ:
     * GHFocusDoctorListEntity here and MyFoucusSVDoctorEntity for the SV list.
     */
    Observable<FocusDoctorEntity> postFocusDoctor(String accesstoken, RequestBody requestBody);

    Observable<GHFocusDoctorListEntity> getGHFocusDoctorsList(String accesstoken, RequestBody requestBody);

    Observable<InvoiceListEntity> getInvoiceList(String accesstoken, RequestBody requestBody);

    Observable<InvoiceDetailEntity> getInvoiceDetail(String accesstoken, RequestBody requestBody);

    Observable<ArticleListEntity> getArticleList(String accesstoken, RequestBody requestBody);

    Observable<FaceStatusEntity> checkFaceStatus(String accesstoken, RequestBody requestBody);

    Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfoFromMainSearch(String accesstoken, RequestBody requestBody);

    /**
     * bindingXaId and unbindingXaId reuse BindingWechatEntity and UnbindingWechatEntity, so their
     * results have the same shape as the wechat binding calls.
     */
    Observable<BindingWechatEntity> bindingXaId(String accesstoken, RequestBody requestBody);

    Observable<UnbindingWechatEntity> unbindingXaId(String accesstoken, RequestBody requestBody);

    /**
     * The satisfaction calls each emit their own Satisfaction-prefixed type.
     */
    Observable<SatisfactionAptListEntity> querySatisfactionAptList(String accesstoken, RequestBody requestBody);

    Observable<SatisfactionInhospitalListEntity> querySatisfactionInhospitalList(String accesstoken, RequestBody requestBody);

    Observable<SatisfactionEvaluateTypeEntity> querySatisfactionEvaluateTypeList(String accesstoken, RequestBody requestBody);

    Observable<SatisfactionSurverySubmitEntity> satisfactionSubmit(String accesstoken, RequestBody requestBody);

    Observable<SatisfactionEvaluateDetialsEntity> satisfactionDetails(String accesstoken, RequestBody requestBody);

    /**
     * Emits GuaHaoRecordListEntity, the same type as getGuaHaoRecordList.
     */
    Observable<GuaHaoRecordListEntity> otherRecord(String accesstoken, RequestBody requestBody);

    Observable<InsuplcListEntity> getInsuplcList(String accesstoken, RequestBody requestBody);

    /**
     * Emits the generic CommonEntity.
     */
    Observable<CommonEntity> postRevokeAuth(String accesstoken, RequestBody requestBody);
}
