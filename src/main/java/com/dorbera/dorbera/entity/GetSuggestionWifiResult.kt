/*
 * Built by GetSuggestionWifi.parse, so absent fields arrive as false or empty strings, never null.
 */
package com.dorbera.dorbera.entity

/** Wi-Fi 提案 API の結果 (サーバーの JSON と同じ名前) */
data class GetSuggestionWifiResult(val status: Boolean, val data: Data) {
    data class Data(
        val is_show: Boolean,
        val title: String,
        val notice: String,
        val body: String,
        val description: String,
        val button_text: String,
        val image_url: String
    )
}
