/*
 * A Room callback that overrides no hook, so each hook keeps the base class's empty behavior.
 */
package app.database.schema;

import androidx.room.RoomDatabase;

public final class EmptyDatabaseCallback extends RoomDatabase.Callback {
}
