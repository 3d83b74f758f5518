package app.collections2;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.RefreshListBaseBinding;
import app.dialogs2.PostProgressingView;
import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.result.ResultUtils;

/**
 * Shows the fragment's progress view inside its frame container.
 */
public final class ShowCoverSuspend extends SuspendLambda implements Function1 {

    public final CollectionsDetailFragment fragment;

    @Override
    public final CoroutineContinuation create(CoroutineContinuation coroutineContinuation) {
        return new ShowCoverSuspend(this.fragment, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((ShowCoverSuspend) this.create((CoroutineContinuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultUtils.throwOnFailure(object);
        CollectionsDetailFragment fragment = this.fragment;
        FrameLayout frameContainer = ((RefreshListBaseBinding) fragment.getBinding()).frameContainer;
        // If either the container or the progress view is null, nothing is shown.
        if (frameContainer != null) {
            PostProgressingView collectionsHelper = fragment.collectionsHelper;
            if (collectionsHelper != null) {
                collectionsHelper.showView(frameContainer);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowCoverSuspend(CollectionsDetailFragment collectionsDetailFragment, CoroutineContinuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = collectionsDetailFragment;
    }
}
