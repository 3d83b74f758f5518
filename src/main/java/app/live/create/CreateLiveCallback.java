package app.live.create;

import com.drasavio.android.model.EventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picker callback; kind 0 stores the chosen event and any other kind forwards the created event
 * (null when none came back).
 */
public final class CreateLiveCallback implements Function1<Object, Unit> {
    public final EventTimerFragment fragment;

    public final int kind;

    public CreateLiveCallback(EventTimerFragment eventTimerFragment, int i) {
        this.kind = i;
        this.fragment = eventTimerFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().setEvent((EventModel) obj);
                break;
            default:
                // onSelected may be null, and the dialog is dismissed whether or not it is set.
                Function1 onSelected = this.fragment.getOnSelected();
                if (onSelected != null) {
                    onSelected.invoke((EventModel) obj);
                }
                this.fragment.dismissAllowingStateLoss();
                break;
        }
        return Unit.INSTANCE;
    }
}
