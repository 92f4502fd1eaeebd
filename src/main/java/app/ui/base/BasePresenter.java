package app.ui.base;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * MVP架构Presenter基类
 * <p>
 * 负责处理业务逻辑，连接View和Model层
 *
 * @param <V> View接口类型，必须继承BaseView
 */
public class BasePresenter<V extends BaseView> {

    /**
     * 持有View的弱引用
     */
    public WeakReference<V> viewRef;

    // 持有View的强引用,便于直接调用View的方法
    public V view;

    /**
     * Context上下文对象
     */
    public Context context;

    /**
     * 绑定View到Presenter
     * <p>
     * view为null时不做任何处理
     *
     * @param ctxt Context上下文对象
     * @param v    View接口实例
     */
    public void attach(Context ctxt, V v) {
        // A null view leaves any earlier binding and context untouched, so a failed attach never
        // clears a previous one.
        if (v != null) {
            // 创建弱引用
            viewRef = new WeakReference<>(v);
            // 获取View的强引用
            view = viewRef.get();
            // 保存Context
            context = ctxt;
        }
    }

    /**
     * 获取绑定的View接口对象
     * 未绑定或已分离时返回null
     *
     * @return View接口实例，可能为null
     */
    public V getView() {
        return view;
    }

    /**
     * 从View分离Presenter,清空引用
     * <p>
     * 注意:调用此方法后,getView()将返回null
     */
    public void detach() {
        // 清空弱引用
        viewRef.clear();
        viewRef = null;
        // Both references are cleared together, so getView() returns null after detach as its
        // contract states.
        view = null;
    }
}
