/*
 * Receives a list of publishers, removes the entry whose id matches the current user's stored uid,
 * and submits the remaining entries to the fragment's gift adapter. Each invoke creates a new
 * instance holding the list and runs invokeSuspend straight away. A null list submits nothing, so
 * the adapter keeps what it already had.
 */
package app.gift;

import com.drasavio.socket.model.PublisherModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.outline.PagingAdapter;

import app.prefs.SharedPrefsStore;

    public final class FilteredListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object items;
        public final ChannelGiftFragment owner;


        public FilteredListCollector(ChannelGiftFragment owner, Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        public final Continuation create(Object items, Continuation continuation) {
            FilteredListCollector collector = new FilteredListCollector(this.owner, continuation);
            collector.items= items;
            return collector;
        }

        public final Object invoke(Object items, Object continuation) {
            return ((FilteredListCollector)this.create((List) items, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            List dataList = (List)this.items;
            if ((dataList != null)) {
                // Everyone except the current user
                ArrayList filteredDataList = new ArrayList();
                // Entries with a null id are kept because they cannot match the user. For example,
                // with uid 7, the ids [7, 8, null] leave [8, null], in their original order.
                for (Object item : (Iterable) dataList) {
                    Long id = ((PublisherModel) item).getId();
                    long userUid = SharedPrefsStore.getUserUid();
                    if (id == null || id.longValue() != userUid) {
                        filteredDataList.add(item);
                    }
                }
                // The fragment supplies the adapter at collection time, so the fragment's adapter
                // must exist whenever a list arrives.
                PagingAdapter adapter = owner.getGiftAdapter();

                adapter.submitData(filteredDataList);
            }

            return Unit.INSTANCE;
        }
    }
