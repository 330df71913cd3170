/*
 * Persists StateDeleteCommand rows into the StateDeleteCommand table through Room. The constructor
 * builds an insertion adapter that holds the INSERT OR REPLACE statement and binds each entity's
 * seven fields to its placeholders. insertAsync runs that adapter inside a transaction through
 * Room's coroutine support, suspending the caller until the write finishes.
 */
package com.mineza.core.db.dao.xapi;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.xapi.StateDeleteCommand;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDeleteCommandDao_Impl extends StateDeleteCommandDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<StateDeleteCommand> __insertionAdapterOfStateDeleteCommand;

  public StateDeleteCommandDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStateDeleteCommand = new EntityInsertionAdapter<StateDeleteCommand>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint overwrites the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `StateDeleteCommand` (`sdcActorUid`,`sdcHash`,`sdcActivityUid`,`sdcStateId`,`sdcLastMod`,`sdcRegistrationHi`,`sdcRegistrationLo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StateDeleteCommand value) {
        stmt.bindLong(1, value.getSdcActorUid());
        stmt.bindLong(2, value.getSdcHash());
        stmt.bindLong(3, value.getSdcActivityUid());
        // Nullable fields get an explicit NULL, because unboxing a null Long for bindLong would
        // throw.
        if (value.getSdcStateId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSdcStateId());
        }
        stmt.bindLong(5, value.getSdcLastMod());
        if (value.getSdcRegistrationHi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSdcRegistrationHi());
        }
        if (value.getSdcRegistrationLo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSdcRegistrationLo());
        }
      }
    };
  }

  @Override
  public Object insertAsync(final StateDeleteCommand deleteCommand,
      Continuation<? super Unit> continuation) {
    // The true flag tells Room this block runs in a transaction, so it is dispatched on Room's
    // transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfStateDeleteCommand.insert(deleteCommand);
          // Without this mark, endTransaction rolls the insert back. If insert throws, this line
          // is skipped and the finally block discards the write.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because this DAO's queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
