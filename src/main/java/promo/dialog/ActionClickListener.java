/*
 * Click listener that runs a stored Kotlin Function0 when its view is clicked; the kind fixed at
 * construction acts only as a tag.
 */
package promo.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    /**
     * Neither argument is checked: a null action fails only at the first click, and any int is
     * accepted as kind.
     */
    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every kind runs the action. Kinds 8 to 10, which pass the view and action to the
        // identity-check SDK's helpers and which the app never constructs, are in
        // ActionClickListenerLibraryKinds. Any other kind, including unknown values, runs the
        // action directly.
        switch (this.kind) {
            case 0:
                // The action is invoked once per click with no debounce, so a quick double tap
                // runs it twice, and its return value is dropped.
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                this.action.invoke();
                return;
            // Kinds 11 to 24 pick up after the gap at 8 to 10, and those three fall through to
            // default in this switch.
            case 11:
                this.action.invoke();
                return;
            case 12:
                this.action.invoke();
                return;
            case 13:
                this.action.invoke();
                return;
            case 14:
                this.action.invoke();
                return;
            case 15:
                this.action.invoke();
                return;
            case 16:
                this.action.invoke();
                return;
            case 17:
                this.action.invoke();
                return;
            case 18:
                this.action.invoke();
                return;
            case 19:
                this.action.invoke();
                return;
            case 20:
                this.action.invoke();
                return;
            case 21:
                this.action.invoke();
                return;
            case 22:
                this.action.invoke();
                return;
            case 23:
                this.action.invoke();
                return;
            case 24:
                this.action.invoke();
                return;
            default:
                // Unknown kinds land here too, so a new kind needs no change here unless it must
                // behave differently.
                this.action.invoke();
                return;
        }
    }
}
