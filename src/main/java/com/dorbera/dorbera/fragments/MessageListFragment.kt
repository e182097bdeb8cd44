/*
 * Lists stored messages by title and date, and opens the detail screen for a tapped row. Rows are
 * read into memory once per onCreateView, and taps index that same list, so each position matches
 * the row shown.
 */
package com.dorbera.dorbera.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import com.dorbera.dorbera.databinding.FragmentMsgListBinding
import com.dorbera.dorbera.util.OrmaSingleton

/** メッセージ一覧 */
class MessageListFragment : GATrackingFragment() {

    private lateinit var mBinding: FragmentMsgListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMsgListBinding.inflate(inflater, container, false)
        mBinding.msglist = this

        val selector = OrmaSingleton.getOrmaDB().selectFromMessageTbl()
        // Copies every row into a list; a count of 0 gives an empty list.
        val messages = (0 until selector.count()).map { selector.get(it) }
        mBinding.listview.adapter = SimpleAdapter(
            inflater.context,
            messages.map { mapOf("title" to it.title, "date" to it.date) },
            android.R.layout.simple_list_item_2,
            arrayOf("title", "date"),
            intArrayOf(android.R.id.text1, android.R.id.text2))
        mBinding.listview.setOnItemClickListener { _, _, position, _ ->
            parentFragmentManager.beginTransaction().addToBackStack(null)
                .replace(android.R.id.content, MessageDetailFragment.newInstance(messages[position]))
                .commit()
        }
        return mBinding.root
    }
}
