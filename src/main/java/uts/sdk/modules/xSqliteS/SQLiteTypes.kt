package uts.sdk.modules.xSqliteS

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** Opening options: the file's directory (else the app's databases folder) and a password, which plain SQLite keeps but does not encrypt with. */
open class SQLiteConfig(var password: String? = null, var encryption: Boolean? = null, var defaultDirectory: String? = null)

/** One statement's outcome: result rows by position and by column name, rows changed, the new row id, or the error. */
open class SQLiteResult(
    var rows: UTSArray<UTSArray<Any>>? = null,
    var columns: UTSArray<String>? = null,
    var changes: Number? = null,
    var lastInsertRowid: Number? = null,
    var error: String? = null,
    var maps: UTSArray<Map<String, Any?>>? = null,
)

/** One statement of a batch, with the values bound to its ? marks. */
open class SQLiteExecuteBatchParams(var sql: String, var params: UTSArray<Any>? = null)
