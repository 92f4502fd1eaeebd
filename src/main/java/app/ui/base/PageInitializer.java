package app.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * 页面初始化接口
 * 定义页面初始化的标准流程，包括视图初始化、数据初始化和数据加载
 */
public interface PageInitializer {

    /**
     * 获取布局文件ID
     *
     * @return 布局文件的资源ID
     */
    int getLayoutId();

    /**
     * 初始化视图组件
     *
     * @param v 根视图对象
     */
    void initViews(View v);

    /**
     * 初始化数据
     *
     * @param savedInstanceState 保存的实例状态，可能为null
     */
    void initData(Bundle savedInstanceState);

    /**
     * 加载业务数据
     */
    void loadData();
}
