/*
 * Loads the digital-identity usage history through the SignVerifyHelper singleton and converts the
 * reply into a DigitalIdentityHistoryEntity for a HistoryView. The caller chooses the progress and
 * retry flags, which are passed on unchanged rather than fixed to true. The DataCallback copies
 * the summary fields, then turns each element of "histories" into a HistoriesBean in server order,
 * and finally calls showHistory. Failures go to showError, and both paths are skipped when
 * getView() returns null.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.view.HistoryView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public void loadHistory(Context context, boolean showProgress, boolean allowRetry, JSONObject reqData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(
                context,
                showProgress,
                allowRetry,
                ApiPaths.HISTORY_QUERY,
                reqData,
                null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject resData, JSONObject extraParams) {
                        DigitalIdentityHistoryEntity historyEntity = new DigitalIdentityHistoryEntity();
                        historyEntity.setTermTypes(resData.optString("termTypes"));
                        // maxHistoryId and historyCount use optInt, so an absent or non-numeric
                        // value becomes 0. historyCount is copied from the server rather than
                        // computed from the array, so it can differ from the number of beans built
                        // below.
                        historyEntity.setMaxHistoryId(resData.optInt("maxHistoryId"));
                        historyEntity.setHistoryCount(resData.optInt("historyCount"));
                        List<DigitalIdentityHistoryEntity.HistoriesBean> histories = new ArrayList<>();
                        JSONArray historiesJson = resData.optJSONArray("histories");
                        // A missing or non-array "histories" gives a loop bound of 0 and an empty
                        // list, never a null one.
                        for (int i = 0, len = historiesJson == null ? 0 : historiesJson.length(); i < len; i++) {
                            JSONObject history = historiesJson.optJSONObject(i);
                            DigitalIdentityHistoryEntity.HistoriesBean historiesBean = new DigitalIdentityHistoryEntity.HistoriesBean();
                            historiesBean.setTermZhName(history.optString("termZhName"));
                            historiesBean.setLogDate(history.optString("logDate"));
                            historiesBean.setTermEnName(history.optString("termEnName"));
                            // id is an int that is 0 when absent; the other bean fields are
                            // strings that default to "".
                            historiesBean.setId(history.optInt("id"));
                            historiesBean.setTermZhTypeName(history.optString("termZhTypeName"));
                            historiesBean.setAuthType(history.optString("authType"));
                            historiesBean.setTermEnTypeName(history.optString("termEnTypeName"));
                            histories.add(historiesBean);
                        }
                        historyEntity.setHistories(histories);
                        if (getView() != null) {
                            getView().showHistory(historyEntity);
                        }
                    }

                    @Override
                    public void onError(String resCode, String message) {
                        if (getView() != null) {
                            getView().showError(resCode, message);
                        }
                    }
                });
    }
}
