/*
 * Reads and writes ints in the private "dorbera" preferences file; saveInt uses apply, which
 * writes to disk asynchronously.
 */
package com.dorbera.dorbera.util

import android.content.Context

/** アプリの設定値 (SharedPreferences) の読み書き */
class WrapperShared(context: Context) {
    private val pref = context.getSharedPreferences("dorbera", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = pref.getInt(key, defValue)

    fun saveInt(key: String, value: Int) {
        pref.edit().putInt(key, value).apply()
    }
}
