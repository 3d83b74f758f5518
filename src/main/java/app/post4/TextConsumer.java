/*
 * Single-argument callback that writes into a CreateReplyBottomSheet's request body. Index 0
 * stores a List as the detected links. Any other index stores a String as the text and then calls
 * updateSubmitState.
 */
package app.post4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextConsumer implements Function1 {
    public final int index;
    public final CreateReplyBottomSheet fragment;

    public TextConsumer(CreateReplyBottomSheet fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                final List list = (List) value;
                this.fragment.getRequestBody().setListLinkDetected(list);
                break;

            default:
                final String s = (String) value;
                final CreateReplyBottomSheet fragment = this.fragment;
                fragment.getRequestBody().setText(s);
                // Only the text branch refreshes the submit state; link updates at index 0 do not.
                fragment.updateSubmitState();
                break;
        }
        return Unit.INSTANCE;
    }
}
