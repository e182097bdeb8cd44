/*
 * Fetches the Wi-Fi suggestion for the selected shop and, when the server asks for it, shows it as
 * a SuggestionWifiFragment over the host screen. showSuggestionWifi reads the shop id from
 * preferences and the device id from the first shop-info row, opens the progress dialog and starts
 * the GetSuggestionWifi request with a fresh observer. The inner observer closes that dialog on
 * completion, on error or on a false status. It builds and adds the fragment only when the
 * response data has is_show set. The host must be a MainActivity, because every dialog and
 * fragment call casts to it.
 */
package com.dorbera.dorbera.suggestionwifi

import android.app.Activity
import com.dorbera.dorbera.R
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.api.GetSuggestionWifi
import com.dorbera.dorbera.entity.GetSuggestionWifiResult
import com.dorbera.dorbera.util.LogUtil
import com.dorbera.dorbera.util.OrmaSingleton
import com.dorbera.dorbera.util.WrapperShared
import io.reactivex.observers.DisposableObserver

/**
 * Wi-Fi 提案機能のデータ処理・取得等の管理クラス
 */
class ExecuteGetSuggestionWifi(activity: Activity) {
    private val TAG = "ExecuteGetSuggestionWifi"
    /**
     * Set only in init, and never cleared; the unchecked casts below throw ClassCastException if
     * it is not a MainActivity.
     */
    private var mActivity: Activity? = null
    private var mDisposableObserver: DisposableObserver<GetSuggestionWifiResult>? = null
    /**
     * Kept so that the observer, which runs later, can pass the caller's flag on to the fragment.
     */
    private var isShow = false

    fun showSuggestionWifi(isShow: Boolean) {
        this.isShow = isShow
        // A missing preference gives shop id 0, which is sent as the string "0".
        val shopId = WrapperShared(mActivity!!).getInt("KEY_SELECTED_SHOP_ID", 0).toString()
        val shopInfoTbl = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().get(0)

        // A new observer is made on every call, so each request has its own callbacks.
        mDisposableObserver = GetSuggestionWifiDisposableObserver()

        // The dialog is opened before connect(), so every observer path that ends the request has
        // a dialog to dismiss.
        onStartDownload()
        GetSuggestionWifi(mActivity!!, mDisposableObserver!!, shopInfoTbl.device_id, shopId).connect()

    }

    fun onStartDownload() {
        (mActivity as MainActivity).showProgressDialog("", "Loading...", false)
    }

    fun onFinishDownload() {
        (mActivity as MainActivity).dismissProgressDialog()
    }

    private inner class GetSuggestionWifiDisposableObserver : DisposableObserver<GetSuggestionWifiResult>() {
        override fun onComplete() {
            onFinishDownload()
            LogUtil.d(TAG, "getSuggestionWifi() - onComplete() ")
        }

        override fun onError(e: Throwable) {
            onFinishDownload()
            LogUtil.d(TAG, "getSuggestionWifi() - onError() msg : " + e.message)
            e.printStackTrace()
        }

        override fun onNext(getSuggestionWifiResult: GetSuggestionWifiResult) {
            try {
                LogUtil.d(TAG, "getSuggestionWifi() - onNext() result : $getSuggestionWifiResult")
                // A false status dismisses the dialog and stops, so no fragment is shown.
                if (!getSuggestionWifiResult.status) {
                    onFinishDownload()
                    return
                }

                LogUtil.d(TAG,
                    "is_show : " + getSuggestionWifiResult.data.is_show
                        + " ,title : " + getSuggestionWifiResult.data.title
                        + " ,notice : " + getSuggestionWifiResult.data.notice
                        + " ,text : " + getSuggestionWifiResult.data.body
                        + " ,description : " + getSuggestionWifiResult.data.description
                        + " ,button_text : " + getSuggestionWifiResult.data.button_text + " ,image_url : " + getSuggestionWifiResult.data.image_url)
                // Only is_show true shows the fragment; isShow becomes its never_show_again
                // argument, which decides whether the checkbox row is visible. On this path the
                // dialog is left for onComplete to dismiss.
                if (getSuggestionWifiResult.data.is_show) {
                    val fragment =
                        SuggestionWifiFragment.newInstance(
                            isShow,
                            getSuggestionWifiResult.data.title,
                            getSuggestionWifiResult.data.notice,
                            getSuggestionWifiResult.data.body,
                            getSuggestionWifiResult.data.description,
                            getSuggestionWifiResult.data.button_text)
                    // The class name serves as both the back-stack name and the fragment tag, so
                    // the fragment's close button can remove it with popBackStack.
                    val fragmentTag = fragment.javaClass.toString()
                    (mActivity as MainActivity).supportFragmentManager.beginTransaction().addToBackStack(fragmentTag)
                        .setCustomAnimations(R.anim.topin, R.anim.topout, R.anim.topin, R.anim.topout)
                        .add(android.R.id.content, fragment, fragmentTag).commitAllowingStateLoss()
                }
            } catch (thr: Throwable) {
                // A failure while handling the result dismisses the dialog and disposes the
                // observer, so no later callbacks arrive. It then reuses onError, which dismisses
                // and logs again.
                onFinishDownload()
                dispose()
                onError(thr)
            }
        }
    }

    init {
        mActivity = activity
    }
}
