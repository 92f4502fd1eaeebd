/*
 * Runs the network calls of the face identification flow. Each public method puts its arguments in
 * a map, turns the map into POST parameters and a body through RequestUtils, and sends it through
 * DataRepository on an Rx chain bound to the caller's context. The loading dialog appears on
 * subscribe and is closed when a response or an error arrives. A response code of 1000 counts as
 * success. Each response is stored in a public field before its SingleLiveEvent fires, so
 * observers can read the details. The upload token method is the exception: it publishes the token
 * itself and toasts the server message on any other code, and it is the only call that does not
 * also pass RequestUtils.getToken().
 */
package com.galvovex.internet.healthcare.activity.faceidentification.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.FaceRecognitionEntity;
import com.galvovex.internet.healthcare.repository.entity.FaceStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.TXFaceIdEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class FaceIdentificationViewModel extends BaseViewModel{

    /**
     * Fires with the upload token string only when the token response code is 1000. It has no type
     * parameter, so observers receive the value as Object.
     */
    public SingleLiveEvent getQiNiuTokenStatus = new SingleLiveEvent<>();
    /**
     * Fires true after checkImage when the recognition code is 1000, and false for any other code.
     */
    public SingleLiveEvent  checkImageStatus = new SingleLiveEvent<>();
    /**
     * Last response from checkImage. It is stored whether or not the code was 1000, before
     * checkImageStatus fires.
     */
    public FaceRecognitionEntity faceRecognitionEntity;
    public String path;
    /**
     * Key of the most recent upload token request. getQiNiuToken records it before the request is
     * sent.
     */
    public String imgName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Fires true when the face ID request returns code 1000 and false otherwise; the response
     * itself stays in txFaceIdEntity.
     */
    public SingleLiveEvent<Boolean> getTXFaceIDEvent = new SingleLiveEvent<>();
    /**
     * Fires true on code 1000 from checkFaceStatus and false otherwise; faceStatusEntity holds the
     * response.
     */
    public SingleLiveEvent<Boolean> checkFaceEvent = new SingleLiveEvent<>();
    /**
     * Fires true or false after postBindingPatientNoPhone, depending on code 1000;
     * createPatientEntity holds the response.
     */
    public SingleLiveEvent bindingPatientNoPhoneStatus = new SingleLiveEvent<>();
    /**
     * Each response field below is overwritten by every response to its method and stays null
     * until the first one arrives.
     */
    public TXFaceIdEntity txFaceIdEntity;
    public FaceStatusEntity faceStatusEntity;
    public CreatePatientEntity createPatientEntity;

    public FaceIdentificationViewModel(Application application, DataRepository dataRepository) {
        super(application,dataRepository);
    }

    /**
     * 获取七牛云上传token
     */
    public void getQiNiuToken(String nameKey, Context context) {
        // The same key is sent to the server and remembered in imgName, so later steps can tell
        // which upload the token belongs to.
        Map map = new HashMap<>();
        map.put("key", nameKey);
        this.imgName = nameKey;
        Map<String, Object> stringObjectMap = RequestUtils.getPostParamMap(map);
        // Every method here applies the same three transformers in the same order, binds the chain
        // to the passed context, and shows the dialog as soon as the request is subscribed.
        dataRepository.getQiNiuToken(RequestUtils.getPostRequestBody(stringObjectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        dismissDialog();
                        LogTools.e("QiNiuTokenEntity:"+response.toString());
                        // Only code 1000 publishes the token. Any other code shows the server
                        // message and leaves the event unfired, so observers see nothing for that
                        // case.
                        if (response.getCode() == 1000){
                            getQiNiuTokenStatus.setValue(response.getToken());
                        }else{
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed token request only closes the dialog: there is no toast and no
                        // event.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }


    public void checkImage(String faceImgUrl, String name, String id_num, Context context) {
        Map map = new HashMap<>();
        map.put("faceImgUrl", faceImgUrl);
        map.put("name", name);
        map.put("id_num", id_num);
        Map<String, Object> stringObjectMap = RequestUtils.getPostParamMap(map);
        dataRepository.getBookBuildFaceRecognition(RequestUtils.getToken(), RequestUtils.getPostRequestBody(stringObjectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<FaceRecognitionEntity>() {
                    @Override
                    public void onNext(FaceRecognitionEntity response) {
                        dismissDialog();
                        LogTools.e("FaceRecognitionEntity:"+response.toString());
                        // Stored before the code check, so observers of checkImageStatus can read
                        // the message or data even when the result is false.
                        faceRecognitionEntity = response;
                        if (1000 == response.getCode()) {
                            checkImageStatus.setValue(true);
                        }else{
                            checkImageStatus.setValue(false);
                        }
                    }

                    // Nothing happens on completion, because onNext has already closed the dialog.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error toasts the exception message and fires no event, so
                        // checkImageStatus keeps its previous state.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }
                });
    }

    /**
     *  绑定无手机号的就诊人
     * @param tp_bind
     * @param id_type
     * @param id_num
     * @param context
     */
    public void postBindingPatientNoPhone(String tp_bind,String id_type,String id_num,Context context){
        // tp_bind, id_type and id_num are sent exactly as given, and nothing checks them here.
        Map map = new HashMap<>();
        map.put("tp_bind", tp_bind);
        map.put("id_type", id_type);
        map.put("id_num", id_num);
        Map<String, Object> stringObjectMap = RequestUtils.getPostParamMap(map);
        dataRepository.postBindingPatientNoPhone(RequestUtils.getToken(),RequestUtils.getPostRequestBody(stringObjectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<CreatePatientEntity>() {
                    @Override
                    public void onNext(CreatePatientEntity response) {
                        dismissDialog();
                        // Kept before the code check, so the screen can read the created patient
                        // data once bindingPatientNoPhoneStatus fires.
                        createPatientEntity = response;
                        LogTools.e("bind no phone:"+ createPatientEntity.toString());
                        if (response.getCode() == 1000){
                            bindingPatientNoPhoneStatus.setValue(true);
                        }else{
                            bindingPatientNoPhoneStatus.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // On error, only a toast reports the failure; bindingPatientNoPhoneStatus
                        // does not fire.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取腾讯云人脸唯一ID
     * @param name
     * @param idNo
     */
    public void getTXFaceId(String name,String idNo, Context context){
        // This request names the ID number idNo, while the other requests here use id_num.
        Map map = new HashMap<>();
        map.put("name", name);
        map.put("idNo", idNo);
        Map<String, Object> stringObjectMap = RequestUtils.getPostParamMap(map);
        dataRepository.getTXFaceId(RequestUtils.getToken(),RequestUtils.getPostRequestBody(stringObjectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<TXFaceIdEntity>() {
                    @Override
                    public void onNext(TXFaceIdEntity response) {
                        dismissDialog();
                        // Stored before the event fires, so a true result can be followed by
                        // reading the face ID data from txFaceIdEntity.
                        txFaceIdEntity = response;
                        LogTools.e("getTXFaceId:"+ txFaceIdEntity.toString());
                        if (response.getCode() == 1000){
                            getTXFaceIDEvent.setValue(true);
                        }else{
                            getTXFaceIDEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     *  查询当前用户的人脸是否注册
     * @param id_num
     * @param context
     */
    public void checkFaceStatus(String id_num, Context context) {
        // Only the ID number is sent; the answer comes back as the response code, which is mapped
        // to true or false below.
        Map map = new HashMap<>();
        map.put("id_num", id_num);
        Map<String, Object> stringObjectMap = RequestUtils.getPostParamMap(map);
        dataRepository.checkFaceStatus(RequestUtils.getToken(),RequestUtils.getPostRequestBody(stringObjectMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new DisposableObserver<FaceStatusEntity>() {
                    @Override
                    public void onNext(FaceStatusEntity response) {
                        dismissDialog();
                        // Kept for observers, which can read the full status response whichever
                        // way the event fires.
                        faceStatusEntity = response;
                        LogTools.e("faceStatusEntity:"+faceStatusEntity.toString());
                        if (response.getCode() == 1000){
                            //已经注册了人脸
                            checkFaceEvent.setValue(true);
                        }else{
                            checkFaceEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        // Errors toast the message and leave checkFaceEvent unfired.
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

}
