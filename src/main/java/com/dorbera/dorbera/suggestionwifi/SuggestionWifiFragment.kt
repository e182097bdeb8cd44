/*
 * Shows the Wi-Fi suggestion panel, filled from Bundle arguments set by newInstance, the shop's
 * SSID and image files in the app's files directory. Data binding hands this fragment to the
 * layout, and the public onclick methods take View parameters to match binding click handlers. The
 * show button copies the SSID to the clipboard and opens the system Wi-Fi settings. The checkbox
 * only flips a local flag. The close button reads that flag: when set, it saves the app's version
 * code to preferences, then pops the back stack to remove the panel. mActivity is assigned in
 * onAttach and cleared in onDetach, and onCreateView and the checkbox handler depend on it.
 */
package com.dorbera.dorbera.suggestionwifi

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorbera.dorbera.R
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.databinding.FragmentSuggestionWifiBinding
import com.dorbera.dorbera.fragments.GATrackingFragment
import com.dorbera.dorbera.util.LogUtil
import com.dorbera.dorbera.util.OrmaSingleton
import com.dorbera.dorbera.util.WrapperShared
import java.io.File
import java.io.FileInputStream

/**
 * These keys are shared by newInstance, which writes the arguments, and onCreateView, which reads
 * them back with empty or false defaults.
 */
private const val TAG = "SuggestionWifiFragment"
private const val TITLE = "title"
private const val NOTICE = "notice"
private const val BODY = "body"
private const val DESCRIPTION = "description"
private const val BUTTON_TEXT = "button_text"
private const val NEVER_SHOW_AGAIN = "never_show_again"

/**
 * wifi提案のfragment
 */
class SuggestionWifiFragment : GATrackingFragment() {

    private lateinit var mBinding: FragmentSuggestionWifiBinding


    /**
     * It starts false to match the "off" image set in onCreateView, and only
     * onClickNeverShowAgainSuggestionWifiBtn changes it.
     */
    private var isNeverShowAgainSuggestionWifi : Boolean = false
    /**
     * Non-null only between onAttach and onDetach. The !! uses in onCreateView and the checkbox
     * handler rely on being called inside that window.
     */
    private var mActivity: MainActivity? = null
    /**
     * It stays empty unless the shop table has exactly one row.
     */
    private var ssid: String = ""


    // DataBindingの設定
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_suggestion_wifi ,container,false)


        // This gives the layout's binding expressions a reference to this fragment and its click
        // methods.
        mBinding.suggestionWifi = this
        val args = this.arguments!!


        val sit = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl()
        // With zero rows or several rows, ssid stays "", so the label reads "SSID: " and an empty
        // string is copied to the clipboard.
        if (sit.count() == 1) {
            val shopInfo = sit.get(0)
            ssid = shopInfo.ssid.toString()

        }

        mBinding.dialogueText.text = args.getString(TITLE, "")
        val noticeText = SpannableStringBuilder(args.getString(NOTICE, ""))
        // The red span covers the whole notice; a 5-character notice gets a span from 0 to 5, and
        // an empty notice a 0-to-0 span.
        noticeText.setSpan(ForegroundColorSpan(Color.RED), 0, args.getString(NOTICE, "").length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.dialogNoticeText.setText(noticeText)

        mBinding.dialogExplanationText.text = args.getString(BODY, "")

        // A missing or unreadable image file is only logged, and the view keeps whatever the
        // layout gives it.
        val imagePath = mActivity!!.getFilesDir().toString() + "/wifi_image/image"
        val file = File(imagePath)
        try {
            val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
            mBinding.imgvWifiThumbnail.setImageBitmap(bitmap)
        }catch (e:Exception){
            LogUtil.d(TAG,e.message)
        }

        mBinding.dialogAnnotationText.text = args.getString(DESCRIPTION, "")
        mBinding.tvSsidText.text = "SSID: $ssid"

        mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(mActivity!!.getFilesDir().toString() + "/ini_checkbtn_off.png"))
        // If the caller passed false, the checkbox, its label and the desc view are hidden, so the
        // flag cannot be turned on.
        if(!args.getBoolean(NEVER_SHOW_AGAIN, false)){
            mBinding.cbNeverShowAgainSuggestuionWifi.visibility = View.GONE
            mBinding.textNeverShowAgain.visibility = View.GONE
            mBinding.desc.visibility = View.GONE
        }
        mBinding.ibWifibtn.text = args.getString(BUTTON_TEXT, "")
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.d(TAG, "onAttach()")

        if (context is Activity) {
            mActivity = context as MainActivity
        }

    }

    /**
     * アクティビティの参照を解放
     */
    override fun onDetach() {
        super.onDetach()
        LogUtil.d(TAG, "onDetach()")
        mActivity = null

    }

    /**
     * wi-fi画面を開くボタンが押下された時の処理
     */
    fun onclickSuggestionWifiShowBtn(v: View) {
        // The SSID is copied under an empty clip label so that the user can paste it in settings.
        // The settings screen opens even when there is no context.
        if (context != null) {
            val clipboard = context!!.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("", ssid)
            clipboard.setPrimaryClip(clipData)
        }
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * フラグメントの閉じるボタンが押下された時の処理
     */
    fun onclickSuggestionWifiCloseBtn(v: View) {
        LogUtil.d(TAG,"onclickSuggestionWifiCloseBtn()")
        // If the package lookup fails, versionCode stays 0 and 0 is what gets saved.
        var versionCode = 0
        if (isNeverShowAgainSuggestionWifi) {

            try {
                val pInfo = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0)
                // From API 28 onward, longVersionCode is narrowed to Int, which keeps its low 32
                // bits; a value of 42 stays 42.
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode.toInt()
                } else {
                    pInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Preferences are written only when the checkbox flag is on; closing with it off
            // leaves the stored value unchanged.
            val prefUtil = WrapperShared(context!!)
            prefUtil.saveInt("KEY_DONT_SHOW_AGAIN_SUGGESTION_WIFI", versionCode)
            LogUtil.d(TAG,"onclickSuggestionWifiCloseBtn()" + versionCode)
        }

        // This pops the back-stack entry added together with this fragment in
        // ExecuteGetSuggestionWifi, which removes the panel.
        fragmentManager?.popBackStack()
    }

    // Never Show Again
    fun onClickNeverShowAgainSuggestionWifiBtn(v : View) {
        LogUtil.d(TAG,"onClickNeverShowAgainSuggestionWifiBtn()")
        val image_off = mActivity!!.getFilesDir().toString() + "/ini_checkbtn_off.png"
        val image_on = mActivity!!.getFilesDir().toString() + "/ini_checkbtn_on.png"

        // The image is picked from the state before the flip. On the first tap the flag is false,
        // so the "on" image is shown and the flag becomes true.
        if (isNeverShowAgainSuggestionWifi) {
            mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(image_off))
            LogUtil.d(TAG,"onClickNeverShowAgainSuggestionWifiBtn()"+image_off)
        } else {
            mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(image_on))
            LogUtil.d(TAG,"onClickNeverShowAgainSuggestionWifiBtn()"+ image_on)
        }
        isNeverShowAgainSuggestionWifi = !isNeverShowAgainSuggestionWifi
    }

    // 引数をBundleに詰めてフラグメントを生成
    companion object {
        @JvmStatic
        fun newInstance(never_show_again:Boolean,
                        title :String,
                        notice:String,
                        body:String,
                        description: String,
                        button_text: String) =
            SuggestionWifiFragment().apply {
            // Putting the values into arguments lets onCreateView read them back under the same
            // keys.
            arguments = Bundle().apply {
                putBoolean(NEVER_SHOW_AGAIN,never_show_again)
                putString(TITLE, title)
                putString(NOTICE, notice)
                putString(BODY, body)
                putString(DESCRIPTION, description)
                putString(BUTTON_TEXT, button_text)
            }
        }
    }
}
