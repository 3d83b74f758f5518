/*
 * A one-argument function that pushes a single value into the pager adapter's state, with kind
 * choosing which part. Kind 0 runs the retry or ready callback for a boolean, 1 sets the current
 * post id, and 3 sets the paused flag. Kind 2 and any other kind set the current holder, but only
 * when it has the matching post-holder type.
 */
package app.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.outline.BaseViewHolder2;
import app.feed5.PostViewHolder;

public final class ViewStateSetter implements Function1 {

    public final int kind;

    public final MediaPagerAdapter owner;

    public ViewStateSetter(MediaPagerAdapter mediaPagerAdapter, int i) {
        this.kind = i;
        this.owner = mediaPagerAdapter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // true runs onRetry and false runs onReady. A null value throws on unboxing.
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                MediaPagerAdapter mediaPagerAdapter = this.owner;
                if (zBooleanValue) {
                    mediaPagerAdapter.getOnRetry().invoke();
                } else {
                    mediaPagerAdapter.getOnReady().invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The value is cast but not checked, so a null post id is stored as is.
                this.owner.setCurrentPostId((String) value);
                return Unit.INSTANCE;
            case 2:
                BaseViewHolder2 baseViewHolder2 = (BaseViewHolder2) value;
                // Kind 2 only keeps video post holders (app.feed5) and kind 4 only photo ones
                // (app.feed6); any other holder leaves currentHolder unchanged.
                if (baseViewHolder2 instanceof PostViewHolder) {
                    this.owner.setCurrentHolder(baseViewHolder2);
                }
                return Unit.INSTANCE;
            case 3:
                // The adapter's paused state follows the boolean exactly. Nothing else in the
                // adapter changes here.
                this.owner.setPaused(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            default:
                BaseViewHolder2 baseViewHolder22 = (BaseViewHolder2) value;
                if (baseViewHolder22 instanceof app.feed6.PostViewHolder) {
                    this.owner.setCurrentHolder(baseViewHolder22);
                }
                return Unit.INSTANCE;
        }
    }
}
