/*
 * Loads one page of blocked followers into the paged list, filtered by the current search query.
 * fetchPage reads the query and the base class's page number. It calls the account task's
 * searchBlockedFollowers with the task's page size and passes any list data to onPageLoaded. It is
 * written as a suspend function in continuation-passing form. A StateContinuation carries the
 * label and the store across a suspension, so one method starts the call at label 0 and finishes
 * it when resumed at label 1.
 */
package viewmodel.state;

import androidx.lifecycle.MutableLiveData;

import app.base.PagedListViewModel;
import app.core2.CoroutineBuilders;
import app.remote.calls.AccountTask;

import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.base.BaseResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The blocked-viewers list of the channel settings: pages of the channel's blocks, filtered by the
 * search query that the screen's search box writes.
 */
public final class SessionStore extends PagedListViewModel {
    public final AccountTask accountTask;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public SessionStore(AccountTask accountTask) {
        this.accountTask = accountTask;
    }

    @Override
    public final Object fetchPage(Continuation continuation) {
        StateContinuation state;
        // A set sign bit in the label marks a resume of this same state machine; clearing it
        // reuses the saved state instead of wrapping a new one.
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StateContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new StateContinuation(this, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            // A null query value is sent as an empty string.
            String query = searchQuery.getValue() != null ? searchQuery.getValue() : "";
            int page = this.page;
            AccountTask task = this.accountTask;
            Function1<Continuation<Object>, Object> call = cont -> task.api.searchBlockedFollowers(query, page, task.getPageSize(), cont);
            // The store is saved before the label moves to 1, so the resumed pass can reach
            // onPageLoaded through the state.
            state.savedStore = this;
            state.label = 1;
            result = CoroutineBuilders.execute(task, call, state);
            // On suspension the marker is returned, and the response arrives later by re-entering
            // with label 1.
            if (result == suspended) {
                return suspended;
            }
        } else if (state.label == 1) {
            // A failed call's exception is rethrown here, so no page is added.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A response without data adds no page.
        BaseListDataResponse data = (BaseListDataResponse) ((BaseResponse) result).getData();
        if (data != null) {
            state.savedStore.onPageLoaded(data);
        }
        return Unit.INSTANCE;
    }
}
