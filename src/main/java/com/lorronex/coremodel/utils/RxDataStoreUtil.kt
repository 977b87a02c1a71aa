/*
 * Wraps one Preferences DataStore behind blocking getters and put/delete, so callers outside
 * coroutines read and write it synchronously. init opens the file once and stores the instance in
 * the companion; calling getRxDataStoreUtil before init throws
 * UninitializedPropertyAccessException. Values are keyed by name and typed by the key used, so a
 * value put as an Int must be read with getInteger.
 */
package com.lorronex.coremodel.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * 同步读写的键值存储（DataStore Preferences）。基本类型按原类型保存，其他对象以 JSON 字符串保存。
 * 应用启动时先调用 init(context)。
 */
class RxDataStoreUtil private constructor(private val dataStore: DataStore<Preferences>) {

    private val gson = Gson()

    /**
     * Blocks the calling thread until DataStore emits its current snapshot; every getter reads a
     * fresh snapshot.
     */
    private fun read(): Preferences = runBlocking { dataStore.data.first() }

    @JvmOverloads
    fun getInteger(key: String, def: Int = 0): Int = read()[intPreferencesKey(key)] ?: def

    fun getBoolean(key: String, def: Boolean): Boolean = read()[booleanPreferencesKey(key)] ?: def

    fun getFloat(key: String, def: Float): Float = read()[floatPreferencesKey(key)] ?: def

    @JvmOverloads
    fun getString(key: String, def: String = ""): String = read()[stringPreferencesKey(key)] ?: def

    /**
     * 读取以 JSON 保存的对象，没有保存时返回 null
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? = gson.fromJson(getString(key), clazz)

    fun put(key: String, value: Any?) {
        runBlocking {
            dataStore.edit {
                // Branches on the runtime type: each basic type gets its own key type, and
                // anything else, including null, is stored as its Gson JSON string.
                when (value) {
                    is String -> it[stringPreferencesKey(key)] = value
                    is Int -> it[intPreferencesKey(key)] = value
                    is Boolean -> it[booleanPreferencesKey(key)] = value
                    is Float -> it[floatPreferencesKey(key)] = value
                    is Long -> it[longPreferencesKey(key)] = value
                    is Double -> it[doublePreferencesKey(key)] = value
                    else -> it[stringPreferencesKey(key)] = gson.toJson(value)
                }
            }
        }
    }

    fun delete(key: String) {
        // Removes the entry under a string key of that name and blocks until the edit is written.
        runBlocking { dataStore.edit { it.remove(stringPreferencesKey(key)) } }
    }

    companion object {
        private lateinit var rxDataStoreUtil: RxDataStoreUtil
        private var file: File? = null

        /**
         * 以应用的 Context 打开存储文件；同一文件只打开一次（DataStore 不允许两个实例同时打开一个文件）
         */
        @JvmStatic
        fun init(context: Context) {
            val storeFile = context.applicationContext.preferencesDataStoreFile("app_data_store")
            // A repeated call for the same file returns early and keeps the existing instance.
            if (storeFile == file) return
            file = storeFile
            rxDataStoreUtil = RxDataStoreUtil(PreferenceDataStoreFactory.create { storeFile })
        }

        fun getRxDataStoreUtil(): RxDataStoreUtil = rxDataStoreUtil
    }
}
