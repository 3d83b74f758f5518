/*
 * Bundles two no-argument actions for an ActionFragment sheet, picked by mode. Mode 0 refreshes
 * the view model through IdentificationViewModel.Companion.refreshData and then dismisses the
 * sheet. Any other mode runs a Level2LoadCoroutine with runBlocking on the main dispatcher and
 * returns its String result.
 */
package identification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final
class SheetFunction implements Function0 {
    public final int mode;
    public final ActionFragment sheet;

    public SheetFunction(ActionFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        ActionFragment sheet = this.sheet;
        switch (mode) {
            case 0: {
                int requestCode = ActionFragment.requestCode;
                IdentificationViewModel.Companion.refreshData((IdentificationViewModel) sheet.viewModel.getValue());
                sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            default: {
                int requestCode = ActionFragment.requestCode;
                try { // runBlocking declares InterruptedException
                    // runBlocking holds the calling thread until the coroutine completes. An
                    // interrupt is wrapped in IllegalStateException, so callers of invoke see only
                    // an unchecked exception.
                    return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getMain(), new Level2LoadCoroutine(sheet, null));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
