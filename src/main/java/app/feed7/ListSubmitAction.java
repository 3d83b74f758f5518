/*
 * Callback that receives a processed list and hands it to the fragment's adAdapter. It first
 * caches the captured items by id, then submits the received list. Both modes do the same two
 * steps. Mode 0 passes items as they are, while any other mode replaces null items with an empty
 * list before caching. adAdapter is read again before each step, and a step is skipped when it is
 * null.
 */
package app.feed7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListSubmitAction implements Function1 {

    public final int mode;
    public final ViewerHomeFragment fragment;
    /**
     * The raw list captured at construction. It can differ from the list passed to invoke, which
     * is the processed result.
     */
    public final List items;

    public ListSubmitAction(ViewerHomeFragment viewerHomeFragment, List list, int i) {
        this.mode = i;
        this.fragment = viewerHomeFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = mode;
        List list = (List)obj;
        switch (i) {
            case 0:
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                PostFeedAdapter adapter = viewerHomeFragment.adAdapter;
                if (adapter != null) {
                    // Mode 0 has no null guard, so it relies on the caller giving a non-null list,
                    // as ListCollector does.
                    adapter.cachePostsById(this.items);
                }
                PostFeedAdapter adapter2 = viewerHomeFragment.adAdapter;
                if (adapter2 != null) {
                    adapter2.submitData(list);
                }
                return Unit.INSTANCE;
            default:
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                PostFeedAdapter adapter3 = viewerHomeFragment2.adAdapter;
                if (adapter3 != null) {
                    List items = this.items;
                    // Only the non-zero modes turn a null items list into EmptyList, so
                    // cachePostsById never receives null from this branch.
                    if (items == null) {
                        items = kotlin.collections.EmptyList.INSTANCE;
                    }
                    adapter3.cachePostsById(items);
                }
                PostFeedAdapter adapter4 = viewerHomeFragment2.adAdapter;
                if (adapter4 != null) {
                    adapter4.submitData(list);
                }
                return Unit.INSTANCE;
        }
    }
}
