/*
 * Continuation state for CreatePostViewModel.uploadFileWithRetry. It holds the values that must
 * survive each suspension: the view model, the media file, the file, the upload link and the two
 * retry counters.
 */
package app.post2;

import com.drasavio.android.model.GetUploadLinkModel;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.io.File;

public final class UploadLinkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int state;
    public CreatePostViewModel savedViewModel;
    public MediaFile mediaFile;
    public File file;
    public GetUploadLinkModel uploadLink;
    public int retryIndex;
    public int retryCount;
    public final CreatePostViewModel viewModel;

    public UploadLinkContinuation(CreatePostViewModel createPostViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = createPostViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resumption, so uploadFileWithRetry can
        // recognise this object and continue from its saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.uploadFileWithRetry(null, this);
    }
}
