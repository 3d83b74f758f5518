/*
 * attachTo takes the banner off any current parent, sets layout params for a FrameLayout or
 * ConstraintLayout container, sets the button text and icon from the enabled flag, adds the
 * banner, and restarts the removal timer. container is shared between attachTo and attachAction,
 * so when the runnable fires it removes the banner from the container set most recently.
 * Exceptions inside attachTo are printed and swallowed.
 */
package app.home.jobs;

import android.view.Gravity;
import org.koin.core.context.GlobalContext;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;

import app.ui.binding.ButtonBinding;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Banner that inflates a single button, attaches itself at the bottom of a given container, and
 * runs attachAction 2000 ms after each attach, which takes the banner off its container again.
 */
public final class SnackBannerView extends LinearLayout implements KoinComponent {

    /**
     * Inflated with attachToParent true, so the button layout is already a child of this banner
     * after construction.
     */
    public final app.ui.binding.ButtonBinding binding;
    /**
     * Created once so that removeCallbacks receives the same instance postDelayed was given and
     * can cancel it.
     */
    public final Runnable attachAction;
    public ViewGroup container;

    public SnackBannerView(Context context) {
        super(context, null);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = (ButtonBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131559581, this, true);
        this.attachAction = () -> {
            // Null before the first attach, in which case firing the runnable does nothing.
            if (container != null) {
                container.removeView(this);
            }
        };
    }

    public final void attachTo(ViewGroup container, boolean enabled) {
        try {
            // Stored before any checks, so a pending removal targets this container even if a
            // later step throws.
            this.container = container;
            if (container != null) {
                try {
                    // Detaches from the old parent first, because ViewGroup.addView throws
                    // IllegalStateException for a view that already has a parent.
                    if (getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Pin the banner to the bottom of the parent, full width
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                setLayoutParams(layoutParams);
            }
            // Any other container type keeps whatever layout params the banner already had.
            if (container instanceof ConstraintLayout) {
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams constraintLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                constraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                constraintLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                setLayoutParams(constraintLayoutParams);
            }
            TeviButton button = binding.button;
            // The flag picks one of two string resources and, on the next line, one of two icons.
            button.setText(enabled ? button.getContext().getString(2132023102) : button.getContext().getString(2132023101));
            button.setIconResource(enabled ? 2131232421 : 2131232414);
            // A null container throws NullPointerException here; the outer catch prints it and
            // nothing is shown.
            container.addView(this);
            // Cancels a removal left pending by an earlier attach. Example: attaching at 0 ms and
            // again at 1500 ms removes the banner at 3500 ms, not at 2000 ms.
            removeCallbacks(attachAction);
            postDelayed(attachAction, 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public final app.ui.binding.ButtonBinding getBinding() {
        return binding;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Uses the global Koin instance, so Koin must be started before getKoin is called.
        return GlobalContext.INSTANCE.get();
    }
}
