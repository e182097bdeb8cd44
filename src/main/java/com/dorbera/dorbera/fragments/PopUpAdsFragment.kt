/*
 * Shows a pop-up with the title and subject from its arguments. MainActivity adds it over the list
 * with addToBackStack when its intent carries a popup title.
 */
package com.dorbera.dorbera.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbera.dorbera.databinding.FragmentPopupAdsBinding

private const val TITLE = "title"
private const val SUBJECT = "subject"

/** 通知から開いた時のポップアップ広告 */
class PopUpAdsFragment : GATrackingFragment() {

    private lateinit var mBinding: FragmentPopupAdsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPopupAdsBinding.inflate(inflater, container, false)
        mBinding.popupAds = this
        // Only newInstance sets the arguments; a fragment made another way fails here.
        val args = this.arguments!!
        mBinding.popupTitle.text = args.getString(TITLE, "")
        mBinding.popupSubject.text = args.getString(SUBJECT, "")
        return mBinding.root
    }

    /** 閉じるボタンが押下された時の処理 */
    fun onClickTopCloseBtn(v: View) {
        // Pops MainActivity's back-stack entry, which removes this pop-up.
        parentFragmentManager.popBackStack()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, subject: String) =
            PopUpAdsFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUBJECT, subject)
                }
            }
    }
}
