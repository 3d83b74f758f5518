/*
 * A two-argument function that passes a position and a post to the pager adapter's
 * updateItemListData. Both kind branches make the same call, so kind does not change the result.
 */
package app.bookmark;

import com.drasavio.android.model.PostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListUpdater implements Function2 {

    public final int kind;

    public final MediaPagerAdapter owner;

    public ItemListUpdater(MediaPagerAdapter mediaPagerAdapter, int i) {
        this.kind = i;
        this.owner = mediaPagerAdapter;
    }

    @Override
    public final Object invoke(Object position, Object post) {
        int i = this.kind;
        // The position must be a non-null Integer, because unboxing a null throws before the
        // adapter is called.
        int iIntValue = ((Integer) position).intValue();
        PostModel postModel = (PostModel) post;
        switch (i) {
            case 0:
                this.owner.updateItemListData(iIntValue, postModel);
                return Unit.INSTANCE;
            default:
                this.owner.updateItemListData(iIntValue, postModel);
                return Unit.INSTANCE;
        }
    }
}
