/*
 * Ties an observer of the fragment's view lifecycle owner to the lifecycle this object observes:
 * the observer is registered on create and removed on destroy.
 */
package app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixrevan.sns.internal.core.presentation.camera.e_2;

import app.post.PostActionHandler;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {

    public final PostActionHandler handler;

    /**
     * Built once from the handler, so the same instance is added and removed. A new instance at
     * removal would leave the first one registered.
     */
    public final e_2 observer;

    public ViewLifecycleObserver(PostActionHandler postActionHandler) {
        this.handler = postActionHandler;
        this.observer = new e_2(postActionHandler, 1);
    }

    /**
     * observeForever ignores lifecycle state, so only the removal in onDestroy ends observation.
     * The handler's primary must be a Fragment, or the cast throws.
     */
    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        ((Fragment) this.handler.primary).getViewLifecycleOwnerLiveData().observeForever(this.observer);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        ((Fragment) this.handler.primary).getViewLifecycleOwnerLiveData().removeObserver(this.observer);
    }
}
