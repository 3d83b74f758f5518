/*
 * Routes a string to one of three optional callbacks of a SpaceMenuFragment, chosen by kind. Kind
 * 0 calls the menu-action callback and then dismisses the fragment, 1 calls the report callback,
 * and any other value calls the block callback. A missing callback is skipped, and only kind 0
 * dismisses.
 */
package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackDispatcher implements Function1 {
    public final int kind;
    public final SpaceMenuFragment owner;

    public StringCallbackDispatcher(SpaceMenuFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = kind;
        String string = (String) p1;
        switch (i) {
            case 0: {
                SpaceMenuFragment spaceMenuFragment = owner;
                Function1 function1 = spaceMenuFragment.getOnMenuAction();
                if (function1 != null) {
                    function1.invoke(string);
                }
                // Dismissal runs after the callback returns, and also runs when no menu-action
                // callback is set.
                spaceMenuFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = owner.getOnReportClick();
                if (function1 != null) {
                    function1.invoke(string);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = owner.getOnBlockClick();
                if (function1 != null) {
                    function1.invoke(string);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
