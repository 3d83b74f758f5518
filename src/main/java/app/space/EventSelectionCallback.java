/*
 * Holds an event model and the dialog that shows it, so a string produced elsewhere can be turned
 * into an event action against the dialog's host activity.
 */
package app.space;

import androidx.fragment.app.Fragment;

import com.drasavio.android.model.EventModel;

import adapters.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a selected string to BindingAdapters.handleEventAction for the bound event; every kind does
 * the same thing.
 */
public final class EventSelectionCallback implements Function1 {
    public final int kind;
    public final EventModel model;
    public final DetailChannelDialog fragment;

    public EventSelectionCallback(EventModel model, DetailChannelDialog fragment, int kind) {
        this.kind = kind;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        EventModel eventModel = model;
        Fragment fragment1 = fragment;
        int i = kind;
        String string = (String) p1;
        switch (i) {
            case 0: {
                int defaultCode1 = DetailChannelDialog.defaultCode;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast assumes the host is an app.base.BaseActivity. The argument is cast
                // to String, so any other type throws ClassCastException.
                BindingAdapters.handleEventAction(eventModel, (app.base.BaseActivity) fragment1.requireActivity(), string);
                return Unit.INSTANCE;
            }
            default: {
                int defaultCode1 = DetailChannelDialog.defaultCode;
                BindingAdapters.handleEventAction(eventModel, (app.base.BaseActivity) fragment1.requireActivity(), string);
                return Unit.INSTANCE;
            }
        }
    }
}
