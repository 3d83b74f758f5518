package app.remote.calls;

import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.SubMetadataModel;
import com.drasavio.android.model.SubPackageNewModel;
import kotlin.coroutines.Continuation;

/**
 * The membership repository as the view models hold it; EventApi answers it.
 */
public interface MessageOps {

    // suspend
    /** One page of the user's own subscription packages. */
    Object fetch(int page, Continuation<? super BaseResponse<BaseListDataResponse<SubPackageNewModel>>> continuation);

    // suspend
    /** The subscription metadata (the price limits of a package). */
    Object fetchEvents(Continuation<? super BaseResponse<SubMetadataModel>> continuation);

    // suspend
    /** Subscribes the viewer to the channel [channelSlug] as a stargazer with its event code (the VIP-pass request). */
    Object sendMessage(String channelSlug, String eventCode, Continuation continuation);
}
