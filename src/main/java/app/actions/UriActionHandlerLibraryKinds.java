package app.actions;

import android.net.Uri;

import com.drasavio.android.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant of UriActionHandler that no code of the app constructs (any index other than 0, 1
 * or 2), moved out of it: it hands the link to MainActivity.routeUri (called openDeepLink here).
 */
public final class UriActionHandlerLibraryKinds implements Function0<Unit> {
    public final int index;
    public final Uri uri;
    public final MainActivity activity;

    public UriActionHandlerLibraryKinds(Uri uri, MainActivity activity, int index) {
        this.index = index;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MainActivity context = this.activity;
        Uri link = this.uri;
        switch (index) {
            default:
                {
                    int init = MainActivity.DEFAULT_INT;
                    // Any index other than 0, 1 or 2 hands the whole link to the activity's router.
                    MainActivity.routeUri(context, link, false);
                    return Unit.INSTANCE;
                }
        }
    }
}
