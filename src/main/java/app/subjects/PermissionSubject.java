package app.subjects;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending permission request: keeps the results it is given (PermissionResult in ObjectHolder, the raw
 * result map in ForwardingCallback) until it is completed.
 */
public final class PermissionSubject<T> {
    public final List<T> results = new ArrayList<>();
    public boolean completed;

    public void onNext(T result) {
        if (!completed) {
            results.add(result);
        }
    }

    public void onComplete() {
        completed = true;
    }
}
