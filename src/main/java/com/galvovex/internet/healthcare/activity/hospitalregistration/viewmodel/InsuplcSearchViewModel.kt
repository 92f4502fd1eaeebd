/*
 * Runs the keyword search for the search screen and reports the outcome. It wraps the keyword into
 * a POST body, sends it with the request token through DataRepository and shows a loading dialog
 * while the call runs. It stores the response in insuplcListEntity and then fires
 * insuplcSearchEvent, which the activity observes before reading the stored response.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel

import android.app.Application
import android.content.Context
import com.galvovex.internet.healthcare.base.BaseViewModel
import com.galvovex.internet.healthcare.repository.DataRepository
import com.galvovex.internet.healthcare.repository.entity.InsuplcListEntity
import com.galvovex.internet.healthcare.utils.LogTools
import com.galvovex.internet.healthcare.utils.RequestUtils
import com.galvovex.internet.healthcare.utils.RxUtils
import com.galvovex.internet.healthcare.utils.SingleLiveEvent
import com.galvovex.internet.healthcare.utils.ToastTool
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver

class InsuplcSearchViewModel(application: Application, model: DataRepository) :
    BaseViewModel(application, model) {
    /**
     * True when the response code is 1000, false for any other code; a failed request does not
     * post anything here.
     */
    var insuplcSearchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Holds the latest response even when its code signals failure.
     */
    var insuplcListEntity: InsuplcListEntity? = null

    /**
     * 按关键字搜索参保地列表
     */
    fun getInsuplcList(keyword: String, context: Context?) {
        LogTools.e("InsuplcListEntity:$keyword")
        val paramMap: MutableMap<String, Any?> = HashMap()
        paramMap["keyword"] = keyword
        val postParamMap = RequestUtils.getPostParamMap(paramMap)
        dataRepository.getInsuplcList(
            RequestUtils.getToken(),
            RequestUtils.getPostRequestBody(postParamMap)
        ).compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()).compose(RxUtils.bindToLifecycle(context!!))
            .doOnSubscribe(Consumer {
                showDialog()
            })
            .subscribe(object : DisposableObserver<InsuplcListEntity>() {
                override fun onNext(t: InsuplcListEntity) {
                    // The dialog is dismissed in onNext, onError and onComplete, so whichever
                    // callback comes first closes it.
                    dismissDialog()
                    // Assigned before the event is posted so the observer reads this response and
                    // not the previous one.
                    insuplcListEntity = t
                    LogTools.e("InsuplcListEntity:$t")
                    if (t.code == 1000) {
                        insuplcSearchEvent.value = true
                    } else {
                        insuplcSearchEvent.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    // Only a toast is shown, so the activity's list and no-data views keep
                    // whatever state they had.
                    ToastTool.show(e.message)
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }
}
