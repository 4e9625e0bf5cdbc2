package database

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import java.io.IOException

/**
 * The virus signature database: one table of signature numbers (scanner.ApkAnalyzer) and names,
 * built from the asset antivirus/signatures.txt (made-up test signatures) on first use.
 */
class AntivirusDatabase(private val context: Context) {

    private var database: SQLiteDatabase? = null

    private val file get() = context.getDatabasePath(DB_NAME)

    /** Copies the signatures from the asset into a new database, unless it already exists. */
    @Throws(IOException::class)
    fun createDatabase() {
        if (file.exists()) return
        file.parentFile?.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        try {
            db.execSQL("CREATE TABLE signatures (signature INTEGER PRIMARY KEY, name TEXT NOT NULL)")
            context.assets.open(ASSET).bufferedReader().useLines { lines ->
                for (line in lines) {
                    if (line.isBlank() || line.startsWith("#")) continue
                    val fields = line.split('\t')
                    db.execSQL("INSERT INTO signatures (signature, name) VALUES (?, ?)", arrayOf<Any>(fields[0].toLong(), fields[1]))
                }
            }
            db.close()
        } catch (e: IOException) {
            db.close()
            SQLiteDatabase.deleteDatabase(file)
            throw e
        }
    }

    @Throws(SQLException::class)
    fun openDatabase() {
        database = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    /** The virus name listed for this signature, or null. */
    fun getVirusName(signature: Long): String? =
        database?.rawQuery("SELECT name FROM signatures WHERE signature = ?", arrayOf(signature.toString()))?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    fun close() {
        database?.close()
    }

    companion object {
        private const val DB_NAME = "antivirus.db"
        private const val ASSET = "antivirus/signatures.txt"
    }
}
