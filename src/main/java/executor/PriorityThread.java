/*
 * A thread that sets its own Android priority by mode before running its runnable. Mode 0 sets
 * priority 9, and mode 2 sets 10. Any other mode leaves priority unchanged, including mode 1 from
 * the named constructor.
 */
package executor;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
        this.priority = 1;
    }

    public PriorityThread(Runnable runnable, int i) {
        super(runnable);
        this.priority = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        switch (this.priority) {
            case 0:
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }
}
