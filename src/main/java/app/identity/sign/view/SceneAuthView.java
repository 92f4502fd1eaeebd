/*
 * Callbacks for scene authorisation. Unlike DigitalIdentityAuthView, success carries only the
 * inner SceneAuthBean.
 */
package app.identity.sign.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;

import app.ui.base.BaseView;

/**
 * 场景授权的视图。
 */
public interface SceneAuthView extends BaseView {
    void onSceneAuthLoaded(DigitalIdentitySceneAuthEntity.SceneAuthBean entity);

    void onError(String code, String msg);
}
