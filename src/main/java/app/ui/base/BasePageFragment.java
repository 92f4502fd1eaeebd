/*
 * Base fragment without a presenter that follows the same setup order. onCreateView inflates
 * getLayoutId() once and reuses rootView, onViewCreated calls initViews, and onActivityCreated
 * calls initData and then loadData. Network listening is turned on through
 * isNetworkReceiverEnabled and spans onResume to onStop.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorriren.xaid.common.mvp.NetStateChangeReceiver;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

/**
 * Fragment基类
 * <p>
 * 该类提供Fragment的基础功能，包括：
 * - 统一的初始化流程（initViews、initData、loadData）
 * - 视图复用机制（避免重复创建View）
 * - 网络状态监听（可选）
 */
public abstract class BasePageFragment extends Fragment
        implements PageInitializer, NetworkListener {

    /** 用于放置Fragment上的控件 */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cached rootView is kept after onDestroyView, so a repeated view creation returns the
        // same tree and initViews sees it again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        // 缓存的rootView需要判断是否已被加载过parent,
        // 如果有parent需要从parent删除,要不然会发生这个rootView已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // A missing network at view creation is reported before the view is returned, so
        // onNetworkUnavailable can run before initViews.
        if (!NetworkUtils.isNetworkAvailable()) {
            onNetworkUnavailable();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理网络广播
        if (isNetworkReceiverEnabled()) {
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isNetworkReceiverEnabled()) {
            NetStateChangeReceiver.removeListener(this);
        }
    }

    /**
     * 是否启用网络监听
     *
     * @return true-启用, false-禁用
     */
    public boolean isNetworkReceiverEnabled() {
        return false;
    }

    /**
     * Both network hooks do nothing by default; subclasses override the ones they need.
     */
    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onNetworkUnavailable() {

    }

}
