/*
 * Coroutine body launched with an ItemInputDialog that opens a new GameTurntableDialog. The new
 * dialog receives an arguments bundle with a single entry, KEY_VIEWER_START set to false, and is
 * shown through the input dialog's parent fragment manager. The body has no suspension point and
 * always returns Unit.
 */
package app.minigame;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class OpenTurntableCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final ItemInputDialog dialog;
    
    public OpenTurntableCoroutine(final ItemInputDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new OpenTurntableCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs its body
        // straight away.
        return ((OpenTurntableCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final GameTurntableDialog gameTurntableDialog = new GameTurntableDialog();
        final Pair[] array = { new Pair<>("KEY_VIEWER_START", Boolean.FALSE) };
        // The arguments are set before showDialog, so the bundle is already in place when the new
        // dialog is shown.
        gameTurntableDialog.setArguments(BundleKt.bundleOf(array));
        // Using the parent fragment manager places the turntable beside the input dialog instead
        // of inside it.
        gameTurntableDialog.showDialog(this.dialog.getParentFragmentManager());
        return Unit.INSTANCE;
    }
}
