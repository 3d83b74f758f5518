/*
 * Flow collector body that shows or hides parts of the binding based on a Boolean expanded value
 * and the user's premium status, then calls the fragment's updateUi. Each emission gets its own
 * instance through create, which stores the value in expanded.
 */
package app.braladex;

import android.view.View;
import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import app.ui.binding.DetailBaseBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailBaseBinding binding;
    public final NewStarDialog fragment;
    public boolean expanded;

    public VisibilityUpdater(DetailBaseBinding detailBase, NewStarDialog newStarDialog, Continuation cont) {
        super(2, cont);
        this.binding = detailBase;
        this.fragment = newStarDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        VisibilityUpdater cont = new VisibilityUpdater(this.binding, this.fragment, completion);
        cont.expanded = ((Boolean) obj).booleanValue();
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VisibilityUpdater) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean expanded = this.expanded;
        // Outcomes: not expanded and not premium shows only the toggle. Not expanded but premium
        // hides the toggle and the list but shows the arrow and language row. Expanded hides the
        // toggle and shows the list, arrow and language row, whatever the premium status.
        boolean showToggle = !expanded && !SharedPrefsStore.instance.isPremium();
        binding.tvToggle.setVisibility(showToggle ? View.VISIBLE : View.GONE);
        // rvLanguages depends on expanded alone, not on premium status.
        binding.rvLanguages.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The arrow and the language row show when expanded or for premium users
        boolean showDrawable = expanded || SharedPrefsStore.instance.isPremium();
        binding.ivArrow.setVisibility(showDrawable ? View.VISIBLE : View.GONE);
        boolean showSupportLanguage = expanded || SharedPrefsStore.instance.isPremium();
        binding.lnSupportLanguage.setVisibility(showSupportLanguage ? View.VISIBLE : View.GONE);
        int i2 = NewStarDialog.DEFAULT_MODE;
        // updateUi runs last, after all four views have been set.
        this.fragment.updateUi();
        return Unit.INSTANCE;
    }
}
