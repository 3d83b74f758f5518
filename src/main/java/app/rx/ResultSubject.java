package app.rx;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending result of a permission request, kept in ObjectHolder.secondary: keeps the raw results
 * (permission to granted) it is given until it is completed.
 */
public final class ResultSubject {
    public final List<Object> results = new ArrayList<>();
    public boolean completed;

    public void onNext(Object result) {
        if (!completed) {
            results.add(result);
        }
    }

    public void onComplete() {
        completed = true;
    }
}
