/*
 * Backs the chat screen. Each network method puts its arguments into a string map, turns it into a
 * POST body with RequestUtils, and sends it through dataRepository with the shared thread, error
 * and lifecycle transformers. Results reach the UI by storing the response in a public field and
 * posting on a matching SingleLiveEvent, or through a callback; wherever a response code is
 * checked, 1000 is the success branch. History goes from network to database to screen:
 * getMessageListFromNetWork keeps imMessageListFromNetWorkEntity, insertDataToDB replaces the
 * chat's stored rows with it, and getMessageListFromLocal reads them back into
 * imMessageListFromLocal.
 */
package com.galvovex.internet.healthcare.activity.chat.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
import com.galvovex.internet.healthcare.repository.entity.IMMessageListEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.SendIMMessageEntity;
import com.galvovex.internet.healthcare.repository.entity.WithDrawIMMessageEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatViewModel extends BaseViewModel {
    /**
     * Posts true when a fetched history page has code 1000 and false otherwise; the page itself is
     * held in imMessageListFromNetWorkEntity.
     */
    public SingleLiveEvent<Boolean> messageListFromNetWorkEvent = new SingleLiveEvent<>();
    /**
     * Posted with true after imMessageListFromLocal has been replaced from the database.
     */
    public SingleLiveEvent<Boolean> messageListFromLocalEvent = new SingleLiveEvent<>();
    /**
     * Carries the sent IMMessageEntity after it has been filled in with the server's message key,
     * send time and uuid.
     */
    public SingleLiveEvent<Object> sendMessageEvent = new SingleLiveEvent<>();
    /**
     * Fired on success, error and completion of a history fetch alike, so the refresh state is
     * cleared whichever way the request ends.
     */
    public SingleLiveEvent<Boolean> stopRefreshEvent = new SingleLiveEvent<>();
    /**
     * Posted from insertDataToDB's worker thread once every row of the fetched list has been
     * attempted.
     */
    public SingleLiveEvent<Boolean> inseartDataToDBEvent = new SingleLiveEvent<>();
    /**
     * True when a withdrawal succeeded, in which case withDrawIMMessageEntity also holds the list
     * position and uuid of the withdrawn message.
     */
    public SingleLiveEvent<Boolean> withDrawIMMessageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> endZixunOrderEvent = new SingleLiveEvent<>();
    public IMMessageListEntity imMessageListFromNetWorkEntity;
    public WithDrawIMMessageEntity withDrawIMMessageEntity;
    public CommonEntity commonEntity;
    /**
     * Null until getMessageListFromLocal has run; insertOneMessageDataToDB appends to it.
     */
    public List<IMMessageEntity> imMessageListFromLocal;
    public ChatViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Requests one page of a chat's history. pagenumber and pagesize go out as decimal strings, so
     * 2 and 20 are sent as "2" and "20". No dialog is shown on subscribe, but onError and
     * onComplete both call dismissDialog.
     */
    public void getMessageListFromNetWork(final String chat_id,
                                          final String consultation_id,
                                          final int pagenumber,
                                          final int pagesize,
                                          Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chat_id", chat_id);
        map.put("consultation_id", consultation_id);
        map.put("pagenumber", "" + pagenumber);
        map.put("pagesize", "" + pagesize);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.getMessageList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<IMMessageListEntity>() {
                    @Override
                    public void onNext(IMMessageListEntity response) {
                        // Fires before the code check, so refreshing stops even for a non-1000
                        // response.
                        stopRefreshEvent.call();
                        imMessageListFromNetWorkEntity = response;
                        if (imMessageListFromNetWorkEntity.getCode() == 1000) {
                            messageListFromNetWorkEvent.postValue(true);
                            LogTools.e("imMessageListFromNetWorkEntity:" + imMessageListFromNetWorkEntity.getData().getList().size());
                        } else {
                            messageListFromNetWorkEvent.postValue(false);
                        }
                        LogTools.e("imMessageListFromNetWorkEntity:" + imMessageListFromNetWorkEntity.toString());

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        stopRefreshEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        stopRefreshEvent.call();
                    }
                });
    }

    @Override
    public void goBack(@NonNull View v) {
        // Goes back by starting MainActivity instead of finishing the current screen.
        v.getContext().startActivity(new Intent(v.getContext(), MainActivity.class));
    }

    /**
     * Queries the database on the calling thread; the two log lines record when the read starts
     * and ends. Callers learn of the new list only through messageListFromLocalEvent.
     */
    public void getMessageListFromLocal(final String chat_id) {
        LogTools.e("开始读取本地数据" + TimeUtils.date2String(new Date()));
        List<IMMessageEntity> messageListFromLocal = dataRepository.queryIMMessageList(chat_id);
        LogTools.e("读取本地数据完成" + TimeUtils.date2String(new Date()));
        imMessageListFromLocal = messageListFromLocal;
        messageListFromLocalEvent.postValue(true);
    }

    /**
     * Sends one message. msg_type, msg_way, module and content_type are sent under the server
     * field names type, direction, msg_category and msg_pattern. On code 1000, the caller's
     * sendMessage object gets the server-assigned key, send time and uuid before it is posted. Any
     * other code only shows the server's message, and an error is only logged.
     */
    public void sendMessage(String chat_id, String consultation_id, String from_id,
                            String to_id, String from_account, String to_account, String msg_type, String msg_way,
                            String content, String module, String content_type, final IMMessageEntity sendMessage, Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chat_id", chat_id);
        map.put("consultation_id", consultation_id);
        map.put("from_id", from_id);
        map.put("to_id", to_id);
        map.put("from_account", from_account);
        map.put("to_account", to_account);
        map.put("type", msg_type);
        map.put("direction", msg_way);
        map.put("content", content);
        map.put("msg_category", module);
        map.put("msg_pattern", content_type);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.sendMessage(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<SendIMMessageEntity>() {
                    @Override
                    public void onNext(SendIMMessageEntity response) {
                        LogTools.e("sendIMMessageEntity:" + response.toString());
                        if (response.getCode() == 1000) {
                            sendMessage.setMsg_key(response.getData().getMsgKey());
                            sendMessage.setSend_time(response.getData().getSend_time());
                            sendMessage.setMsg_uuid(response.getData().getMsg_uuid());
                            sendMessageEvent.postValue(sendMessage);
                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogTools.e(throwable.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds the stored history for chat_id from imMessageListFromNetWorkEntity, so it depends
     * on an earlier successful getMessageListFromNetWork. The loading dialog is shown here, the
     * work runs on a new Thread, and completion is signalled only through inseartDataToDBEvent.
     */
    public void insertDataToDB(final String chat_id) {
        showDialog();
        ToastTool.show("开始同步数据");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // A failed delete is printed and otherwise ignored, and the inserts below
                    // still run.
                    dataRepository.deleteAllMessageByChatId(chat_id);
                }catch (Exception e) {
                    e.printStackTrace();
                }
                //删除全部消息列表后重新插入
                List<IMMessageEntity> imMessageList = imMessageListFromNetWorkEntity.getData().getList();
                int size = imMessageList.size();
                for (int i = 0; i < size; i++) {
                    // When an insert returns false, the entity's msg_uuid gets a fixed suffix and
                    // the entity is inserted once more; for example, uuid "a1" is retried as
                    // "a1666888". The retry's result is not checked, and the entity in the fetched
                    // list keeps the changed uuid.
                    if (!dataRepository.insertIMMessage(imMessageList.get(i))) {
                        LogTools.e("插入失败insertDataToDB:" + i + ":" + imMessageList.get(i).toString());
                        IMMessageEntity imMessageEntity = imMessageList.get(i);
                        imMessageEntity.setMsg_uuid(imMessageEntity.getMsg_uuid() + "666888");
                        dataRepository.insertIMMessage(imMessageEntity);
                    }
                }
                inseartDataToDBEvent.postValue(true);
            }
        }.start();
    }

    /**
     * The message is appended to imMessageListFromLocal whatever the insert returns; only the
     * returned flag tells the caller whether the row was written.
     */
    public boolean insertOneMessageDataToDB(IMMessageEntity imMessageEntity) {
        boolean result = dataRepository.insertIMMessage(imMessageEntity);
        imMessageListFromLocal.add(imMessageEntity);

        return result;
    }

    /**
     * Requests an upload token for key, showing the loading dialog on subscribe. Unlike the other
     * calls, this request carries no RequestUtils.getToken() value.
     */
    public void getQiNiuToken(final String key, final String realPath, final CommonCallBack<QiNiuTokenEntity> callBack, Context context) {
        LogTools.e("获取七牛Token");
        HashMap<String, String> map = new HashMap<>();
        map.put("fieldname", key);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.getQiNiuToken(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<QiNiuTokenEntity>() {
                    @Override
                    public void onNext(QiNiuTokenEntity response) {
                        LogTools.e("QiNiuTokenEntity:" + response.getCode());
                        // On success, realPath and key are attached to the response before it is
                        // handed to callBack. The dialog is left open here and is closed only on a
                        // non-1000 code or an error.
                        if (response.getCode() == 1000) {
                            response.setRealPath(realPath);
                            response.setKey(key);
                            callBack.run(response);
                        } else {
                            ToastTool.show(response.getMessage());
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 消息已读
     */
    public void postAudioReadStatus(String chatId, String consultationId, String msgUuid, Context context) {
        // Reports a message as read, identified by chat, consultation and msg_uuid. The response
        // is only logged; no field or event is updated.
        HashMap<String, String> map = new HashMap<>();
        map.put("chat_id", chatId);
        map.put("consultation_id", consultationId);
        map.put("msg_uuid", msgUuid);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);

        dataRepository.postAudioReadStatus(
                RequestUtils.getToken(),
                RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("已读：" + response.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /***
     * 消息撤回
     *
     */
    public void postMessageWithDrawStatus(final String chat_id,
                                          final String consultation_id,
                                          final String from_account,
                                          final String to_account,
                                          final String msg_key,
                                          final String msg_uuid,
                                          final int postion,
                                          Context context) {
        LogTools.e("获取七牛Token");
        // Asks the server to withdraw the message identified by msg_key and msg_uuid. postion is
        // not sent with the request; it is kept for the success branch below.
        HashMap<String, String> map = new HashMap<>();
        map.put("chat_id", chat_id);
        map.put("consultation_id", consultation_id);
        map.put("from_account", from_account);
        map.put("to_account", to_account);
        map.put("msg_key", msg_key);
        map.put("msg_uuid", msg_uuid);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.withdrawMessage(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<WithDrawIMMessageEntity>() {
                    @Override
                    public void onNext(WithDrawIMMessageEntity response) {
                        // The dialog opened in doOnSubscribe is closed as soon as a response
                        // arrives, before the code is checked; onError and onComplete close it
                        // again.
                        dismissDialog();
                        LogTools.e("WithDrawIMMessageEntity:" + response.toString());
                        withDrawIMMessageEntity = response;
                        if (withDrawIMMessageEntity.getCode() == 1000) {
                            // Copying the position and uuid onto the response lets the observer of
                            // withDrawIMMessageEvent find the list item to change without keeping
                            // its own state.
                            withDrawIMMessageEntity.setPostion(postion);
                            withDrawIMMessageEntity.setMsg_uuid(msg_uuid);
                            withDrawIMMessageEvent.postValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                            withDrawIMMessageEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Ends the consultation, sending orderId as consultation_id. The response is kept in
     * commonEntity and reported as true or false on endZixunOrderEvent, and on failure the
     * server's message is also shown.
     */
    public void postFinishZiXunOrder(String chatId, String orderId, Context context) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chat_id", chatId);
        map.put("consultation_id", orderId);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(map);
        dataRepository.postFinishZiXunOrder(RequestUtils.getToken(), RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())     // 网络错误的异常转换
                .compose(RxUtils.bindToLifecycle(context))    // 请求与View周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        dismissDialog();
                        LogTools.e("结束订单CommonEntity:" + response.toString());
                        commonEntity = response;
                        if (commonEntity.getCode() == 1000) {
                            endZixunOrderEvent.postValue(true);
                        } else {
                            ToastTool.show(response.getMessage());
                            endZixunOrderEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
