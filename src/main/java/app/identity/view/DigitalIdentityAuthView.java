/*
 * Callbacks for personal authorisation. Success carries the whole scene-auth entity, while
 * SceneAuthView gets only its inner bean.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;

import app.ui.base.BaseView;

/**
 * 个人授权的视图：场景授权查询结果。
 */
public interface DigitalIdentityAuthView extends BaseView {
    void onSceneAuthLoaded(DigitalIdentitySceneAuthEntity entity);

    void onSceneAuthError(String code, String msg);
}
