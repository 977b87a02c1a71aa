/*
 * Opens the app.db greenDAO database on each init call and exposes one DaoSession for it through a
 * process-wide instance; calling getInstance before init throws
 * UninitializedPropertyAccessException.
 */
package com.lorronex.coremodel.db

import android.content.Context
import com.lorronex.database.DaoMaster
import com.lorronex.database.DaoSession

/**
 * 应用数据库（greenDAO）。应用启动时先调用 init(context)。
 */
class DBHelper private constructor(context: Context) {

    private val daoSession: DaoSession =
        DaoMaster(DaoMaster.OpenHelper(context, "app.db").writableDb).newSession()

    fun getDaoSession(): DaoSession = daoSession

    /**
     * 删除已上报的广告行为记录
     */
    fun clearADBehavior(list: List<*>) {
        // runInTx commits all deletes together or none; each element must be an instance of an
        // entity class registered in DaoSession.
        daoSession.runInTx { list.forEach { daoSession.delete(it) } }
    }

    companion object {
        private lateinit var dbHelper: DBHelper

        @JvmStatic
        fun init(context: Context) {
            dbHelper = DBHelper(context.applicationContext)
        }

        fun getInstance(): DBHelper = dbHelper
    }
}
