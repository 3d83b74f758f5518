/*
 * Works as a two-argument suspend lambda: create stores the emitted value in a fresh copy, and
 * invoke runs that copy. invokeSuspend passes the item on to ViewModelUtils.launchInScope rather
 * than updating views itself.
 */
package app.home.fragment;

import app.ui.binding.MainActivityBinding;
import app.lifecycle.ViewModelUtils;
import app.post2.ListItem;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each emitted list item and starts a StatusViewUpdater block for it with the fragment and
 * binding.
 */
public final class ItemLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the raw emitted value; invokeSuspend casts it to ListItem, so any other type throws
     * ClassCastException there, while null passes the cast unchanged.
     */
    public Object item;
    public final ViewerMainFragment fragment;
    public final MainActivityBinding binding;

    public ItemLaunchLambda(ViewerMainFragment viewerMainFragment, MainActivityBinding mainActivityBinding, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = viewerMainFragment;
        this.binding = mainActivityBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ItemLaunchLambda itemLaunchLambda = new ItemLaunchLambda(this.fragment, this.binding, completion);
        itemLaunchLambda.item = obj;
        return itemLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemLaunchLambda) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);

        ListItem listItem = (ListItem) this.item;
        ViewerMainFragment viewerMainFragment = this.fragment;
        // The same fragment serves as the launch scope and as the updater's target, together with
        // the binding captured at construction.
        ViewModelUtils.launchInScope(viewerMainFragment, new StatusViewUpdater(listItem, this.binding, viewerMainFragment));
        return Unit.INSTANCE;
    }
}
