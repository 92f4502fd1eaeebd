/*
 * Callbacks for acting for other people: the person list and a deletion signal. Failures come on
 * onError and onDeleteError.
 */
package app.identity.sign.view;

import java.util.List;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveOtherPersonAddEntity;

import app.ui.base.BaseView;

/**
 * 代办他人的视图：他人列表与删除结果。
 */
public interface OtherPersonView extends BaseView {
    void onOtherPersonList(List<DigitalIdentityReceiveOtherPersonAddEntity> list);

    void onError(String code, String msg);

    void onOtherPersonDeleted();

    void onDeleteError(String code, String msg);
}
