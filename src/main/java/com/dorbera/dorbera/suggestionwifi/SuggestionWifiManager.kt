/*
 * Decides whether the Wi-Fi suggestion should be shown, and downloads its image to app storage.
 * The show check compares the installed version code with one saved in shared preferences.
 * downloadImage returns an Observable that, once subscribed, runs on the IO scheduler. It fetches
 * image_url with a blocking OkHttp call, writes a successful body to one fixed file, and emits the
 * same data object.
 */
package com.dorbera.dorbera.suggestionwifi

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import com.dorbera.dorbera.entity.GetSuggestionWifiResult
import com.dorbera.dorbera.util.LogUtil
import com.dorbera.dorbera.util.WrapperShared

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.sql.Timestamp

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SuggestionWifiManager(activity: Activity) {

    private val TAG = "SuggestionWifiManager"

    private var mActivity: Activity = activity
    private val fileDir : String = mActivity.filesDir.toString() + "/wifi_image"

    // Hidden only when the stored "don't show again" version code matches the installed one.
    fun shouldShowSuggestionWifi(): Boolean {
        LogUtil.d(TAG, "shouldShowSuggestionWifi()")

        // Stays 0 if the package lookup fails, and 0 always leads to a show result.
        var currentVersionCode = 0
        try {
            val pInfo =
                mActivity.packageManager.getPackageInfo(mActivity.packageName, 0)
            currentVersionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // toInt keeps only the low 32 bits of the long version code.
                    pInfo.longVersionCode.toInt()
                } else {
                    @Suppress("DEPRECATION")
                    pInfo.versionCode
                }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val targetVersionCode =
            WrapperShared(mActivity).getInt("KEY_DONT_SHOW_AGAIN_SUGGESTION_WIFI", 0)

        // Example: stored 12 and installed 12 returns false; stored 0 (never set) returns true.
        return !(targetVersionCode != 0 && currentVersionCode != 0 && currentVersionCode == targetVersionCode)
    }

    fun downloadImage(data: GetSuggestionWifiResult.Data): Observable<GetSuggestionWifiResult.Data> {
        return createDownloadImgObservable(data)
            .subscribeOn(Schedulers.io())
    }

    private fun createDownloadImgObservable(data: GetSuggestionWifiResult.Data): Observable<GetSuggestionWifiResult.Data> {
        return Observable.just(data)
            .map {
                Log.d(TAG, "start downloading Img file.")

                // A new client is built for each download, so calls share no connection pool.
                val okHttpClient = OkHttpClient.Builder().build()
                val response = okHttpClient.newCall(
                    Request.Builder()
                        .url(it.image_url)
                        .build()
                ).execute()

                // A failed response only logs, so the data is still emitted and any earlier image
                // stays in place.
                if (response.isSuccessful) {
                    Log.d(TAG, "succeeded downloading Img file.")
                    // An IOException thrown here leaves map and reaches the subscriber as onError.
                    writeImgFile(response)
                } else {
                    Log.d(TAG, "failed downloading Img file.")
                }
                it
            }
    }

    @Throws(IOException::class)
    private fun writeImgFile(response: Response) {
        val threadTag: String = Thread.currentThread().name
        // Set only when a body exists, so null here means the body was missing.
        var result: Int? = null

        response.body
            ?.let { body ->
                File(fileDir).mkdir()

                // The fixed name means each download overwrites the previous image.
                val file = File(fileDir, "image")
                Log.d(TAG, "【$threadTag : ${Timestamp(System.currentTimeMillis())}】 start to write Img file.")

                val bos = BufferedOutputStream(FileOutputStream(file.path))
                // body.bytes() reads the whole image into memory, and use closes the stream even
                // if the write throws.
                bos.use { output ->
                    output.write(body.bytes())
                }
                result = Log.d(TAG, "【$threadTag : ${Timestamp(System.currentTimeMillis())}】finished to write Img file.")
            }

        result ?: throw IllegalStateException("Img file response body is null.")
    }

}
