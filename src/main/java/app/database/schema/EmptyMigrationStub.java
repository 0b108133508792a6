package app.database.schema;

import androidx.room.RoomDatabase;

/**
 * Declares no members, so all behavior comes from the superclass.
 */
public final class EmptyMigrationStub extends RoomDatabase.Callback {
}
