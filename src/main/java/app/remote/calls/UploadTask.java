/*
 * Two upload calls, each wrapping a suspend lambda in runApiCall. The lambdas receive this task,
 * so they can reach both the TeviApiService and the FileUploadApi held here.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.FileUploadApi;
import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.GetUploadLinkModel;
import com.drasavio.android.base.BaseResponse;

import java.io.File;

public final class UploadTask extends CoroutineBuilders {

    public final TeviApiService api;
    public final FileUploadApi localSource;

    // suspended
    public final Object uploadPending(Continuation<? super BaseResponse<GetUploadLinkModel>> continuation) {
        return runApiCall(this, new UploadCoverLinkRequest(this, null), (Continuation) continuation);
    }

    // suspended
    public final Object uploadFile(String spaceId, File file, Continuation<? super BaseResponse<Object>> continuation) {
        // UploadImageAction takes the file first and the space id last, unlike this method's
        // parameter order.
        return runApiCall(this, new UploadImageAction(file, this, spaceId, null), (Continuation) continuation);
    }

    public UploadTask(TeviApiService teviApiService, FileUploadApi fileUploadApi) {
        super(10);
        this.api = teviApiService;
        this.localSource = fileUploadApi;
    }
}
