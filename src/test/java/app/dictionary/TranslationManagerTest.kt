/*
 * Tests the shared TranslationManager with the firestore.dir property pointed at a fresh temporary
 * folder and with a JDK HttpServer on a loopback port. setUp clears the manager's config, saves
 * locale "ru", and serves /t with a fixed HTML body while recording each query string. The
 * translate helper turns the callback into a return value by idling the main looper until the
 * callback fires. One test checks that a stored entry in the user's language answers without any
 * request, and the other builds the lookup URL from a config document pointing at this server.
 */
package app.dictionary

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.dialog.AppUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.data.model.firestore.TrConfig
import com.ralrivan.engquiz.data.model.local.Settings
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A stored translation (Firestore translations/{key}) in the user's language wins; without one,
 * the config in conf/item sends an HTTP GET, here to a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationManagerTest {
    @get:Rule
    val firestore = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = TranslationManager.getInstance()
    /**
     * Port 0 lets the system choose a free port; the config URL later reads it back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        System.setProperty("firestore.dir", firestore.root.path)
        // A fresh TrConfig drops any config that an earlier test left on the shared manager.
        manager.trConfig = TrConfig()
        SettingsStore.getInstance().saveSettings(app, Settings(locale = "ru"))
        // Recording the raw query lets the tests assert both how many requests were made and which
        // parameters they carried.
        server.createContext("/t") { exchange ->
            requests += exchange.requestURI.query
            val body = "<i>noun</i><b>кошка</b>".toByteArray()
            // The declared length must be the byte count: the body is 23 characters but 28 UTF-8
            // bytes, because each of the five Cyrillic letters takes two bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Polls up to 200 times at 10 ms intervals; if the callback never fires, the result is null.
     */
    private fun translate(text: String): String? {
        var result: String? = null
        manager.translate(app, text, true) { result = it }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) return result
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun aStoredTranslationInTheUsersLanguageWins() {
        // The document holds a "de" entry ahead of the "ru" one, so "доброе утро" can only be
        // returned if the entry is chosen by the saved locale rather than by position.
        FirebaseFirestore.getInstance().collection("translations").document(AppUtils.md5("good morning"))
            .set(mapOf("entries" to listOf(mapOf("language" to "de", "text" to "guten Morgen"), mapOf("language" to "ru", "text" to "доброе утро"))))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("доброе утро", translate("good morning"))
        // No recorded query shows that the stored translation answered without an HTTP call.
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun withoutAStoredTranslationTheConfigDrivesAnHttpLookup() {
        // With isGtWorking true and isWvWorking false, the gt template's three %s become sl "en",
        // the locale "ru" and the text, which gives "sl=en&tl=ru&q=cat". The lazy group in
        // gtPattern then takes "кошка" from the b element and skips the i element.
        FirebaseFirestore.getInstance().collection("conf").document("item").set(mapOf(
            "isWvWorking" to false, "isGtWorking" to true, "wv" to "", "sl" to "en", "wvPattern" to "",
            "gt" to "http://127.0.0.1:${server.address.port}/t?sl=%s&tl=%s&q=%s", "gtPattern" to "<b>(.+?)</b>"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("кошка", translate("cat"))
        assertEquals(listOf("sl=en&tl=ru&q=cat"), requests)
    }
}
