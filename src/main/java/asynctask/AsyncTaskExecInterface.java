package asynctask;

import android.os.AsyncTask;

/**
 * 执行异步任务的方式。
 */
public interface AsyncTaskExecInterface {
    <T> void execute(AsyncTask<T, ?, ?> task, T... params);
}
