/*
 * Callbacks run after a post is created from the mini-app; both kinds launch a coroutine through
 * the create-post dialog. Kind 0 logs first and then runs ToolbarLayoutUpdater to show the
 * fragment's root layout. Any other kind runs MiniAppViewRecycler.
 */
package miniapp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifecycle.ViewModelUtils;
import app.media.AppLogger;
import app.post2.FeedCreatePostDialogFragment;

public final class PostSuccessHandler implements Function0 {
    public final int kind;
    public final FeedCreatePostDialogFragment dialog;
    public final MiniAppFragment fragment;

    public PostSuccessHandler(FeedCreatePostDialogFragment feedCreatePostDialogFragment, MiniAppFragment miniAppFragment, int i2) {
        this.kind = i2;
        this.dialog = feedCreatePostDialogFragment;
        this.fragment = miniAppFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppLogger.debug("onCreatePostSuccess", "", new Object[0]);
                // Built with a null continuation as a template; its create method produces the
                // instance that actually runs.
                ToolbarLayoutUpdater toolbarLayoutUpdater = new ToolbarLayoutUpdater(this.fragment, null);
                ViewModelUtils.launch(this.dialog, toolbarLayoutUpdater);
                return Unit.INSTANCE;
            default:
                MiniAppViewRecycler miniAppViewRecycler = new MiniAppViewRecycler(this.fragment, null);
                ViewModelUtils.launch(this.dialog, miniAppViewRecycler);
                return Unit.INSTANCE;
        }
    }
}
