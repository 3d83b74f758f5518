/*
 * Holds a copy-on-write listener list and an ActionDispatcher built with this registry, each
 * created once per instance.
 */
package app.ui.window;

import app.live.ActionDispatcher;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InterceptorRegistry {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final ActionDispatcher dispatcher = new ActionDispatcher(this);
}
