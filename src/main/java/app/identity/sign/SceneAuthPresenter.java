/*
 * Queries scene authorization settings and reports only the global switch entry to SceneAuthView.
 * The reply's batchQueryResult array is scanned in order. Each entry whose scene equals
 * "globalSwitch" yields a SceneAuthBean that carries only that entry's isShow string.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.sign.view.SceneAuthView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Scene auth 查询 Presenter
 */
public class SceneAuthPresenter extends BasePresenter<SceneAuthView> {

    public void querySceneAuth(Context context, JSONObject body) {
        SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true,
                ApiPaths.SCENE_AUTH_QUERY, body, null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject data, JSONObject signInfo) {
                        JSONArray batchQueryResult = data.optJSONArray("batchQueryResult");
                        int length = batchQueryResult != null ? batchQueryResult.length() : 0;
                        // Each matching entry triggers its own onSceneAuthLoaded call. Two
                        // globalSwitch entries mean two calls, and none means the view hears
                        // nothing on success. A missing array gives a length of 0, so the loop is
                        // skipped.
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = batchQueryResult.optJSONObject(i);
                            String isAuth = jsonObject.optString("isAuth");
                            String scene = jsonObject.optString("scene");
                            String isShow = jsonObject.optString("isShow");
                            if ("globalSwitch".equals(scene)) {
                                DigitalIdentitySceneAuthEntity.SceneAuthBean entity = new DigitalIdentitySceneAuthEntity.SceneAuthBean();
                                entity.isShow = isShow;
                                if (getView() != null) {
                                    getView().onSceneAuthLoaded(entity);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String authCode, String authMessage) {
                        if (getView() != null) {
                            getView().onError(authCode, authMessage);
                        }
                    }
                });
    }
}
