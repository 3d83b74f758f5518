/*
 * Success callback of a visibility save; it passes the saved value to the fragment's
 * onOptionSelected listener when one is set. Type 0 reports "public", type 1 reports "protected",
 * and any other type reports "unpublished".
 */
package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VisibilityCallback implements Function0 {

    public final int type;
    public final PrivacySettingsFragment fragment;

    public VisibilityCallback(PrivacySettingsFragment privacySettingsFragment, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The listener is read when the save succeeds, not when this object is built, so a
                // listener set later is still used; a null listener means nothing is reported.
                Function1 function1 = this.fragment.onOptionSelected;
                if (function1 != null) {
                    function1.invoke("public");
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.fragment.onOptionSelected;
                if (function12 != null) {
                    function12.invoke("protected");
                }
                return Unit.INSTANCE;
            default:
                Function1 function13 = this.fragment.onOptionSelected;
                if (function13 != null) {
                    function13.invoke("unpublished");
                }
                return Unit.INSTANCE;
        }
    }
}
