/*
 * Selection toggle for the tag dialog: type 0 adds the String argument to the view model's
 * selectedItems, any other type removes it, and both return Unit.
 */
package app.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagSelectCallback implements Function1 {
    public final int type;
    public final TagDialogFragment owner;

    public TagSelectCallback(TagDialogFragment tagDialogFragment, int type) {
        this.type = type;
        this.owner = tagDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TagDialogFragment tagDialogFragment = this.owner;
        int type = this.type;
        String str = (String) obj;
        switch (type) {
            case 0: {
                int defaultValue = TagDialogFragment.defaultValue;
                tagDialogFragment.getViewModel().selectedItems.add(str);
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = TagDialogFragment.defaultValue;
                // remove matches with equals and has no effect when the tag is absent, so
                // deselecting a tag that is not selected changes nothing.
                tagDialogFragment.getViewModel().selectedItems.remove(str);
                return Unit.INSTANCE;
            }
        }
    }
}
