/*
 * Receives the safe-lock status query result as an entity, or an error code and message when the
 * query fails.
 */
package view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityScLockStatusEntity;

import app.ui.base.BaseView;

/**
 * 安全设置页的视图：安全锁状态查询的结果。
 */
public interface SetPasswordView extends BaseView {
    void onLockStatus(DigitalIdentityScLockStatusEntity entity);

    void onFailure(String code, String msg);
}
