/*
 * A two-argument suspend lambda: invoke builds a fresh instance through create with the same view
 * model and file, then runs invokeSuspend on it, which stores the file and returns Unit.
 */
package identification;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that SavePhotoCoroutine starts for a saved photo: keeps the file on the view
 * model, where UploadAndSubmit reads it when the user submits.
 */
public final class ContestBindingBase extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationViewModel viewModel;
    public final File file;

    public ContestBindingBase(IdentificationViewModel viewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result, so the file is stored only when the resumed
        // value is a success.
        ResultKt.throwOnFailure(result);
        this.viewModel.setFile(this.file);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContestBindingBase(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument, so each call runs on a new copy bound to the given
        // continuation.
        return ((ContestBindingBase) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
