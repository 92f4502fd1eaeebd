/*
 * Base class for data-binding activities. It ties a layout, a view model and an event-bus channel
 * together in onCreate, and tears them down in onDestroy. In onCreate it resolves the view model
 * from the subclass's second generic argument, binds the layout, and lets the subclass register
 * observers. It then subscribes to bus messages under the class's simple name, calls initView, and
 * links the view model's four dialog events to the two loading dialogs held here. It also applies
 * an optional grayscale mode and a user font scale, and records itself in HomeApplication's
 * activity list.
 */
package com.galvovex.internet.healthcare.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.customview.ProgressBarDialog;
import com.galvovex.internet.healthcare.customview.ProgressBarWhiteBgDialog;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * BaseActivity 为基类，viewmodel 继承于 BaseViewModel
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    /**
     * Stays null when initContentView returns 0, which is why onDestroy checks it before
     * unbinding.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * Binding-variable id from initVariableId. refreshLayout reuses it to put the view model back
     * on the binding.
     */
    private int viewModelId;

    public Activity mActivity;

    /**
     * Both loading dialogs are created on first show and reused after that.
     */
    private ProgressBarDialog progressBarDialog;

    /**
     * Stream that RxBus returns for this class's simple name. It is kept so that onDestroy can
     * unregister the same stream under the same key.
     */
    public Observable observable;

    private ProgressBarWhiteBgDialog progressBarWhiteBgDialog;

    @Override
    public void setContentView(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Must run before initLiveDataObservable and the dialog observers below, because both read
        // viewModel.
        initViewDataBinding(savedInstanceState);
        initLiveDataObservable();
        observable = RxBus.getInstance().register(getClass().getSimpleName(), MessageSocket.class);
        // observeOn moves each message to the main thread before the cast and rxBusCall, so
        // overrides may touch views.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MessageSocket object = (MessageSocket) o;
                rxBusCall(object);
            }
        });
        initView();

        // Each of these observers maps one view-model event to the matching dialog method here.
        // View models trigger dialogs through these events instead of holding a dialog or a
        // context.
        viewModel.dismissProgressDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object integer) {
                dismissDialog();
            }
        });

        viewModel.showProgressDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object integer) {
                showDialog();
            }
        });

        viewModel.dismissProgressWhiteBgDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object integer) {
                dismissWhiteBgDialog();
            }
        });

        viewModel.showProgressWhiteBgDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object integer) {
                showWhiteBgDialog();
            }
        });

        // 全局使用设置为灰色
        if ("1".equals(HomeApplication.getIs_national_memorial_day())) {
            // A saturation of 0 makes the color matrix grayscale. Used as the paint of a hardware
            // layer on the decor view, it renders every view in the window gray whenever the flag
            // equals "1".
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        LogTools.e("当前页面：" + getClass().getName());

        // Paired with removeActivity in onDestroy, which removes by class name rather than by
        // instance.
        HomeApplication.addActivity(this);

    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed before super.onDestroy so none stays attached to the window of
        // a finishing activity.
        dismissDialog();
        dismissWhiteBgDialog();
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        HomeApplication.removeActivity(getClass().getName());
        // Uses the same simple-name key as the register call in onCreate.
        RxBus.getInstance().unregister(getClass().getSimpleName(), observable);
    }

    /** * 初始化根布局 和ViewModel 的id * @param savedInstanceState 数据 */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // A subclass may assign viewModel before super.onCreate. Otherwise it is resolved here by
        // reflection.
        if (viewModel == null) {
            //如果没有指定的具体的ViewModel，就创建一个默认的BaseViewModel
            Class modelClass;
            // Example: for FooActivity extends BaseActivity<FooBinding, FooViewModel>, the generic
            // superclass is parameterized and argument [1] is FooViewModel. A subclass of
            // FooActivity that declares no type arguments sees a plain Class and gets a
            // BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }

        // A layout id of 0 skips data binding entirely, leaving binding null and no content view
        // set here.
        if (initContentView(savedInstanceState) == 0) {

        } else {
            //页面数据绑定
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
            //Viewmodel Id 与页面绑定
            viewModelId = initVariableId();
            // The id must name a variable declared in the layout. Otherwise setVariable returns
            // false and nothing is bound.
            binding.setVariable(viewModelId, viewModel);
            // Lets LiveData read by layout expressions update the views while this activity is
            // active.
            binding.setLifecycleOwner(this);
        }

        // 让ViewModel注册它
        getLifecycle().addObserver(viewModel);
    }

    public void refreshLayout() {
        // Puts the current viewModel back on the binding with the stored id. It needs a layout to
        // have been bound in onCreate.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /** * 创建ViewModel * * @param cls * @return */
    public VM createViewModel(FragmentActivity activityfragment, Class<VM> cls) {
        // The provider is scoped to the given owner, so repeated requests for the same class
        // return one instance that survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(activityfragment, factory);
        return viewModelProvider.get(cls);
    }

    /**
     * 布局
     *
     * @return
     */
    public abstract
    @LayoutRes
    int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * Called after the view model, layout, subclass observers and bus subscription are all set up.
     */
    public abstract void initView();

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    public abstract void initLiveDataObservable();

    /**
     * Does nothing by default. Subclasses override it to handle bus messages sent to their class
     * name.
     */
    public void rxBusCall(MessageSocket object) {

    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // On Android N and below, the font scale is written into the resources on every call.
        // Above N it arrives through attachBaseContext instead, so exactly one of the two paths
        // runs on a given device.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration config = res.getConfiguration();
            config.fontScale = HomeApplication.getInstance().getTextSizeScale();//字体缩放比例
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above N, a configuration context that carries the user's fontScale replaces the base
        // context, so every resource lookup through this activity uses it. For example, a scale of
        // 1.2 makes sp-sized text 20% larger.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            configuration.fontScale = HomeApplication.getInstance().getTextSizeScale();
            Context context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    public void dismissDialog() {
        // Any exception from dismiss is printed and swallowed, so callers such as onDestroy and
        // the event observers never fail here.
        try {
            if (progressBarDialog != null) {
                progressBarDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        try {
            if (progressBarDialog == null) {
                progressBarDialog = new ProgressBarDialog(this);
            }
            progressBarDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissWhiteBgDialog() {
        try {
            if (progressBarWhiteBgDialog != null) {
                progressBarWhiteBgDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same create-once-then-show pattern as showDialog, for the white-background dialog.
     */
    public void showWhiteBgDialog() {
        try {
            if (progressBarWhiteBgDialog == null) {
                progressBarWhiteBgDialog = new ProgressBarWhiteBgDialog(this);
            }
            progressBarWhiteBgDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
