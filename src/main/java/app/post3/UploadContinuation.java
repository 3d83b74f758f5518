/*
 * Continuation for PostDetailViewModel.uploadImage. When resumed, it records the resume value,
 * sets the top bit of stateIndex and calls uploadImage again with itself and a null first
 * argument.
 */
package app.post3;

import com.drasavio.android.model.GetUploadLinkModel;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public int counter;
    public Object result;
    public int stateIndex;
    public PostDetailViewModel presenter;
    public File file;
    public GetUploadLinkModel uploadLink;
    public int chunkIndex;
    public int retryCount;
    public int totalChunks;
    public final PostDetailViewModel owner;

    public UploadContinuation(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(continuation);
        this.owner = postDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of stateIndex as they
        // were.
        this.stateIndex |= Integer.MIN_VALUE;
        return PostDetailViewModel.uploadImage(this.owner, null, this);
    }
}
