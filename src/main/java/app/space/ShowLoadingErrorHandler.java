/*
 * One-argument coroutine body launched by SpaceIdHandler when the menu-action callback of the
 * space menu receives a null string. It makes the chips layout visible, writes a fixed string
 * resource with all newlines stripped into the view-count text, and hides the more button. create
 * copies the binding and menu fragment into a new instance, and invoke runs that instance with
 * Unit straight away.
 */
package app.space;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.ui.binding.MainScreenBinding3;
import kotlin.ResultKt;

public final class ShowLoadingErrorHandler extends SuspendLambda implements Function1<Object, Object> {
    public final MainScreenBinding3 binding;
    public final SpaceMenuFragment fragment;

    public ShowLoadingErrorHandler(MainScreenBinding3 mainScreenBinding3, SpaceMenuFragment spaceMenuFragment, Continuation continuation) {
        super(1, continuation);
        this.binding = mainScreenBinding3;
        this.fragment = spaceMenuFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new ShowLoadingErrorHandler(this.binding, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShowLoadingErrorHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        mainScreenBinding3.chipsLayout.setVisibility(View.VISIBLE);
        // getString is called on the menu fragment, so that fragment has to be attached to a
        // context when this body runs.
        String string = this.fragment.getString(2132022032);
        // Newlines are removed by a plain case-sensitive replace, turning a two-line resource into
        // a single line of text.
        mainScreenBinding3.viewCountText.setText(StringsKt.replace(string, "\n", "", false));
        mainScreenBinding3.moreButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
