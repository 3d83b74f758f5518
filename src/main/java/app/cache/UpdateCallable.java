/*
 * Runs one batch update of a list of entities inside a single Room transaction, wrapped as a
 * Callable. Kind 0 sends the list to the dao's updateAdapter, and any other kind sends it to
 * otherUpdateAdapter.
 */
package app.cache;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class UpdateCallable implements Callable {
  public final int kind;

  public final SpaceDao dao;

  public final List entities;

  public UpdateCallable(SpaceDao dao, List entities, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        return updateSpace();
      default:
        return updateSpaceOther();
    }
  }

  private Unit updateSpace() {
    final RoomDatabase _db = dao.database;
    // setTransactionSuccessful must run before endTransaction for the batch to commit. If
    // handleMultiple throws, that step is skipped, and endTransaction in the finally block rolls
    // back every row in the list.
    _db.beginTransaction();
    try {
      dao.updateAdapter.handleMultiple(entities);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }

  private Unit updateSpaceOther() {
    final RoomDatabase _db = dao.database;
    _db.beginTransaction();
    try {
      dao.otherUpdateAdapter.handleMultiple(entities);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
