/*
 * Wraps one Android SQLite database for the plug-in. createDb opens the file, and every later call
 * runs through that same handle until close or another createDb replaces it. Statements go through
 * exec, which picks a cursor read or a write from the statement's first word. Statement calls and
 * the transaction and file steps report a failure as a result with error set instead of throwing.
 * The transaction and file steps share step, which reports success as an empty result.
 */
package uts.sdk.modules.utsXsqliteS

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import io.dcloud.uts.UTSArray
import org.json.JSONObject
import java.io.File

/**
 * Settings shared with the helper by reference: the setters at the end change this same object.
 * When defaultDirectory is set, createDb puts the file there.
 */
class SQLiteConfigByKt(var password: String?, var encryption: Boolean, var key: Any? = null, var defaultDirectory: String?)

/**
 * Reads fill rows, columns and maps with changes set to 0. Writes fill changes and
 * lastInsertRowid. Failures set only error, and the transaction and file steps return the object
 * empty.
 */
class SQLiteResultByKt(
    var rows: ArrayList<ArrayList<Any?>>? = null,
    var columns: ArrayList<String>? = null,
    var maps: ArrayList<LinkedHashMap<String, Any?>>? = null,
    var changes: Int? = null,
    var lastInsertRowid: Long? = null,
    var error: String? = null,
)

class SQLiteExecuteBatchParamsByKt(var sql: String, var params: List<Any>)

/** The plug-in's native layer over Android's SQLite: one database file, statements with bound values. */
class xSqliteHelp(private val ctx: Context, private val cfg: SQLiteConfigByKt) {
    private var db: SQLiteDatabase? = null
    private var file: File? = null

    /** Opens (creating it if needed) the database [fileName]; null when it cannot be opened. */
    fun createDb(fileName: String?): Any? = try {
        // With no name the file is default.db. It goes in defaultDirectory if that is set,
        // otherwise in the app's standard database directory, and any missing parent directories
        // are created.
        val name = fileName ?: "default.db"
        val f = cfg.defaultDirectory?.let { File(it, name) } ?: ctx.getDatabasePath(name)
        f.parentFile?.mkdirs()
        // Any earlier handle is closed before the new one opens, so the helper holds one database
        // at a time. If opening fails, the result is null and no handle is left open.
        close()
        file = f
        SQLiteDatabase.openOrCreateDatabase(f, null).also { db = it }
    } catch (e: Exception) {
        null
    }

    private fun open(): SQLiteDatabase = db ?: throw IllegalStateException("Database not initialized")

    private fun value(c: Cursor, i: Int): Any? = when (c.getType(i)) {
        Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
        Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
        Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
        Cursor.FIELD_TYPE_NULL -> null
        else -> c.getString(i)
    }

    /** Runs [sql] with [params] bound; a statement that reads gives its rows, one that writes the rows changed. */
    private fun exec(sql: String, params: List<Any?>): SQLiteResultByKt = try {
        val d = open()
        // Only the first six characters decide the path. For example, "  with t as (...)" trims to
        // "with t", upper-cases to "WITH T" and runs as a query, while "UPDATE ..." goes through
        // execSQL.
        val head = sql.trimStart().take(6).uppercase()
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            // Query parameters are bound as text. true becomes "1", JSONObject.NULL and null stay
            // null, and other values go through toString, so 3 becomes "3".
            d.rawQuery(sql, params.map { plain(it)?.toString() }.toTypedArray()).use { c ->
                val columns = ArrayList(c.columnNames.toList())
                val rows = ArrayList<ArrayList<Any?>>()
                val maps = ArrayList<LinkedHashMap<String, Any?>>()
                while (c.moveToNext()) {
                    val row = ArrayList<Any?>()
                    val map = LinkedHashMap<String, Any?>()
                    // Each column's value goes both into the positional row and into the map under
                    // its column name, with types converted by value().
                    columns.forEachIndexed { i, name -> value(c, i).let { row.add(it); map[name] = it } }
                    rows.add(row)
                    maps.add(map)
                }
                SQLiteResultByKt(rows, columns, maps, 0, null)
            }
        } else {
            d.execSQL(sql, params.toTypedArray())
            // changes() and last_insert_rowid() are read on the same connection right after the
            // statement. After a one-row insert, for example, they give 1 and the new row's id.
            d.rawQuery("SELECT changes(), last_insert_rowid()", null).use { c ->
                c.moveToFirst()
                SQLiteResultByKt(changes = c.getInt(0), lastInsertRowid = c.getLong(1))
            }
        }
    } catch (e: Exception) {
        SQLiteResultByKt(error = e.message ?: e.toString())
    }

    private fun plain(v: Any?): Any? = when (v) { JSONObject.NULL -> null; is Boolean -> if (v) 1 else 0; else -> v }

    fun run(sql: String, params: UTSArray<Any>): SQLiteResultByKt? = exec(sql, params)
    fun query(sql: String, params: List<Any>): SQLiteResultByKt? = exec(sql, params)

    fun insert(table: String, data: JSONObject): SQLiteResultByKt? {
        val keys = data.keys().asSequence().toList()
        // Columns follow the JSON object's key order. {"name":"a","age":3} gives INSERT INTO t
        // (name, age) VALUES (?, ?) with "a" and 3 bound. An empty object gives "()", which SQLite
        // rejects, so the result carries the error.
        return exec("INSERT INTO $table (${keys.joinToString(", ")}) VALUES (${keys.joinToString(", ") { "?" }})", keys.map { plain(data.opt(it)) })
    }

    fun update(table: String, data: JSONObject, where: String, params: List<Any>): SQLiteResultByKt? {
        val keys = data.keys().asSequence().toList()
        // SET values are bound before the where parameters, so the where clause's ? marks take the
        // values that follow. Data {"a":1} with where "id = ?" and [5] binds 1, then 5.
        return exec("UPDATE $table SET ${keys.joinToString(", ") { "$it = ?" }} WHERE $where", keys.map { plain(data.opt(it)) } + params)
    }

    fun delete(table: String, where: String, params: List<Any>): SQLiteResultByKt? = exec("DELETE FROM $table WHERE $where", params)

    /** Creates [table] with the given column definitions unless it already exists. */
    fun createTable(table: String, columns: Map<String, String>): SQLiteResultByKt? =
        exec("CREATE TABLE IF NOT EXISTS $table (${columns.entries.joinToString(", ") { "${it.key} ${it.value}" }})", emptyList())

    fun dropTable(table: String): SQLiteResultByKt? = exec("DROP TABLE IF EXISTS $table", emptyList())

    fun tableExists(table: String): Boolean =
        exec("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", listOf(table)).rows?.isNotEmpty() == true

    private fun step(f: (SQLiteDatabase) -> Unit): SQLiteResultByKt? = try { f(open()); SQLiteResultByKt() } catch (e: Exception) { SQLiteResultByKt(error = e.message ?: e.toString()) }
    fun beginTransaction(): SQLiteResultByKt? = step { it.beginTransaction() }
    /**
     * setTransactionSuccessful must come before endTransaction. rollback skips that call, so
     * endTransaction discards the work.
     */
    fun commit(): SQLiteResultByKt? = step { it.setTransactionSuccessful(); it.endTransaction() }
    fun rollback(): SQLiteResultByKt? = step { it.endTransaction() }

    /**
     * Statements run one by one in order, with no transaction around them. One that fails puts an
     * error in its slot, and the rest still run.
     */
    fun executeBatch(statements: ArrayList<SQLiteExecuteBatchParamsByKt>): Iterable<SQLiteResultByKt?> = statements.map { exec(it.sql, it.params) }

    /** Copies the database file to [filename] (default: beside it, ".bak"). */
    fun saveLocal(filename: String?): SQLiteResultByKt? = step { file!!.copyTo(File(filename ?: (file!!.path + ".bak")), true) }

    /** Replaces the database with the copy in [filename] and reopens it. */
    fun loadLocal(filename: String): SQLiteResultByKt? = step {
        // With no database file, file!! throws inside step before anything is closed, so the
        // result carries the error and nothing changes.
        val f = file!!
        // The handle is closed before the copy overwrites its file.
        close()
        try {
            File(filename).copyTo(f, true)
        } finally {
            // Reopened in finally, so even when the copy fails the helper has an open database
            // again, and step still reports the copy's error.
            db = SQLiteDatabase.openOrCreateDatabase(f, null)
        }
    }

    /**
     * With no open database this does nothing. Afterwards every statement reports "Database not
     * initialized" until createDb or loadLocal opens one again.
     */
    fun close() { db?.close(); db = null }
    fun getDatabasePath(): String? = file?.path
    /**
     * Takes effect at the next createDb; the open database stays where it is.
     */
    fun setDefaultDirectory(directory: String) { cfg.defaultDirectory = directory }
    fun setPassword(password: String?) { cfg.password = password }
}
