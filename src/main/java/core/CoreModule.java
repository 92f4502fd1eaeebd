/*
 * Initializes the shared Utils helper with the host Application once, when the module starts.
 */
package core;

import android.app.Application;

import com.lorriren.xaid.common.utils.xaid.Utils;

/**
 * 模块的基础工具初始化：其余组件（本地存储、网络状态、提示）经由 Utils 取得 Application。
 */
public class CoreModule {

    public static void init(Application app) {
        Utils.init(app);
    }
}
