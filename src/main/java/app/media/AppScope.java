/*
 * Holds a single static coroutine Job created with no parent job.
 */
package app.media;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;

public abstract class AppScope {
    public static final Job scope = JobKt.Job(null);
}
