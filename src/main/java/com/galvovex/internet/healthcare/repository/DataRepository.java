/*
 * Gives the rest of the app one object for both remote calls and on-device chat message storage,
 * by implementing HttpDataSource and LocalDataSource together and holding one of each. Every
 * remote method forwards its arguments unchanged to the HTTP source and returns that source's
 * Observable as is. Subscription, threading, retries and error handling therefore stay with the
 * caller. The local methods forward to the local source in the same way but return plain values,
 * so they complete on the calling thread. The object is a lazily built singleton: getInstance must
 * supply real sources before any use, and destroyInstance drops the reference so the next
 * getInstance builds a new one.
 */
package com.galvovex.internet.healthcare.repository;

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
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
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
import com.galvovex.internet.healthcare.repository.source.local.LocalDataSource;
import com.galvovex.xaxwyypatient.wxapi.bean.WeChatUserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 数据仓库（Model）
 * 用于访问本地数据和远程服务端(网络请求等)的数据
 */
public class DataRepository implements HttpDataSource, LocalDataSource {
    /**
     * Shared by every caller in the process. It is assigned only inside getInstance and reset only
     * by destroyInstance, both shown below.
     */
    private volatile static DataRepository INSTANCE = null; //volatile关键字表示保持各线程间的可见性
    /**
     * Receives every call in the http section. Because it is final, the network source of a live
     * instance cannot be swapped; doing so takes destroyInstance followed by a new getInstance.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Receives the calls in the local section that read and write IMMessageEntity records. It is
     * fixed for the life of this instance in the same way as mHttpDataSource.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so getInstance is the only way to build one. Neither source is checked for null
     * here, so a null source is accepted and shows up as a NullPointerException on the first call
     * forwarded to it.
     */
    private DataRepository(HttpDataSource httpDataSource,
                           LocalDataSource localDataSource) {
        // Stored exactly as given, with no wrapping, so every forwarded call reaches the very
        // objects that were passed to getInstance.
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * The sources matter only on the call that actually creates the object. Once INSTANCE is set,
     * every later call returns it and ignores its arguments. For example, a second call passing a
     * different HttpDataSource still gets the repository built with the first one.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,
            LocalDataSource localDataSource) { //双重检查锁定，保障在整个应用里DataRepository只被创建一次
        // Unlocked fast path: after creation, callers only read the volatile field and return,
        // without contending for the class lock.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // Rechecked under the lock because two threads can both pass the outer test while
                // it is null. Only the first to enter builds the object; the second then finds it
                // already set and skips creation.
                if (INSTANCE == null) {
                    // The fully built object is published through the volatile field, so a thread
                    // taking the unlocked path does not see a half-constructed repository.
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        // Hands back either the instance found by the outer check or the one created under the
        // lock.
        return INSTANCE;
    }

    /**
     * Clears only the static reference and takes no lock. Objects already obtained keep their
     * sources and stay usable. The next getInstance call builds a fresh repository from whatever
     * sources it is given at that time.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }


    //http
    @Override
    public Observable<LoginEntity> loginPost(RequestBody body) {
        // Forwards the body unchanged and returns the source's Observable as is, adding no
        // threading, retry or error mapping; every method in this section works the same way. It
        // is one of the calls that take no separate token argument.
        return mHttpDataSource.loginPost(body);
    }

    /**
     * Body-only like loginPost. Its CommonEntity result type is shared with many plain status
     * calls below, such as the address edits and feedback posts, so a change to CommonEntity
     * affects all of them.
     */
    @Override
    public Observable<CommonEntity> logoutPost(RequestBody body) {
        return mHttpDataSource.logoutPost(body);
    }

    /**
     * Body-only, and the body is not inspected at this layer, so a missing or malformed field
     * reaches the source unchanged.
     */
    @Override
    public Observable<VerifyCodeEntity> sendVerifyCode(RequestBody body) {
        return mHttpDataSource.sendVerifyCode(body);
    }

    /**
     * The only remote call whose payload type is not from the repository entity package: it yields
     * WeChatUserBean from the wxapi.bean package.
     */
    @Override
    public Observable<WeChatUserBean> getWechatCode(RequestBody body) {
        return mHttpDataSource.getWechatCode(body);
    }

    /**
     * Takes only the body and no token argument, so anything this call needs beyond the body must
     * be placed inside the body by the caller.
     */
    @Override
    public Observable<RefreshTokenEntity> refreshToken(RequestBody body) {
        return mHttpDataSource.refreshToken(body);
    }

    /**
     * First of the calls that take a token. The token travels as its own argument beside the body
     * and is forwarded untouched, so a null or stale token reaches the source exactly as given.
     */
    @Override
    public Observable<PatientListEntity> getPatientList(String token, RequestBody body) {
        return mHttpDataSource.getPatientList(token,body);
    }

    /**
     * Uses the same token-and-body forwarding as getPatientList. Its QueryPatientInfoEntity result
     * is returned by no other method in this class.
     */
    @Override
    public Observable<QueryPatientInfoEntity> queryPatientInfo(String token, RequestBody body) {
        return mHttpDataSource.queryPatientInfo(token,body);
    }

    /**
     * Body-only like the other tokenless calls near the top. The QiNiuTokenEntity it returns is a
     * result payload and has nothing to do with the token argument the other methods take.
     */
    @Override
    public Observable<QiNiuTokenEntity> getQiNiuToken(RequestBody body) {
        return mHttpDataSource.getQiNiuToken(body);
    }

    /**
     * Shares FaceRecognitionEntity with getBookBuildFaceRecognition, so one result handler can
     * serve both, and a change to that entity affects both calls.
     */
    @Override
    public Observable<FaceRecognitionEntity> getFaceRecognition(String token, RequestBody body) {
        return mHttpDataSource.getFaceRecognition(token,body);
    }

    /**
     * Differs from getFaceRecognition only in which source method it calls; token and body pass
     * through the same way.
     */
    @Override
    public Observable<FaceRecognitionEntity> getBookBuildFaceRecognition(String token, RequestBody body) {
        return mHttpDataSource.getBookBuildFaceRecognition(token,body);
    }

    /**
     * This class keeps no patient data of its own, so nothing local is updated after the delete;
     * any list a caller already holds is left as it was.
     */
    @Override
    public Observable<DeletePatientEntity> postDeletePatient(String token, RequestBody body) {
        return mHttpDataSource.postDeletePatient(token,body);
    }

    /**
     * Like postDeletePatient, this changes state only through the source. No copy kept here
     * records which patient is the default.
     */
    @Override
    public Observable<SetDefaultPatientEntity> postSetDefaultPatient(String token, RequestBody body) {
        return mHttpDataSource.postSetDefaultPatient(token,body);
    }

    /**
     * First of six consecutive tokenless lookup calls (id card types, nations, marital status,
     * occupations, addresses, countries). Each takes only a body.
     */
    @Override
    public Observable<IdCardTypeListEntity> getIdCardTypeList(RequestBody body) {
        return mHttpDataSource.getIdCardTypeList(body);
    }

    @Override
    public Observable<NationEntity> getNationList(RequestBody body) {
        return mHttpDataSource.getNationList(body);
    }

    /**
     * Same body-only pass-through as the lookups around it, returning MaritalStatusEntity.
     */
    @Override
    public Observable<MaritalStatusEntity> getMaritalStatusList(RequestBody body) {
        return mHttpDataSource.getMaritalStatusList(body);
    }

    @Override
    public Observable<OccupationEntity> getOccupationList(RequestBody body) {
        return mHttpDataSource.getOccupationList(body);
    }

    /**
     * Returns AddressEntity and takes no token. This is separate from getDeliverAddressList
     * further down, which takes a token and returns AddressListEntity; the two results are not
     * interchangeable.
     */
    @Override
    public Observable<AddressEntity> getAddressList(RequestBody body) {
        return mHttpDataSource.getAddressList(body);
    }

    @Override
    public Observable<CountryEntity> getCountryEntityList(RequestBody body) {
        return mHttpDataSource.getCountryEntityList(body);
    }

    /**
     * Shares CreatePatientEntity with postBindingPatient and postBindingPatientNoPhone, so one
     * result handler can serve all three, and a change to that entity touches all three flows.
     */
    @Override
    public Observable<CreatePatientEntity> postCreatePatient(String token, RequestBody body) {
        return mHttpDataSource.postCreatePatient(token,body);
    }

    @Override
    public Observable<CreatePatientEntity> postBindingPatient(String token, RequestBody body) {
        return mHttpDataSource.postBindingPatient(token,body);
    }

    /**
     * Token and body are forwarded as for postBindingPatient; only the source method differs.
     */
    @Override
    public Observable<CreatePatientEntity> postBindingPatientNoPhone(String token, RequestBody body) {
        return mHttpDataSource.postBindingPatientNoPhone(token,body);
    }

    /**
     * Returns PatientDetailInfoEntity. Edits go back through postNewPatientInfo, whose result is
     * the separate EditPatientResultEntity.
     */
    @Override
    public Observable<PatientDetailInfoEntity> getPatientInfo(String token, RequestBody body) {
        return mHttpDataSource.getPatientInfo(token,body);
    }

    @Override
    public Observable<EditPatientResultEntity> postNewPatientInfo(String token, RequestBody body) {
        return mHttpDataSource.postNewPatientInfo(token,body);
    }

    /**
     * Body-only, unlike postModifyPassword just below, which also takes a token. Each maps to its
     * own source method and result type.
     */
    @Override
    public Observable<ForgetPasswordEntity> postNewPassword(RequestBody body) {
        return mHttpDataSource.postNewPassword(body);
    }

    @Override
    public Observable<ModifyPasswordEntity> postModifyPassword(String token, RequestBody body) {
        return mHttpDataSource.postModifyPassword(token,body);
    }

    /**
     * Returns DeptmentListEntity. getDeptmentListNew is a separate call returning
     * DeptmentListNewEntity, so the two results cannot be handled by the same code without
     * conversion.
     */
    @Override
    public Observable<DeptmentListEntity> getDeptmentList(String token, RequestBody body) {
        return mHttpDataSource.getDeptmentList(token,body);
    }

    @Override
    public Observable<DeptmentListNewEntity> getDeptmentListNew(String token, RequestBody body) {
        return mHttpDataSource.getDeptmentListNew(token,body);
    }

    /**
     * GuaHaoDoctorListEntity is returned only here; the by-date variant below returns its own
     * GuaHaoDoctorListByDateEntity.
     */
    @Override
    public Observable<GuaHaoDoctorListEntity> getDoctorList(String token, RequestBody body) {
        return mHttpDataSource.getDoctorList(token,body);
    }

    @Override
    public Observable<GuaHaoDoctorListByDateEntity> getDoctorListByDate(String token, RequestBody body) {
        return mHttpDataSource.getDoctorListByDate(token,body);
    }

    /**
     * Shares GuaHaoDoctorScheduleEntity with getDoctorScheduleInfoFromMainSearch near the end of
     * the class, so both paths yield the same result type.
     */
    @Override
    public Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfo(String token, RequestBody body) {
        return mHttpDataSource.getDoctorScheduleInfo(token,body);
    }

    @Override
    public Observable<DoctorInfoEntity> getDoctorDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.getDoctorDetailInfo(token,body);
    }

    @Override
    public Observable<DoctorSchedulesEntity> getDoctorSchedulesData(String token, RequestBody body) {
        return mHttpDataSource.getDoctorSchedulesData(token,body);
    }

    /**
     * LockRegisteredEntity is returned only by this call. The related cancel and refund calls
     * below return CancelEntity and RefundEntity instead.
     */
    @Override
    public Observable<LockRegisteredEntity> postLockRegistered(String token, RequestBody body) {
        return mHttpDataSource.postLockRegistered(token,body);
    }

    /**
     * Returns only the plain CommonEntity status, like the other simple posts.
     */
    @Override
    public Observable<CommonEntity> postTakeNubmerOnLine(String token, RequestBody body) {
        return mHttpDataSource.postTakeNubmerOnLine(token,body);
    }

    @Override
    public Observable<CancelEntity> postCancelRegistered(String token, RequestBody body) {
        return mHttpDataSource.postCancelRegistered(token,body);
    }

    @Override
    public Observable<RefundEntity> postRefundRegistered(String token, RequestBody body) {
        return mHttpDataSource.postRefundRegistered(token,body);
    }

    /**
     * Shares PayOrderInfoEntity with postOutpatientPaymentCreatePayOrder, so a change to that
     * entity affects both order creation paths.
     */
    @Override
    public Observable<PayOrderInfoEntity> postCreatePayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.postCreatePayOrderInfo(token,body);
    }

    /**
     * First of four HuaJia calls, each with its own result type: HuaJiaEntity here, and
     * OutpatientPaymentHuaJiaEntity, SVHuaJiaEntity and PresHuaJiaEntity below.
     */
    @Override
    public Observable<HuaJiaEntity> postHuaJia(String token, RequestBody body) {
        return mHttpDataSource.postHuaJia(token,body);
    }

    @Override
    public Observable<ChannelListEntity> getGuaHaoChannelList(String token, RequestBody body) {
        return mHttpDataSource.getGuaHaoChannelList(token,body);
    }

    /**
     * Shares GuaHaoRecordListEntity with otherRecord near the end of the class.
     */
    @Override
    public Observable<GuaHaoRecordListEntity> getGuaHaoRecordList(String token, RequestBody body) {
        return mHttpDataSource.getGuaHaoRecordList(token,body);
    }

    @Override
    public Observable<GuaHaoRecordDetailEntity> getGuaHaoRecordDetail(String token, RequestBody body) {
        return mHttpDataSource.getGuaHaoRecordDetail(token,body);
    }

    /**
     * One of three calls returning QueryOrderPayStatusEntity, together with
     * queryHRRechargePayOrderInfo and queryHRPayOrderInfo. The outpatient and SV status calls use
     * their own types instead.
     */
    @Override
    public Observable<QueryOrderPayStatusEntity> queryPayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.queryPayOrderInfo(token,body);
    }

    @Override
    public Observable<ServerStopNoticeEntity> getServerStopInfo(String token, RequestBody body) {
        return mHttpDataSource.getServerStopInfo(token,body);
    }

    /**
     * First of five calls that share PrivatePassWordEntity (check, forget, set, update status and
     * change), so one handler can read the outcome of any of them.
     */
    @Override
    public Observable<PrivatePassWordEntity> postCheckPrivatePWD(String token, RequestBody body) {
        return mHttpDataSource.postCheckPrivatePWD(token,body);
    }

    @Override
    public Observable<PrivatePassWordEntity> postForgetPWD(String token, RequestBody body) {
        return mHttpDataSource.postForgetPWD(token,body);
    }

    @Override
    public Observable<PrivatePassWordEntity> postSetPrivatePWD(String token, RequestBody body) {
        return mHttpDataSource.postSetPrivatePWD(token,body);
    }

    @Override
    public Observable<PrivatePassWordEntity> postUpdatePrivatePWDStatus(String token, RequestBody body) {
        return mHttpDataSource.postUpdatePrivatePWDStatus(token,body);
    }

    @Override
    public Observable<PrivatePassWordEntity> postChangePrivatePWD(String token, RequestBody body) {
        return mHttpDataSource.postChangePrivatePWD(token,body);
    }

    /**
     * Shares ReportListEntity with queryJianYanList and queryElectrophyList. Its detail
     * counterpart shares ReportDetailEntity with queryJianYanDetail.
     */
    @Override
    public Observable<ReportListEntity> queryJianChaList(String token, RequestBody body) {
        return mHttpDataSource.queryJianChaList(token,body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianChaDetail(String token, RequestBody body) {
        return mHttpDataSource.queryJianChaDetail(token,body);
    }

    @Override
    public Observable<ReportListEntity> queryJianYanList(String token, RequestBody body) {
        return mHttpDataSource.queryJianYanList(token,body);
    }

    @Override
    public Observable<ReportDetailEntity> queryJianYanDetail(String token, RequestBody body) {
        return mHttpDataSource.queryJianYanDetail(token,body);
    }

    /**
     * UnPaidListEntity is also returned by getPaidList and getRefundOPList, and UnPaidDetailEntity
     * by the matching detail calls, so three list screens depend on one pair of types.
     */
    @Override
    public Observable<UnPaidListEntity> getUnpaidList(String token, RequestBody body) {
        return mHttpDataSource.getUnpaidList(token,body);
    }

    @Override
    public Observable<UnPaidDetailEntity> getUnpaidDetail(String token, RequestBody body) {
        return mHttpDataSource.getUnpaidDetail(token,body);
    }

    @Override
    public Observable<UnPaidListEntity> getPaidList(String token, RequestBody body) {
        return mHttpDataSource.getPaidList(token,body);
    }

    @Override
    public Observable<UnPaidDetailEntity> getPaidDetail(String token, RequestBody body) {
        return mHttpDataSource.getPaidDetail(token,body);
    }

    /**
     * Returns OutpatientPaymentHuaJiaEntity, distinct from the HuaJiaEntity of postHuaJia above.
     */
    @Override
    public Observable<OutpatientPaymentHuaJiaEntity> postOutpatientPaymentHuaJia(String token, RequestBody body) {
        return mHttpDataSource.postOutpatientPaymentHuaJia(token,body);
    }

    @Override
    public Observable<PayOrderInfoEntity> postOutpatientPaymentCreatePayOrder(String token, RequestBody body) {
        return mHttpDataSource.postOutpatientPaymentCreatePayOrder(token,body);
    }

    /**
     * Returns OutpatientPaymentOrderStatusEntity rather than the QueryOrderPayStatusEntity used by
     * queryPayOrderInfo, so the two status checks need separate handling.
     */
    @Override
    public Observable<OutpatientPaymentOrderStatusEntity> queryOutpatientPaymentPayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.queryOutpatientPaymentPayOrderInfo(token,body);
    }

    /**
     * The result type is spelled OutPatientPaymenPayInfoEntity as declared, differing in case and
     * letters from the other outpatient types.
     */
    @Override
    public Observable<OutPatientPaymenPayInfoEntity> queryOutpatientPaymentPaymentDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.queryOutpatientPaymentPaymentDetailInfo(token,body);
    }

    @Override
    public Observable<NoticeEntity> getNoticeData(String token, RequestBody body) {
        return mHttpDataSource.getNoticeData(token,body);
    }

    /**
     * Takes a token and body like the calls around it; the UpdateInfoEntity result is returned
     * only here.
     */
    @Override
    public Observable<UpdateInfoEntity> getUpdateInfo(String token, RequestBody body) {
        return mHttpDataSource.getUpdateInfo(token,body);
    }

    @Override
    public Observable<HospitalListEntity> getHospitalList(String token, RequestBody body) {
        return mHttpDataSource.getHospitalList(token,body);
    }

    /**
     * Bind and unbind return BindingWechatEntity and UnbindingWechatEntity, the same types that
     * bindingXaId and unbindingXaId return further down.
     */
    @Override
    public Observable<QueryBindingWechatEntity> queryBindingWechatStatus(String token, RequestBody body) {
        return mHttpDataSource.queryBindingWechatStatus(token,body);
    }

    @Override
    public Observable<BindingWechatEntity> bindingWechat(String token, RequestBody body) {
        return mHttpDataSource.bindingWechat(token,body);
    }

    @Override
    public Observable<UnbindingWechatEntity> unbindingWechat(String token, RequestBody body) {
        return mHttpDataSource.unbindingWechat(token,body);
    }

    /**
     * Token and body pass straight to the source; the SV calls that follow use the same form.
     */
    @Override
    public Observable<SVDeptListEntity> getSVDeptListData(String token, RequestBody body) {
        return mHttpDataSource.getSVDeptListData(token,body);
    }

    @Override
    public Observable<SVDoctorListEntity> getSVDDoctorListData(String token, RequestBody body) {
        return mHttpDataSource.getSVDDoctorListData(token,body);
    }

    /**
     * Shares SortOpsEntity with queryCompSortOps, so both option lists can be read by the same
     * code.
     */
    @Override
    public Observable<SortOpsEntity> queryTitleSortOps(String token, RequestBody body) {
        return mHttpDataSource.queryTitleSortOps(token,body);
    }

    @Override
    public Observable<SortOpsEntity> queryCompSortOps(String token, RequestBody body) {
        return mHttpDataSource.queryCompSortOps(token,body);
    }

    @Override
    public Observable<SVSearchDoctorEntity> getSVDoctorSearchData(String token, RequestBody body) {
        return mHttpDataSource.getSVDoctorSearchData(token,body);
    }

    @Override
    public Observable<SVDoctorInfoEntity> getSVDoctorInfoData(String token, RequestBody body) {
        return mHttpDataSource.getSVDoctorInfoData(token,body);
    }

    /**
     * Shares FocusDoctorEntity with postFocusDoctor further down, so both focus actions yield the
     * same result type.
     */
    @Override
    public Observable<FocusDoctorEntity> focusSVDoctor(String token, RequestBody body) {
        return mHttpDataSource.focusSVDoctor(token,body);
    }

    @Override
    public Observable<MyFoucusSVDoctorEntity> myFocusSVDoctorList(String token, RequestBody body) {
        return mHttpDataSource.myFocusSVDoctorList(token,body);
    }

    @Override
    public Observable<DoctorEvaluationEntity> getSVDoctorEvaluationDatas(String token, RequestBody body) {
        return mHttpDataSource.getSVDoctorEvaluationDatas(token,body);
    }

    /**
     * Shares FollowAimEntity with getServiceFeedbackReasonList, so a change to that entity affects
     * the feedback reasons as well.
     */
    @Override
    public Observable<FollowAimEntity> getFollowAimDatas(String token, RequestBody body) {
        return mHttpDataSource.getFollowAimDatas(token,body);
    }

    @Override
    public Observable<FollowDiseaseEntity> getFollowDiseaseDatas(String token, RequestBody body) {
        return mHttpDataSource.getFollowDiseaseDatas(token,body);
    }

    /**
     * SVCreateOrderEntity is returned only here. The SV payment calls below use SVPayOrderEntity
     * and SVOrderStatusEntity instead.
     */
    @Override
    public Observable<SVCreateOrderEntity> postCreateSVOrder(String token, RequestBody body) {
        return mHttpDataSource.postCreateSVOrder(token,body);
    }

    @Override
    public Observable<YBAnalysisEntity> postYBAnalysis(String token, RequestBody body) {
        return mHttpDataSource.postYBAnalysis(token,body);
    }

    /**
     * Returns only the plain CommonEntity status.
     */
    @Override
    public Observable<CommonEntity> postReadYiBaoKa(String token, RequestBody body) {
        return mHttpDataSource.postReadYiBaoKa(token,body);
    }

    @Override
    public Observable<SVHuaJiaEntity> postSVHuaJia(String token, RequestBody body) {
        return mHttpDataSource.postSVHuaJia(token,body);
    }

    @Override
    public Observable<SVPayOrderEntity> postSVCreatePayOrder(String token, RequestBody body) {
        return mHttpDataSource.postSVCreatePayOrder(token,body);
    }

    @Override
    public Observable<SVOrderStatusEntity> querySVPayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.querySVPayOrderInfo(token,body);
    }

    @Override
    public Observable<SVOrderListEntity> getSVOrderListData(String token, RequestBody body) {
        return mHttpDataSource.getSVOrderListData(token,body);
    }

    @Override
    public Observable<SVOrderDetailDataEntity> getSVOrderDetailData(String token, RequestBody body) {
        return mHttpDataSource.getSVOrderDetailData(token,body);
    }

    /**
     * Returns the same SVOrderDetailDataEntity as getSVOrderDetailData, so the cancel result can
     * be read with the detail handler.
     */
    @Override
    public Observable<SVOrderDetailDataEntity> postCancelSVOrder(String token, RequestBody body) {
        return mHttpDataSource.postCancelSVOrder(token,body);
    }

    @Override
    public Observable<ExpertConsultEntity> getExpertConsultList(String token, RequestBody body) {
        return mHttpDataSource.getExpertConsultList(token,body);
    }

    /**
     * Remote side of chat messages; the local side is the IMMessageEntity methods at the end. This
     * class copies nothing between the two, so storing fetched messages through insertIMMessage is
     * up to the caller.
     */
    @Override
    public Observable<IMMessageListEntity> getMessageList(String token, RequestBody body) {
        return mHttpDataSource.getMessageList(token,body);
    }

    @Override
    public Observable<SendIMMessageEntity> sendMessage(String token, RequestBody body) {
        return mHttpDataSource.sendMessage(token,body);
    }

    /**
     * WithDrawIMMessageEntity is this call's own result. Nothing stored locally is changed here,
     * so updateIMMessage has to be called separately if the local copy should reflect the
     * withdrawal.
     */
    @Override
    public Observable<WithDrawIMMessageEntity> withdrawMessage(String token, RequestBody body) {
        return mHttpDataSource.withdrawMessage(token,body);
    }

    @Override
    public Observable<CommonEntity> postAudioReadStatus(String token, RequestBody body) {
        return mHttpDataSource.postAudioReadStatus(token,body);
    }

    @Override
    public Observable<CommonEntity> postFinishZiXunOrder(String token, RequestBody body) {
        return mHttpDataSource.postFinishZiXunOrder(token,body);
    }

    /**
     * Plain CommonEntity result, like the other submit-style posts.
     */
    @Override
    public Observable<CommonEntity> postFeedBackContent(String token, RequestBody body) {
        return mHttpDataSource.postFeedBackContent(token,body);
    }

    @Override
    public Observable<FeedBackHistoryEntity> getFeedBackHistoryData(String token, RequestBody body) {
        return mHttpDataSource.getFeedBackHistoryData(token,body);
    }

    @Override
    public Observable<FeedBackDetailEntity> getFeedBackDetailData(String token, RequestBody body) {
        return mHttpDataSource.getFeedBackDetailData(token,body);
    }

    /**
     * Returns AddressListEntity; the four address edits below all return CommonEntity.
     */
    @Override
    public Observable<AddressListEntity> getDeliverAddressList(String token, RequestBody body) {
        return mHttpDataSource.getDeliverAddressList(token,body);
    }

    @Override
    public Observable<CommonEntity> postModifyAddress(String token, RequestBody body) {
        return mHttpDataSource.postModifyAddress(token,body);
    }

    @Override
    public Observable<CommonEntity> postAddAddress(String token, RequestBody body) {
        return mHttpDataSource.postAddAddress(token,body);
    }

    @Override
    public Observable<CommonEntity> postDeleteAddress(String token, RequestBody body) {
        return mHttpDataSource.postDeleteAddress(token,body);
    }

    @Override
    public Observable<CommonEntity> postSetDefaultAddress(String token, RequestBody body) {
        return mHttpDataSource.postSetDefaultAddress(token,body);
    }

    /**
     * One of six calls that take a token but no body: banner list, home info, home info types,
     * home hospital info, feature departments and hot doctors.
     */
    @Override
    public Observable<BannerListEntity> getBannerList(String token) {
        return mHttpDataSource.getBannerList(token);
    }

    @Override
    public Observable<BannerItemDetailInfoEntity> getBannerItemDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.getBannerItemDetailInfo(token,body);
    }

    @Override
    public Observable<HomeInfoEntity> getHomeInfoData(String token) {
        return mHttpDataSource.getHomeInfoData(token);
    }

    /**
     * Shares HomeMenuEntity with getHomeMenuData.
     */
    @Override
    public Observable<HomeMenuEntity> getHomeCategoryList(String token, RequestBody body) {
        return mHttpDataSource.getHomeCategoryList(token,body);
    }

    @Override
    public Observable<HomeInfoTypeListEntity> getHomeInfoTypeList(String token) {
        return mHttpDataSource.getHomeInfoTypeList(token);
    }

    @Override
    public Observable<HomeInfoContentListEntity> getHomeInfoList(String token, RequestBody body) {
        return mHttpDataSource.getHomeInfoList(token,body);
    }

    @Override
    public Observable<HomeInfoDetailEntity> getHomeInfoDetailData(String token, RequestBody body) {
        return mHttpDataSource.getHomeInfoDetailData(token,body);
    }

    @Override
    public Observable<HomeHospitalInfoEntity> getHomeHospitalInfoData(String token) {
        return mHttpDataSource.getHomeHospitalInfoData(token);
    }

    @Override
    public Observable<HomeMenuEntity> getHomeMenuData(String token, RequestBody body) {
        return mHttpDataSource.getHomeMenuData(token,body);
    }

    /**
     * The prescription order detail call and the payment detail call below both return
     * PurchaseEntity.
     */
    @Override
    public Observable<PrescriptionListEntity> getPrescriptionListData(String token, RequestBody body) {
        return mHttpDataSource.getPrescriptionListData(token,body);
    }

    @Override
    public Observable<PurchaseEntity> getPrescriptionOrderDetailData(String token, RequestBody body) {
        return mHttpDataSource.getPrescriptionOrderDetailData(token,body);
    }

    /**
     * One of four calls typed only as BaseEntity, together with getUnreadCount, queryCloudFilm and
     * queryPhhcwsiInfo.
     */
    @Override
    public Observable<BaseEntity> postLimitParam(String token, RequestBody body) {
        return mHttpDataSource.postLimitParam(token,body);
    }

    @Override
    public Observable<PurchaseEntity> getPrescriptionOrderDetailPaymentDetail(String token, RequestBody body) {
        return mHttpDataSource.getPrescriptionOrderDetailPaymentDetail(token,body);
    }

    @Override
    public Observable<SubmitPurchaseEntity> postSubmitPurchaseWay(String token, RequestBody body) {
        return mHttpDataSource.postSubmitPurchaseWay(token,body);
    }

    /**
     * PresHuaJiaEntity is this flow's own pricing result; the create and check calls after it
     * return PresPayOrderEntity and PresCheckPayOrderEntity.
     */
    @Override
    public Observable<PresHuaJiaEntity> postPresHuaJia(String token, RequestBody body) {
        return mHttpDataSource.postPresHuaJia(token,body);
    }

    @Override
    public Observable<PresPayOrderEntity> postPresCreatePayOrder(String token, RequestBody body) {
        return mHttpDataSource.postPresCreatePayOrder(token,body);
    }

    @Override
    public Observable<PresCheckPayOrderEntity> postPresCheckPayOrder(String token, RequestBody body) {
        return mHttpDataSource.postPresCheckPayOrder(token,body);
    }

    /**
     * LogisticsInfoEntity is returned only here.
     */
    @Override
    public Observable<LogisticsInfoEntity> postSFRoutes(String token, RequestBody body) {
        return mHttpDataSource.postSFRoutes(token,body);
    }

    /**
     * The split result and split detail calls return PresSplitResultEntity and
     * PresSplitDetailEntity respectively.
     */
    @Override
    public Observable<PresSplitResultEntity> postPresSplitResult(String token, RequestBody body) {
        return mHttpDataSource.postPresSplitResult(token,body);
    }

    @Override
    public Observable<PresSplitDetailEntity> postPresSplitDetail(String token, RequestBody body) {
        return mHttpDataSource.postPresSplitDetail(token,body);
    }

    /**
     * The result type is spelled HomeSearhDoctorEntity as declared.
     */
    @Override
    public Observable<HomeSearhDoctorEntity> postHomePageSearch(String token, RequestBody body) {
        return mHttpDataSource.postHomePageSearch(token,body);
    }

    /**
     * The help center uses three result types: HelpCenterDataEntity here, then
     * HelpCenterListDataEntity and HelpCenterListItemDataEntity in the two calls after it.
     */
    @Override
    public Observable<HelpCenterDataEntity> getHelpCenterData(String token, RequestBody body) {
        return mHttpDataSource.getHelpCenterData(token,body);
    }

    @Override
    public Observable<HelpCenterListDataEntity> getHelpCenterListData(String token, RequestBody body) {
        return mHttpDataSource.getHelpCenterListData(token,body);
    }

    @Override
    public Observable<HelpCenterListItemDataEntity> getHelpCenterListItemData(String token, RequestBody body) {
        return mHttpDataSource.getHelpCenterListItemData(token,body);
    }

    @Override
    public Observable<StopVisitListEntity> getStopVisitListData(String token, RequestBody body) {
        return mHttpDataSource.getStopVisitListData(token,body);
    }

    /**
     * Token-only like getBannerList; no body is built or sent at this layer.
     */
    @Override
    public Observable<FeatureDeptEntity> getFeatureDeptList(String token) {
        return mHttpDataSource.getFeatureDeptList(token);
    }

    @Override
    public Observable<DeptInfoEntity> getDeptInfo(String token, RequestBody body) {
        return mHttpDataSource.getDeptInfo(token,body);
    }

    @Override
    public Observable<HotDoctorEntity> getHotDoctorList(String token) {
        return mHttpDataSource.getHotDoctorList(token);
    }

    /**
     * Shares AdmisPermitEntity with getRechargePermitList, getPermitCostList and
     * queryPermitMedicationList, so four list calls depend on that one type.
     */
    @Override
    public Observable<AdmisPermitEntity> getAdmisPermitList(String token, RequestBody body) {
        return mHttpDataSource.getAdmisPermitList(token,body);
    }

    @Override
    public Observable<AdmisPermitEntity> getRechargePermitList(String token, RequestBody body) {
        return mHttpDataSource.getRechargePermitList(token,body);
    }

    @Override
    public Observable<HRRechargeDetailEntity> getRechargePermitDetail(String token, RequestBody body) {
        return mHttpDataSource.getRechargePermitDetail(token,body);
    }

    @Override
    public Observable<AdmisPermitDetailInfoEntity> getAdmisPermitDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.getAdmisPermitDetailInfo(token,body);
    }

    /**
     * Shares OutpatientPaymentPayOrderEntity with postCreateHRPayOrderInfo, while
     * postOutpatientPaymentCreatePayOrder returns PayOrderInfoEntity.
     */
    @Override
    public Observable<OutpatientPaymentPayOrderEntity> postCreateHRRechargePayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.postCreateHRRechargePayOrderInfo(token,body);
    }

    @Override
    public Observable<QueryOrderPayStatusEntity> queryHRRechargePayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.queryHRRechargePayOrderInfo(token,body);
    }

    /**
     * getRechargeRecordList and getAdvanceRecordList both return AdvanceRecordEntity, and their
     * detail calls both return AdvanceRecordDetailInfoEntity.
     */
    @Override
    public Observable<AdvanceRecordEntity> getRechargeRecordList(String token, RequestBody body) {
        return mHttpDataSource.getRechargeRecordList(token,body);
    }

    @Override
    public Observable<AdvanceRecordDetailInfoEntity> getRechargeRecordDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.getRechargeRecordDetailInfo(token,body);
    }

    @Override
    public Observable<JobStatusEntity> getJobStatusDataList(String token, RequestBody body) {
        return mHttpDataSource.getJobStatusDataList(token,body);
    }

    @Override
    public Observable<ContactTypeEntity> getContactTypeList(String token, RequestBody body) {
        return mHttpDataSource.getContactTypeList(token,body);
    }

    @Override
    public Observable<RegDetailEntity> getRegDetailData(String token, RequestBody body) {
        return mHttpDataSource.getRegDetailData(token,body);
    }

    /**
     * Shares PatientRegDataEntity with postEditPatientRegData.
     */
    @Override
    public Observable<PatientRegDataEntity> postPatientRegData(String token, RequestBody body) {
        return mHttpDataSource.postPatientRegData(token,body);
    }

    @Override
    public Observable<HospitalAmtCostEntity> getAmtCost(String token, RequestBody body) {
        return mHttpDataSource.getAmtCost(token,body);
    }

    @Override
    public Observable<AdmisPermitEntity> getPermitCostList(String token, RequestBody body) {
        return mHttpDataSource.getPermitCostList(token,body);
    }

    /**
     * InpatientRechargeBalanceEntity is returned only here.
     */
    @Override
    public Observable<InpatientRechargeBalanceEntity> getInpatientRechargeBalance(String token, RequestBody body) {
        return mHttpDataSource.getInpatientRechargeBalance(token,body);
    }

    @Override
    public Observable<PatientRegDataEntity> postEditPatientRegData(String token, RequestBody body) {
        return mHttpDataSource.postEditPatientRegData(token,body);
    }

    @Override
    public Observable<OutpatientPaymentPayOrderEntity> postCreateHRPayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.postCreateHRPayOrderInfo(token,body);
    }

    @Override
    public Observable<QueryOrderPayStatusEntity> queryHRPayOrderInfo(String token, RequestBody body) {
        return mHttpDataSource.queryHRPayOrderInfo(token,body);
    }

    /**
     * Returns only a CommonEntity status.
     */
    @Override
    public Observable<CommonEntity> postCancellation(String token, RequestBody body) {
        return mHttpDataSource.postCancellation(token,body);
    }

    @Override
    public Observable<AdvanceRecordEntity> getAdvanceRecordList(String token, RequestBody body) {
        return mHttpDataSource.getAdvanceRecordList(token,body);
    }

    @Override
    public Observable<AdvanceRecordDetailInfoEntity> getAdvanceRecordDetailInfo(String token, RequestBody body) {
        return mHttpDataSource.getAdvanceRecordDetailInfo(token,body);
    }

    @Override
    public Observable<CommonEntity> postAdvanceRAppliRD(String token, RequestBody body) {
        return mHttpDataSource.postAdvanceRAppliRD(token,body);
    }

    /**
     * CancelRefundEntity is this call's own result, unlike the CommonEntity returned by
     * postAdvanceRAppliRD just above.
     */
    @Override
    public Observable<CancelRefundEntity> postCancelAdvanceRAppliRD(String token, RequestBody body) {
        return mHttpDataSource.postCancelAdvanceRAppliRD(token,body);
    }

    @Override
    public Observable<CommonEntity> postDoctorEvaluate(String token, RequestBody body) {
        return mHttpDataSource.postDoctorEvaluate(token,body);
    }

    /**
     * HasEvaluateInfoEntity is returned only here; the evaluation post above returns CommonEntity.
     */
    @Override
    public Observable<HasEvaluateInfoEntity> getDoctorEvaluateInfo(String token, RequestBody body) {
        return mHttpDataSource.getDoctorEvaluateInfo(token,body);
    }

    @Override
    public Observable<UnPaidListEntity> getRefundOPList(String token, RequestBody body) {
        return mHttpDataSource.getRefundOPList(token,body);
    }

    @Override
    public Observable<UnPaidDetailEntity> getRefundOPDetail(String token, RequestBody body) {
        return mHttpDataSource.getRefundOPDetail(token,body);
    }

    /**
     * The message center list, the on-off post and the detail item list each have their own result
     * type, except the on-off post, which returns CommonEntity.
     */
    @Override
    public Observable<MessageCenterListEntity> getMessageCenterList(String token, RequestBody body) {
        return mHttpDataSource.getMessageCenterList(token,body);
    }

    @Override
    public Observable<CommonEntity> postMessageCenterOnOff(String token, RequestBody body) {
        return mHttpDataSource.postMessageCenterOnOff(token,body);
    }

    @Override
    public Observable<MessageCenterDetailItemListEntity> postMessageCenterDetailItemList(String token, RequestBody body) {
        return mHttpDataSource.postMessageCenterDetailItemList(token,body);
    }

    /**
     * Shares ServiceFeedbackListEntity with getServiceFeedbackHistoryList.
     */
    @Override
    public Observable<ServiceFeedbackListEntity> getServiceFeedbackList(String token, RequestBody body) {
        return mHttpDataSource.getServiceFeedbackList(token,body);
    }

    @Override
    public Observable<ServiceFeedbackListEntity> getServiceFeedbackHistoryList(String token, RequestBody body) {
        return mHttpDataSource.getServiceFeedbackHistoryList(token,body);
    }

    @Override
    public Observable<FollowAimEntity> getServiceFeedbackReasonList(String token, RequestBody body) {
        return mHttpDataSource.getServiceFeedbackReasonList(token,body);
    }

    @Override
    public Observable<CommonEntity> postServiceFeedbackResult(String token, RequestBody body) {
        return mHttpDataSource.postServiceFeedbackResult(token,body);
    }

    @Override
    public Observable<ServiceFeedbackResultDetailEntity> getServiceFeedbackResultDetail(String token, RequestBody body) {
        return mHttpDataSource.getServiceFeedbackResultDetail(token,body);
    }

    @Override
    public Observable<CommonEntity> cancelServiceFeedback(String token, RequestBody body) {
        return mHttpDataSource.cancelServiceFeedback(token,body);
    }

    /**
     * Shares DrugListEntity with getDrugRecommendList.
     */
    @Override
    public Observable<DrugListEntity> getDrugList(String token, RequestBody body) {
        return mHttpDataSource.getDrugList(token,body);
    }

    @Override
    public Observable<DrugDetailEntity> getDrugDetail(String token, RequestBody body) {
        return mHttpDataSource.getDrugDetail(token,body);
    }

    @Override
    public Observable<DrugListEntity> getDrugRecommendList(String token, RequestBody body) {
        return mHttpDataSource.getDrugRecommendList(token,body);
    }

    @Override
    public Observable<MedListEntity> queryMedListData(String token, RequestBody body) {
        return mHttpDataSource.queryMedListData(token,body);
    }

    @Override
    public Observable<TiJianEntity> queryTiJianUrl(String token, RequestBody body) {
        return mHttpDataSource.queryTiJianUrl(token,body);
    }

    @Override
    public Observable<BackendParamsEntity> getBackendParams(String token, RequestBody body) {
        return mHttpDataSource.getBackendParams(token,body);
    }

    /**
     * Typed as plain BaseEntity, like postLimitParam.
     */
    @Override
    public Observable<BaseEntity> getUnreadCount(String token, RequestBody body) {
        return mHttpDataSource.getUnreadCount(token,body);
    }

    @Override
    public Observable<BaseEntity> queryCloudFilm(String token, RequestBody body) {
        return mHttpDataSource.queryCloudFilm(token,body);
    }

    /**
     * Shares ExamAppointPrejectEntity with queryExamAppointApted; the names are used as declared.
     */
    @Override
    public Observable<ExamAppointPrejectEntity> queryExamAppointPreject(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointPreject(token,body);
    }

    @Override
    public Observable<ExamAppointPrejectEntity> queryExamAppointApted(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointApted(token,body);
    }

    @Override
    public Observable<ExamAppointPrejectDetailsEntity> queryExamAppointApDetails(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointApDetails(token,body);
    }

    /**
     * Returns AtpDataSubmitEntity. The date and time list calls after it return AtpDataListEntity
     * and AtpTimeListEntity.
     */
    @Override
    public Observable<AtpDataSubmitEntity> queryExamAppointSubmit(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointSubmit(token,body);
    }

    @Override
    public Observable<AtpDataListEntity> queryExamAppointAptDateList(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointAptDateList(token,body);
    }

    @Override
    public Observable<AtpTimeListEntity> queryExamAppointAptTimeList(String token, RequestBody body) {
        return mHttpDataSource.queryExamAppointAptTimeList(token,body);
    }

    @Override
    public Observable<BaseEntity> queryPhhcwsiInfo(String token, RequestBody body) {
        return mHttpDataSource.queryPhhcwsiInfo(token,body);
    }

    /**
     * QueueQueryEntity is returned only here.
     */
    @Override
    public Observable<QueueQueryEntity> queryQueueData(String token, RequestBody body) {
        return mHttpDataSource.queryQueueData(token,body);
    }

    @Override
    public Observable<ReportListEntity> queryElectrophyList(String token, RequestBody body) {
        return mHttpDataSource.queryElectrophyList(token,body);
    }

    @Override
    public Observable<AdmisPermitEntity> queryPermitMedicationList(String token, RequestBody body) {
        return mHttpDataSource.queryPermitMedicationList(token,body);
    }

    @Override
    public Observable<MedicationDetailEntity> queryPermitMedicationDetails(String token, RequestBody body) {
        return mHttpDataSource.queryPermitMedicationDetails(token,body);
    }

    @Override
    public Observable<SelfpayListEntity> querySelfpayList(String token, RequestBody body) {
        return mHttpDataSource.querySelfpayList(token,body);
    }

    /**
     * TXFaceIdEntity is separate from the FaceRecognitionEntity and FaceStatusEntity results of
     * the other face-related calls.
     */
    @Override
    public Observable<TXFaceIdEntity> getTXFaceId(String token, RequestBody body) {
        return mHttpDataSource.getTXFaceId(token,body);
    }

    @Override
    public Observable<FocusDoctorEntity> postFocusDoctor(String token, RequestBody body) {
        return mHttpDataSource.postFocusDoctor(token,body);
    }

    /**
     * GHFocusDoctorListEntity differs from MyFoucusSVDoctorEntity, the result of
     * myFocusSVDoctorList above.
     */
    @Override
    public Observable<GHFocusDoctorListEntity> getGHFocusDoctorsList(String token, RequestBody body) {
        return mHttpDataSource.getGHFocusDoctorsList(token,body);
    }

    @Override
    public Observable<InvoiceListEntity> getInvoiceList(String token, RequestBody body) {
        return mHttpDataSource.getInvoiceList(token,body);
    }

    @Override
    public Observable<InvoiceDetailEntity> getInvoiceDetail(String token, RequestBody body) {
        return mHttpDataSource.getInvoiceDetail(token,body);
    }

    @Override
    public Observable<ArticleListEntity> getArticleList(String token, RequestBody body) {
        return mHttpDataSource.getArticleList(token,body);
    }

    @Override
    public Observable<FaceStatusEntity> checkFaceStatus(String token, RequestBody body) {
        return mHttpDataSource.checkFaceStatus(token,body);
    }

    /**
     * Returns the same type as getDoctorScheduleInfo but reaches it through its own source method.
     */
    @Override
    public Observable<GuaHaoDoctorScheduleEntity> getDoctorScheduleInfoFromMainSearch(String token, RequestBody body) {
        return mHttpDataSource.getDoctorScheduleInfoFromMainSearch(token,body);
    }

    /**
     * Reuses the Wechat binding result types for bindingXaId and unbindingXaId.
     */
    @Override
    public Observable<BindingWechatEntity> bindingXaId(String token, RequestBody body) {
        return mHttpDataSource.bindingXaId(token,body);
    }

    @Override
    public Observable<UnbindingWechatEntity> unbindingXaId(String token, RequestBody body) {
        return mHttpDataSource.unbindingXaId(token,body);
    }

    /**
     * The satisfaction calls each have their own Satisfaction-prefixed result type.
     */
    @Override
    public Observable<SatisfactionAptListEntity> querySatisfactionAptList(String token, RequestBody body) {
        return mHttpDataSource.querySatisfactionAptList(token,body);
    }

    @Override
    public Observable<SatisfactionInhospitalListEntity> querySatisfactionInhospitalList(String token, RequestBody body) {
        return mHttpDataSource.querySatisfactionInhospitalList(token,body);
    }

    @Override
    public Observable<SatisfactionEvaluateTypeEntity> querySatisfactionEvaluateTypeList(String token, RequestBody body) {
        return mHttpDataSource.querySatisfactionEvaluateTypeList(token,body);
    }

    @Override
    public Observable<SatisfactionSurverySubmitEntity> satisfactionSubmit(String token, RequestBody body) {
        return mHttpDataSource.satisfactionSubmit(token,body);
    }

    @Override
    public Observable<SatisfactionEvaluateDetialsEntity> satisfactionDetails(String token, RequestBody body) {
        return mHttpDataSource.satisfactionDetails(token,body);
    }

    /**
     * Shares GuaHaoRecordListEntity with getGuaHaoRecordList.
     */
    @Override
    public Observable<GuaHaoRecordListEntity> otherRecord(String token, RequestBody body) {
        return mHttpDataSource.otherRecord(token,body);
    }

    @Override
    public Observable<InsuplcListEntity> getInsuplcList(String token, RequestBody body) {
        return mHttpDataSource.getInsuplcList(token,body);
    }

    /**
     * Last http call; returns a plain CommonEntity.
     */
    @Override
    public Observable<CommonEntity> postRevokeAuth(String token, RequestBody body) {
        return mHttpDataSource.postRevokeAuth(token,body);
    }

    //local
    @Override
    public boolean insertIMMessage(IMMessageEntity message) {
        // Local section: these calls return plain values rather than Observables, so each
        // completes on the caller's thread before returning. The boolean is passed back exactly as
        // the local source gives it.
        return mLocalDataSource.insertIMMessage(message);
    }
    /**
     * Uses the same pass-through as insertIMMessage; the meaning of the boolean is defined by the
     * local source.
     */
    @Override
    public boolean updateIMMessage(IMMessageEntity message) {
        return mLocalDataSource.updateIMMessage(message);
    }

    /**
     * Hands back the list the local source yields for this chat_id as is; a null chat_id is passed
     * on unchanged.
     */
    @Override
    public List<IMMessageEntity> queryIMMessageList(String chat_id) {
        mLocalDataSource.queryIMMessageList(chat_id);
        return mLocalDataSource.queryIMMessageList(chat_id);
    }

    /**
     * No default is supplied when nothing matches msg_uuid; the caller gets whatever the local
     * source returns.
     */
    @Override
    public IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid) {
        return mLocalDataSource.queryIMMessageByMsgUUid(msg_uuid);
    }

    /**
     * Returns void, so no success flag or count reaches the caller; failures surface only as
     * exceptions from the local source.
     */
    @Override
    public void updateAllMessageRead(String chat_id) {
        mLocalDataSource.updateAllMessageRead(chat_id);
    }

    /**
     * Same void pass-through; this touches only local records and makes no http call.
     */
    @Override
    public void deleteAllMessageByChatId(String chat_id) {
        mLocalDataSource.deleteAllMessageByChatId(chat_id);
    }
}
