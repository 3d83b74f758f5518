/*
 * Continuation for ChannelSetupViewModel.uploadChannelImage: its fields are storage the suspended
 * call can use across suspension, including an UpdateMyChannelBody, and on resume it stores the
 * result, sets the sign bit of label and re-enters uploadChannelImage with nulls and itself.
 */
package login;

import com.drasavio.android.data.remote.body.UpdateMyChannelBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateChannelContinuation extends ContinuationImpl {
    public Object temp;
    public Object extra;
    public UpdateMyChannelBody request;
    public Object result;
    public int label;
    public final ChannelSetupViewModel viewModel;

    public UpdateChannelContinuation(ChannelSetupViewModel viewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.viewModel.uploadChannelImage(null, null, this);
    }

}
