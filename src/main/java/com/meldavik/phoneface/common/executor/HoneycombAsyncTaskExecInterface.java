/*
 * Runs an AsyncTask on AsyncTask.THREAD_POOL_EXECUTOR via executeOnExecutor, so tasks can run in
 * parallel instead of one at a time.
 */
package com.meldavik.phoneface.common.executor;

import android.os.AsyncTask;

import asynctask.AsyncTaskExecInterface;

/**
 * 默认的使用{@link android.os.AsyncTask#THREAD_POOL_EXECUTOR}执行异步任务
 */
public final class HoneycombAsyncTaskExecInterface implements AsyncTaskExecInterface {

  @Override
  public <T> void execute(AsyncTask<T, ?, ?> task, T... params) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }
}
