package com.dorbera.dorbera

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorbera.dorbera.suggestionwifi.SuggestionWifiFragment
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.Socket

/**
 * The app's start, not a test (its name keeps it out of the suite): `mvn -q test -Dtest=StartApp`.
 * Runs the stub server from stubs/server on the port of R.string.api_base_url, leaves the state that
 * the shop selection would (one shop, KEY_SELECTED_SHOP_ID, a received message, stubs/files), launches MainActivity,
 * lets the main looper run until the Wi-Fi suggestion has come and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The port comes from api_base_url, so the app and the server agree on it.
        val port = RuntimeEnvironment.getApplication().getString(R.string.api_base_url).toHttpUrl().port
        val java = System.getProperty("java.home") + "/bin/java"
        val server = ProcessBuilder(java, "stubs/server/SuggestionWifiServer.java", port.toString())
            .redirectErrorStream(true).redirectOutput(File("target/stub-server.log")).start()
        try {
            // Polls until the port accepts connections, and fails fast if the server process has
            // already exited.
            while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
                check(server.isAlive) { "the stub server did not start" }
                Thread.sleep(200)
            }
            selectShop()
            // This throws if a target file already exists, since overwrite is left false.
            File("stubs/files").copyRecursively(RuntimeEnvironment.getApplication().filesDir)
            storeMessage("Welcome", "2026-12-01", "Thanks for visiting. Menu: https://dorbera.example/menu")
            val activity = startApp()
            // The suggestion fragment appears only after the server has answered.
            idleUntil { activity.supportFragmentManager.fragments.any { it is SuggestionWifiFragment } }
            for (fragment in activity.supportFragmentManager.fragments) {
                println("== " + fragment.javaClass.simpleName)
                show(fragment.view!!)
            }
        } finally {
            // Runs in finally, so the server process is stopped even when the run fails.
            server.destroy()
        }
    }

    private fun show(view: View) {
        // An invisible view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view.id == R.id.imgv_wifi_thumbnail && (view as ImageView).drawable != null) println("  [downloaded image]")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
