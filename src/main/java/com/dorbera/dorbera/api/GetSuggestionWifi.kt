/*
 * Fetches the Wi-Fi suggestion for one device and shop and delivers it to the observer on the main
 * thread. connect builds the URL from api_base_url, then runs the request and parsing on the io
 * scheduler. When status and is_show are both true, it first waits for
 * SuggestionWifiManager.downloadImage before emitting.
 */
package com.dorbera.dorbera.api

import android.app.Activity
import com.dorbera.dorbera.R
import com.dorbera.dorbera.entity.GetSuggestionWifiResult
import com.dorbera.dorbera.suggestionwifi.SuggestionWifiManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/** 店舗の Wi-Fi 提案を取得する API。表示する提案は画像をダウンロードしてから observer に渡す */
class GetSuggestionWifi(
    private val activity: Activity,
    private val observer: Observer<GetSuggestionWifiResult>,
    private val deviceId: String,
    private val shopId: String
) {
    fun connect() {
        val url = activity.getString(R.string.api_base_url).toHttpUrl().newBuilder()
            .addPathSegments("api/suggestion_wifi")
            .addQueryParameter("device_id", deviceId)
            .addQueryParameter("shop_id", shopId)
            .build()
        Observable.fromCallable {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                parse(response.body!!.string())
            }
        }
            .flatMap { result ->
                if (result.status && result.data.is_show) {
                    // Each item downloadImage emits is replaced by the parsed result. If it emits
                    // nothing, the observer gets only completion.
                    SuggestionWifiManager(activity).downloadImage(result.data).map { result }
                } else {
                    Observable.just(result)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Absent keys fall back to false or "" instead of throwing, so {} gives status false with an
     * empty Data. Malformed JSON still throws JSONException, which ends in onError.
     */
    private fun parse(json: String): GetSuggestionWifiResult {
        val root = JSONObject(json)
        val data = root.optJSONObject("data") ?: JSONObject()
        return GetSuggestionWifiResult(
            root.optBoolean("status"),
            GetSuggestionWifiResult.Data(
                data.optBoolean("is_show"),
                data.optString("title"),
                data.optString("notice"),
                data.optString("body"),
                data.optString("description"),
                data.optString("button_text"),
                data.optString("image_url")
            )
        )
    }
}
