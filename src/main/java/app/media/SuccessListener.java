/*
 * Adapts a Play services success callback to a Function1, passing the task result unchanged and
 * dropping the function's return value.
 */
package app.media;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
