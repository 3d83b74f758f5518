package app.chat;

import callbacks.ActionCallback;

import app.ui.binding.ActivityHost;
import app.audience.PostVisibility;

/**
 * The kind of ChatPredicate that no code of the app constructs, moved out of it word for word: the
 * post-visibility form check, over a visibility switch map that exists nowhere in the tree, so this
 * file stays out of the build.
 */
public final class ChatPredicateLibraryKinds implements ActionCallback {

    public final int kind;

    public ChatPredicateLibraryKinds(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 4:
                // Kind 4 validates a form. p0 and p1 are text fields, p2 is a flag that must be
                // false, p3 is the chosen visibility and p4 is another flag that must be false.
                String str = (String) p0;
                String str2 = (String) p1;
                boolean z = false;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                PostVisibility postVisibility = (PostVisibility) p3;
                Boolean extraFlag = (Boolean) p4;
                // A null visibility maps to -1, which fails every branch, so the form is never
                // valid until a visibility is chosen.
                int i2 = postVisibility == null ? -1 : ActivityHost.$SwitchMap$app$audience$PostVisibility[postVisibility.ordinal()];
                // The inputs required depend on the selected visibility
                return (i2 != 1
                        ? i2 != 2
                        ? i2 != 3
                        ? i2 != 4 ? i2 != 5
                        : str.length() > 0 && str2.length() > 0 && Integer.parseInt(str2) > 0 && !booleanValue
                        && !extraFlag.booleanValue() : str.length() > 0 && !extraFlag.booleanValue()
                        : str.length() > 0 && str2.length() > 0 && Integer.parseInt(str2) > 0 && !booleanValue
                        && !extraFlag.booleanValue() : str.length() > 0) ? true : z;
        }
        return null;
    }
}
