package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A function-typed callback (a `() -> Unit` attribute) that runs its binding's one action (data
 * binding's generated function callback). The source id is kept only.
 */
public final class ResultSupplier implements Function0<Unit> {
    private final VoidCallback listener;
    private final int sourceId;

    public ResultSupplier(VoidCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        listener.run();
        return Unit.INSTANCE;
    }
}
