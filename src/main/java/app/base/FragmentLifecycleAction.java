/*
 * Permission callback that runs the stored block in the fragment's lifecycle scope once permission
 * is granted and the fragment has reached at least STARTED.
 */
package app.base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.permission.PermissionCallback;

public final class FragmentLifecycleAction implements PermissionCallback {

    public final int kind;

    public final Fragment fragment;

    public final Function0 block;

    public FragmentLifecycleAction(int kind, Fragment fragment, Function0 function0) {
        this.kind = kind;
        this.fragment = fragment;
        this.block = function0;
    }

    @Override
    public final void onGranted() {
        // Both kinds run the block the same way and differ only in the continuation class.
        // launchWhenStarted holds the block until the lifecycle is at least STARTED. The coroutine
        // is cancelled if the lifecycle is destroyed first.
        switch (this.kind) {
            case 0:
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new InvokeBlockOnLaunchContinuation(this.block, null));
                return;
            default:
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new InvokeBlockOnResumeContinuation(this.block, null));
                return;
        }
    }
}
