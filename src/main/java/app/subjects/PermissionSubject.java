package app.subjects;

import java.util.ArrayList;
import java.util.List;

import app.permissions.PermissionResult;

/** Pending permission request: keeps the results it is given until it is completed. */
public final class PermissionSubject {
    public final List<PermissionResult> results = new ArrayList<>();
    public boolean completed;

    public void onNext(PermissionResult result) {
        if (!completed) {
            results.add(result);
        }
    }

    public void onComplete() {
        completed = true;
    }
}
