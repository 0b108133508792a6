package app.database.schema;

import t.t.i;

/**
 * Declares no members, so all behavior comes from the superclass.
 */
public final class EmptyMigrationStub extends i.a {
}
