/*
 * Shows one message from the arguments that newInstance fills, with mail, phone, share and delete
 * actions. Mail and phone read the first ShopInfoTbl row on each click. Delete removes the row by
 * id and pops back to the list.
 */
package com.dorbera.dorbera.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorbera.dorbera.R
import com.dorbera.dorbera.databinding.FragmentMsgDetailBinding
import com.dorbera.dorbera.entity.MessageTbl
import com.dorbera.dorbera.entity.ShopInfoTbl
import com.dorbera.dorbera.util.OrmaSingleton

/**
 * Bundle keys written by newInstance and read below; each is private to this file.
 */
private const val ID = "id"
private const val TITLE = "title"
private const val DATE = "date"
private const val BODY = "body"

/** メッセージ詳細: メール・電話・友達に紹介・削除 */
class MessageDetailFragment : GATrackingFragment() {

    private lateinit var mBinding: FragmentMsgDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_detail, container, false)
        mBinding.msg = this
        // Fails with a NullPointerException when the fragment was created without newInstance and
        // so has no arguments.
        val args = this.arguments!!
        mBinding.date.text = args.getString(DATE, "")
        mBinding.title.text = args.getString(TITLE, "")
        mBinding.body.text = args.getString(BODY, "")
        return mBinding.root
    }

    /**
     * Queried on each click rather than cached, so the current shop row is used.
     */
    private fun shopInfo(): ShopInfoTbl = OrmaSingleton.getOrmaDB().selectFromShopInfoTbl().get(0)

    fun onClickMailBtn(v: View) {
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps; the message title
        // becomes the subject.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + shopInfo().mail))
            .putExtra(Intent.EXTRA_SUBJECT, arguments!!.getString(TITLE, "")))
    }

    fun onClickTelBtn(v: View) {
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopInfo().tel)))
    }

    fun onClickIntroduceBtn(v: View) {
        // Title and body joined by a newline, e.g. "Sale" and "20% off" give "Sale\n20% off".
        val text = arguments!!.getString(TITLE, "") + "\n" + arguments!!.getString(BODY, "")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    fun onClickDeleteBtn(v: View) {
        // Deleted before popping; the list's onCreateView runs again on return and reloads from
        // the database, so the message is gone.
        OrmaSingleton.getOrmaDB().deleteFromMessageTbl().idEq(arguments!!.getLong(ID)).execute()
        parentFragmentManager.popBackStack()
    }

    companion object {
        @JvmStatic
        fun newInstance(message: MessageTbl) =
            MessageDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ID, message.id)
                    putString(TITLE, message.title)
                    putString(DATE, message.date)
                    putString(BODY, message.body)
                }
            }
    }
}
