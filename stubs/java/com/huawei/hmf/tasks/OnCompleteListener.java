/* Stand-in for the Huawei HMS task API (com.huawei.hmf.tasks) in this build. */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
