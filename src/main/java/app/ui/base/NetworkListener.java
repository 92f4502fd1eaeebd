package app.ui.base;

import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

/**
 * 网络状态监听接口
 * 用于接收网络状态变化的回调通知
 */
public interface NetworkListener {

    /**
     * 网络状态变化回调
     *
     * @param networkType 当前网络类型
     */
    void onNetworkChanged(NetworkUtils.NetworkType networkType);

    /**
     * 网络不可用回调
     */
    void onNetworkUnavailable();
}
