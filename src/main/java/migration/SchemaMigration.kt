package migration

/**
 * A schema migration from startVersion to endVersion; apps subclass it.
 */
abstract class SchemaMigration(val startVersion: Int, val endVersion: Int)
