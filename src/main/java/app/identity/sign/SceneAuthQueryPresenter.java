/*
 * Queries which scenes the user has authorised and maps the batchQueryResult array into a
 * DigitalIdentitySceneAuthEntity holding one SceneAuthBean per element. The rest of the reply's
 * data object is ignored. Errors go straight to onSceneAuthError.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.view.DigitalIdentityAuthView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 场景授权查询业务层 Presenter
 */
public class SceneAuthQueryPresenter extends BasePresenter<DigitalIdentityAuthView> {

    public void querySceneAuth(Context context, JSONObject requestData) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiPaths.SCENE_AUTH_QUERY, requestData, null,
                new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject response) {
                        JSONArray dataArray = data.optJSONArray("batchQueryResult");
                        DigitalIdentitySceneAuthEntity entity = new DigitalIdentitySceneAuthEntity();
                        ArrayList<DigitalIdentitySceneAuthEntity.SceneAuthBean> list = new ArrayList<>();
                        // A missing or non-array batchQueryResult leaves size at zero, so the view
                        // still receives an entity with an empty list rather than a null one. For
                        // example, three elements in the reply give three beans in the same order.
                        int size = dataArray != null ? dataArray.length() : 0;
                        for (int i = 0; i < size; i++) {
                            JSONObject item = dataArray.optJSONObject(i);
                            DigitalIdentitySceneAuthEntity.SceneAuthBean bean = new DigitalIdentitySceneAuthEntity.SceneAuthBean();
                            // Flags such as isAuth and isShow are kept as raw strings. Any key
                            // absent from an element becomes an empty string.
                            bean.isAuth = item.optString("isAuth");
                            bean.isShow = item.optString("isShow");
                            bean.showContent = item.optString("showContent");
                            bean.isNeedPrompt = item.optString("isNeedPrompt");
                            bean.appName = item.optString("appName");
                            bean.appIcon = item.optString("appIcon");
                            bean.termsInfo = item.optString("termsInfo");
                            bean.termsSourceInfo = item.optString("termsSourceInfo");
                            bean.scene = item.optString("scene");
                            list.add(bean);
                        }
                        // The filled list is assigned directly to the entity's public field, so
                        // the view reads the same list object built here.
                        entity.batchQueryResult = list;
                        if (getView() != null) getView().onSceneAuthLoaded(entity);
                    }
                    @Override
                    public void onError(String error, String message) {
                        if (getView() != null) getView().onSceneAuthError(error, message);
                    }
                });
    }
}
