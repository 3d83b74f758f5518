package app.media;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Job;

/**
 * One process-wide Job shared by everything launched through this scope.
 */
public abstract class AppScope {
    public static final Job scope = CoroutineLauncher.newJob();
}
