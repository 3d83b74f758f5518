package app.minigame;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.concurrent.CoroutineContinuation;
import app.concurrent.intrinsics.CoroutineSingletons;
import app.concurrent.lambda.SuspendLambda;
import app.util.ResultUtils;

/**
 * Opens a fresh turntable dialog from the item input dialog as a non-viewer start.
 */
public final class OpenTurntableCoroutine extends SuspendLambda implements Function1 {
    
    public final ItemInputDialog dialog;
    
    public OpenTurntableCoroutine(final ItemInputDialog dialog, final CoroutineContinuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final CoroutineContinuation create(final CoroutineContinuation continuation) {
        return new OpenTurntableCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        return ((OpenTurntableCoroutine)this.create((CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final GameTurntableDialog gameTurntableDialog = new GameTurntableDialog();
        // KEY_VIEWER_START is false, so the new dialog does not replay a previous result.
        final Pair[] array = { new Pair<>("KEY_VIEWER_START", Boolean.FALSE) };
        gameTurntableDialog.setArguments(com.bumptech.glide.e_2.c(array));
        gameTurntableDialog.showDialog(this.dialog.getParentFragmentManager());
        return Unit.INSTANCE;
    }
}
