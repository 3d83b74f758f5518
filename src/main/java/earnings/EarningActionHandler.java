/*
 * Two-argument callback bound to a share fragment; its kind number picks one of two actions:
 * starting a details load through the fragment's view model, or reacting to a chosen popup entry.
 * Both branches return Unit, so it fits a Kotlin function type.
 */
package earnings;

import app.adapters.DetailLambda;

import kotlinx.coroutines.BuildersKt;

import app.analytics.AnalyticsFragment;

import com.drasavio.commoncomponents.popup.PopupOptionModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarningActionHandler implements Function2 {
    public final int $kind;
    public final ShareFragment this$0;

    public EarningActionHandler(ShareFragment shareFragment, int i) {
        this.$kind = i;
        this.this$0 = shareFragment;
    }

    // Kind 0 loads the details of a report date; any other kind handles a chosen popup option
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShareFragment shareFragment = this.this$0;
        switch (this.$kind) {
            case 0:
                {
                    // Unboxing needs a non-null Long and Integer; a null argument throws
                    // NullPointerException and any other type throws ClassCastException.
                    long j = (Long) obj;
                    int i = (Integer) obj2;
                    int i2 = ShareFragment.REQUEST_KEY;
                    EarningReportViewModel viewModel = shareFragment.getViewModel();
                    // The load runs as a coroutine in the scope the view model builds, and the
                    // handler returns at once without waiting for it.
                    BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new ErrorResponseNoOpCoroutineB(2, null), new DetailLambda(1), 15), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ChatCallback(viewModel, j, i, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PopupOptionModel value = (PopupOptionModel) obj;
                    int i = ShareFragment.REQUEST_KEY;
                    // Only option id 1 opens the analytics screen in the fragment's child fragment
                    // manager; other ids are ignored.
                    if (value.getId() == 1) {
                        new AnalyticsFragment().show(shareFragment.getChildFragmentManager());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
