/*
 * Callback whose kind, set at construction, picks what it updates on PostPhotoAdapter. Kind 0
 * copies a Boolean into showing. Any other kind records a PostViewHolder as attachedHolder.
 */
package app.feed6;

import app.outline.BaseViewHolder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingCallback implements Function1 {
    public final PostPhotoAdapter owner;
    public final int kind;

    public SettingCallback(PostPhotoAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if the value is null, and the cast fails
                // for a non-Boolean.
                boolean show = ((Boolean) value).booleanValue();
                this.owner.showing = show;
                return Unit.INSTANCE;
            default:
                BaseViewHolder2 vh = (BaseViewHolder2) value;
                // Holders of other types are ignored, leaving attachedHolder at its last
                // PostViewHolder.
                if (vh instanceof PostViewHolder) {
                    PostViewHolder holder = (PostViewHolder) vh;
                    this.owner.attachedHolder = holder;
                }
                return Unit.INSTANCE;
        }
    }
}
