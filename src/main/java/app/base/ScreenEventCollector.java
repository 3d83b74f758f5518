/*
 * Flow collector that turns screen events into calls on a BaseFragment, with kind choosing which
 * event family it handles. Each branch acts only on its concrete event types, ignores all others,
 * and returns Unit without suspending.
 */
package app.base;

import com.drasavio.android.base.OnMultipleEvent;
import com.drasavio.android.base.OnSingleEvent;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.lifecycle.ViewModelUtils;

public final class ScreenEventCollector implements FlowCollector {

    public final int kind;

    public final BaseFragment fragment;

    public ScreenEventCollector(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        switch (this.kind) {
            // Kind 0 expects OnSingleEvent values and acts only on a ResultEvent.
            case 0:
                OnSingleEvent onSingleEvent = (OnSingleEvent) obj;
                if (onSingleEvent instanceof ResultEvent) {
                    ResultEvent resultEvent = (ResultEvent) onSingleEvent;
                    this.fragment.handleDirectionNavigation(resultEvent.result, resultEvent.accepted);
                }
                return Unit.INSTANCE;
            case 1:
                OnSingleEvent flagSource = (OnSingleEvent) obj;
                // Kind 1 acts only on a FlagEvent, and its flag chooses between restarting and
                // stopping the session timer.
                if (flagSource instanceof FlagEvent) {
                    if (((FlagEvent) flagSource).enabled) {
                        this.fragment.resetSessionTimer();
                    } else {
                        this.fragment.stopSessionTimer();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                OnSingleEvent rangeSource = (OnSingleEvent) obj;
                if (rangeSource instanceof PairRangeEvent) {
                    PairRangeEvent pairRangeEvent = (PairRangeEvent) rangeSource;
                    BaseActivity baseActivity = this.fragment.getSessionHost();
                    // The event is dropped when the fragment has no session host activity.
                    if (baseActivity != null) {
                        baseActivity.onEventReceived(pairRangeEvent);
                    }
                }
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 expects OnMultipleEvent values.
            default:
                OnMultipleEvent onMultipleEvent = (OnMultipleEvent) obj;
                boolean isIndexed = onMultipleEvent instanceof IndexedPayloadEvent;
                BaseFragment baseFragment = this.fragment;
                // Indexed events are handled directly. Text events are handed to
                // TextEventContinuation in the fragment's lifecycle scope.
                if (isIndexed) {
                    IndexedPayloadEvent indexedPayloadEvent = (IndexedPayloadEvent) onMultipleEvent;
                    baseFragment.onNavigationResult(indexedPayloadEvent.index, indexedPayloadEvent.payload);
                    return Unit.INSTANCE;
                }
                if (!(onMultipleEvent instanceof TextPayloadEvent)) {
                    return Unit.INSTANCE;
                }
                ViewModelUtils.launchBlock(ViewModelUtils.lifecycleScope(baseFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new TextEventContinuation(baseFragment, onMultipleEvent, null));
                return Unit.INSTANCE;
        }
    }
}
