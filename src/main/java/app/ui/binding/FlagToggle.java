/*
 * Kotlin Function0 callback that changes a post-creation view model and always returns null.
 */
package app.ui.binding;

import app.post2.CreatePostViewModel;
import kotlin.jvm.functions.Function0;

// Flips one of the view model's two flags, chosen by id
public final class FlagToggle implements Function0 {
    public final int id;
    /**
     * Must be set before invoke(), which reads it with no null check.
     */
    public CreatePostViewModel target;

    public FlagToggle(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (id) {
            case 0:
                target.setPinned(!target.isPinned());
                return null;
            // Any id other than 0 lands here.
            default:
                target.setReplyAllowedLink(!target.getReplyAllowedLink());
                return null;
        }
    }
}
