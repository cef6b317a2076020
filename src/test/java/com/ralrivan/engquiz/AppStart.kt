package com.ralrivan.engquiz

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.dictionary.speech.SpeechManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/**
 * The start command, not a test: plays the device's part. Robolectric starts the real Application
 * and manifest; this class starts the launcher, follows every activity the app starts (first run:
 * onboarding, language, main), taps the button that moves each screen on, and prints what each
 * screen shows and writes it to target/start/<n>-<Activity>.png. The stand-ins read copies of
 * target/sample/{firestore,storage}. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var shots = 0

    @Test
    fun start() {
        // A device creates the content providers that the manifest declares before the app's screens.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val data = Files.createTempDirectory("sample").toFile()
        listOf("firestore", "storage").forEach { name ->
            File("target/sample/$name").copyRecursively(File(data, name))
            System.setProperty("$name.dir", File(data, name).path)
        }
        // The text-to-speech engine reports its init status, as a device's engine does.
        val tts = SpeechManager.instance!!.synthesizer.tts!!
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)

        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
            ).setup().get()
            intent = waitForNextActivity()
            show(activity)
            if (intent == null) intent = moveOn(activity)
        }
    }

    /** The tap that takes each first-run screen on; MainActivity is the end of the route. */
    private fun moveOn(activity: Activity): Intent? {
        val button = when (activity.javaClass.simpleName) {
            "OnboardingActivity" -> R.id.text_skip
            "SwitchLangActivity" -> R.id.btnNext
            else -> return null
        }
        activity.findViewById<View>(button).performClick()
        return waitForNextActivity().also { if (it == null) show(activity) }
    }

    private fun waitForNextActivity(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager).forEach {
            println("fragment: ${it.javaClass.name}")
        }
        val root = activity.window.decorView
        texts(root).forEach { println("text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/${++shots}-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible && it.view?.getGlobalVisibleRect(Rect()) != false }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
