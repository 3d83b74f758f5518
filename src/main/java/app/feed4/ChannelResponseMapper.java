/*
 * Converts a paged response of reaction items into a paged response of the channels those items
 * carry, and hands it to the view model as a loaded page. The new page keeps the next, previous
 * and count values of the incoming one and replaces only the results list, with one channel per
 * reaction in the same order. A null response is ignored: no page is delivered, but the function
 * still returns Unit.
 */
package app.feed4;

import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.model.FeedReactionModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChannelResponseMapper implements Function1 {
    /**
     * Chooses the switch branch in invoke. The value 0 takes the first case, and any other value
     * takes the default branch, which performs the same mapping steps.
     */
    public final int variant;
    public final PostReplyViewModel viewModel;

    public ChannelResponseMapper(PostReplyViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseListDataResponse baseListDataResponse;
        String next;
        String previous;
        Integer count;
        switch (this.variant) {
            case 0:
                baseListDataResponse = (BaseListDataResponse) obj;
                if (baseListDataResponse != null) {
                    PostReplyViewModel postReplyViewModel = this.viewModel;
                    next = baseListDataResponse.getNext();
                    previous = baseListDataResponse.getPrevious();
                    count = baseListDataResponse.getCount();
                    Iterable iterable = (Iterable) baseListDataResponse.getResults();
                    // The list is pre-sized to the result count when the results are a Collection,
                    // and to 10 otherwise. For example, 25 reactions give a capacity of 25.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each element is cast to FeedReactionModel, so a result of any other type
                        // throws ClassCastException here.
                        arrayList.add(((FeedReactionModel) it.next()).getChannel());
                    }
                    BaseListDataResponse baseListDataResponse2 = new BaseListDataResponse(next, previous, count, arrayList);
                    postReplyViewModel.onPageLoaded(baseListDataResponse2);
                }
                return Unit.INSTANCE;
            default:
                baseListDataResponse = (BaseListDataResponse) obj;
                if (baseListDataResponse != null) {
                    PostReplyViewModel postReplyViewModel2 = this.viewModel;
                    next = baseListDataResponse.getNext();
                    previous = baseListDataResponse.getPrevious();
                    count = baseListDataResponse.getCount();
                    Iterable iterable2 = (Iterable) baseListDataResponse.getResults();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((FeedReactionModel) it2.next()).getChannel());
                    }
                    BaseListDataResponse baseListDataResponse3 = new BaseListDataResponse(next, previous, count, arrayList2);
                    postReplyViewModel2.onPageLoaded(baseListDataResponse3);
                }
                return Unit.INSTANCE;
        }
    }
}
