/*
 * Abstract step that holds a fixed index and count; each subclass runs its own work against a
 * SupportSQLiteDatabase in execute.
 */
package app.minigame.model;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class GameStep {
    public final int index;
    public final int count;

    public GameStep(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public abstract void execute(SupportSQLiteDatabase db);
}
