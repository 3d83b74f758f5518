/*
 * Runnable that calls restorePosition on a DraggableRewardView; both switch branches make the same
 * call, so the kind value does not change the result.
 */
package app.widget;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final DraggableRewardView view;

    public RunnableTask(DraggableRewardView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.restorePosition();
                return;
            default:
                view.restorePosition();
                return;
        }
    }
}
