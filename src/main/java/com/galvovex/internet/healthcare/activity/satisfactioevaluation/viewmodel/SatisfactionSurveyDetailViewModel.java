/*
 * Runs the three network calls behind the survey detail screen: loading the questions for a survey
 * kind, submitting answers, and loading an earlier submission. Each call wraps its parameters with
 * RequestUtils, sends them with the stored token, and shows the base dialog as soon as it is
 * subscribed. The screen receives each result in two steps: the response goes into a public field,
 * then a SingleLiveEvent fires true or false. An observer should therefore read the field only
 * after its event reports true. Only response code 1000 is treated as success.
 */
package com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateDetialsEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionEvaluateTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.SatisfactionSurverySubmitEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SatisfactionSurveyDetailViewModel extends BaseViewModel {

    /**
     * Set only by a successful type-list response, so it is null until then and keeps its last
     * good value after a failure.
     */
    public SatisfactionEvaluateTypeEntity satisfactionEvaluateTypeEntity;
    /**
     * Assigned from every details response before the code is checked, so a failed response also
     * replaces it with whatever getData returned.
     */
    public SatisfactionEvaluateDetialsEntity.DataBean evaluateDetailsData;
    public SingleLiveEvent<Boolean> evaluateTypeEvent = new SingleLiveEvent<>();
    public SatisfactionSurverySubmitEntity satisfactionSurverySubmitEntity;
    public SingleLiveEvent<Boolean> satisfactionSubmitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> sSatisfactionDetailsEvent = new SingleLiveEvent<>();

    public SatisfactionSurveyDetailViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取satisfaction评价分类列表
     */
    public void getSatisfactionEvaluateTypeList(String type, Context context) {
        HashMap<String, Object> map = new HashMap<>();
        // type picks the survey kind whose questions the server returns.
        map.put("type", type);
        Map<String, Object> mapParam = RequestUtils.getPostParamMap(map);
        // All three requests apply the same three RxUtils transformers in the same order before
        // subscribing.
        dataRepository.querySatisfactionEvaluateTypeList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mapParam))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SatisfactionEvaluateTypeEntity>() {
                    @Override
                    public void onNext(@NonNull SatisfactionEvaluateTypeEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000) {
                            LogTools.e("SatisfactionEvaluateTypeEntity:" + response.toString());
                            satisfactionEvaluateTypeEntity = response;
                            // postValue hands delivery to the main thread; the other two requests
                            // use setValue, which LiveData only allows on the main thread.
                            evaluateTypeEvent.postValue(true);
                        } else {
                            evaluateTypeEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A request error here only shows a toast; evaluateTypeEvent gets no
                        // value, so its observers are not called.
                        dismissDialog();
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 患者满意度问卷调查提交
     *
     * @param doctor_name   医生
     * @param evaluate_pri  主键令牌
     * @param evaluate_type 问卷类型
     * @param patient_id    就诊卡号
     * @param code_pat      患者id
     * @param patient_name  患者姓名
     * @param patient_sex   患者性别
     * @param patient_age   年龄
     * @param phone         联系电话
     * @param dept_name     所在科室
     * @param dt_treatment  就诊时间
     */

    public void satisfactionSubmit(String doctor_name, String evaluate_pri, String evaluate_type,
                                   String patient_id, String code_pat, String patient_name, String patient_sex, String patient_age, String phone, String id_num, String dept_name,
                                   String dt_treatment, ArrayList<Map> evaluate_array, List<SatisfactionEvaluateTypeEntity.DataBean.ListBean> question_json , Context context) {
        // Patient and visit fields go in as strings, while evaluate_array and question_json go
        // into the same map as object values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("doctor_name", doctor_name);
        map.put("evaluate_pri", evaluate_pri);
        map.put("evaluate_type", evaluate_type);
        map.put("patient_id", patient_id);
        map.put("code_pat", code_pat);
        map.put("patient_name", patient_name);
        map.put("patient_sex", patient_sex);
        map.put("patient_age", patient_age);
        map.put("phone", phone);
        map.put("id_num", id_num);
        map.put("dept_name", dept_name);
        map.put("dt_treatment", dt_treatment);
        // evaluate_array and question_json are not listed in the parameter docs above; they are
        // put into the map unchanged.
        map.put("evaluate_array", evaluate_array);
        map.put("question_json", question_json);
        Map<String, Object> mapParam = RequestUtils.getPostParamMap(map);
        dataRepository.satisfactionSubmit(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mapParam))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SatisfactionSurverySubmitEntity>() {
                    @Override
                    public void onNext(@NonNull SatisfactionSurverySubmitEntity response) {
                        // setValue delivers to active observers before it returns, so the screen
                        // reacts while the dialog is still shown; dismissDialog only runs after
                        // the branch.
                        if (response.getCode() == 1000) {
                            satisfactionSurverySubmitEntity = response;
                            satisfactionSubmitEvent.setValue(true);
                            LogTools.e("satisfactionSurverySubmitEntity："+satisfactionSurverySubmitEntity.toString());
                        } else {
                            satisfactionSubmitEvent.setValue(false);
                            ToastTool.show(response.getMessage());
                        }
                        dismissDialog();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // A request error reports false through the same event as a rejected code,
                        // so the observer handles both failures in one branch.
                        satisfactionSubmitEvent.setValue(false);
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 病人满意度问卷调查查询
     */
    public void getSatisfactionDetails(String evaluate_pri, Context context) {
        // evaluate_pri is the only parameter, so it alone identifies which earlier submission the
        // server returns.
        LogTools.e("getSatisfactionDetails:"+evaluate_pri);
        HashMap<String, Object> map = new HashMap<>();
        map.put("evaluate_pri", evaluate_pri);
        Map<String, Object> mapParam = RequestUtils.getPostParamMap(map);
        dataRepository.satisfactionDetails(RequestUtils.getToken(), RequestUtils.getPostRequestBody(mapParam))
        .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<SatisfactionEvaluateDetialsEntity>() {
                    @Override
                    public void onNext(@NonNull SatisfactionEvaluateDetialsEntity satisfactionEvaluateDetialsEntity) {
                        LogTools.e("SatisfactionEvaluateDetialsEntity:"+satisfactionEvaluateDetialsEntity.toString());
                        evaluateDetailsData = satisfactionEvaluateDetialsEntity.getData();
                        // Unlike the other two requests, a failed code here shows no toast, and
                        // onNext never dismisses the dialog; that waits for onComplete or onError.
                        if (satisfactionEvaluateDetialsEntity.getCode() == 1000) {
                            sSatisfactionDetailsEvent.setValue(true);
                        } else {
                            sSatisfactionDetailsEvent.setValue(false);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors show no toast either; the screen only receives false.
                        dismissDialog();
                        sSatisfactionDetailsEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();

                    }
                });
    }
}
