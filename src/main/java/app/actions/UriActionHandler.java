/*
 * Acts on a link for the held activity, picking the action by index. Index 0 opens channel detail
 * for the first path segment, trimmed. Index 1 does the same for a logged-in user and otherwise
 * loads the event for that segment through the view model. Index 2 reads the invite_token query
 * parameter and, when it is present, launches the invite acceptance in a view-model scope.
 */
package app.actions;

import kotlinx.coroutines.BuildersKt;
import android.net.Uri;

import com.drasavio.android.ui.MainActivity;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Runs one of four link actions chosen by index; every branch returns Unit.INSTANCE, so callers
 * get no result to act on. The index that hands the link to openDeepLink, which nothing of the app
 * constructs, is in UriActionHandlerLibraryKinds.
 */
public final class UriActionHandler implements Function0<Unit> {
    public final int index;
    public final Uri uri;
    public final MainActivity activity;

    public UriActionHandler(Uri uri, MainActivity activity, int index) {
        this.index = index;
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        MainActivity context = this.activity;
        Uri link = this.uri;
        switch (index) {
            case 0:
                {
                    int init = MainActivity.DEFAULT_INT;
                    // firstOrNull returns null for an empty path, so a link with no path segments
                    // opens nothing; for the path /abc/def the slug is "abc".
                    String first = CollectionsKt.firstOrNull(link.getPathSegments());
                    if (first != null) {
                        String slug = StringsKt.trim(first).toString();
                        context.openChannelDetail(slug, null, false, null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int init = MainActivity.DEFAULT_INT;
                    // Login state is read once. A logged-in user takes the same route as index 0.
                    if (context.getViewModel().isLoggedIn()) {
                        String first = CollectionsKt.firstOrNull(link.getPathSegments());
                        if (first != null) {
                            context.openChannelDetail(StringsKt.trim(first).toString(), null, false, null);
                        }
                    } else {
                        String first = CollectionsKt.firstOrNull(link.getPathSegments());
                        if (first != null) {
                            String slug = StringsKt.trim(first).toString();
                            // A guest loads the event instead; loadEvent gets the slug, true, a
                            // SpaceEventHandler built with this activity, the slug and 7, and a
                            // MainActivityAction built with this activity and 7.
                            context.getViewModel().loadEvent(slug, true, new SpaceEventHandler(context, slug, 7), new MainActivityAction(context, 7));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int init = MainActivity.DEFAULT_INT;
                    String inviteToken;
                    // Only this branch accepts a null link, which is then treated as having no
                    // token.
                    if (link != null) {
                        inviteToken = link.getQueryParameter("invite_token");
                    } else {
                        inviteToken = null;
                    }
                    // Without a token no request is made and the method just returns.
                    if (inviteToken != null) {
                        MainViewModel viewModel = context.getViewModel();
                        SpaceEventHandler onAccepted = new SpaceEventHandler(context, inviteToken, 8);
                        // Both handlers are bound to this activity. onAccepted also carries the
                        // token, and onNotFound is handed to the NotFoundErrorHandler below.
                        MainActivityAction onNotFound = new MainActivityAction(context, 9);
                        // A 404 error response runs onNotFound.
                        BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new NotFoundErrorHandler(onNotFound, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new AcceptInviteLambda(viewModel, inviteToken, onAccepted, null));
                    }
                    // Returns as soon as launch is called. Because launch only starts the
                    // coroutine, the acceptance may still be running, and its result never comes
                    // back to this method.
                    return Unit.INSTANCE;
                }
        }
        // Reached only when index is not 0, 1 or 2.
        return Unit.INSTANCE;
    }

    /**
     * Sets the same fields as the first constructor, with the link and the activity in swapped
     * order.
     */
    public UriActionHandler(MainActivity activity, Uri uri, int index) {
        this.index = index;
        this.activity = activity;
        this.uri = uri;
    }
}
