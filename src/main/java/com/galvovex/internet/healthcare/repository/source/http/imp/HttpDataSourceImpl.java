/*
 * Implements the HttpDataSource interface by forwarding every call straight to one ApiService
 * object and returning that service's RxJava Observable unchanged. No method here transforms
 * arguments, adds headers, caches, retries or handles errors: each passes its access token string
 * and OkHttp RequestBody through in the same order, so any request shaping or response handling
 * lives in ApiService or in the subscribers. The only state is the ApiService reference and the
 * static singleton holder. getInstance must run before any call, and destroyInstance clears the
 * holder so the next getInstance builds a fresh object around whatever ApiService it is then
 * given.
 */
package com.galvovex.internet.healthcare.repository.source.http.imp;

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
import com.galvovex.internet.healthcare.repository.source.http.HttpDataSource;
import com.galvovex.internet.healthcare.repository.source.http.apiservice.ApiService;
import com.galvovex.xaxwyypatient.wxapi.bean.WeChatUserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * describe：网络请求数据具体实现类 
 *
 */

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Static singleton holder, null before the first getInstance and again after destroyInstance.
     * It is volatile so that, in the double-checked locking of getInstance, a thread reading it
     * outside the lock sees either null or a fully constructed instance, never one whose
     * apiService field is not yet visible.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * The single dependency that every delegating method calls through. It is assigned only in the
     * constructor and never reassigned, so an instance always talks to the ApiService it was built
     * with, even if getInstance is later called with another one.
     */
    private ApiService apiService;

    /**
     * 获取单例对象
     *
     * @param apiService
     * @return
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        // First, unsynchronised check, so that once the instance exists callers return without
        // taking the class lock. The apiService argument is used only when an instance is created
        // here; on every later call it is ignored, so passing a different service does not replace
        // the one already held.
        if (INSTANCE == null) {
            // Locking on the class object stops two threads that both passed the first check from
            // each constructing an instance.
            synchronized (HttpDataSourceImpl.class) {
                // Second check inside the lock. Example: threads A and B both see null at the
                // first check; A takes the lock, creates the instance and leaves; B then takes the
                // lock, sees a non-null value here and skips construction, so both end up with A's
                // object.
                if (INSTANCE == null) {
                    // The volatile write publishes the finished object; the constructor only
                    // stores the reference it is given.
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // Returns the shared instance, which may wrap a different ApiService than the one passed
        // in this call.
        return INSTANCE;
    }

    /**
     * 销毁单例实例
     */
    public static void destroyInstance() {
        // Only clears the static reference; any caller still holding the old instance keeps using
        // it and its ApiService. After this, the next getInstance call creates a new object around
        // the ApiService passed to that call.
        INSTANCE = null;
    }

    /**
     * 构造方法
     *
     * @param apiService
     */
    private HttpDataSourceImpl(ApiService apiService) {
        // Stored without a null check: a null apiService is kept as is and only shows up as a
        // NullPointerException when the first delegating method runs.
        this.apiService = apiService;
    }


    @Override
    public Observable<LoginEntity> loginPost(RequestBody requestBody) {
        return this.apiService.loginPost(requestBody);
    }

    /**
     * Also takes no token argument, so anything the server needs comes from the body or from
     * ApiService itself. It returns the generic CommonEntity, which many write calls further down
     * share, so a change to that class reaches all of them.
     */
    @Override
    public Observable<CommonEntity> logoutPost(RequestBody requestBody) {
        return this.apiService.logoutPost(requestBody);
    }

    /**
     * Body-only call; the VerifyCodeEntity stream is returned untouched.
     */
    @Override
    public Observable<VerifyCodeEntity> sendVerifyCode(RequestBody requestBody) {
        return this.apiService.sendVerifyCode(requestBody);
    }

    /**
     * Its result type is WeChatUserBean from the wxapi bean package rather than a repository
     * entity, so a change to that bean affects this call's subscribers directly.
     */
    @Override
    public Observable<WeChatUserBean> getWechatCode(RequestBody requestBody) {
        return this.apiService.getWechatCode(requestBody);
    }

    /**
     * Body-only: it does not take the access token string that most calls here require, so a
     * caller can invoke it without holding one.
     */
    @Override
    public Observable<RefreshTokenEntity> refreshToken(RequestBody requestBody) {
        return this.apiService.refreshToken(requestBody);
    }

    /**
     * First token-bearing call. From here on most methods take the access token before the body
     * and hand both to ApiService in that same order, so swapping the arguments at a call site
     * would send the body where the token belongs only if the types allowed it, which they do not.
     */
    @Override
    public Observable<PatientListEntity> getPatientList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPatientList(accesstoken,requestBody);
    }


    @Override
    public Observable<QueryPatientInfoEntity> queryPatientInfo(String accesstoken, RequestBody requestBody) {
        // The called ApiService method is QueryPatientInfo with a capital Q while this interface
        // method starts lower-case; the mapping lives only on this line, so renaming either side
        // must keep the two linked here.
        return this.apiService.QueryPatientInfo(accesstoken,requestBody);
    }

    /**
     * Body-only, with no access token; returns QiNiuTokenEntity as ApiService delivers it.
     */
    @Override
    public Observable<QiNiuTokenEntity>  getQiNiuToken(RequestBody requestBody) {
        return this.apiService.getQiNiuToken(requestBody);
    }

    /**
     * Shares FaceRecognitionEntity with getBookBuildFaceRecognition below but calls a distinct
     * ApiService method, so the two requests can differ while subscribers parse the same type.
     */
    @Override
    public Observable<FaceRecognitionEntity> getFaceRecognition(String accesstoken, RequestBody requestBody) {
        return this.apiService.getFaceRecognition(accesstoken, requestBody);
    }

    /**
     * Same result type as getFaceRecognition; only the ApiService method called differs.
     */
    @Override
    public Observable<FaceRecognitionEntity> getBookBuildFaceRecognition(String accesstoken, RequestBody requestBody) {
        return this.apiService.getBookBuildFaceRecognition(accesstoken, requestBody);
    }

    /**
     * Token and body are forwarded with no local check on either, so null values reach ApiService
     * as they are and its behaviour on them decides the outcome.
     */
    @Override
    public Observable<DeletePatientEntity> postDeletePatient(String accesstoken,RequestBody requestBody) {
        return this.apiService.postDeletePatient(accesstoken, requestBody);
    }

    /**
     * Returns SetDefaultPatientEntity straight from ApiService, with no local update of any cached
     * default.
     */
    @Override
    public Observable<SetDefaultPatientEntity>  postSetDefaultPatient(String accesstoken,RequestBody requestBody) {
        return this.apiService.postSetDefaultPatient(accesstoken,requestBody);
    }

    /**
     * First of six consecutive body-only lookups (ID card types, nations, marital statuses,
     * occupations, addresses, countries); none of them passes an access token.
     */
    @Override
    public Observable<IdCardTypeListEntity> getIdCardTypeList(RequestBody requestBody) {
        return this.apiService.getIdCardTypeList(requestBody);
    }

    /**
     * Body-only lookup returning NationEntity.
     */
    @Override
    public Observable<NationEntity> getNationList(RequestBody requestBody) {
        return this.apiService.getNationList(requestBody);
    }

    /**
     * Body-only lookup returning MaritalStatusEntity.
     */
    @Override
    public Observable<MaritalStatusEntity> getMaritalStatusList(RequestBody requestBody) {
        return this.apiService.getMaritalStatusList(requestBody);
    }

    /**
     * Body-only lookup returning OccupationEntity.
     */
    @Override
    public Observable<OccupationEntity> getOccupationList(RequestBody requestBody) {
        return this.apiService.getOccupationList(requestBody);
    }

    /**
     * Body-only and returns AddressEntity; it is separate from getDeliverAddressList further down,
     * which takes a token and returns AddressListEntity.
     */
    @Override
    public Observable<AddressEntity> getAddressList(RequestBody requestBody) {
        return this.apiService.getAddressList(requestBody);
    }

    /**
     * Last of the six body-only lookups; returns CountryEntity.
     */
    @Override
    public Observable<CountryEntity> getCountryEntityList(RequestBody requestBody) {
        return this.apiService.getCountryEntityList(requestBody);
    }

    /**
     * CreatePatientEntity is also the result of postBindingPatient and postBindingPatientNoPhone,
     * so the three calls share one response shape and a change to that class touches all three.
     */
    @Override
    public Observable<CreatePatientEntity> postCreatePatient(String accesstoken,RequestBody requestBody) {
        return this.apiService.postCreatePatient(accesstoken, requestBody);
    }

    /**
     * Same result type as postCreatePatient, reached through a different ApiService method.
     */
    @Override
    public Observable<CreatePatientEntity> postBindingPatient(String accesstoken,RequestBody requestBody) {
        return this.apiService.postBindingPatient(accesstoken, requestBody);
    }

    /**
     * Third call returning CreatePatientEntity; it differs from postBindingPatient only in the
     * ApiService method invoked.
     */
    @Override
    public Observable<CreatePatientEntity> postBindingPatientNoPhone(String accesstoken, RequestBody requestBody) {
        return this.apiService.postBindingPatientNoPhone(accesstoken, requestBody);
    }

    /**
     * Returns PatientDetailInfoEntity, unlike queryPatientInfo above, which returns
     * QueryPatientInfoEntity through its own ApiService method.
     */
    @Override
    public Observable<PatientDetailInfoEntity> getPatientInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPatientInfo(accesstoken, requestBody);
    }

    /**
     * Returns EditPatientResultEntity rather than the CreatePatientEntity used by the create and
     * binding calls.
     */
    @Override
    public Observable<EditPatientResultEntity> postNewPatientInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.postNewPatientInfo(accesstoken, requestBody);
    }

    /**
     * Body-only, with no access token, unlike postModifyPassword right below, which requires one.
     */
    @Override
    public Observable<ForgetPasswordEntity> postNewPassword(RequestBody requestBody) {
        return this.apiService.postNewPassword(requestBody);
    }

    /**
     * Token-bearing counterpart to postNewPassword, with its own result type ModifyPasswordEntity.
     */
    @Override
    public Observable<ModifyPasswordEntity> postModifyPassword(String accesstoken, RequestBody requestBody) {
        return this.apiService.postModifyPassword(accesstoken, requestBody);
    }

    /**
     * Returns DeptmentListEntity; getDeptmentListNew below calls a separate ApiService method and
     * returns DeptmentListNewEntity, so moving a caller between the two changes the shape it
     * parses.
     */
    @Override
    public Observable<DeptmentListEntity> getDeptmentList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDeptmentList(accesstoken, requestBody);
    }

    /**
     * Second department list call with its own entity type.
     */
    @Override
    public Observable<DeptmentListNewEntity> getDeptmentListNew(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDeptmentListNew(accesstoken, requestBody);
    }

    /**
     * Returns GuaHaoDoctorListEntity; the by-date variant below has a distinct entity type.
     */
    @Override
    public Observable<GuaHaoDoctorListEntity> getDoctorList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorList(accesstoken, requestBody);
    }

    /**
     * Returns GuaHaoDoctorListByDateEntity through its own ApiService method.
     */
    @Override
    public Observable<GuaHaoDoctorListByDateEntity> getDoctorListByDate(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorListByDate(accesstoken, requestBody);
    }

    /**
     * GuaHaoDoctorScheduleEntity is also returned by getDoctorScheduleInfoFromMainSearch further
     * down, which calls a different ApiService method.
     */
    @Override
    public Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorScheduleInfo(accesstoken, requestBody);
    }

    /**
     * Returns DoctorInfoEntity; unrelated to the SVDoctorInfoEntity returned by
     * getSVDoctorInfoData.
     */
    @Override
    public Observable<DoctorInfoEntity> getDoctorDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorDetailInfo(accesstoken, requestBody);
    }

    /**
     * Returns DoctorSchedulesEntity, a different type from GuaHaoDoctorScheduleEntity above.
     */
    @Override
    public Observable<DoctorSchedulesEntity> getDoctorSchedulesData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorSchedulesData(accesstoken, requestBody);
    }

    /**
     * Returns LockRegisteredEntity exactly as ApiService emits it.
     */
    @Override
    public Observable<LockRegisteredEntity> postLockRegistered(String accesstoken, RequestBody requestBody) {
        return this.apiService.postLockRegistered(accesstoken, requestBody);
    }

    /**
     * One of many write calls returning the generic CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postTakeNubmerOnLine(String accesstoken, RequestBody requestBody) {
        return this.apiService.postTakeNubmerOnLine(accesstoken, requestBody);
    }

    /**
     * Returns CancelEntity; the refund call below has its own RefundEntity type.
     */
    @Override
    public Observable<CancelEntity> postCancelRegistered(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCancelRegistered(accesstoken, requestBody);
    }

    /**
     * Returns RefundEntity, not the CancelRefundEntity used by postCancelAdvanceRAppliRD.
     */
    @Override
    public Observable<RefundEntity> postRefundRegistered(String accesstoken, RequestBody requestBody) {
        return this.apiService.postRefundRegistered(accesstoken, requestBody);
    }

    /**
     * PayOrderInfoEntity is shared with postOutpatientPaymentCreatePayOrder, so both
     * order-creation calls parse one response shape.
     */
    @Override
    public Observable<PayOrderInfoEntity> postCreatePayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCreatePayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Returns HuaJiaEntity; the outpatient, SV and prescription variants further down each have
     * their own entity type.
     */
    @Override
    public Observable<HuaJiaEntity> postHuaJia(String accesstoken, RequestBody requestBody) {
        return this.apiService.postHuaJia(accesstoken, requestBody);
    }

    /**
     * Returns ChannelListEntity straight from ApiService.
     */
    @Override
    public Observable<ChannelListEntity> getGuaHaoChannelList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getGuaHaoChannelList(accesstoken, requestBody);
    }

    /**
     * GuaHaoRecordListEntity is also the result of otherRecord at the end of the class.
     */
    @Override
    public Observable<GuaHaoRecordListEntity> getGuaHaoRecordList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getGuaHaoRecordList(accesstoken, requestBody);
    }

    /**
     * Returns GuaHaoRecordDetailEntity as delivered.
     */
    @Override
    public Observable<GuaHaoRecordDetailEntity> getGuaHaoRecordDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getGuaHaoRecordDetail(accesstoken, requestBody);
    }

    /**
     * QueryOrderPayStatusEntity is shared with queryHRRechargePayOrderInfo and
     * queryHRPayOrderInfo, so all three status queries parse the same type.
     */
    @Override
    public Observable<QueryOrderPayStatusEntity> queryPayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryPayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Returns ServerStopNoticeEntity as delivered.
     */
    @Override
    public Observable<ServerStopNoticeEntity> getServerStopInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getServerStopInfo(accesstoken, requestBody);
    }

    /**
     * First of five consecutive calls that all return PrivatePassWordEntity, each through its own
     * ApiService method.
     */
    @Override
    public Observable<PrivatePassWordEntity> postCheckPrivatePWD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCheckPrivatePWD(accesstoken, requestBody);
    }

    /**
     * Second PrivatePassWordEntity call; only the ApiService method differs from its neighbours.
     */
    @Override
    public Observable<PrivatePassWordEntity> postForgetPWD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postForgetPWD(accesstoken, requestBody);
    }

    /**
     * Third PrivatePassWordEntity call.
     */
    @Override
    public Observable<PrivatePassWordEntity> postSetPrivatePWD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSetPrivatePWD(accesstoken, requestBody);
    }

    /**
     * Fourth PrivatePassWordEntity call.
     */
    @Override
    public Observable<PrivatePassWordEntity> postUpdatePrivatePWDStatus(String accesstoken, RequestBody requestBody) {
        return this.apiService.postUpdatePrivatePWDStatus(accesstoken,requestBody);
    }

    /**
     * Fifth and last PrivatePassWordEntity call in this run.
     */
    @Override
    public Observable<PrivatePassWordEntity> postChangePrivatePWD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postChangePrivatePWD(accesstoken, requestBody);
    }

    /**
     * ReportListEntity is shared with queryJianYanList and queryElectrophyList, so all three list
     * calls parse one shape.
     */
    @Override
    public Observable<ReportListEntity> queryJianChaList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryJianChaList(accesstoken, requestBody);
    }

    /**
     * ReportDetailEntity is shared with queryJianYanDetail.
     */
    @Override
    public Observable<ReportDetailEntity> queryJianChaDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryJianChaDetail(accesstoken, requestBody);
    }

    /**
     * Second of the three calls returning ReportListEntity.
     */
    @Override
    public Observable<ReportListEntity> queryJianYanList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryJianYanList(accesstoken, requestBody);
    }

    /**
     * Second call returning ReportDetailEntity.
     */
    @Override
    public Observable<ReportDetailEntity> queryJianYanDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryJianYanDetail(accesstoken, requestBody);
    }

    /**
     * UnPaidListEntity is also returned by getPaidList and getRefundOPList, despite their
     * different ApiService methods.
     */
    @Override
    public Observable<UnPaidListEntity> getUnpaidList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getUnpaidList(accesstoken, requestBody);
    }

    /**
     * UnPaidDetailEntity is also returned by getPaidDetail and getRefundOPDetail.
     */
    @Override
    public Observable<UnPaidDetailEntity> getUnpaidDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getUnpaidDetail(accesstoken, requestBody);
    }

    /**
     * Returns UnPaidListEntity, the same type as getUnpaidList above.
     */
    @Override
    public Observable<UnPaidListEntity> getPaidList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPaidList(accesstoken, requestBody);
    }

    /**
     * Returns UnPaidDetailEntity, the same type as getUnpaidDetail above.
     */
    @Override
    public Observable<UnPaidDetailEntity> getPaidDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPaidDetail(accesstoken, requestBody);
    }

    /**
     * Returns OutpatientPaymentHuaJiaEntity, distinct from HuaJiaEntity.
     */
    @Override
    public Observable<OutpatientPaymentHuaJiaEntity> postOutpatientPaymentHuaJia(String accesstoken, RequestBody requestBody) {
        return this.apiService.postOutpatientPaymentHuaJia(accesstoken, requestBody);
    }

    /**
     * Returns PayOrderInfoEntity, not the OutpatientPaymentPayOrderEntity that the HR
     * order-creation calls use.
     */
    @Override
    public Observable<PayOrderInfoEntity> postOutpatientPaymentCreatePayOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postOutpatientPaymentCreatePayOrder(accesstoken, requestBody);
    }

    /**
     * Returns OutpatientPaymentOrderStatusEntity rather than the QueryOrderPayStatusEntity used by
     * the other status queries.
     */
    @Override
    public Observable<OutpatientPaymentOrderStatusEntity> queryOutpatientPaymentPayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryOutpatientPaymentPayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Returns OutPatientPaymenPayInfoEntity as delivered.
     */
    @Override
    public Observable<OutPatientPaymenPayInfoEntity> queryOutpatientPaymentPaymentDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryOutpatientPaymentPaymentDetailInfo(accesstoken, requestBody);
    }

    /**
     * Returns NoticeEntity as delivered.
     */
    @Override
    public Observable<NoticeEntity> getNoticeData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getNoticeData(accesstoken, requestBody);
    }

    /**
     * Returns UpdateInfoEntity as delivered.
     */
    @Override
    public Observable<UpdateInfoEntity> getUpdateInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getUpdateInfo(accesstoken, requestBody);
    }

    /**
     * Returns HospitalListEntity as delivered.
     */
    @Override
    public Observable<HospitalListEntity> getHospitalList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHospitalList(accesstoken, requestBody);
    }

    /**
     * Returns QueryBindingWechatEntity; the bind and unbind calls below have their own types.
     */
    @Override
    public Observable<QueryBindingWechatEntity> queryBindingWechatStatus(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryBindingWechatStatus(accesstoken, requestBody);
    }

    /**
     * BindingWechatEntity is shared with bindingXaId further down.
     */
    @Override
    public Observable<BindingWechatEntity> bindingWechat(String accesstoken, RequestBody requestBody) {
        return this.apiService.bindingWechat(accesstoken, requestBody);
    }

    /**
     * UnbindingWechatEntity is shared with unbindingXaId further down.
     */
    @Override
    public Observable<UnbindingWechatEntity> unbindingWechat(String accesstoken, RequestBody requestBody) {
        return this.apiService.unbindingWechat(accesstoken, requestBody);
    }

    /**
     * Returns SVDeptListEntity as delivered.
     */
    @Override
    public Observable<SVDeptListEntity> getSVDeptListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVDeptListData(accesstoken, requestBody);
    }

    /**
     * Returns SVDoctorListEntity as delivered.
     */
    @Override
    public Observable<SVDoctorListEntity> getSVDDoctorListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVDDoctorListData(accesstoken, requestBody);
    }

    /**
     * SortOpsEntity is shared with queryCompSortOps right below, which calls a different
     * ApiService method.
     */
    @Override
    public Observable<SortOpsEntity> queryTitleSortOps(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryTitleSortOps(accesstoken, requestBody);
    }

    /**
     * Second call returning SortOpsEntity.
     */
    @Override
    public Observable<SortOpsEntity> queryCompSortOps(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryCompSortOps(accesstoken, requestBody);
    }

    /**
     * Returns SVSearchDoctorEntity as delivered.
     */
    @Override
    public Observable<SVSearchDoctorEntity> getSVDoctorSearchData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVDoctorSearchData(accesstoken, requestBody);
    }

    /**
     * Returns SVDoctorInfoEntity as delivered.
     */
    @Override
    public Observable<SVDoctorInfoEntity> getSVDoctorInfoData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVDoctorInfoData(accesstoken, requestBody);
    }

    /**
     * FocusDoctorEntity is shared with postFocusDoctor further down.
     */
    @Override
    public Observable<FocusDoctorEntity> focusSVDoctor(String accesstoken, RequestBody requestBody) {
        return this.apiService.focusSVDoctor(accesstoken, requestBody);
    }

    /**
     * Returns MyFoucusSVDoctorEntity as delivered.
     */
    @Override
    public Observable<MyFoucusSVDoctorEntity> myFocusSVDoctorList(String accesstoken, RequestBody requestBody) {
        return this.apiService.myFocusSVDoctorList(accesstoken, requestBody);
    }

    /**
     * Returns DoctorEvaluationEntity as delivered.
     */
    @Override
    public Observable<DoctorEvaluationEntity> getSVDoctorEvaluationDatas(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVDoctorEvaluationDatas(accesstoken, requestBody);
    }

    /**
     * FollowAimEntity is also the result of getServiceFeedbackReasonList, so a change to it
     * affects both calls.
     */
    @Override
    public Observable<FollowAimEntity> getFollowAimDatas(String accesstoken, RequestBody requestBody) {
        return this.apiService.getFollowAimDatas(accesstoken, requestBody);
    }

    /**
     * Returns FollowDiseaseEntity as delivered.
     */
    @Override
    public Observable<FollowDiseaseEntity> getFollowDiseaseDatas(String accesstoken, RequestBody requestBody) {
        return this.apiService.getFollowDiseaseDatas(accesstoken, requestBody);
    }

    /**
     * Returns SVCreateOrderEntity as delivered.
     */
    @Override
    public Observable<SVCreateOrderEntity> postCreateSVOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCreateSVOrder(accesstoken, requestBody);
    }

    /**
     * Returns YBAnalysisEntity as delivered.
     */
    @Override
    public Observable<YBAnalysisEntity> postYBAnalysis(String accesstoken, RequestBody requestBody) {
        return this.apiService.postYBAnalysis(accesstoken, requestBody);
    }

    /**
     * Write call returning the generic CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postReadYiBaoKa(String accesstoken, RequestBody requestBody) {
        return this.apiService.postReadYiBaoKa(accesstoken, requestBody);
    }

    /**
     * Returns SVHuaJiaEntity, its own type separate from HuaJiaEntity.
     */
    @Override
    public Observable<SVHuaJiaEntity> postSVHuaJia(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSVHuaJia(accesstoken, requestBody);
    }

    /**
     * Returns SVPayOrderEntity as delivered.
     */
    @Override
    public Observable<SVPayOrderEntity> postSVCreatePayOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSVCreatePayOrder(accesstoken, requestBody);
    }

    /**
     * Returns SVOrderStatusEntity as delivered.
     */
    @Override
    public Observable<SVOrderStatusEntity> querySVPayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.querySVPayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Returns SVOrderListEntity as delivered.
     */
    @Override
    public Observable<SVOrderListEntity> getSVOrderListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVOrderListData(accesstoken, requestBody);
    }

    /**
     * SVOrderDetailDataEntity is also returned by postCancelSVOrder right below.
     */
    @Override
    public Observable<SVOrderDetailDataEntity> getSVOrderDetailData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getSVOrderDetailData(accesstoken, requestBody);
    }

    /**
     * Returns SVOrderDetailDataEntity, the same type as getSVOrderDetailData.
     */
    @Override
    public Observable<SVOrderDetailDataEntity> postCancelSVOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCancelSVOrder(accesstoken, requestBody);
    }

    /**
     * Returns ExpertConsultEntity as delivered.
     */
    @Override
    public Observable<ExpertConsultEntity> getExpertConsultList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getExpertConsultList(accesstoken, requestBody);
    }

    /**
     * Returns IMMessageListEntity as delivered.
     */
    @Override
    public Observable<IMMessageListEntity> getMessageList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getMessageList(accesstoken, requestBody);
    }

    /**
     * Returns SendIMMessageEntity as delivered.
     */
    @Override
    public Observable<SendIMMessageEntity> sendMessage(String accesstoken, RequestBody requestBody) {
        return this.apiService.sendMessage(accesstoken, requestBody);
    }

    /**
     * Returns WithDrawIMMessageEntity as delivered.
     */
    @Override
    public Observable<WithDrawIMMessageEntity> withdrawMessage(String accesstoken, RequestBody requestBody) {
        return this.apiService.withdrawMessage(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postAudioReadStatus(String accesstoken, RequestBody requestBody) {
        return this.apiService.postAudioReadStatus(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postFinishZiXunOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postFinishZiXunOrder(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postFeedBackContent(String accesstoken, RequestBody requestBody) {
        return this.apiService.postFeedBackContent(accesstoken, requestBody);
    }

    /**
     * Returns FeedBackHistoryEntity as delivered.
     */
    @Override
    public Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getFeedBackHistoryData(accesstoken, requestBody);
    }

    /**
     * Returns FeedBackDetailEntity as delivered.
     */
    @Override
    public Observable<FeedBackDetailEntity> getFeedBackDetailData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getFeedBackDetailData(accesstoken, requestBody);
    }

    /**
     * Returns AddressListEntity; the four calls that follow all return CommonEntity.
     */
    @Override
    public Observable<AddressListEntity> getDeliverAddressList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDeliverAddressList(accesstoken, requestBody);
    }

    /**
     * First of four consecutive CommonEntity write calls.
     */
    @Override
    public Observable<CommonEntity> postModifyAddress(String accesstoken, RequestBody requestBody) {
        return this.apiService.postModifyAddress(accesstoken, requestBody);
    }

    /**
     * Second of the four CommonEntity write calls.
     */
    @Override
    public Observable<CommonEntity> postAddAddress(String accesstoken, RequestBody requestBody) {
        return this.apiService.postAddAddress(accesstoken, requestBody);
    }

    /**
     * Third of the four CommonEntity write calls.
     */
    @Override
    public Observable<CommonEntity> postDeleteAddress(String accesstoken, RequestBody requestBody) {
        return this.apiService.postDeleteAddress(accesstoken, requestBody);
    }

    /**
     * Fourth of the four CommonEntity write calls.
     */
    @Override
    public Observable<CommonEntity> postSetDefaultAddress(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSetDefaultAddress(accesstoken, requestBody);
    }

    /**
     * Takes only the access token and no body, one of six such token-only calls in this class.
     */
    @Override
    public Observable<BannerListEntity> getBannerList(String accesstoken) {
        return this.apiService.getBannerList(accesstoken);
    }

    /**
     * Takes token and body, unlike getBannerList above.
     */
    @Override
    public Observable<BannerItemDetailInfoEntity> getBannerItemDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getBannerItemDetailInfo(accesstoken, requestBody);
    }

    /**
     * Token-only call with no request body.
     */
    @Override
    public Observable<HomeInfoEntity> getHomeInfoData(String accesstoken) {
        return this.apiService.getHomeInfoData(accesstoken);
    }

    /**
     * HomeMenuEntity is shared with getHomeMenuData, so both calls parse one shape.
     */
    @Override
    public Observable<HomeMenuEntity> getHomeCategoryList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHomeCategoryList(accesstoken, requestBody);
    }

    /**
     * Token-only call with no request body.
     */
    @Override
    public Observable<HomeInfoTypeListEntity> getHomeInfoTypeList(String accesstoken) {
        return this.apiService.getHomeInfoTypeList(accesstoken);
    }

    /**
     * Returns HomeInfoContentListEntity as delivered.
     */
    @Override
    public Observable<HomeInfoContentListEntity> getHomeInfoList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHomeInfoList(accesstoken, requestBody);
    }

    /**
     * Returns HomeInfoDetailEntity as delivered.
     */
    @Override
    public Observable<HomeInfoDetailEntity> getHomeInfoDetailData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHomeInfoDetailData(accesstoken, requestBody);
    }

    /**
     * Token-only call with no request body.
     */
    @Override
    public Observable<HomeHospitalInfoEntity> getHomeHospitalInfoData(String accesstoken) {
        return this.apiService.getHomeHospitalInfoData(accesstoken);
    }

    /**
     * Returns HomeMenuEntity, the same type as getHomeCategoryList.
     */
    @Override
    public Observable<HomeMenuEntity> getHomeMenuData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHomeMenuData(accesstoken, requestBody);
    }

    /**
     * Returns PrescriptionListEntity as delivered.
     */
    @Override
    public Observable<PrescriptionListEntity> getPrescriptionListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPrescriptionListData(accesstoken, requestBody);
    }

    /**
     * PurchaseEntity is shared with getPrescriptionOrderDetailPaymentDetail.
     */
    @Override
    public Observable<PurchaseEntity> getPrescriptionOrderDetailData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPrescriptionOrderDetailData(accesstoken, requestBody);
    }

    /**
     * Returns BaseEntity, the base type also returned by getUnreadCount, queryCloudFilm and
     * queryPhhcwsiInfo.
     */
    @Override
    public Observable<BaseEntity> postLimitParam(String accesstoken, RequestBody requestBody) {
        return this.apiService.postLimitParam(accesstoken, requestBody);
    }

    /**
     * Returns PurchaseEntity, the same type as getPrescriptionOrderDetailData.
     */
    @Override
    public Observable<PurchaseEntity> getPrescriptionOrderDetailPaymentDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPrescriptionOrderDetailPaymentDetail(accesstoken, requestBody);
    }

    /**
     * Returns SubmitPurchaseEntity as delivered.
     */
    @Override
    public Observable<SubmitPurchaseEntity> postSubmitPurchaseWay(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSubmitPurchaseWay(accesstoken, requestBody);
    }

    /**
     * Returns PresHuaJiaEntity as delivered.
     */
    @Override
    public Observable<PresHuaJiaEntity> postPresHuaJia(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPresHuaJia(accesstoken, requestBody);
    }

    /**
     * Returns PresPayOrderEntity as delivered.
     */
    @Override
    public Observable<PresPayOrderEntity> postPresCreatePayOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPresCreatePayOrder(accesstoken, requestBody);
    }

    /**
     * Returns PresCheckPayOrderEntity as delivered.
     */
    @Override
    public Observable<PresCheckPayOrderEntity> postPresCheckPayOrder(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPresCheckPayOrder(accesstoken,requestBody);
    }

    /**
     * Returns LogisticsInfoEntity as delivered.
     */
    @Override
    public Observable<LogisticsInfoEntity> postSFRoutes(String accesstoken, RequestBody requestBody) {
        return this.apiService.postSFRoutes(accesstoken, requestBody);
    }

    /**
     * Returns PresSplitResultEntity as delivered.
     */
    @Override
    public Observable<PresSplitResultEntity> postPresSplitResult(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPresSplitResult(accesstoken, requestBody);
    }

    /**
     * Returns PresSplitDetailEntity as delivered.
     */
    @Override
    public Observable<PresSplitDetailEntity> postPresSplitDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPresSplitDetail(accesstoken, requestBody);
    }

    /**
     * Returns HomeSearhDoctorEntity as delivered.
     */
    @Override
    public Observable<HomeSearhDoctorEntity> postHomePageSearch(String accesstoken, RequestBody requestBody) {
        return this.apiService.postHomePageSearch(accesstoken, requestBody);
    }

    /**
     * Returns HelpCenterDataEntity; the two calls below each have their own help-center type.
     */
    @Override
    public Observable<HelpCenterDataEntity> getHelpCenterData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHelpCenterData(accesstoken, requestBody);
    }

    /**
     * Returns HelpCenterListDataEntity as delivered.
     */
    @Override
    public Observable<HelpCenterListDataEntity> getHelpCenterListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHelpCenterListData(accesstoken, requestBody);
    }

    /**
     * Returns HelpCenterListItemDataEntity as delivered.
     */
    @Override
    public Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getHelpCenterListItemData(accesstoken, requestBody);
    }

    /**
     * Returns StopVisitListEntity as delivered.
     */
    @Override
    public Observable<StopVisitListEntity> getStopVisitListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getStopVisitListData(accesstoken, requestBody);
    }

    /**
     * Token-only call with no request body.
     */
    @Override
    public Observable<FeatureDeptEntity> getFeatureDeptList(String accesstoken) {
        return this.apiService.getFeatureDeptList(accesstoken);
    }

    /**
     * Returns DeptInfoEntity as delivered.
     */
    @Override
    public Observable<DeptInfoEntity> getDeptInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDeptInfo(accesstoken, requestBody);
    }

    /**
     * Token-only call, the last of the six that take no body.
     */
    @Override
    public Observable<HotDoctorEntity> getHotDoctorList(String accesstoken) {
        return this.apiService.getHotDoctorList(accesstoken);
    }

    /**
     * AdmisPermitEntity is also returned by getRechargePermitList, getPermitCostList and
     * queryPermitMedicationList.
     */
    @Override
    public Observable<AdmisPermitEntity> getAdmisPermitList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getAdmisPermitList(accesstoken, requestBody);
    }

    /**
     * Returns AdmisPermitEntity, the same type as getAdmisPermitList.
     */
    @Override
    public Observable<AdmisPermitEntity> getRechargePermitList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRechargePermitList(accesstoken, requestBody);
    }

    /**
     * Returns HRRechargeDetailEntity as delivered.
     */
    @Override
    public Observable<HRRechargeDetailEntity> getRechargePermitDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRechargePermitDetail(accesstoken, requestBody);
    }

    /**
     * Returns AdmisPermitDetailInfoEntity as delivered.
     */
    @Override
    public Observable<AdmisPermitDetailInfoEntity> getAdmisPermitDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getAdmisPermitDetailInfo(accesstoken, requestBody);
    }

    /**
     * OutpatientPaymentPayOrderEntity is shared with postCreateHRPayOrderInfo.
     */
    @Override
    public Observable<OutpatientPaymentPayOrderEntity> postCreateHRRechargePayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCreateHRRechargePayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Returns QueryOrderPayStatusEntity, the same type as queryPayOrderInfo.
     */
    @Override
    public Observable<QueryOrderPayStatusEntity> queryHRRechargePayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryHRRechargePayOrderInfo(accesstoken, requestBody);
    }

    /**
     * AdvanceRecordEntity is shared with getAdvanceRecordList.
     */
    @Override
    public Observable<AdvanceRecordEntity> getRechargeRecordList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRechargeRecordList(accesstoken, requestBody);
    }

    /**
     * AdvanceRecordDetailInfoEntity is shared with getAdvanceRecordDetailInfo.
     */
    @Override
    public Observable<AdvanceRecordDetailInfoEntity> getRechargeRecordDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRechargeRecordDetailInfo(accesstoken, requestBody);
    }

    /**
     * Returns JobStatusEntity as delivered.
     */
    @Override
    public Observable<JobStatusEntity> getJobStatusDataList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getJobStatusDataList(accesstoken, requestBody);
    }

    /**
     * Returns ContactTypeEntity as delivered.
     */
    @Override
    public Observable<ContactTypeEntity> getContactTypeList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getContactTypeList(accesstoken, requestBody);
    }

    /**
     * Returns RegDetailEntity as delivered.
     */
    @Override
    public Observable<RegDetailEntity> getRegDetailData(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRegDetailData(accesstoken, requestBody);
    }

    /**
     * PatientRegDataEntity is shared with postEditPatientRegData.
     */
    @Override
    public Observable<PatientRegDataEntity> postPatientRegData(String accesstoken, RequestBody requestBody) {
        return this.apiService.postPatientRegData(accesstoken, requestBody);
    }

    /**
     * Returns HospitalAmtCostEntity as delivered.
     */
    @Override
    public Observable<HospitalAmtCostEntity> getAmtCost(String accesstoken, RequestBody requestBody) {
        return this.apiService.getAmtCost(accesstoken, requestBody);
    }

    /**
     * Returns AdmisPermitEntity, the same type as getAdmisPermitList.
     */
    @Override
    public Observable<AdmisPermitEntity> getPermitCostList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getPermitCostList(accesstoken, requestBody);
    }

    /**
     * Returns InpatientRechargeBalanceEntity as delivered.
     */
    @Override
    public Observable<InpatientRechargeBalanceEntity> getInpatientRechargeBalance(String accesstoken, RequestBody requestBody) {
        return this.apiService.getInpatientRechargeBalance(accesstoken, requestBody);
    }

    /**
     * Returns PatientRegDataEntity, the same type as postPatientRegData.
     */
    @Override
    public Observable<PatientRegDataEntity> postEditPatientRegData(String accesstoken, RequestBody requestBody) {
        return this.apiService.postEditPatientRegData(accesstoken, requestBody);
    }

    /**
     * Returns OutpatientPaymentPayOrderEntity, the same type as postCreateHRRechargePayOrderInfo.
     */
    @Override
    public Observable<OutpatientPaymentPayOrderEntity> postCreateHRPayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCreateHRPayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Third call returning QueryOrderPayStatusEntity.
     */
    @Override
    public Observable<QueryOrderPayStatusEntity> queryHRPayOrderInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryHRPayOrderInfo(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postCancellation(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCancellation(accesstoken, requestBody);
    }

    /**
     * Returns AdvanceRecordEntity, the same type as getRechargeRecordList.
     */
    @Override
    public Observable<AdvanceRecordEntity> getAdvanceRecordList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getAdvanceRecordList(accesstoken, requestBody);
    }

    /**
     * Returns AdvanceRecordDetailInfoEntity, the same type as getRechargeRecordDetailInfo.
     */
    @Override
    public Observable<AdvanceRecordDetailInfoEntity> getAdvanceRecordDetailInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getAdvanceRecordDetailInfo(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postAdvanceRAppliRD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postAdvanceRAppliRD(accesstoken, requestBody);
    }

    /**
     * Returns CancelRefundEntity, distinct from the RefundEntity of postRefundRegistered.
     */
    @Override
    public Observable<CancelRefundEntity> postCancelAdvanceRAppliRD(String accesstoken, RequestBody requestBody) {
        return this.apiService.postCancelAdvanceRAppliRD(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postDoctorEvaluate(String accesstoken, RequestBody requestBody) {
        return this.apiService.postDoctorEvaluate(accesstoken, requestBody);
    }

    /**
     * Returns HasEvaluateInfoEntity as delivered.
     */
    @Override
    public Observable<HasEvaluateInfoEntity> getDoctorEvaluateInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorEvaluateInfo(accesstoken, requestBody);
    }

    /**
     * Returns UnPaidListEntity, the same type as getUnpaidList.
     */
    @Override
    public Observable<UnPaidListEntity> getRefundOPList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRefundOPList(accesstoken, requestBody);
    }

    /**
     * Returns UnPaidDetailEntity, the same type as getUnpaidDetail.
     */
    @Override
    public Observable<UnPaidDetailEntity> getRefundOPDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getRefundOPDetail(accesstoken, requestBody);
    }

    /**
     * Returns MessageCenterListEntity as delivered.
     */
    @Override
    public Observable<MessageCenterListEntity> getMessageCenterList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getMessageCenterList(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postMessageCenterOnOff(String accesstoken, RequestBody requestBody) {
        return this.apiService.postMessageCenterOnOff(accesstoken, requestBody);
    }

    /**
     * Returns MessageCenterDetailItemListEntity as delivered.
     */
    @Override
    public Observable<MessageCenterDetailItemListEntity> postMessageCenterDetailItemList(String accesstoken, RequestBody requestBody) {
        return this.apiService.postMessageCenterDetailItemList(accesstoken, requestBody);
    }

    /**
     * ServiceFeedbackListEntity is shared with getServiceFeedbackHistoryList right below.
     */
    @Override
    public Observable<ServiceFeedbackListEntity> getServiceFeedbackList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getServiceFeedbackList(accesstoken, requestBody);
    }

    /**
     * Returns ServiceFeedbackListEntity, the same type as getServiceFeedbackList.
     */
    @Override
    public Observable<ServiceFeedbackListEntity> getServiceFeedbackHistoryList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getServiceFeedbackHistoryList(accesstoken, requestBody);
    }

    /**
     * Returns FollowAimEntity, the same type as getFollowAimDatas.
     */
    @Override
    public Observable<FollowAimEntity> getServiceFeedbackReasonList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getServiceFeedbackReasonList(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postServiceFeedbackResult(String accesstoken, RequestBody requestBody) {
        return this.apiService.postServiceFeedbackResult(accesstoken, requestBody);
    }

    /**
     * Returns ServiceFeedbackResultDetailEntity as delivered.
     */
    @Override
    public Observable<ServiceFeedbackResultDetailEntity> getServiceFeedbackResultDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getServiceFeedbackResultDetail(accesstoken, requestBody);
    }

    /**
     * Write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> cancelServiceFeedback(String accesstoken, RequestBody requestBody) {
        return this.apiService.cancelServiceFeedback(accesstoken, requestBody);
    }

    /**
     * DrugListEntity is shared with getDrugRecommendList.
     */
    @Override
    public Observable<DrugListEntity> getDrugList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDrugList(accesstoken, requestBody);
    }

    /**
     * Returns DrugDetailEntity as delivered.
     */
    @Override
    public Observable<DrugDetailEntity> getDrugDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDrugDetail(accesstoken, requestBody);
    }

    /**
     * Returns DrugListEntity, the same type as getDrugList.
     */
    @Override
    public Observable<DrugListEntity> getDrugRecommendList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDrugRecommendList(accesstoken, requestBody);
    }

    /**
     * Returns MedListEntity as delivered.
     */
    @Override
    public Observable<MedListEntity> queryMedListData(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryMedListData(accesstoken, requestBody);
    }

    /**
     * Returns TiJianEntity as delivered.
     */
    @Override
    public Observable<TiJianEntity> queryTiJianUrl(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryTiJianUrl(accesstoken, requestBody);
    }

    /**
     * Returns BackendParamsEntity as delivered.
     */
    @Override
    public Observable<BackendParamsEntity> getBackendParams(String accesstoken, RequestBody requestBody) {
        return this.apiService.getBackendParams(accesstoken, requestBody);
    }

    /**
     * Returns the base BaseEntity type, as postLimitParam does.
     */
    @Override
    public Observable<BaseEntity> getUnreadCount(String accesstoken, RequestBody requestBody) {
        return this.apiService.getUnreadCount(accesstoken, requestBody);
    }

    /**
     * Returns the base BaseEntity type.
     */
    @Override
    public Observable<BaseEntity> queryCloudFilm(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryCloudFilm(accesstoken, requestBody);
    }

    /**
     * ExamAppointPrejectEntity is shared with queryExamAppointApted right below.
     */
    @Override
    public Observable<ExamAppointPrejectEntity> queryExamAppointPreject(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointPreject(accesstoken, requestBody);
    }

    /**
     * Returns ExamAppointPrejectEntity, the same type as queryExamAppointPreject.
     */
    @Override
    public Observable<ExamAppointPrejectEntity> queryExamAppointApted(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointApted(accesstoken, requestBody);
    }

    /**
     * Returns ExamAppointPrejectDetailsEntity as delivered.
     */
    @Override
    public Observable<ExamAppointPrejectDetailsEntity> queryExamAppointApDetails(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointApDetails(accesstoken, requestBody);
    }

    /**
     * Returns AtpDataSubmitEntity as delivered.
     */
    @Override
    public Observable<AtpDataSubmitEntity> queryExamAppointSubmit(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointSubmit(accesstoken, requestBody);
    }

    /**
     * Returns AtpDataListEntity as delivered.
     */
    @Override
    public Observable<AtpDataListEntity> queryExamAppointAptDateList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointAptDateList(accesstoken, requestBody);
    }

    /**
     * Returns AtpTimeListEntity as delivered.
     */
    @Override
    public Observable<AtpTimeListEntity> queryExamAppointAptTimeList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryExamAppointAptTimeList(accesstoken, requestBody);
    }

    /**
     * Returns the base BaseEntity type.
     */
    @Override
    public Observable<BaseEntity> queryPhhcwsiInfo(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryPhhcwsiInfo(accesstoken, requestBody);
    }

    /**
     * Returns QueueQueryEntity as delivered.
     */
    @Override
    public Observable<QueueQueryEntity> queryQueueData(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryQueueData(accesstoken, requestBody);
    }

    /**
     * Returns ReportListEntity, the same type as queryJianChaList.
     */
    @Override
    public Observable<ReportListEntity> queryElectrophyList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryElectrophyList(accesstoken, requestBody);
    }

    /**
     * Returns AdmisPermitEntity, the same type as getAdmisPermitList.
     */
    @Override
    public Observable<AdmisPermitEntity> queryPermitMedicationList(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryPermitMedicationList(accesstoken, requestBody);
    }

    /**
     * Returns MedicationDetailEntity as delivered.
     */
    @Override
    public Observable<MedicationDetailEntity> queryPermitMedicationDetails(String accesstoken, RequestBody requestBody) {
        return this.apiService.queryPermitMedicationDetails(accesstoken, requestBody);
    }

    /**
     * Returns SelfpayListEntity as delivered.
     */
    @Override
    public Observable<SelfpayListEntity> querySelfpayList(String accesstoken, RequestBody requestBody) {
        return this.apiService.querySelfpayList(accesstoken, requestBody);
    }

    /**
     * Returns TXFaceIdEntity as delivered.
     */
    @Override
    public Observable<TXFaceIdEntity> getTXFaceId(String accesstoken, RequestBody requestBody) {
        return this.apiService.getTXFaceId(accesstoken, requestBody);
    }

    /**
     * Returns FocusDoctorEntity, the same type as focusSVDoctor, through a separate ApiService
     * method.
     */
    @Override
    public Observable<FocusDoctorEntity> postFocusDoctor(String accesstoken, RequestBody requestBody) {
        return this.apiService.postFocusDoctor(accesstoken, requestBody);
    }

    /**
     * Returns GHFocusDoctorListEntity as delivered.
     */
    @Override
    public Observable<GHFocusDoctorListEntity> getGHFocusDoctorsList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getGHFocusDoctorsList(accesstoken, requestBody);
    }

    /**
     * Returns InvoiceListEntity as delivered.
     */
    @Override
    public Observable<InvoiceListEntity> getInvoiceList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getInvoiceList(accesstoken, requestBody);
    }

    /**
     * Returns InvoiceDetailEntity as delivered.
     */
    @Override
    public Observable<InvoiceDetailEntity> getInvoiceDetail(String accesstoken, RequestBody requestBody) {
        return this.apiService.getInvoiceDetail(accesstoken, requestBody);
    }

    /**
     * Returns ArticleListEntity as delivered.
     */
    @Override
    public Observable<ArticleListEntity> getArticleList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getArticleList(accesstoken, requestBody);
    }

    /**
     * Returns FaceStatusEntity as delivered.
     */
    @Override
    public Observable<FaceStatusEntity> checkFaceStatus(String accesstoken, RequestBody requestBody) {
        return this.apiService.checkFaceStatus(accesstoken, requestBody);
    }

    /**
     * Returns GuaHaoDoctorScheduleEntity, the same type as getDoctorScheduleInfo, through a
     * separate ApiService method.
     */
    @Override
    public Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfoFromMainSearch(String accesstoken, RequestBody requestBody) {
        return this.apiService.getDoctorScheduleInfoFromMainSearch(accesstoken, requestBody);
    }

    /**
     * Returns BindingWechatEntity, the same type as bindingWechat.
     */
    @Override
    public Observable<BindingWechatEntity> bindingXaId(String accesstoken, RequestBody requestBody) {
        return this.apiService.bindingXaId(accesstoken, requestBody);
    }

    /**
     * Returns UnbindingWechatEntity, the same type as unbindingWechat.
     */
    @Override
    public Observable<UnbindingWechatEntity> unbindingXaId(String accesstoken, RequestBody requestBody) {
        return this.apiService.unbindingXaId(accesstoken, requestBody);
    }

    /**
     * Returns SatisfactionAptListEntity as delivered.
     */
    @Override
    public Observable<SatisfactionAptListEntity> querySatisfactionAptList(String accesstoken, RequestBody requestBody) {
        return this.apiService.querySatisfactionAptList(accesstoken, requestBody);
    }

    /**
     * Returns SatisfactionInhospitalListEntity as delivered.
     */
    @Override
    public Observable<SatisfactionInhospitalListEntity> querySatisfactionInhospitalList(String accesstoken, RequestBody requestBody) {
        return this.apiService.querySatisfactionInhospitalList(accesstoken, requestBody);
    }

    /**
     * Returns SatisfactionEvaluateTypeEntity as delivered.
     */
    @Override
    public Observable<SatisfactionEvaluateTypeEntity> querySatisfactionEvaluateTypeList(String accesstoken, RequestBody requestBody) {
        return this.apiService.querySatisfactionEvaluateTypeList(accesstoken, requestBody);
    }

    /**
     * Returns SatisfactionSurverySubmitEntity as delivered.
     */
    @Override
    public Observable<SatisfactionSurverySubmitEntity> satisfactionSubmit(String accesstoken, RequestBody requestBody) {
        return this.apiService.satisfactionSubmit(accesstoken, requestBody);
    }

    /**
     * Returns SatisfactionEvaluateDetialsEntity as delivered.
     */
    @Override
    public Observable<SatisfactionEvaluateDetialsEntity> satisfactionDetails(String accesstoken, RequestBody requestBody) {
        return this.apiService.satisfactionDetails(accesstoken, requestBody);
    }

    /**
     * Returns GuaHaoRecordListEntity, the same type as getGuaHaoRecordList.
     */
    @Override
    public Observable<GuaHaoRecordListEntity> otherRecord(String accesstoken, RequestBody requestBody) {
        return this.apiService.otherRecord(accesstoken, requestBody);
    }

    /**
     * Returns InsuplcListEntity as delivered.
     */
    @Override
    public Observable<InsuplcListEntity> getInsuplcList(String accesstoken, RequestBody requestBody) {
        return this.apiService.getInsuplcList(accesstoken, requestBody);
    }

    /**
     * Last write call returning CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postRevokeAuth(String accesstoken, RequestBody requestBody) {
        return this.apiService.postRevokeAuth(accesstoken, requestBody);
    }

}
