/*
 * Clears the handler's secondary reference when the observed lifecycle owner is destroyed, so the
 * handler no longer holds it after that point.
 */
package app.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.post.PostActionHandler;

public final class DestroyObserver implements DefaultLifecycleObserver {

    public final PostActionHandler handler;

    public DestroyObserver(PostActionHandler postActionHandler) {
        this.handler = postActionHandler;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.handler.secondary = null;
    }
}
