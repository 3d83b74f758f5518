/*
 * Collector body that rebuilds the turntable's segments from each emitted list of choice labels.
 * For a non-empty list it resets the wheel target to 0, clears the dialog's shared item list,
 * builds one WheelItem per label with a colour chosen by its index, refills the shared list and
 * hands it to the wheel. An empty emission leaves the current segments unchanged. Errors are
 * printed and logged under GameTurntableDialog and createWheelList instead of being thrown.
 */
package app.minigame;

import kotlin.collections.CollectionsKt;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.luckywheel.WheelItem;
import app.media.AppLogger;
import app.ui.binding.LuckyWheelBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Holds the emitted list that create stores in each new instance; its elements are cast to
     * String when the items are built.
     */
    public Object items;
    public final GameTurntableDialog dialog;
    
    public WheelListCoroutine(final GameTurntableDialog dialog, final Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Object items, final Continuation continuation) {
        final WheelListCoroutine wheelListCoroutine = new WheelListCoroutine(this.dialog, continuation);
        wheelListCoroutine.items = items;
        return wheelListCoroutine;
    }
    
    @Override
    public final Object invoke(final Object list, final Object continuation) {
        // Each emission gets its own instance carrying that list; the body has no suspension point
        // and returns Unit.
        return ((WheelListCoroutine)this.create((List)list, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final List list = (List)this.items;
        final int defaultValue = GameTurntableDialog.DEFAULT_VALUE;
        final GameTurntableDialog dialog = this.dialog;
        // An empty list resets nothing and clears nothing, so the previous segments stay on the
        // wheel.
        if (!list.isEmpty()) {
            try {
                final LuckyWheel wheel = ((LuckyWheelBinding)dialog.getBinding()).wheel;
                if (wheel != null) {
                    // The target is reset to 0 before the segments are replaced.
                    wheel.setTarget(0);
                }
                final ArrayList<WheelItem> items = dialog.getItems();
                try {
                    // The shared list is cleared before it is refilled, so a new emission replaces
                    // the old items instead of adding to them. If building fails after this point,
                    // the list is left empty.
                    items.clear();
                    // The initial capacity is the label count, or 10 when the emission is not a
                    // Collection.
                    final ArrayList<WheelItem> list2 = new ArrayList<WheelItem>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int index = 0;
                    for (final Object item : list) {
                        final int nextIndex = index + 1;
                        // Every second segment is tinted; with an odd count the last segment gets its own colour.
                        int color = -1;
                        // With 4 labels, indices 1 and 3 get the tint and 0 and 2 keep -1. With 5
                        // labels, indices 1 and 3 get the tint, 4 gets the last-segment colour,
                        // and 0 and 2 keep -1.
                        if (list.size() % 2 == 0) {
                            if (index % 2 != 0) {
                                color = dialog.requireContext().getColor(2131099764);
                            }
                        }
                        else if (index == list.size() - 1) {
                            color = dialog.requireContext().getColor(2131099779);
                        }
                        else if (index % 2 != 0) {
                            color = dialog.requireContext().getColor(2131099764);
                        }
                        list2.add(new WheelItem(color, (String)item));
                        index = nextIndex;
                    }
                    // The new items are added in one step after the whole list is built, and the
                    // wheel then receives the same list object that the dialog holds.
                    items.addAll(list2);
                    final LuckyWheel luckyWheel = ((LuckyWheelBinding)dialog.getBinding()).wheel;
                    if (luckyWheel != null) {
                        luckyWheel.setItems(items);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    AppLogger.error("GameTurntableDialog", "createWheelList", ex);
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                AppLogger.error("GameTurntableDialog", "createWheelList", ex2);
            }
        }
        return Unit.INSTANCE;
    }
}
