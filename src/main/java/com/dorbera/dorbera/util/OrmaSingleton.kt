/*
 * Keeps one database per application context: init opens it only when that context changes, and
 * getOrmaDB throws if init has not run.
 */
package com.dorbera.dorbera.util

import android.content.Context
import com.dorbera.dorbera.entity.OrmaDatabase

/** アプリのデータベース: アプリケーションごとに一度だけ開く */
object OrmaSingleton {
    private var appContext: Context? = null
    private lateinit var ormaDB: OrmaDatabase

    fun init(context: Context) {
        val app = context.applicationContext
        if (appContext !== app) {
            appContext = app
            ormaDB = OrmaDatabase(app)
        }
    }

    fun getOrmaDB(): OrmaDatabase = ormaDB
}
