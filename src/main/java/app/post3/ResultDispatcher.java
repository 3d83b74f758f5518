/*
 * One Function1 class stands for several result handlers of the post detail view model, chosen by
 * kind. Kinds 0 and 1 pass a non-null list response to handleListResponse, and kind 2 sets the
 * load state to ERROR. Any other kind reports a throwable that is not an HttpException as a
 * message; the default branch also logs it under the createReply tag. Every branch returns Unit.
 */
package app.post3;

import com.drasavio.android.base.BaseListDataResponse;

import app.base.BaseViewModel;
import app.media.AppLogger;
import loading.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.HttpException;

public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final PostDetailViewModel presenter;

    public ResultDispatcher(PostDetailViewModel postDetailViewModel, int i) {
        this.kind = i;
        this.presenter = postDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseListDataResponse response = (BaseListDataResponse) obj;
                // A null response is skipped and the load state is left alone.
                if (response != null) {
                    this.presenter.handleListResponse(response);
                }
                return Unit.INSTANCE;
            case 1:
                BaseListDataResponse response2 = (BaseListDataResponse) obj;
                if (response2 != null) {
                    this.presenter.handleListResponse(response2);
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                // The throwable is not inspected, so every failure leads to the same ERROR state.
                this.presenter.loadState.setValue(LoadState.ERROR);
                return Unit.INSTANCE;
            case 3:
                Throwable e = (Throwable) obj;
                // An HttpException from Retrofit is ignored here. Other throwables, such as an
                // IOException, lead to a message launch.
                if (!(e instanceof HttpException)) {
                    PostDetailViewModel postDetailViewModel = this.presenter;
                    EmitThrowableMessageCoroutine block = new EmitThrowableMessageCoroutine(postDetailViewModel, e, null);
                    BaseViewModel.launchInLifecycleScope(postDetailViewModel, postDetailViewModel, block);
                }
                return Unit.INSTANCE;
            default:
                Throwable e2 = (Throwable) obj;
                if (!(e2 instanceof HttpException)) {
                    PostDetailViewModel postDetailViewModel2 = this.presenter;
                    // Logging happens before the message launch, and only for errors that are not
                    // HTTP errors.
                    AppLogger.error(postDetailViewModel2.logTag, "createReply", e2);
                    EmitThrowableMessageCoroutine block2 = new EmitThrowableMessageCoroutine(postDetailViewModel2, e2, null);
                    BaseViewModel.launchInLifecycleScope(postDetailViewModel2, postDetailViewModel2, block2);
                }
                return Unit.INSTANCE;
        }
    }
}
