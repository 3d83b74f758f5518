/*
 * One-argument coroutine body launched by SpaceIdHandler when the report callback of the space
 * menu receives a null string. It shows the chips layout of the bound screen, puts a fixed string
 * resource with its line breaks removed into the view-count text, and hides the more button.
 * create makes a new instance with the same binding and menu fragment, and invoke runs it at once
 * with Unit.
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

public final class HideLoadingErrorHandler extends SuspendLambda implements Function1<Object, Object> {
    public final MainScreenBinding3 binding;
    public final SpaceMenuFragment fragment;

    public HideLoadingErrorHandler(MainScreenBinding3 mainScreenBinding3, SpaceMenuFragment spaceMenuFragment, Continuation continuation) {
        super(1, continuation);
        this.binding = mainScreenBinding3;
        this.fragment = spaceMenuFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new HideLoadingErrorHandler(this.binding, this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((HideLoadingErrorHandler) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainScreenBinding3 mainScreenBinding3 = this.binding;
        mainScreenBinding3.chipsLayout.setVisibility(View.VISIBLE);
        // The string is looked up through the menu fragment, which must still be attached to a
        // context or getString throws.
        String string = this.fragment.getString(2132022032);
        // A literal, case-sensitive replace drops every newline, so a resource written over two
        // lines shows as one line.
        mainScreenBinding3.viewCountText.setText(StringsKt.replace(string, "\n", "", false));
        mainScreenBinding3.moreButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
