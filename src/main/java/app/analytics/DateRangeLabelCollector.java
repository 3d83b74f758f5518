/*
 * Coroutine block that receives each emitted DateRangePreset and writes the matching
 * string-resource label into the report's status text. create builds a new instance that carries
 * the bound binding, the fragment and the preset. invoke then runs that instance's body at once,
 * with Unit as the resumed value.
 */
package app.analytics;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.ChartScreenBinding;
import kotlin.ResultKt;

public final class DateRangeLabelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object range;
    public final ChartScreenBinding binding;
    public final AnalyticsFragment fragment;

    public DateRangeLabelCollector(ChartScreenBinding reportBinding, AnalyticsFragment analyticsFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = reportBinding;
        this.fragment = analyticsFragment;
    }

    @Override
    public final Continuation create(Object range, Continuation continuation) {
        DateRangeLabelCollector collector = new DateRangeLabelCollector(binding, fragment, continuation);
        collector.range = range;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each preset separate from the others.
        return ((DateRangeLabelCollector) create((DateRangePreset) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        // Rethrows if the block was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        DateRangePreset dateRangePreset = (DateRangePreset) this.range;
        TextView statusText = binding.statusText;
        // Ordinals follow declaration order: YESTERDAY, DAYS_7, DAYS_30, DAYS_90, CUSTOM. The
        // three day-count presets share one resource and differ only in the count passed as its
        // format argument.
        int ordinal = dateRangePreset.ordinal();
        if (ordinal == 0) {
            string = fragment.getString(2132018142);
        } else if (ordinal == 1) {
            string = fragment.getString(2132018120, "7");
        } else if (ordinal == 2) {
            string = fragment.getString(2132018120, "30");
        } else if (ordinal == 3) {
            string = fragment.getString(2132018120, "90");
        } else if (ordinal == 4) {
            string = fragment.getString(2132018117);
        } else {
            // An ordinal outside 0 to 4 throws instead of leaving the previous label in place.
            throw new NoWhenBranchMatchedException();
        }
        statusText.setText(string);
        return Unit.INSTANCE;
    }
}
