package app.membership;

import com.drasavio.android.ui.home.feed.video.PlayerVideoAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.outline.BaseViewHolder2;

/**
 * The kinds of ResultHandler that no code of the app constructs, moved out of it: mode 12, which
 * hands a holder to PlayerVideoAdapter.handleHolder; PlayerVideoAdapter has no such member, so this
 * file stays out of the build.
 */
public final class ResultHandlerLibraryKinds implements Function1 {
    @Override
    public Object invoke(Object o) {
        switch (mode) {
            // Mode 12 is the only branch that returns the delegate's result instead of Unit.
            case 12:
                return PlayerVideoAdapter.handleHolder((BaseViewHolder2) o);
        }
        return Unit.INSTANCE;
    }
    public final int mode;

    public ResultHandlerLibraryKinds(int mode){
        this.mode =  mode;
    }

}
