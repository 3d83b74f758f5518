/*
 * Click listener that runs one of two no-argument callbacks from ContestEditorAdapter, chosen by
 * type. Type 0 runs the value returned by getListener, while 1 and every other value run the value
 * returned by getLabels.
 */
package app.space2;

import android.view.View;

import app.contest.ContestEditorAdapter;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final ContestEditorAdapter target;

    public ActionClickListener(ContestEditorAdapter contestEditorAdapter, int type) {
        this.type = type;
        this.target = contestEditorAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((Function0)this.target.getListener()).invoke();
                break;
            }
            case 1: {
                ((Function0)this.target.getLabels()).invoke();
                break;
            }
            default: {
                ((Function0)this.target.getLabels()).invoke();
                break;
            }
        }
    }
}
