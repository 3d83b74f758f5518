package androidx.databinding;

import kotlinx.coroutines.flow.Flow;

/**
 * BaseObservable under the name the files use, with ViewDataBindingKtx's state-flow registration
 * merged in as g.
 */
public class q_2 extends BaseObservable {
    public static boolean g(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }
}
