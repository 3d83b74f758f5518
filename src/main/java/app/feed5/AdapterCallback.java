/*
 * Wraps one of three PlayerVideoAdapter callbacks as a Kotlin one-argument function. The kind
 * chosen at construction decides which callback receives the adapter and the argument.
 */
package app.feed5;

import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter;

import kotlin.jvm.functions.Function1;

/** @noinspection all*/
public final class AdapterCallback implements Function1 {
    public final int kind;
    public final PlayerVideoAdapter adapter;

    public AdapterCallback(PlayerVideoAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return PlayerVideoAdapter.onCreateViewHolder$lambda$2(this.adapter, (Boolean)it);
            case 1:
                return PlayerVideoAdapter.setIsVisible$lambda$16$lambda$14(this.adapter, (Boolean)it);
            // Kind 0 and kind 1 cast the argument to Boolean. Every other kind casts it to String,
            // so passing a Boolean here would fail the cast.
            default:
                return PlayerVideoAdapter.showError$lambda$11$lambda$9(this.adapter, (String)it);
        }
    }
}
