/*
 * Base fragment that runs a fixed setup order for MVP pages. onAttach creates the presenter once
 * and binds it to this fragment, and onCreateView inflates or reuses rootView. onViewCreated then
 * calls initViews, and onActivityCreated calls initData and then loadData. onDestroy unbinds the
 * presenter. Optional hooks cover hiding, network events between onResume and onStop, and a toast
 * for server errors.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorriren.xaid.common.mvp.NetStateChangeReceiver;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

import app.display.ToastUtils;
import app.ui.common.BaseFragment;

/**
 * MVP架构Fragment基类
 * <p>
 * 提供Fragment的基础功能，包括：
 * - 统一的初始化流程（initViews、initData、loadData）
 * - 视图复用机制（避免重复创建View）
 * - 页面状态管理（隐藏）
 * - 网络状态监听（可选）
 *
 * @param <V> View接口类型，必须继承BaseView
 * @param <P> Presenter类型，必须继承BasePresenter
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>>
        extends BaseFragment implements BaseView, PageInitializer, NetworkListener {

    /** Presenter实例，处理业务逻辑 */
    public P presenter;
    /** 用于放置Fragment上的控件 */
    public View rootView;

    /**
     * 创建Presenter实例
     * <p>
     * 方法在Fragment附加到Activity时(onAttach)被调用
     *
     * @return Presenter实例
     */
    public abstract P createPresenter();


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 获取当前presenter
        if (presenter == null) {
            // The presenter field survives re-attachment of the same instance, so createPresenter
            // runs only while it is null. A null return leaves the fragment without a presenter
            // and skips binding.
            presenter = createPresenter();
        }
        // 并完成MVP绑定
        if (presenter != null) {
            // The cast to V is not checked here, so the subclass must itself implement its view
            // interface V.
            presenter.attach(context, (V) this);
        }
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
        // rootView outlives onDestroyView, so a later onCreateView returns the same inflated tree
        // and initViews runs on it again. initViews must therefore cope with a view it has already
        // set up.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        // 缓存的rootView需要判断是否已被加载过parent,
        // 如果有parent需要从parent删除,要不然会发生这个rootView已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // A missing network is reported before the view is returned, so onNetworkUnavailable runs
        // before initViews and before the subclass has bound its views.
        if (!NetworkUtils.isNetworkAvailable()) {
            onNetworkUnavailable();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before loadData, and both run after initViews because onViewCreated comes
        // before onActivityCreated.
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
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fragment隐藏状态变化时回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 处理页面状态变化
        if (hidden && shouldNotifyOnHidden()) {
            onPageHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 处理网络广播
        if (shouldRegisterNetworkReceiver()) {
            NetStateChangeReceiver.addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (shouldRegisterNetworkReceiver()) {
            NetStateChangeReceiver.removeListener(this);
        }
    }

    @Override
    public void onNetworkChanged(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onNetworkUnavailable() {

    }

    @SuppressWarnings("unused")
    public boolean shouldNotifyOnHidden() {
        return true;
    }

    /**
     * 是否启用网络监听
     *
     * @return true-启用, false-禁用
     */
    public boolean shouldRegisterNetworkReceiver() {
        return false;
    }

    @SuppressWarnings("unused")
    public void onPageHidden() {

    }

    /**
     * 公共化接口请求异常处理
     */
    @SuppressWarnings("unused")
    public void handleServerError(String code, String msg) {
        // A null or empty msg falls back to a fixed generic text.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

}
