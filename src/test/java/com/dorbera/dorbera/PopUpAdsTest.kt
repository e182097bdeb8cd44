/*
 * Robolectric tests of the popup ad. Title and subject extras on the starting intent make
 * MainActivity show a PopUpAdsFragment, and its subject text carries a link span for the URL it
 * contains. Closing the popup leaves the message list as the only fragment. A start without those
 * extras shows no popup.
 */
package com.dorbera.dorbera

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.fragments.MessageListFragment
import com.dorbera.dorbera.fragments.PopUpAdsFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopUpAdsTest {

    @Test
    fun popupFromTheStartingIntentShowsAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_POPUP_TITLE, "Coupon")
            .putExtra(MainActivity.EXTRA_POPUP_SUBJECT, "See https://dorbera.example/coupon")
        val activity = startApp(intent)
        idleUntil { true }
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<PopUpAdsFragment>().single().view!!
        assertEquals("Coupon", popup.findViewById<TextView>(R.id.popup_title)!!.text.toString())
        val subject = popup.findViewById<TextView>(R.id.popup_subject)!!.text as Spanned
        assertEquals("See https://dorbera.example/coupon", subject.toString())
        // Exactly one URLSpan with the same address shows that the subject was linkified, not set
        // as plain text.
        assertEquals("https://dorbera.example/coupon", subject.getSpans(0, subject.length, URLSpan::class.java).single().url)

        popup.findViewById<View>(R.id.popup_close_btn)!!.performClick()
        idleUntil { true }
        // After the close, the list is the only fragment left, so the popup was removed and not
        // merely hidden.
        assertTrue(activity.supportFragmentManager.fragments.single() is MessageListFragment)
    }

    @Test
    fun noPopupWithoutOne() {
        val activity = startApp()
        idleUntil { true }
        assertTrue(activity.supportFragmentManager.fragments.single() is MessageListFragment)
    }
}
