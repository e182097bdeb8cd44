/*
 * Robolectric tests of the Wi-Fi suggestion popup, served by a MockWebServer on the app's fixed
 * API port. On start the app asks /api/suggestion_wifi for the selected shop and then downloads
 * the image_url it gets back. answerSuggestion queues both answers in that order because the
 * server replies in queue order. The tests cover the loading dialog, the popup's texts and image,
 * the SSID copy and settings intent, the checkbox images read from filesDir, the stored
 * never-show-again choice, and the failure answers that must leave no popup.
 */
package com.dorbera.dorbera

import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment
import com.dorbera.dorbera.suggestionwifi.SuggestionWifiManager
import com.dorbera.dorbera.util.WrapperShared
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SuggestionWifiTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh server with an empty
     * queue and a request count of zero.
     */
    private val server = MockWebServer()
    private val image = png(3)

    @Before
    fun setUp() {
        server.start(18089) // the port of R.string.api_base_url
        selectShop()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun png(size: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 is ignored; the bytes differ only by image size.
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    private fun answerSuggestion() {
        // image_url points back at this same server, so the second queued answer serves the
        // download. The response has no SSID; the popup takes it from the shop row.
        server.enqueue(MockResponse().setBody("""{"status":true,"data":{"is_show":true,"title":"Free Wi-Fi","notice":"Connect first",
            "body":"Use our Wi-Fi.","description":"SSID is copied.","button_text":"Open settings",
            "image_url":"${server.url("/images/wifi.png")}"}}"""))
        server.enqueue(MockResponse().setBody(Buffer().write(image)))
    }

    private fun MainActivity.suggestion() =
        supportFragmentManager.fragments.filterIsInstance<SuggestionWifiFragment>().firstOrNull()

    private fun startWithSuggestion(): MainActivity {
        answerSuggestion()
        val activity = startApp()
        // Waiting for the fragment's view, not just the fragment, makes findViewById safe in the
        // callers.
        idleUntil { activity.suggestion()?.view != null }
        return activity
    }

    private fun MainActivity.view(id: Int): View = suggestion()!!.view!!.findViewById<View>(id)!!

    private fun checkboxRow(activity: MainActivity) =
        listOf(R.id.cb_never_show_again_suggestuion_wifi, R.id.text_never_show_again, R.id.desc).map { activity.view(it).visibility }

    @Test
    fun startFetchesSuggestionDownloadsImageAndShowsPopup() {
        answerSuggestion()
        val activity = startApp()
        // The dialog is read right after startApp and before any idling, while the request is
        // still pending.
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals("Loading...", shadowOf(dialog).message)
        idleUntil { activity.suggestion()?.view != null }
        assertFalse(dialog.isShowing)
        // Two requests means one suggestion query and one image download, with no retry or extra
        // call.
        assertEquals(2, server.requestCount)
        // takeRequest returns requests in arrival order; device_id and shop_id come from
        // selectShop.
        assertEquals("/api/suggestion_wifi?device_id=device-1&shop_id=1", server.takeRequest().path)
        assertEquals("/images/wifi.png", server.takeRequest().path)
        assertTrue(image.contentEquals(File(activity.filesDir, "wifi_image/image").readBytes()))

        fun text(id: Int) = (activity.view(id) as TextView).text
        val notice = text(R.id.dialog_notice_text) as Spanned
        assertEquals(Color.RED, notice.getSpans(0, notice.length, ForegroundColorSpan::class.java).single().foregroundColor)
        // The SSID line is the shop row's ssid behind an "SSID: " prefix, while the other texts
        // come straight from the response.
        assertEquals(listOf("Free Wi-Fi", "Connect first", "Use our Wi-Fi.", "SSID is copied.", "SSID: Dorbera-Free", "Open settings"),
            listOf(R.id.dialogue_text, R.id.dialog_notice_text, R.id.dialog_explanation_text, R.id.dialog_annotation_text,
                R.id.tv_ssid_text, R.id.ib_wifibtn).map { text(it).toString() })
        assertNotNull((activity.view(R.id.imgv_wifi_thumbnail) as ImageView).drawable)
        // A popup shown at startup keeps the never-show-again row visible; compare
        // checkboxRowHiddenWhenOpenedWithFalse.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), checkboxRow(activity))
    }

    @Test
    fun wifiButtonCopiesSsidAndOpensWifiSettings() {
        val activity = startWithSuggestion()
        activity.view(R.id.ib_wifibtn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the bare SSID, without the prefix shown on screen.
        assertEquals("Dorbera-Free", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun neverShowAgainCheckboxSwapsItsImage() {
        // Widths 1 and 2 tell the off and on images apart, and the popup first shows the off one.
        File(app.filesDir, "ini_checkbtn_off.png").writeBytes(png(1))
        File(app.filesDir, "ini_checkbtn_on.png").writeBytes(png(2))
        val activity = startWithSuggestion()
        val checkbox = activity.view(R.id.cb_never_show_again_suggestuion_wifi) as ImageView
        fun imageSize() = (checkbox.drawable as BitmapDrawable).bitmap.width
        assertEquals(1, imageSize())
        checkbox.performClick()
        assertEquals(2, imageSize())
        checkbox.performClick()
        assertEquals(1, imageSize())
    }

    @Test
    fun closeWithBoxCheckedPopsPopupAndStopsTheNextStart() {
        val activity = startWithSuggestion()
        activity.view(R.id.cb_never_show_again_suggestuion_wifi).performClick()
        activity.view(R.id.ib_close).performClick()
        idleUntil { activity.suggestion() == null }
        assertEquals(1, WrapperShared(app).getInt("KEY_DONT_SHOW_AGAIN_SUGGESTION_WIFI", 0))
        assertFalse(SuggestionWifiManager(activity).shouldShowSuggestionWifi())

        // An unchanged request count on the next start proves that the checked box stopped the
        // query itself, not just the popup.
        val requests = server.requestCount
        val next = startApp()
        idleUntil { true }
        assertNull(next.suggestion())
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun noPopupAndDialogDismissedWhenStatusFalseNotToShowOrRequestFails() {
        // The three answers cover status false, is_show false and a server error; each must
        // dismiss the dialog and show nothing.
        val answers = listOf(
            MockResponse().setBody("""{"status":false}"""),
            MockResponse().setBody("""{"status":true,"data":{"is_show":false}}"""),
            MockResponse().setResponseCode(500))
        for (answer in answers) {
            server.enqueue(answer)
            val activity = startApp()
            // The latest dialog is this start's progress dialog, and the loop waits until it is
            // dismissed.
            val dialog = ShadowDialog.getLatestDialog()
            idleUntil { !dialog.isShowing }
            assertNull(activity.suggestion())
        }
        // One request per start: none of the failures leads to an image download.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun checkboxRowHiddenWhenOpenedWithFalse() {
        WrapperShared(app).saveInt("KEY_SELECTED_SHOP_ID", 0)
        val activity = startApp()
        // The first argument, false, is what hides the checkbox row. The fragment is added
        // directly over the content, without going through a fetch.
        val fragment = SuggestionWifiFragment.newInstance(false, "t", "n", "b", "d", "button")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        idleUntil { fragment.view != null }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), checkboxRow(activity))
    }
}
