/*
 * Permission callback for one fragment. A grant runs the stored block, and a permanent denial
 * shows a settings prompt dialog. Both wait until the fragment is at least STARTED.
 */
package app.base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.permission.PermissionCallback;

public final class FragmentLifecycleHook implements PermissionCallback {

    public final Fragment fragment;

    public final Function0 block;

    public FragmentLifecycleHook(Fragment fragment, Function0 function0) {
        this.fragment = fragment;
        this.block = function0;
    }

    @Override
    public final void onGranted() {
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new InvokeBlockContinuation(this.block, null));
    }

    /**
     * The dialog coroutine needs only the fragment, not the block, and checks for an already shown
     * dialog before adding one.
     */
    @Override
    public final void onPermanentlyDenied() {
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new SettingsDialogContinuation(this.fragment, null));
    }
}
