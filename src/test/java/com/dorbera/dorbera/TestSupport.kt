/*
 * Shared helpers for the tests. selectShop and storeMessage write the state the app reads at
 * start: a shop row, the selected shop id and messages. startApp builds MainActivity through its
 * full startup. idleUntil advances the main looper together with real time, so work on other
 * threads such as network calls can finish.
 */
package com.dorbera.dorbera

import android.content.Intent
import android.os.Looper
import com.dorbera.dorbera.activity.MainActivity
import com.dorbera.dorbera.entity.MessageTbl
import com.dorbera.dorbera.entity.ShopInfoTbl
import com.dorbera.dorbera.util.OrmaSingleton
import com.dorbera.dorbera.util.WrapperShared
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the shop-selection part of the app leaves behind: the shop's row and KEY_SELECTED_SHOP_ID. */
fun selectShop() {
    val app = RuntimeEnvironment.getApplication()
    // Each helper calls init before getOrmaDB, so either helper can be the first one a test calls.
    OrmaSingleton.init(app)
    OrmaSingleton.getOrmaDB().insertIntoShopInfoTbl(ShopInfoTbl().apply {
        device_id = "device-1"
        ssid = "Dorbera-Free"
        tel = "0312345678"
        mail = "shop@dorbera.example"
    })
    // The id saved here is the shop_id that the tests expect in the suggestion request.
    WrapperShared(app).saveInt("KEY_SELECTED_SHOP_ID", 1)
}

fun storeMessage(title: String, date: String, body: String) {
    OrmaSingleton.init(RuntimeEnvironment.getApplication())
    OrmaSingleton.getOrmaDB().insertIntoMessageTbl(MessageTbl().apply {
        this.title = title
        this.date = date
        this.body = body
    })
}

/**
 * setup() drives the activity through create, start and resume, and a null intent starts it
 * without extras.
 */
fun startApp(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/** Runs the main looper (and the time it waits on) until [done], then lets bindings and animations finish. */
fun idleUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    // The timeout is ten seconds of wall time. Each pass sleeps 20 ms and advances the looper by
    // 20 ms, so background threads get real time and posted delays still fire.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        looper.idleFor(Duration.ofMillis(20))
    }
    // After the condition holds, one more second of looper time lets bindings and animations
    // finish.
    looper.idleFor(Duration.ofSeconds(1))
}
