/*
 * Holds one shared instance, created when the class loads; init stores an Application, which
 * getApplication returns, and that is null until init has run.
 */
package worker;

import android.app.Application;

/**
 * 模块后台任务的宿主登记（initSDKConfig 时调用一次）。
 */
public class WorkerManager {
    private static final WorkerManager INSTANCE = new WorkerManager();
    private Application application;

    public static WorkerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app) {
        application = app;
    }

    public Application getApplication() {
        return application;
    }
}
