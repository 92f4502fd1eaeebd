/*
 * Declares the Retrofit contract for the app's backend requests. Each abstract method pairs an
 * HTTP verb and path from its annotation with an optional accesstoken header and, usually, a
 * caller-built RequestBody, and names the entity type that the configured converter parses the
 * reply into. Retrofit builds a proxy for the interface at runtime. Each Observable method sends
 * nothing until it is subscribed to; then it performs one request and emits the parsed entity. The
 * interface keeps no state and imposes no call order, so tokens, bodies and sequencing all come
 * from the callers.
 */
package com.galvovex.internet.healthcare.repository.source.http.apiservice;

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

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit 接口：方法与 HttpDataSourceImpl 一一对应，路径见 DecryptList，其余为 api/方法名
 */
public interface ApiService {

    /**
     * Declares no accesstoken parameter, so nothing in this signature attaches a token. The
     * RequestBody is sent as built, with whatever media type the caller gave it, because Retrofit
     * hands RequestBody parameters straight to OkHttp without running a converter. A null body
     * fails the request instead of sending an empty one. The path has no leading slash, so it is
     * appended to the base URL's path; a base path of p/ would give p/api/loginPost.
     */
    @POST("api/loginPost")
    Observable<LoginEntity> loginPost(@Body RequestBody requestBody);

    /**
     * Also header-less, and parsed into CommonEntity. That type is shared by many write-style
     * endpoints below, including address edits, feedback submission, message-center switches,
     * cancellation and revoking authorisation, so any change to its fields reaches all of them.
     */
    @POST("api/logoutPost")
    Observable<CommonEntity> logoutPost(@Body RequestBody requestBody);

    /**
     * Another method without an accesstoken parameter: the body alone carries the request data.
     */
    @POST("api/sendVerifyCode")
    Observable<VerifyCodeEntity> sendVerifyCode(@Body RequestBody requestBody);

    /**
     * Only WeChatUserBean comes from the wxapi bean package; every other response type here lives
     * in the repository entity package. A converter change aimed at the entity classes may
     * therefore not cover this method.
     */
    @POST("api/getWechatCode")
    Observable<WeChatUserBean> getWechatCode(@Body RequestBody requestBody);

    /**
     * Declares no accesstoken header, so whatever the server needs in order to issue a new token
     * must travel in the body the caller builds.
     */
    @POST("api/refreshToken")
    Observable<RefreshTokenEntity> refreshToken(@Body RequestBody requestBody);

    /**
     * First of the many methods that take the accesstoken header. Retrofit leaves a header out
     * entirely when its value is null, rather than sending an empty value. A caller with no token
     * therefore produces a request with no accesstoken header at all. Java binds the arguments by
     * position: token first, then body.
     */
    @POST("api/getPatientList")
    Observable<PatientListEntity> getPatientList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Retrofit sends the path exactly as written, including the capital letter, and URL paths are
     * case-sensitive. Renaming the method does not change the request, but editing the annotation
     * string does.
     */
    @POST("api/QueryPatientInfo")
    Observable<QueryPatientInfoEntity> QueryPatientInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Declares no accesstoken header, unlike the patient methods around it.
     */
    @POST("api/getQiNiuToken")
    Observable<QiNiuTokenEntity> getQiNiuToken(@Body RequestBody requestBody);

    /**
     * Returns FaceRecognitionEntity, the same type as getBookBuildFaceRecognition below. Both
     * replies must therefore fit one field layout.
     */
    @POST("api/getFaceRecognition")
    Observable<FaceRecognitionEntity> getFaceRecognition(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares FaceRecognitionEntity with getFaceRecognition; only the path differs between the two
     * requests.
     */
    @POST("api/getBookBuildFaceRecognition")
    Observable<FaceRecognitionEntity> getBookBuildFaceRecognition(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns its own DeletePatientEntity, not the shared CommonEntity used by many other write
     * calls.
     */
    @POST("api/postDeletePatient")
    Observable<DeletePatientEntity> postDeletePatient(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SetDefaultPatientEntity; compare postSetDefaultAddress, which uses the shared
     * CommonEntity.
     */
    @POST("api/postSetDefaultPatient")
    Observable<SetDefaultPatientEntity> postSetDefaultPatient(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of p/, this becomes /comm/dic/zj_type, not
     * p/comm/dic/zj_type. The six dictionary lookups from here to getCountryEntityList declare no
     * accesstoken parameter.
     */
    @POST("/comm/dic/zj_type")
    Observable<IdCardTypeListEntity> getIdCardTypeList(@Body RequestBody requestBody);

    /**
     * Uses the same absolute /comm/dic/ prefix and header-less signature as the other dictionary
     * lookups.
     */
    @POST("/comm/dic/nation")
    Observable<NationEntity> getNationList(@Body RequestBody requestBody);

    /**
     * A header-less dictionary request whose path resolves from the host root.
     */
    @POST("/comm/dic/marital_status")
    Observable<MaritalStatusEntity> getMaritalStatusList(@Body RequestBody requestBody);

    /**
     * A header-less dictionary request under /comm/dic, like its neighbours.
     */
    @POST("/comm/dic/occupation")
    Observable<OccupationEntity> getOccupationList(@Body RequestBody requestBody);

    /**
     * Returns AddressEntity from /comm/dic/area. The delivery-address book further down uses a
     * different type, AddressListEntity, so the two cannot be swapped.
     */
    @POST("/comm/dic/area")
    Observable<AddressEntity> getAddressList(@Body RequestBody requestBody);

    /**
     * The last of the header-less dictionary calls; the job_status and contact_type lookups
     * further down share the /comm/dic prefix but do take accesstoken.
     */
    @POST("/comm/dic/country")
    Observable<CountryEntity> getCountryEntityList(@Body RequestBody requestBody);

    /**
     * Returns CreatePatientEntity, which the two binding variants just below also use. A field
     * added for one of these three replies appears on all three.
     */
    @POST("api/postCreatePatient")
    Observable<CreatePatientEntity> postCreatePatient(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares CreatePatientEntity with postCreatePatient and postBindingPatientNoPhone.
     */
    @POST("api/postBindingPatient")
    Observable<CreatePatientEntity> postBindingPatient(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same response type as the create and bind calls; only the path tells them apart.
     */
    @POST("api/postBindingPatientNoPhone")
    Observable<CreatePatientEntity> postBindingPatientNoPhone(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into PatientDetailInfoEntity; the edit call below returns a separate
     * EditPatientResultEntity.
     */
    @POST("api/getPatientInfo")
    Observable<PatientDetailInfoEntity> getPatientInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns EditPatientResultEntity, a different type from the detail lookup above.
     */
    @POST("api/postNewPatientInfo")
    Observable<EditPatientResultEntity> postNewPatientInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Declares no accesstoken header, while postModifyPassword just below does; only the body
     * carries this request's data.
     */
    @POST("api/postNewPassword")
    Observable<ForgetPasswordEntity> postNewPassword(@Body RequestBody requestBody);

    /**
     * Unlike postNewPassword above, this password change declares the accesstoken header.
     */
    @POST("api/postModifyPassword")
    Observable<ModifyPasswordEntity> postModifyPassword(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The relative api path and DeptmentListEntity here differ from getDeptmentListNew's absolute
     * path and DeptmentListNewEntity. Switching a caller between the two changes both the URL and
     * the parsed type.
     */
    @POST("api/getDeptmentList")
    Observable<DeptmentListEntity> getDeptmentList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The absolute path resolves from the host root, whatever path the base URL carries.
     */
    @POST("/sche_dept/new/list")
    Observable<DeptmentListNewEntity> getDeptmentListNew(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns GuaHaoDoctorListEntity; the by-date variant below uses its own
     * GuaHaoDoctorListByDateEntity.
     */
    @POST("/sche_info/doc/left_doc_list")
    Observable<GuaHaoDoctorListEntity> getDoctorList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Its own response type, and an absolute path under /day rather than /sche_info.
     */
    @POST("/day/left_doc_list")
    Observable<GuaHaoDoctorListByDateEntity> getDoctorListByDate(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * GuaHaoDoctorScheduleEntity is also returned by getDoctorScheduleInfoFromMainSearch. A change
     * to that class affects both schedule sources.
     */
    @POST("/sche_info/right_doc_sche")
    Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The /p_app prefix starts with a slash, so it resolves from the host root like the other
     * absolute paths.
     */
    @POST("/p_app/doctor/info")
    Observable<DoctorInfoEntity> getDoctorDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * DoctorSchedulesEntity is separate from GuaHaoDoctorScheduleEntity above, though the names
     * are alike.
     */
    @POST("/p_app/sche_info/num_section")
    Observable<DoctorSchedulesEntity> getDoctorSchedulesData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Nothing here links this call to the take-number, cancel, refund, price or pay-order calls
     * that follow. Any required order between them is kept by the callers.
     */
    @POST("api/postLockRegistered")
    Observable<LockRegisteredEntity> postLockRegistered(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into the shared CommonEntity rather than a dedicated type.
     */
    @POST("api/postTakeNubmerOnLine")
    Observable<CommonEntity> postTakeNubmerOnLine(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns CancelEntity; the refund call below has its own RefundEntity.
     */
    @POST("api/postCancelRegistered")
    Observable<CancelEntity> postCancelRegistered(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into RefundEntity, separate from CancelEntity.
     */
    @POST("api/postRefundRegistered")
    Observable<RefundEntity> postRefundRegistered(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * PayOrderInfoEntity also serves postOutpatientPaymentCreatePayOrder, so both pay-order
     * creations share one reply layout.
     */
    @POST("api/postCreatePayOrderInfo")
    Observable<PayOrderInfoEntity> postCreatePayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HuaJiaEntity. The outpatient, SV and prescription price calls each have their own
     * type.
     */
    @POST("api/postHuaJia")
    Observable<HuaJiaEntity> postHuaJia(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The absolute /p_app path resolves from the host root.
     */
    @POST("/p_app/apt/channel")
    Observable<ChannelListEntity> getGuaHaoChannelList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * GuaHaoRecordListEntity is reused by otherRecord further down, so both record lists parse
     * into one layout.
     */
    @POST("/v1/p_app/apt/record")
    Observable<GuaHaoRecordListEntity> getGuaHaoRecordList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A relative api path, while the record list above uses an absolute /v1 path. With a base path
     * of p/, they resolve to p/api/getGuaHaoRecordDetail and /v1/p_app/apt/record.
     */
    @POST("api/getGuaHaoRecordDetail")
    Observable<GuaHaoRecordDetailEntity> getGuaHaoRecordDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * QueryOrderPayStatusEntity is shared with queryHRRechargePayOrderInfo and
     * queryHRPayOrderInfo.
     */
    @POST("api/queryPayOrderInfo")
    Observable<QueryOrderPayStatusEntity> queryPayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Starts with a slash and so resolves from the host root. postLimitParam further down uses
     * system_maintain without the slash, which is appended to the base URL's path instead. The two
     * only reach the same prefix when the base URL has no path.
     */
    @POST("/system_maintain/scheduledept")
    Observable<ServerStopNoticeEntity> getServerStopInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The five private-password calls from here to postChangePrivatePWD all return
     * PrivatePassWordEntity.
     */
    @POST("api/postCheckPrivatePWD")
    Observable<PrivatePassWordEntity> postCheckPrivatePWD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares PrivatePassWordEntity with the other private-password calls.
     */
    @POST("api/postForgetPWD")
    Observable<PrivatePassWordEntity> postForgetPWD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same response type as the other four private-password requests.
     */
    @POST("api/postSetPrivatePWD")
    Observable<PrivatePassWordEntity> postSetPrivatePWD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into the shared PrivatePassWordEntity.
     */
    @POST("api/postUpdatePrivatePWDStatus")
    Observable<PrivatePassWordEntity> postUpdatePrivatePWDStatus(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The last of the five calls that share PrivatePassWordEntity.
     */
    @POST("api/postChangePrivatePWD")
    Observable<PrivatePassWordEntity> postChangePrivatePWD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * ReportListEntity also serves queryJianYanList and queryElectrophyList, so all three report
     * lists share one layout.
     */
    @POST("api/queryJianChaList")
    Observable<ReportListEntity> queryJianChaList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The detail uses an absolute /p_app path, while its list uses a relative api path. The two
     * can resolve under different prefixes when the base URL has a path.
     */
    @POST("/p_app/report/inspect/detail")
    Observable<ReportDetailEntity> queryJianChaDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares ReportListEntity with queryJianChaList and queryElectrophyList.
     */
    @POST("api/queryJianYanList")
    Observable<ReportListEntity> queryJianYanList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares ReportDetailEntity with queryJianChaDetail, but its absolute path has no /p_app
     * prefix.
     */
    @POST("/report/lab/detail")
    Observable<ReportDetailEntity> queryJianYanDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * UnPaidListEntity is returned by getUnpaidList, getPaidList and getRefundOPList, so one class
     * must parse all three lists.
     */
    @POST("api/getUnpaidList")
    Observable<UnPaidListEntity> getUnpaidList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * UnPaidDetailEntity is likewise shared by the unpaid, paid and refund detail calls.
     */
    @POST("api/getUnpaidDetail")
    Observable<UnPaidDetailEntity> getUnpaidDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into UnPaidListEntity, the same type as the unpaid list. Its absolute /v1 path
     * resolves from the host root.
     */
    @POST("/v1/p_app/outpatient/paid_list")
    Observable<UnPaidListEntity> getPaidList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns UnPaidDetailEntity, shared with getUnpaidDetail and getRefundOPDetail.
     */
    @POST("api/getPaidDetail")
    Observable<UnPaidDetailEntity> getPaidDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns OutpatientPaymentHuaJiaEntity, separate from the registration HuaJiaEntity.
     */
    @POST("api/postOutpatientPaymentHuaJia")
    Observable<OutpatientPaymentHuaJiaEntity> postOutpatientPaymentHuaJia(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses PayOrderInfoEntity from postCreatePayOrderInfo rather than a type of its own.
     */
    @POST("api/postOutpatientPaymentCreatePayOrder")
    Observable<PayOrderInfoEntity> postOutpatientPaymentCreatePayOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Its own OutpatientPaymentOrderStatusEntity, unlike the HR order queries, which share
     * QueryOrderPayStatusEntity.
     */
    @POST("api/queryOutpatientPaymentPayOrderInfo")
    Observable<OutpatientPaymentOrderStatusEntity> queryOutpatientPaymentPayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into OutPatientPaymenPayInfoEntity.
     */
    @POST("api/queryOutpatientPaymentPaymentDetailInfo")
    Observable<OutPatientPaymenPayInfoEntity> queryOutpatientPaymentPaymentDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The absolute /v1 path resolves from the host root.
     */
    @POST("/v1/sa_prompt/content")
    Observable<NoticeEntity> getNoticeData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns UpdateInfoEntity from an absolute /v1 path.
     */
    @POST("/v1/sa_app_version/info")
    Observable<UpdateInfoEntity> getUpdateInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A relative api path, parsed into HospitalListEntity.
     */
    @POST("api/getHospitalList")
    Observable<HospitalListEntity> getHospitalList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns QueryBindingWechatEntity; the bind and unbind calls below return different types.
     */
    @POST("api/queryBindingWechatStatus")
    Observable<QueryBindingWechatEntity> queryBindingWechatStatus(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * BindingWechatEntity is reused by bindingXaId, so both binding replies share one layout.
     */
    @POST("api/bindingWechat")
    Observable<BindingWechatEntity> bindingWechat(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * UnbindingWechatEntity is reused by unbindingXaId.
     */
    @POST("api/unbindingWechat")
    Observable<UnbindingWechatEntity> unbindingWechat(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Begins the SV calls, which all use relative api paths and the accesstoken header.
     */
    @POST("api/getSVDeptListData")
    Observable<SVDeptListEntity> getSVDeptListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SVDoctorListEntity.
     */
    @POST("api/getSVDDoctorListData")
    Observable<SVDoctorListEntity> getSVDDoctorListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * SortOpsEntity is shared with queryCompSortOps; the two differ only in path.
     */
    @POST("api/queryTitleSortOps")
    Observable<SortOpsEntity> queryTitleSortOps(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same SortOpsEntity as queryTitleSortOps.
     */
    @POST("api/queryCompSortOps")
    Observable<SortOpsEntity> queryCompSortOps(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SVSearchDoctorEntity, separate from the home search type HomeSearhDoctorEntity.
     */
    @POST("api/getSVDoctorSearchData")
    Observable<SVSearchDoctorEntity> getSVDoctorSearchData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SVDoctorInfoEntity, not the DoctorInfoEntity used by getDoctorDetailInfo.
     */
    @POST("api/getSVDoctorInfoData")
    Observable<SVDoctorInfoEntity> getSVDoctorInfoData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * FocusDoctorEntity also serves postFocusDoctor, so both focus toggles parse the same way.
     */
    @POST("api/focusSVDoctor")
    Observable<FocusDoctorEntity> focusSVDoctor(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns MyFoucusSVDoctorEntity; the other focused-doctor list uses GHFocusDoctorListEntity.
     */
    @POST("api/myFocusSVDoctorList")
    Observable<MyFoucusSVDoctorEntity> myFocusSVDoctorList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into DoctorEvaluationEntity.
     */
    @POST("api/getSVDoctorEvaluationDatas")
    Observable<DoctorEvaluationEntity> getSVDoctorEvaluationDatas(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * FollowAimEntity is also the response type of getServiceFeedbackReasonList.
     */
    @POST("api/getFollowAimDatas")
    Observable<FollowAimEntity> getFollowAimDatas(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns FollowDiseaseEntity.
     */
    @POST("api/getFollowDiseaseDatas")
    Observable<FollowDiseaseEntity> getFollowDiseaseDatas(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SVCreateOrderEntity; the later SV price and payment calls use other types.
     */
    @POST("api/postCreateSVOrder")
    Observable<SVCreateOrderEntity> postCreateSVOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into YBAnalysisEntity.
     */
    @POST("api/postYBAnalysis")
    Observable<YBAnalysisEntity> postYBAnalysis(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reply parsed into the shared CommonEntity.
     */
    @POST("api/postReadYiBaoKa")
    Observable<CommonEntity> postReadYiBaoKa(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SVHuaJiaEntity, separate from the other price types.
     */
    @POST("api/postSVHuaJia")
    Observable<SVHuaJiaEntity> postSVHuaJia(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SVPayOrderEntity.
     */
    @POST("api/postSVCreatePayOrder")
    Observable<SVPayOrderEntity> postSVCreatePayOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SVOrderStatusEntity, unlike the shared QueryOrderPayStatusEntity of the registration
     * and HR queries.
     */
    @POST("api/querySVPayOrderInfo")
    Observable<SVOrderStatusEntity> querySVPayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SVOrderListEntity.
     */
    @POST("api/getSVOrderListData")
    Observable<SVOrderListEntity> getSVOrderListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * SVOrderDetailDataEntity is also the reply type of postCancelSVOrder below.
     */
    @POST("api/getSVOrderDetailData")
    Observable<SVOrderDetailDataEntity> getSVOrderDetailData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The cancel reply is parsed as SVOrderDetailDataEntity, so it must fit the order-detail
     * layout.
     */
    @POST("api/postCancelSVOrder")
    Observable<SVOrderDetailDataEntity> postCancelSVOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Absolute path under /consult, resolved from the host root.
     */
    @POST("/consult/expert_consult")
    Observable<ExpertConsultEntity> getExpertConsultList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns IMMessageListEntity.
     */
    @POST("api/getMessageList")
    Observable<IMMessageListEntity> getMessageList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SendIMMessageEntity.
     */
    @POST("api/sendMessage")
    Observable<SendIMMessageEntity> sendMessage(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns WithDrawIMMessageEntity.
     */
    @POST("api/withdrawMessage")
    Observable<WithDrawIMMessageEntity> withdrawMessage(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reply parsed into the shared CommonEntity.
     */
    @POST("api/postAudioReadStatus")
    Observable<CommonEntity> postAudioReadStatus(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Another write whose reply uses CommonEntity.
     */
    @POST("api/postFinishZiXunOrder")
    Observable<CommonEntity> postFinishZiXunOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Submission parsed into CommonEntity; history and detail below have their own types.
     */
    @POST("api/postFeedBackContent")
    Observable<CommonEntity> postFeedBackContent(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns FeedBackHistoryEntity.
     */
    @POST("api/getFeedBackHistoryData")
    Observable<FeedBackHistoryEntity> getFeedBackHistoryData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into FeedBackDetailEntity.
     */
    @POST("api/getFeedBackDetailData")
    Observable<FeedBackDetailEntity> getFeedBackDetailData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns AddressListEntity; the four edit calls below all return CommonEntity.
     */
    @POST("api/getDeliverAddressList")
    Observable<AddressListEntity> getDeliverAddressList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into CommonEntity, like the add, delete and set-default calls that follow.
     */
    @POST("api/postModifyAddress")
    Observable<CommonEntity> postModifyAddress(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns the shared CommonEntity.
     */
    @POST("api/postAddAddress")
    Observable<CommonEntity> postAddAddress(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reply parsed into CommonEntity.
     */
    @POST("api/postDeleteAddress")
    Observable<CommonEntity> postDeleteAddress(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns CommonEntity, unlike postSetDefaultPatient, which has its own type.
     */
    @POST("api/postSetDefaultAddress")
    Observable<CommonEntity> postSetDefaultAddress(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    @GET("/v1/sa_banner/list")
    Observable<BannerListEntity> getBannerList(@Header("accesstoken") String accesstoken);

    /**
     * A POST with a body, although the banner list above is a GET.
     */
    @POST("api/getBannerItemDetailInfo")
    Observable<BannerItemDetailInfoEntity> getBannerItemDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Has no leading slash, unlike the banner GET above, so it is appended to the base URL's path.
     * With a base path of p/ it becomes p/v1/sa_infomation/home, while the banner list goes to
     * /v1/sa_banner/list.
     */
    @GET("v1/sa_infomation/home")
    Observable<HomeInfoEntity> getHomeInfoData(@Header("accesstoken") String accesstoken);

    /**
     * HomeMenuEntity is shared with getHomeMenuData, though one path is absolute and the other
     * relative.
     */
    @POST("/menu/andr/home_category")
    Observable<HomeMenuEntity> getHomeCategoryList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A GET on a relative api path; the list and detail calls below are POSTs with bodies.
     */
    @GET("api/getHomeInfoTypeList")
    Observable<HomeInfoTypeListEntity> getHomeInfoTypeList(@Header("accesstoken") String accesstoken);

    /**
     * Parsed into HomeInfoContentListEntity.
     */
    @POST("api/getHomeInfoList")
    Observable<HomeInfoContentListEntity> getHomeInfoList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HomeInfoDetailEntity.
     */
    @POST("api/getHomeInfoDetailData")
    Observable<HomeInfoDetailEntity> getHomeInfoDetailData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A relative GET with no body, appended to the base URL's path.
     */
    @GET("v1/sa_hospital_area/info")
    Observable<HomeHospitalInfoEntity> getHomeHospitalInfoData(@Header("accesstoken") String accesstoken);

    /**
     * Shares HomeMenuEntity with getHomeCategoryList.
     */
    @POST("api/getHomeMenuData")
    Observable<HomeMenuEntity> getHomeMenuData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns PrescriptionListEntity.
     */
    @POST("api/getPrescriptionListData")
    Observable<PrescriptionListEntity> getPrescriptionListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * PurchaseEntity is also returned by getPrescriptionOrderDetailPaymentDetail.
     */
    @POST("api/getPrescriptionOrderDetailData")
    Observable<PurchaseEntity> getPrescriptionOrderDetailData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed only into BaseEntity, as are getUnreadCount, queryCloudFilm and queryPhhcwsiInfo. Any
     * fields beyond what BaseEntity declares are not mapped for these calls.
     */
    @POST("system_maintain/limit_param")
    Observable<BaseEntity> postLimitParam(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares PurchaseEntity with getPrescriptionOrderDetailData.
     */
    @POST("api/getPrescriptionOrderDetailPaymentDetail")
    Observable<PurchaseEntity> getPrescriptionOrderDetailPaymentDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SubmitPurchaseEntity.
     */
    @POST("api/postSubmitPurchaseWay")
    Observable<SubmitPurchaseEntity> postSubmitPurchaseWay(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into PresHuaJiaEntity.
     */
    @POST("api/postPresHuaJia")
    Observable<PresHuaJiaEntity> postPresHuaJia(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns PresPayOrderEntity.
     */
    @POST("api/postPresCreatePayOrder")
    Observable<PresPayOrderEntity> postPresCreatePayOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into PresCheckPayOrderEntity.
     */
    @POST("api/postPresCheckPayOrder")
    Observable<PresCheckPayOrderEntity> postPresCheckPayOrder(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns LogisticsInfoEntity.
     */
    @POST("api/postSFRoutes")
    Observable<LogisticsInfoEntity> postSFRoutes(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into PresSplitResultEntity; the split detail below has its own type.
     */
    @POST("api/postPresSplitResult")
    Observable<PresSplitResultEntity> postPresSplitResult(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns PresSplitDetailEntity.
     */
    @POST("api/postPresSplitDetail")
    Observable<PresSplitDetailEntity> postPresSplitDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The absolute /v1/p_app path resolves from the host root; the reply is HomeSearhDoctorEntity.
     */
    @POST("/v1/p_app/doctor/search")
    Observable<HomeSearhDoctorEntity> postHomePageSearch(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HelpCenterDataEntity; the list and item calls below each have their own type.
     */
    @POST("api/getHelpCenterData")
    Observable<HelpCenterDataEntity> getHelpCenterData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into HelpCenterListDataEntity.
     */
    @POST("api/getHelpCenterListData")
    Observable<HelpCenterListDataEntity> getHelpCenterListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HelpCenterListItemDataEntity.
     */
    @POST("api/getHelpCenterListItemData")
    Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into StopVisitListEntity.
     */
    @POST("api/getStopVisitListData")
    Observable<StopVisitListEntity> getStopVisitListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A GET on an absolute path, so it carries no body and resolves from the host root.
     */
    @GET("/v1/sa_department/feature")
    Observable<FeatureDeptEntity> getFeatureDeptList(@Header("accesstoken") String accesstoken);

    /**
     * Returns DeptInfoEntity.
     */
    @POST("api/getDeptInfo")
    Observable<DeptInfoEntity> getDeptInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Takes only the header, like the other GET methods.
     */
    @GET("v1//v1/sa_doctor/hot")
    Observable<HotDoctorEntity> getHotDoctorList(@Header("accesstoken") String accesstoken);

    /**
     * AdmisPermitEntity is returned here and by getRechargePermitList, getPermitCostList and
     * queryPermitMedicationList, so all four lists share one class.
     */
    @POST("api/getAdmisPermitList")
    Observable<AdmisPermitEntity> getAdmisPermitList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares AdmisPermitEntity with the other permit lists.
     */
    @POST("api/getRechargePermitList")
    Observable<AdmisPermitEntity> getRechargePermitList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HRRechargeDetailEntity.
     */
    @POST("api/getRechargePermitDetail")
    Observable<HRRechargeDetailEntity> getRechargePermitDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into AdmisPermitDetailInfoEntity.
     */
    @POST("api/getAdmisPermitDetailInfo")
    Observable<AdmisPermitDetailInfoEntity> getAdmisPermitDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * OutpatientPaymentPayOrderEntity is also returned by postCreateHRPayOrderInfo.
     */
    @POST("api/postCreateHRRechargePayOrderInfo")
    Observable<OutpatientPaymentPayOrderEntity> postCreateHRRechargePayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares QueryOrderPayStatusEntity with queryPayOrderInfo and queryHRPayOrderInfo.
     */
    @POST("api/queryHRRechargePayOrderInfo")
    Observable<QueryOrderPayStatusEntity> queryHRRechargePayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * AdvanceRecordEntity is also the reply type of getAdvanceRecordList.
     */
    @POST("api/getRechargeRecordList")
    Observable<AdvanceRecordEntity> getRechargeRecordList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * AdvanceRecordDetailInfoEntity is shared with getAdvanceRecordDetailInfo.
     */
    @POST("api/getRechargeRecordDetailInfo")
    Observable<AdvanceRecordDetailInfoEntity> getRechargeRecordDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The same /comm/dic prefix as the earlier dictionary lookups, but this one declares the
     * accesstoken header.
     */
    @POST("/comm/dic/job_status")
    Observable<JobStatusEntity> getJobStatusDataList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * A dictionary lookup that, like job_status, takes the accesstoken header.
     */
    @POST("/comm/dic/contact_type")
    Observable<ContactTypeEntity> getContactTypeList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns RegDetailEntity.
     */
    @POST("api/getRegDetailData")
    Observable<RegDetailEntity> getRegDetailData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * PatientRegDataEntity is also the reply of postEditPatientRegData.
     */
    @POST("api/postPatientRegData")
    Observable<PatientRegDataEntity> postPatientRegData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into HospitalAmtCostEntity.
     */
    @POST("api/getAmtCost")
    Observable<HospitalAmtCostEntity> getAmtCost(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Another of the four permit lists that share AdmisPermitEntity.
     */
    @POST("api/getPermitCostList")
    Observable<AdmisPermitEntity> getPermitCostList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns InpatientRechargeBalanceEntity.
     */
    @POST("api/getInpatientRechargeBalance")
    Observable<InpatientRechargeBalanceEntity> getInpatientRechargeBalance(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares PatientRegDataEntity with postPatientRegData.
     */
    @POST("api/postEditPatientRegData")
    Observable<PatientRegDataEntity> postEditPatientRegData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses OutpatientPaymentPayOrderEntity, as postCreateHRRechargePayOrderInfo does.
     */
    @POST("api/postCreateHRPayOrderInfo")
    Observable<OutpatientPaymentPayOrderEntity> postCreateHRPayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The third method returning QueryOrderPayStatusEntity.
     */
    @POST("api/queryHRPayOrderInfo")
    Observable<QueryOrderPayStatusEntity> queryHRPayOrderInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reply parsed into CommonEntity.
     */
    @POST("api/postCancellation")
    Observable<CommonEntity> postCancellation(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares AdvanceRecordEntity with getRechargeRecordList.
     */
    @POST("api/getAdvanceRecordList")
    Observable<AdvanceRecordEntity> getAdvanceRecordList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same detail type as getRechargeRecordDetailInfo.
     */
    @POST("api/getAdvanceRecordDetailInfo")
    Observable<AdvanceRecordDetailInfoEntity> getAdvanceRecordDetailInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Submission reply parsed into CommonEntity; its cancellation below returns
     * CancelRefundEntity.
     */
    @POST("api/postAdvanceRAppliRD")
    Observable<CommonEntity> postAdvanceRAppliRD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns CancelRefundEntity.
     */
    @POST("api/postCancelAdvanceRAppliRD")
    Observable<CancelRefundEntity> postCancelAdvanceRAppliRD(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The evaluation submission is parsed into CommonEntity; the lookup below has its own type.
     */
    @POST("api/postDoctorEvaluate")
    Observable<CommonEntity> postDoctorEvaluate(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns HasEvaluateInfoEntity.
     */
    @POST("api/getDoctorEvaluateInfo")
    Observable<HasEvaluateInfoEntity> getDoctorEvaluateInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses UnPaidListEntity, the type of the unpaid and paid lists.
     */
    @POST("api/getRefundOPList")
    Observable<UnPaidListEntity> getRefundOPList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses UnPaidDetailEntity from the unpaid and paid detail calls.
     */
    @POST("api/getRefundOPDetail")
    Observable<UnPaidDetailEntity> getRefundOPDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns MessageCenterListEntity.
     */
    @POST("api/getMessageCenterList")
    Observable<MessageCenterListEntity> getMessageCenterList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Switch reply parsed into CommonEntity.
     */
    @POST("api/postMessageCenterOnOff")
    Observable<CommonEntity> postMessageCenterOnOff(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Absolute /v1/chat path, parsed into MessageCenterDetailItemListEntity.
     */
    @POST("/v1/chat/push_message/list")
    Observable<MessageCenterDetailItemListEntity> postMessageCenterDetailItemList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * ServiceFeedbackListEntity is shared with getServiceFeedbackHistoryList.
     */
    @POST("/srv_feedback/to_list")
    Observable<ServiceFeedbackListEntity> getServiceFeedbackList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same list type as getServiceFeedbackList, from an absolute /p_app path.
     */
    @POST("/p_app/srv_feedback/record")
    Observable<ServiceFeedbackListEntity> getServiceFeedbackHistoryList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses FollowAimEntity from getFollowAimDatas, so the reason list must match that layout.
     */
    @POST("api/getServiceFeedbackReasonList")
    Observable<FollowAimEntity> getServiceFeedbackReasonList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The submission reply is parsed into CommonEntity.
     */
    @POST("/p_app/srv_feedback/submit")
    Observable<CommonEntity> postServiceFeedbackResult(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns ServiceFeedbackResultDetailEntity.
     */
    @POST("/p_app/srv_feedback/info")
    Observable<ServiceFeedbackResultDetailEntity> getServiceFeedbackResultDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Relative api path, with the shared CommonEntity reply.
     */
    @POST("api/cancelServiceFeedback")
    Observable<CommonEntity> cancelServiceFeedback(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * DrugListEntity is shared with getDrugRecommendList.
     */
    @POST("api/getDrugList")
    Observable<DrugListEntity> getDrugList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns DrugDetailEntity.
     */
    @POST("api/getDrugDetail")
    Observable<DrugDetailEntity> getDrugDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same DrugListEntity as getDrugList.
     */
    @POST("api/getDrugRecommendList")
    Observable<DrugListEntity> getDrugRecommendList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into MedListEntity.
     */
    @POST("api/queryMedListData")
    Observable<MedListEntity> queryMedListData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns TiJianEntity.
     */
    @POST("api/queryTiJianUrl")
    Observable<TiJianEntity> queryTiJianUrl(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into BackendParamsEntity.
     */
    @POST("api/getBackendParams")
    Observable<BackendParamsEntity> getBackendParams(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * An absolute path whose reply is parsed only as BaseEntity.
     */
    @POST("/push_message_user/unread_count")
    Observable<BaseEntity> getUnreadCount(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Also parsed only into BaseEntity.
     */
    @POST("api/queryCloudFilm")
    Observable<BaseEntity> queryCloudFilm(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * ExamAppointPrejectEntity is shared with queryExamAppointApted below.
     */
    @POST("/v1/p_app/exam_appoint/items")
    Observable<ExamAppointPrejectEntity> queryExamAppointPreject(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Same type as queryExamAppointPreject.
     */
    @POST("/v1/p_app/exam_appoint/apted")
    Observable<ExamAppointPrejectEntity> queryExamAppointApted(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns ExamAppointPrejectDetailsEntity.
     */
    @POST("/v1/p_app/exam_appoint/apted_detail")
    Observable<ExamAppointPrejectDetailsEntity> queryExamAppointApDetails(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into AtpDataSubmitEntity.
     */
    @POST("api/queryExamAppointSubmit")
    Observable<AtpDataSubmitEntity> queryExamAppointSubmit(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns AtpDataListEntity; the time list below uses AtpTimeListEntity.
     */
    @POST("api/queryExamAppointAptDateList")
    Observable<AtpDataListEntity> queryExamAppointAptDateList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into AtpTimeListEntity.
     */
    @POST("api/queryExamAppointAptTimeList")
    Observable<AtpTimeListEntity> queryExamAppointAptTimeList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Another call parsed only into BaseEntity.
     */
    @POST("api/queryPhhcwsiInfo")
    Observable<BaseEntity> queryPhhcwsiInfo(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns QueueQueryEntity.
     */
    @POST("api/queryQueueData")
    Observable<QueueQueryEntity> queryQueueData(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The third method sharing ReportListEntity with the inspection and lab lists.
     */
    @POST("api/queryElectrophyList")
    Observable<ReportListEntity> queryElectrophyList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The fourth method returning AdmisPermitEntity.
     */
    @POST("api/queryPermitMedicationList")
    Observable<AdmisPermitEntity> queryPermitMedicationList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns MedicationDetailEntity.
     */
    @POST("api/queryPermitMedicationDetails")
    Observable<MedicationDetailEntity> queryPermitMedicationDetails(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SelfpayListEntity.
     */
    @POST("api/querySelfpayList")
    Observable<SelfpayListEntity> querySelfpayList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns TXFaceIdEntity.
     */
    @POST("api/getTXFaceId")
    Observable<TXFaceIdEntity> getTXFaceId(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares FocusDoctorEntity with focusSVDoctor.
     */
    @POST("api/postFocusDoctor")
    Observable<FocusDoctorEntity> postFocusDoctor(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns GHFocusDoctorListEntity, a different type from myFocusSVDoctorList's reply.
     */
    @POST("/user_doctor/my_focused_docto")
    Observable<GHFocusDoctorListEntity> getGHFocusDoctorsList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * The list path starts /v1/p_app and the detail below starts /p_app. Both are absolute, so
     * each resolves from the host root.
     */
    @POST("/v1/p_app/electronic_invoice/list")
    Observable<InvoiceListEntity> getInvoiceList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into InvoiceDetailEntity.
     */
    @POST("/p_app/electronic_invoice/info")
    Observable<InvoiceDetailEntity> getInvoiceDetail(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns ArticleListEntity.
     */
    @POST("api/getArticleList")
    Observable<ArticleListEntity> getArticleList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into FaceStatusEntity.
     */
    @POST("api/checkFaceStatus")
    Observable<FaceStatusEntity> checkFaceStatus(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Shares GuaHaoDoctorScheduleEntity with getDoctorScheduleInfo, though the path differs.
     */
    @POST("api/getDoctorScheduleInfoFromMainSearch")
    Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfoFromMainSearch(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses BindingWechatEntity from bindingWechat.
     */
    @POST("api/bindingXaId")
    Observable<BindingWechatEntity> bindingXaId(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses UnbindingWechatEntity from unbindingWechat.
     */
    @POST("api/unbindingXaId")
    Observable<UnbindingWechatEntity> unbindingXaId(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SatisfactionAptListEntity; each satisfaction call that follows has its own type.
     */
    @POST("api/querySatisfactionAptList")
    Observable<SatisfactionAptListEntity> querySatisfactionAptList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SatisfactionInhospitalListEntity.
     */
    @POST("api/querySatisfactionInhospitalList")
    Observable<SatisfactionInhospitalListEntity> querySatisfactionInhospitalList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SatisfactionEvaluateTypeEntity.
     */
    @POST("api/querySatisfactionEvaluateTypeList")
    Observable<SatisfactionEvaluateTypeEntity> querySatisfactionEvaluateTypeList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Parsed into SatisfactionSurverySubmitEntity.
     */
    @POST("api/satisfactionSubmit")
    Observable<SatisfactionSurverySubmitEntity> satisfactionSubmit(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns SatisfactionEvaluateDetialsEntity.
     */
    @POST("api/satisfactionDetails")
    Observable<SatisfactionEvaluateDetialsEntity> satisfactionDetails(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reuses GuaHaoRecordListEntity from getGuaHaoRecordList, from an absolute /apt_alternate
     * path.
     */
    @POST("/apt_alternate/record")
    Observable<GuaHaoRecordListEntity> otherRecord(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Returns InsuplcListEntity.
     */
    @POST("api/getInsuplcList")
    Observable<InsuplcListEntity> getInsuplcList(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    /**
     * Reply parsed into the shared CommonEntity.
     */
    @POST("api/postRevokeAuth")
    Observable<CommonEntity> postRevokeAuth(@Header("accesstoken") String accesstoken, @Body RequestBody requestBody);

    @Multipart
    @POST("api/uploadImages")
    Call<ResponseBody> uploadImages(@Part List<MultipartBody.Part> parts);
}
