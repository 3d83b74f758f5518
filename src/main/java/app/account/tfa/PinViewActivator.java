/*
 * Kotlin Function0 callback that makes the binding's resend text visible and then sets the pin
 * view's activated state from that visibility, returning Unit; it acts only on the binding and pin
 * view it was built with.
 */
package app.account.tfa;

import android.view.View;
import com.drasavio.commoncomponents.pinview.PinView;

import app.ui.binding.PinVerifyBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinViewActivator implements Function0
{
    /**
     * Chooses the switch branch in invoke; 0, 1 and any other value all lead to the same steps.
     */
    public final int kind;
    public final PinVerifyBinding2 binding;
    public final PinView pinView;

    public PinViewActivator(PinVerifyBinding2 binding, PinView view, int i)
    {
        kind = i;
        this.binding = binding;
        pinView = view;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                PinVerifyBinding2 binding = this.binding;
                binding.resendText.setVisibility(View.VISIBLE);
                // The visibility is read back rather than assumed; right after VISIBLE is set this
                // is true, so the pin view ends up activated.
                boolean visible = binding.resendText.getVisibility() == View.VISIBLE;
                pinView.setActivated(visible);
                return Unit.INSTANCE;
            }
            case 1:
            {
                PinVerifyBinding2 binding = this.binding;
                binding.resendText.setVisibility(View.VISIBLE);
                boolean visible = binding.resendText.getVisibility() == View.VISIBLE;
                pinView.setActivated(visible);
                return Unit.INSTANCE;
            }
            default:
            {
                PinVerifyBinding2 binding = this.binding;
                binding.resendText.setVisibility(View.VISIBLE);
                boolean visible = binding.resendText.getVisibility() == View.VISIBLE;
                pinView.setActivated(visible);
                return Unit.INSTANCE;
            }
        }
    }
}
