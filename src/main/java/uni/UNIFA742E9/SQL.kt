/*
 * Keeps one lazily created SQL object that opens the "mydb" database through xSqlite and creates
 * the h_file table when it is constructed. The table's columns come from an anonymous
 * UTSJSONObject whose property names are the column names and whose values are the SQL types. Two
 * helpers turn query results into UTSJSONObject rows: one copies each Map's entries, the other
 * pairs an array of column names with the row's values by position.
 */
package uni.UNIFA742E9

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.xSqliteS.xSqlite

open class SQL{
    companion object{
        private var instance: SQL? = null;
        /**
         * The first call builds the object, so opening the database and creating the table happen
         * at that moment; later calls return the same object.
         */
        fun getInstance () : SQL ?{
            if( instance === null ){
                instance = SQL();
            }
            return instance;
        }
    }
    open var db: xSqlite ?= null;
    init{
        this.db =  xSqlite();
        this.db?.createDb("mydb");
        // Runs after createDb so the table is created in the database that was just opened.
        this.createTable();
    }
    private fun createTable(){
        val h_file = object : UTSJSONObject() {
            // Only id is an auto-incrementing integer key; every other column is stored as VARCHAR
            // text.
            var id: String = "INTEGER PRIMARY KEY AUTOINCREMENT"
            var downTime: String = "VARCHAR"
            var filePath: String = "VARCHAR"
            var fileName: String = "VARCHAR"
            var mold: String = "VARCHAR"
            var fileMold: String = "VARCHAR"
            var houseNo: String = "VARCHAR"
            var houseId: String = "VARCHAR"
        };
        this.db?.createTable(
            "h_file" ,
            h_file as UTSJSONObject
        );
    }
    // 映射关系
    open fun mapToObject(data: UTSArray<Map<String, Any>>): UTSArray<UTSJSONObject>{
        val array: UTSArray<UTSJSONObject> = UTSArray();
        // Empty input returns a new empty array without looping.
        if( numberEquals(data.length , 0) ){
            return array;
        }
        for (item in data) {
            val result: UTSJSONObject =  UTSJSONObject();
            item.forEach(fun(key: String, value: Any){
                result.set(key , value);
            });
            array.push(result);
        }
        return array;
    }
    open fun rigUpData(key: UTSArray<String>,data: UTSArray<UTSArray<Any>>): UTSArray<UTSJSONObject>{
        return data.map(fun(item: UTSArray<Any>): UTSJSONObject {
            val result: UTSJSONObject = UTSJSONObject();
            item.forEach(fun(childItem: Any,childIndex: Number){
                // Each value is named by the column at its position: keys ["id","fileName"] with
                // row [3,"a.pdf"] give {id:3, fileName:"a.pdf"}.
                result.set(key[childIndex] , childItem);
            });
            return result;
        });
    }
}

/** The app's local database ("mydb" with its h_file table), opened on first use. */
val database: SQL? get() = SQL.getInstance()
