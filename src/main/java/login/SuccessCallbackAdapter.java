/*
 * Adapts a Play services Task success listener to a Kotlin Function1. Every actionId passes the
 * result to callback unchanged, and the ids differ only in which static value they read first.
 */
package login;

import com.google.android.gms.tasks.OnSuccessListener;
import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.login.SignupFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int actionId;
    public final Function1 callback;

    /**
     * callback must accept the Task's result type, since the result is passed on without a cast.
     */
    public SuccessCallbackAdapter(int i, Function1 function1) {
        this.actionId = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Function1 function1 = this.callback;
        switch (this.actionId) {
            case 0:
                int i = LoginFragment2.DEFAULT_FLAG;
                function1.invoke(obj);
                return;
            case 1:
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                function1.invoke(obj);
                return;
            case 2:
                List list = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                function1.invoke(obj);
                return;
            case 3:
                // Case 3 reads no static value before passing the result on.
                function1.invoke(obj);
                return;
            default:
                List list2 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                function1.invoke(obj);
                return;
        }
    }
}
