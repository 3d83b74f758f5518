// Stand-in for Datadog's background upload worker (dd-sdk-android 1.x, not served): there is no Datadog batch store here, so each run has nothing to upload and succeeds.
package com.datadog.android.core.internal.data.upload;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadWorker extends Worker {
    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
