/*
 * Hosts the app's screens in android.R.id.content. A fresh start adds the message list, stacks the
 * pop-up ad over it when the intent carries a popup title, and shows a Wi-Fi suggestion once a
 * shop is chosen.
 */
package com.dorbera.dorbera.activity

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dorbera.dorbera.fragments.MessageListFragment
import com.dorbera.dorbera.fragments.PopUpAdsFragment
import com.dorbera.dorbera.suggestionwifi.ExecuteGetSuggestionWifi
import com.dorbera.dorbera.suggestionwifi.SuggestionWifiManager
import com.dorbera.dorbera.util.OrmaSingleton
import com.dorbera.dorbera.util.WrapperShared

/** アプリの起動画面: メッセージ一覧、通知のポップアップ広告、Wi-Fi 提案 */
class MainActivity : FragmentActivity() {

    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the restore check, so the database is open even when the activity is
        // recreated.
        OrmaSingleton.init(this)
        // On recreation the fragment manager restores the fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState != null) return

        supportFragmentManager.beginTransaction().add(android.R.id.content, MessageListFragment()).commit()

        val popupTitle = intent.getStringExtra(EXTRA_POPUP_TITLE)
        if (popupTitle != null) {
            val fragment = PopUpAdsFragment.newInstance(popupTitle, intent.getStringExtra(EXTRA_POPUP_SUBJECT) ?: "")
            // Added to the back stack, so Back or the ad's close button pops the ad and leaves the
            // list.
            supportFragmentManager.beginTransaction().addToBackStack(null).add(android.R.id.content, fragment).commit()
        }

        // Needs both a stored shop id other than 0 and at least one ShopInfoTbl row; && skips the
        // query when the id is 0.
        val shopSelected = WrapperShared(this).getInt("KEY_SELECTED_SHOP_ID", 0) != 0
                && OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().count() > 0
        if (shopSelected && SuggestionWifiManager(this).shouldShowSuggestionWifi()) {
            ExecuteGetSuggestionWifi(this).showSuggestionWifi(true)
        }
    }

    fun showProgressDialog(title: String, message: String, cancelable: Boolean) {
        // Indeterminate spinner; cancelable decides whether Back can close it.
        mProgressDialog = ProgressDialog.show(this, title, message, true, cancelable)
    }

    fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
        mProgressDialog = null
    }

    companion object {
        const val EXTRA_POPUP_TITLE = "popup_title"
        const val EXTRA_POPUP_SUBJECT = "popup_subject"
    }
}
