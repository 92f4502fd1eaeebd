package app.ui.base;

import android.os.Bundle;

/**
 * 页面生命周期管理接口
 * 定义页面初始化和数据加载的统一流程
 */
public interface PageLifecycle {

    /**
     * 获取布局文件ID
     *
     * @return 布局文件的资源ID
     */
    int getLayoutId();

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存的实例状态，可能为null
     */
    void initData(Bundle savedInstanceState);

    /**
     * 加载数据
     */
    default void loadData() {
        initListener();
    }

    default void initListener() {
    }
}
