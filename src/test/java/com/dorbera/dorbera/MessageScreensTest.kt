/*
 * Robolectric tests of the message list and the message detail screen. setUp stores a shop and two
 * messages before MainActivity starts, so the list has content from its first frame. The helpers
 * read rows through the list's adapter, open the first row with a simulated tap and wait until a
 * MessageDetailFragment is attached. click returns the intent that a detail button started, as
 * recorded by the shadow application.
 */
package com.dorbera.dorbera

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.fragments.MessageDetailFragment
import com.dorbera.dorbera.util.OrmaSingleton
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // selectShop opens the database that storeMessage writes to, and all rows exist before
        // startApp because the tests read the list without reloading it.
        selectShop()
        storeMessage("Opening hours", "2026-03-01", "We open at 10.")
        storeMessage("Spring sale", "2026-04-01", "All coats half price.")
        activity = startApp()
        // The condition holds at once, so this only runs the extra second of looper time that
        // idleUntil adds, letting startup work finish.
        idleUntil { true }
    }

    private fun listview() = activity.findViewById<ListView>(R.id.listview)!!

    private fun listed(): List<String> = (0 until listview().count).map {
        // Passing null as the convertView builds a fresh row each time, so rows are read even when
        // the list has not laid them out.
        val row = listview().adapter.getView(it, null, listview())
        row.findViewById<TextView>(android.R.id.text1)!!.text.toString() + " / " +
            row.findViewById<TextView>(android.R.id.text2)!!.text
    }

    private fun openFirstMessage(): MessageDetailFragment {
        // Position 0 and id 0 fire the list's item click listener as a tap on the top row would.
        listview().performItemClick(listview().adapter.getView(0, null, listview()), 0, 0)
        idleUntil { activity.supportFragmentManager.fragments.any { it is MessageDetailFragment } }
        // single() fails the test if the tap added more than one detail fragment.
        return activity.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single()
    }

    private fun click(fragment: MessageDetailFragment, id: Int): Intent {
        fragment.view!!.findViewById<View>(id)!!.performClick()
        // Taking the next started activity consumes that intent, so each click is checked against
        // the intent it started and not an earlier one.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun listShowsStoredMessagesAndTapOpensOne() {
        // The message stored second comes first, so the list puts the later date on top.
        assertEquals(listOf("Spring sale / 2026-04-01", "Opening hours / 2026-03-01"), listed())
        val view = openFirstMessage().view!!
        assertEquals(listOf("2026-04-01", "Spring sale", "All coats half price."),
            listOf(R.id.date, R.id.title, R.id.body).map { view.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun detailButtonsMailCallAndIntroduce() {
        val fragment = openFirstMessage()
        val mail = click(fragment, R.id.mail)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address, and the number checked below, come from the shop row that selectShop
        // inserted, not from the message.
        assertEquals("mailto:shop@dorbera.example", mail.dataString)
        assertEquals("Spring sale", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        val tel = click(fragment, R.id.tel)
        assertEquals(Intent.ACTION_DIAL, tel.action)
        assertEquals("tel:0312345678", tel.dataString)

        val chooser = click(fragment, R.id.introduce)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share button wraps an ACTION_SEND in a chooser, and its text is the title and body
        // joined by a newline.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Spring sale\nAll coats half price.", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deleteRemovesTheMessageAndGoesBackToTheList() {
        openFirstMessage().view!!.findViewById<View>(R.id.delete)!!.performClick()
        // The wait ends only once the detail fragment is gone, which is how returning to the list
        // is detected.
        idleUntil { activity.supportFragmentManager.fragments.none { it is MessageDetailFragment } }
        assertEquals(listOf("Opening hours / 2026-03-01"), listed())
        // The count checks the database itself, so the row is deleted and not only hidden from the
        // list.
        assertEquals(1, OrmaSingleton.getOrmaDB().selectFromMessageTbl().count())
    }
}
