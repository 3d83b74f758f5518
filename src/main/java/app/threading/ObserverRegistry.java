/*
 * Keeps a LinkedList of observers, guarded by locking on the list itself, plus a per-thread
 * current observer in a static ThreadLocal. notifyObservers takes the lock before it reads the
 * list, then passes this thread's current observer to CodeMessageFormatter.rejectValue.
 */
package app.threading;

import formatting.CodeMessageFormatter;
import observers.ObserverHost;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry implements ObserverHost {
    public static final ThreadLocal currentObserver;
    public final LinkedList observers;

    static {
        // There is one slot per thread. On a thread that never set a value, get returns null.
        currentObserver = new ThreadLocal();
    }

    public ObserverRegistry() {
        super();
        this.observers = new LinkedList();
        new CopyOnWriteArrayList();
    }

    public final void notifyObservers() {
        synchronized(this.observers) {
            Iterator iterator = this.observers.iterator();
            if(iterator.hasNext()) {
                CodeMessageFormatter.rejectValue(iterator.next());
                throw null;
            }
        }

        CodeMessageFormatter.rejectValue(ObserverRegistry.currentObserver.get());
    }
}
