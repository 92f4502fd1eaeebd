/*
 * Exchanges a WeChat auth code for the user's WeChat profile through DataRepository.getWechatCode
 * and reports the outcome through getWeChatInfoStatus. WXEntryActivity calls getWeChatUserInfo and
 * observes the event. A progress dialog is shown on subscribe and dismissed on every terminal
 * callback. On a 1000 response the profile fields are stored with RequestUtils.saveMap before true
 * is posted.
 */
package com.galvovex.xaxwyypatient.wxapi.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.xaxwyypatient.wxapi.bean.WeChatUserBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

public class WXEntryViewModel extends BaseViewModel {
    /**
     * A raw SingleLiveEvent holding Boolean values. The activity's observer casts each value back
     * to boolean, so only true or false may be set.
     */
    public SingleLiveEvent getWeChatInfoStatus = new SingleLiveEvent<>();

    public WXEntryViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取用户的微信信息
     */
    public void getWeChatUserInfo(String code, Context context) {
        LogTools.e("执行getWeChatUserInfo");
        //网络请求
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The code is wrapped by RequestUtils into the common POST parameter map, then into a
        // request body. bindToLifecycle ties the request to the context that is passed in.
        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);
        dataRepository.getWechatCode(RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<WeChatUserBean>() {
                               @Override
                               public void onNext(WeChatUserBean response) {
                                   dismissDialog();
                                   LogTools.e("WeChatUserBean:" + response.toString());
                                   // Only code 1000 counts as success. The four profile fields are
                                   // saved first, ahead of setValue(true), which triggers the
                                   // activity's notify-and-finish path. Any other code posts false
                                   // without saving anything.
                                   if (response.getCode() == 1000) {
                                       //保存微信信息
                                       RequestUtils.saveMap("openid", response.getData().getOpenid());
                                       RequestUtils.saveMap("nickname", response.getData().getNickname());
                                       RequestUtils.saveMap("headimgurl", response.getData().getHeadimgurl());
                                       RequestUtils.saveMap("unionid", response.getData().getUnionid());

                                       getWeChatInfoStatus.setValue(true);
                                   } else {
                                       getWeChatInfoStatus.setValue(false);
                                   }

                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Errors post false, so the observer is triggered and
                                   // WXEntryActivity is finished as well.
                                   dismissDialog();
                                   ToastTool.show(t.getMessage());
                                   getWeChatInfoStatus.setValue(false);
                               }

                               @Override
                               public void onComplete() {
                                   // dismissDialog also runs here, after onNext has already
                                   // dismissed the dialog, so every terminal path leaves it
                                   // closed.
                                   dismissDialog();
                               }
                           }
                );
    }
}
