/*
 * View contract with one callback, which hands over the authorized data items for a single app.
 */
package app.receive.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppItemEntity;

/**
 * 应用授权数据列表页：显示某应用已授权的数据项。
 */
public interface AuthManageView {
    void showAuthItems(DigitalIdentityAuthAppItemEntity entity);
}
