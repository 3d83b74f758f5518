package clicks;

import android.view.View;

/**
 * Hands a view's click on to a binding's click callback, or runs a Runnable. The kind number
 * only tells the call sites apart; the target decides what the click does.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickCallbackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof View.OnClickListener) {
            ((View.OnClickListener) target).onClick(view);
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
