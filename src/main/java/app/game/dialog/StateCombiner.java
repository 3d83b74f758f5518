package app.game.dialog;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Combines the typed amount with the amount limit of LiveRoomViewModel into its amountFlow: true
 * when the typed amount is empty, unparsable, below 1 or above the limit (an unparsable limit sets
 * no upper bound). Kind 1 is the same check; its result is not stored.
 */
public final class StateCombiner implements Function2<Object, Object, Object> {
    public final LiveRoomViewModel viewModel;
    public final int kind;

    public StateCombiner(LiveRoomViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object typed, Object limit) {
        Double amount = typed == null ? null : StringsKt.toDoubleOrNull(typed.toString());
        Double max = limit == null ? null : StringsKt.toDoubleOrNull(limit.toString());
        return amount == null || amount < 1 || (max != null && amount > max);
    }
}
