/*
 * Shows three TypedWrapper kinds in turn: DER length bytes written into a buffer, schema
 * migrations grouped by version, and a content-info builder.
 */
package app.media

import android.content.ClipData
import android.view.ContentInfo
import java.io.ByteArrayOutputStream
import migration.SchemaMigration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's example, run by `mvn -q test -Dtest=Example`: a caller making a few TypedWrappers.
 * It prints what they give and asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class Example {
    /**
     * Overrides toString so that the printed migration map shows each start and end version.
     */
    class Migration(start: Int, end: Int) : SchemaMigration(start, end) {
        override fun toString() = "Migration($startVersion -> $endVersion)"
    }

    @Test
    fun run() {
        val out = ByteArrayOutputStream()
        val der = TypedWrapper(11, out)
        // Expected to print 05 82 01 2C: 5 takes the short form, and 300 takes two length bytes
        // after 0x82.
        der.writeInt(5)
        der.writeInt(300)
        println("DER lengths 5, 300: " + out.toByteArray().joinToString(" ") { "%02X".format(it) })

        val migrations = TypedWrapper(14)
        // Grouped by start version and then by end version: {1={2=..., 3=...}, 2={3=...}}.
        migrations.addMigrations(Migration(1, 2), Migration(2, 3), Migration(1, 3))
        println("Migrations by start and end version: " + migrations.value)

        // This constructor picks the content kind. build() prints the framework ContentInfo inside
        // ContentInfoCompat{...}.
        val content = TypedWrapper(ClipData.newPlainText("note", "hello"), ContentInfo.SOURCE_CLIPBOARD)
        content.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        println("Content info: " + content.build())
    }
}
