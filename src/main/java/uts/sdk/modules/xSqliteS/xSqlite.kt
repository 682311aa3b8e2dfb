/*
 * Wraps one xSqliteHelp helper, built in init from a SQLiteConfig, and forwards SQL statements,
 * table operations, transactions, batches and file save and load to it. Each helper result goes
 * through converFormat, which copies its native ArrayList and LinkedHashMap data into UTS arrays
 * and maps inside a SQLiteResult. close() sets db to null for good. After that, methods returning
 * SQLiteResult give the error "Database not initialized", while executeBatch, getDatabasePath,
 * setDefaultDirectory and setPassword log it and return an empty array, null or Unit. Only run and
 * createTable turn exceptions into error results; the rest let them propagate.
 */
package uts.sdk.modules.xSqliteS

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSKeyIterator

import org.json.JSONException
import org.json.JSONObject

import uts.sdk.modules.utsXsqliteS.SQLiteConfigByKt
import uts.sdk.modules.utsXsqliteS.SQLiteExecuteBatchParamsByKt
import uts.sdk.modules.utsXsqliteS.SQLiteResultByKt
import uts.sdk.modules.utsXsqliteS.xSqliteHelp

/**
 * config defaults to SQLiteConfig(); its fields are read only once, in init, so later changes to
 * config never reach the helper.
 */
class xSqlite(var config: SQLiteConfig = SQLiteConfig()) {
    /**
     * Set only in init and cleared by close(); nothing assigns it again, so a closed instance
     * stays closed.
     */
    private var db: xSqliteHelp? = null
    /**
     * A null helper result gives empty rows and columns with null changes, lastInsertRowid and
     * error; otherwise each native list is copied into a UTSArray.
     */
    private fun converFormat(result: SQLiteResultByKt?): SQLiteResult {
        if (result == null) {
            return SQLiteResult(
                rows = UTSArray<UTSArray<Any>>(),
                columns = UTSArray<String>(),
                changes = null,
                lastInsertRowid = null,
                error = null
            );
        }
        var newRows = UTSArray<UTSArray<Any>>();
        var newMaps = UTSArray<Map<String, Any?>>();
        var newColumns = UTSArray<String>();
        if (result.rows != null) {
            newColumns = UTSArray.fromNative<String>(result.columns as ArrayList<String>);
        }
        if (result.rows != null) {
            for (item in resolveUTSKeyIterator(result.rows as ArrayList<ArrayList<Any>>)) {
                newRows.push(
                    UTSArray.fromNative<Any>(item)
                );
            }
        }
        if (result.maps != null) {
            // Each row map is rebuilt with exactly the keys in newColumns, in that order: for
            // columns [id, name] and the map {id=1, name=a, extra=2}, the result is {id=1,
            // name=a}, and a column missing from the map gets null.
            for (item in resolveUTSKeyIterator(result.maps as ArrayList<LinkedHashMap<String, Any>>)) {
                var newItem = Map<String, Any?>();
                for (key in resolveUTSKeyIterator(newColumns)) {
                    newItem.set(key, item.get(key));
                }
                newMaps.push(newItem);
            }
        }
        return SQLiteResult(
            newRows,
            newColumns,
            result.changes,
            result.lastInsertRowid,
            result.error,
            newMaps
        );
    }

    /**
     * A null encryption flag becomes false before the config is handed to the helper.
     */
    init {
        var kt = SQLiteConfigByKt(
            config.password,
            config.encryption ?: false,
            null,
            config.defaultDirectory
        );
        // appContext!! throws when there is no application context, so construction fails in that
        // case.
        this.db = xSqliteHelp(UTSAndroid.appContext!!, kt);
    }
    /**
     * True when the helper returns any non-null value for fileName; false when it returns null or
     * the instance is closed.
     */
    fun createDb(fileName: String? = null): Boolean {
        if (this.db == null)
            return false;
        var result = this.db!!.createDb(fileName);
        return result != null;
    }
    /**
     * Unlike the other statement methods, this passes params as a UTSArray without toKotlinList,
     * and it turns any Throwable into an error result carrying the message, which may be null.
     */
    fun run(sql: String, params: UTSArray<Any> = UTSArray<Any>()): SQLiteResult {
        try {
            if (this.db == null) {
                return SQLiteResult(
                    error = "Database not initialized"
                );
            }
            var result = this.db?.run(sql, params);
            return converFormat(result);
        } catch (e: Throwable) {
            return SQLiteResult(
                error = e.message
            );
        }
    }
    /**
     * There is no try block here, so a helper exception reaches the caller instead of becoming an
     * error result.
     */
    fun query(sql: String, params: UTSArray<Any> = UTSArray<Any>()): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.query(sql, params.toKotlinList<Any>());
        return converFormat(result);
    }
    fun insert(table: String, data: UTSJSONObject): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        // data is serialized to a JSON string and parsed back into an org.json JSONObject, the
        // type the helper takes; a JSONException from that parse propagates.
        var jsonObj = JSONObject(data.toJSONString());
        var result = this.db!!.insert(table, jsonObj);
        return converFormat(result);
    }
    @Throws(JSONException::class)
    fun update(table: String, data: UTSJSONObject, where: String, params: UTSArray<Any> = UTSArray<Any>()): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var jsonObj = JSONObject(data.toJSONString());
        var result = this.db!!.update(table, jsonObj, where, params.toKotlinList<Any>());
        return converFormat(result);
    }
    fun delete(table: String, where: String, params: UTSArray<Any> = UTSArray<Any>()): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.delete(table, where, params.toKotlinList<Any>());
        return converFormat(result);
    }
    fun tableExists(tableName: String): Boolean {
        return this.db?.tableExists(tableName) ?: false;
    }
    fun createTable(tableName: String, columns: UTSJSONObject): SQLiteResult {
        try {
            if (this.db == null) {
                return SQLiteResult(
                    error = "Database not initialized"
                );
            }
            var kotlinColumns = Map<String, String>();
            // A key whose getString yields null throws at !!, and the catch below turns that into
            // an error result.
            for (key in resolveUTSKeyIterator(columns)) {
                var value = columns.getString(key)!!;
                kotlinColumns.set(key, value);
            }
            var result = this.db!!.createTable(tableName, kotlinColumns);
            return converFormat(result);
        } catch (e: Throwable) {
            return SQLiteResult(
                error = e.message
            );
        }
    }

    fun dropTable(tableName: String): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.dropTable(tableName);
        return converFormat(result);
    }

    /**
     * A second call does nothing because db is already null; every later call takes the
     * not-initialized path.
     */
    fun close(): Unit {
        if (this.db != null) {
            this.db!!.close();
            this.db = null;
        }
        return Unit;
    }

    /**
     * beginTransaction, commit and rollback only forward to the helper; this class keeps no
     * transaction state of its own.
     */
    fun beginTransaction(): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.beginTransaction();
        return converFormat(result);
    }

    fun commit(): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }

        var result = this.db!!.commit();
        return converFormat(result);
    }

    fun rollback(): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }

        var result = this.db!!.rollback();
        return converFormat(result);
    }

    /**
     * A closed instance logs the error and returns an empty array, not an error result. Missing
     * params become an empty list, and the helper's results are converted one by one, in the order
     * the helper returns them.
     */
    fun executeBatch(statements: UTSArray<SQLiteExecuteBatchParams>): UTSArray<SQLiteResult> {
        if (this.db == null) {
            console.error("Database not initialized");
            return UTSArray<SQLiteResult>();
        }

        var batchStatements = ArrayList<SQLiteExecuteBatchParamsByKt>()
        for (ii in resolveUTSKeyIterator(statements)) {
            var items = SQLiteExecuteBatchParamsByKt(
                ii.sql,
                (ii.params ?: UTSArray<Any>()).toKotlinList<Any>()
            )
            batchStatements.add(items)
        }
        var res = this.db!!.executeBatch(batchStatements);
        var result = UTSArray<SQLiteResult>()
        for (rr in resolveUTSKeyIterator(res)) {
            result.push(converFormat(rr));
        }
        return result;
    }

    fun saveLocal(filename: String?): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.saveLocal(filename);
        return converFormat(result);
    }

    fun loadLocal(filename: String): SQLiteResult {
        if (this.db == null) {
            return SQLiteResult(
                error = "Database not initialized"
            );
        }
        var result = this.db!!.loadLocal(filename);
        return converFormat(result);
    }

    /**
     * Returns null instead of an error result when the instance is closed.
     */
    fun getDatabasePath(): String? {
        if (this.db == null) {
            console.error("Database not initialized");
            return null;
        }

        return this.db!!.getDatabasePath();
    }

    fun setDefaultDirectory(directory: String): Unit {
        if (this.db == null) {
            console.error("Database not initialized");
            return Unit;
        }
        this.db!!.setDefaultDirectory(directory);
        return Unit;
    }

    /**
     * Changes only the helper's password; config.password keeps the value init read.
     */
    fun setPassword(password: String? = null): Unit {
        if (this.db == null) {
            console.error("Database not initialized");
            return Unit;
        }
        this.db!!.setPassword(password);
        return Unit;
    }

}
