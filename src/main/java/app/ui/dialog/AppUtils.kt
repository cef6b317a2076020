/*
 * Collects shared Android helpers: storage URLs and MD5 hashing, view animation, vibration and
 * sound, builders for dialogs, toasts and balloons, network checks, ad and premium gating, and a
 * speech-text normalizer. Most helpers are extension functions. A block of plain-argument wrappers
 * near the end exposes several of them to callers that pass everything positionally, and it
 * carries the balloon's default arguments through a bit mask. normalizeSpeech reads the
 * contractions map and the reassignable allowedChars on every call, and splitWords and
 * normalizeText build on it. shouldShowAd goes through isFreeLimitReached, which checks isPremium
 * first; each reads the current value of a singleton holder.
 */
package app.ui.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Vibrator
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.ralrivan.engquiz.R
import app.dictionary.BillingState
import app.dictionary.FreePronounceTracker
import com.appodeal.ads.Appodeal
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayOval
import com.skydoves.balloon.overlay.BalloonOverlayShape
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt

object AppUtils {

    /**
     * Shared pool of four threads for background work; tasks submitted while all four are busy
     * wait in the pool's queue.
     */
    val executorService: ExecutorService = Executors.newFixedThreadPool(4)

    /**
     * An empty type omits the dot: ("en", "dictionary", "zip") ends in dictionary/en.zip, while an
     * empty type ends in dictionary/en.
     */
    @JvmStatic
    fun buildStorageUrl(name: String, folder: String, type: String): String =
        if (type.isEmpty()) "gs://quiz-bucket.example/$folder/$name" else "gs://quiz-bucket.example/$folder/$name.$type"


    @JvmStatic
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // Signum 1 keeps the 16-byte digest positive. toString(16) drops leading zero nibbles, so
        // a digest starting with byte 0x0a yields 31 digits, and padStart restores the fixed
        // 32-character width.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }


    /**
     * Swings translationX through shrinking offsets of 25, 15 and 6 pixels and ends at 0, so the
     * view comes back to where it started.
     */
    @JvmStatic
    fun View.shake() {
        // Create an animator on View's translationX property
        ObjectAnimator.ofFloat(
            this, "translationX", 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f, -6f, 0f
        ).apply {
            duration = 1000
            start()
        }

    }

    /**
     * Requests a 5 ms vibration through the single-duration Vibrator call.
     */
    @JvmStatic
    fun Fragment.vibrate2() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(5)
    }

    /**
     * Each call creates its own player, so overlapping calls play their sounds at the same time.
     */
    @JvmStatic
    fun playSound(ctx: Context, id: Int) {
        val player: MediaPlayer = MediaPlayer.create(ctx, id)
        // Releasing in the completion callback frees the player once playback ends, without the
        // caller keeping a reference.
        player.setOnCompletionListener { player.release() }
        player.start()
    }

    /**
     * Scales by the display density and rounds, e.g. 8 dp at density 2.625 is 21 px.
     */
    @JvmStatic
    fun convertDpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    /**
     * Truncates toward zero: 1.5 gives 1500, and 0.0009 gives 0.
     */
    @JvmStatic
    fun secondsToMillis(seconds: Float): Int = (seconds * 1000).toInt()

    /**
     * API 23 and above use the two-argument getColor with a null theme; older versions use the
     * one-argument form.
     */
    @JvmStatic
    fun Fragment.getColorCompat(colorRes: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(colorRes, null)
        } else {
            @Suppress("DEPRECATION")
            resources.getColor(colorRes)
        }

    /**
     * The dialog is made non-cancelable before the block runs, so the block, which receives the
     * builder, may still call setCancelable(true) to override it.
     */
    @JvmStatic
    inline fun Context.showAlertDialog(
        @StyleRes themeResId: Int = 0,
        dialogBuilder: MaterialAlertDialogBuilder.() -> Unit)
    {
        with(MaterialAlertDialogBuilder(this, themeResId)) {
            setCancelable(false)
            dialogBuilder()
            create()
            show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun MaterialAlertDialogBuilder.setPositiveButton(
        text: String = "Yes",
        handleClick: DialogInterface.() -> Unit = DismissDialogAction) {

        // The receiver-style lambda is wrapped in a DialogClickListener before being registered on
        // the builder.
        val listener = DialogClickListener(handleClick)
        apply {
            setPositiveButton(text, listener)
        }
    }

    /**
     * Posts a SetTextRunnable built from this view and the string to the view's message queue, so
     * it runs later on the UI thread rather than inside the caller.
     */
    @JvmStatic
    fun TextView.post(str: String) {
        post(SetTextRunnable(this, str))
    }

    /**
     * Unchecked cast: a view of another type throws ClassCastException.
     */
    @JvmStatic
    fun View.asChip(): Chip = this as Chip

    @JvmStatic
    fun View.asTextView(): TextView = this as TextView

    @JvmStatic
    fun View.setBackgroundColorRes(colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Counts the view ids the Flow references.
     */
    @JvmStatic
    fun Flow.getReferencedCount(): Int = referencedIds.size

    /**
     * Builds the balloon without showing it, so the caller decides where to display it; the
     * defaults are an oval overlay, a centered arrow and no lifecycle owner.
     */
    @JvmStatic
    @JvmOverloads
    fun Context.createInfoBalloon(
        text: String,
        shape: BalloonOverlayShape = BalloonOverlayOval,
        arrowPosition: Float = 0.5f,
        lifecycleOwner: LifecycleOwner? = null
    ): Balloon {
        // Touches outside are ignored, so apart from the click listener below, the balloon stays
        // up until code dismisses it.
        val balloon = Balloon.Builder(this)
            .setArrowSize(10)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setPadding(8)
            .setArrowPosition(arrowPosition)
            .setCornerRadius(4f)
            .setAlpha(0.9f)
            .setText(text)
            .setTextSize(16f)
            .setTextColorResource(R.color.white)
            .setTextIsHtml(false)
            .setIconDrawableResource(R.drawable.ic_baseline_priority_high_24)
            .setOverlayShape(shape)
            .setIsVisibleOverlay(true)
            .setOverlayColorResource(R.color.white50)
            .setOverlayPadding(6f)
            .setOverlayPaddingColorResource(R.color.colorPrimary)
            .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
            .setDismissWhenTouchOutside(false)
            .setBackgroundColorResource(R.color.colorAccent)
            .setLifecycleOwner(lifecycleOwner)
            .build()
        // Clicking the balloon itself closes it
        balloon.setOnBalloonClickListener { balloon.dismiss() }
        return balloon
    }

    /**
     * Removes at most one double quote at each end and turns the two-character sequences
     * backslash-n and backslash-r into spaces, so quoted text a\nb with a literal backslash
     * becomes a b.
     */
    @JvmStatic
    fun String.removeQuotes(): String =
        removePrefix("\"").removeSuffix("\"").replace("\\n", " ").replace("\\r", " ")


    /**
     * Disables the chip after setting its text color to the int -1.
     */
    @JvmStatic
    fun Chip.styleDisabledChip(){
        with(this){
            setTextColor(-1)
            isEnabled = false
        }
    }

    /**
     * Decodes the Base64 text, decrypts it in one doFinal call with the fixed key and the
     * provider's default transformation for "AES", and reads the bytes as UTF-8; bad Base64 or bad
     * padding makes it throw.
     */
    @JvmStatic
    fun decryptAes(encryptedData: String): String {
        val keySpec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val decryptedValue = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decryptedValue, Charsets.UTF_8)
    }

    /**
     * On API 23 and above only Wi-Fi or cellular transport counts, so a network using only
     * Ethernet returns false; older versions accept any connected active network.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Having no active network, or no capabilities for it, both mean offline.
            val activeNetwork = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            @Suppress("DEPRECATION")
            val activeNetworkInfo = manager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            activeNetworkInfo.isConnected
        }
    }

    /**
     * Uses the deprecated NetworkInfo check on every API level, so unlike isNetworkAvailable it
     * accepts any connected transport.
     */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val activeNetworkInfo = manager.activeNetworkInfo
        @Suppress("DEPRECATION")
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    // An ad is shown only to non-premium users who are out of free tries and when an ad is loaded
    @JvmStatic
    fun shouldShowAd(): Boolean = isFreeLimitReached() && (Appodeal.isLoaded(128) || Appodeal.isLoaded(3))

    // Non-premium users who have used up their free tries
    @JvmStatic
    fun isFreeLimitReached(): Boolean {
        // A missing progress value is read as 100, which is not below 1, so an unknown state never
        // counts as out of tries; a value of 0.5 does.
        val tracker = FreePronounceTracker.getInstance()
        val outOfFreeTries = if (!isPremium()) {
            (tracker.progressPercent.value ?: 100f) < 1f
        } else {
            false
        }
        return outOfFreeTries
    }

    /**
     * An unset premium value counts as not premium.
     */
    @JvmStatic
    fun isPremium(): Boolean = BillingState.getInstance().isPremium.value ?: false

    /**
     * A plain substring test, so any text containing either host name matches wherever the name
     * appears.
     */
    @JvmStatic
    fun String.isYoutubeLink(): Boolean = contains("youtu.be") || contains("youtube.com")

    // Logging is intentionally a no-op
    @JvmStatic
    @JvmOverloads
    fun log(log: String, tag: String = "logdg") {
    }

    /**
     * Returns a new array one element longer, and index must lie in 0..size: [1, 2, 3].insert(9,
     * 1) gives [1, 9, 2, 3], while a larger or negative index reads outside the source and throws.
     */
    @JvmStatic
    fun IntArray.insert(value: Int, index: Int): IntArray =
        (0..size).map { position ->
            when {
                position < index -> this[position]
                position == index -> value
                else -> this[position - 1]
            }
        }.toIntArray()

    /**
     * normalizeSpeech applies these in declaration order with a plain substring replace, so a key
     * inside a longer word also fires; "she's" is rewritten by the "he's" entry first and still
     * ends as "she is".
     */
    val contractions = mapOf(
        "i'm" to "i am",
        "i'd" to "i had",
        "i'll" to "i will",
        "i've" to "i have",
        "you're" to "you are",
        "you'd" to "you had",
        "you'll" to "you will",
        "you've" to "you have",
        "he's" to "he is",
        "he'd" to "he had",
        "he'll" to "he will",
        "she's" to "she is",
        "she'd" to "she had",
        "she'll" to "she will",
        "it's" to "it is",
        "it'll" to "it will",
        "it'd" to "it had",
        "we're" to "we are",
        "we'd" to "we had",
        "we'll" to "we will",
        "we've" to "we have",
        "they're" to "they are",
        "they'd" to "they had",
        "they'll" to "they will",
        "they've" to "they have",
        "there's" to "there is",
        "there'll" to "there will",
        "there'd" to "there had",
        "isn't" to "is not",
        "aren't" to "are not",
        "don't" to "do not",
        "doesn't" to "does not",
        "wasn't" to "was not",
        "weren't" to "were not",
        "didn't" to "did not",
        "haven't" to "have not",
        "hasn't" to "has not",
        "won't" to "will not",
        "hadn't" to "had not",
        "can't" to "cannot",
        "couldn't" to "could not",
        "could've" to "could have",
        "mustn't" to "must not",
        "mightn't" to "might not",
        "needn't" to "need not",
        "shouldn't" to "should not",
        "oughtn't" to "ought not",
        "wouldn't" to "would not",
        "what's" to "what is",
        "how's" to "how is",
        "where's" to "where is",
        "that's" to "that is",
        "'em" to "them",
        "ain't" to "are not",
        "gonna" to "going to",
        "wanna" to "want to",
        "name’s" to "name is")

    /**
     * Maps display names to language codes in insertion order, and being a var, the whole map can
     * be replaced at runtime.
     */
    var languages: LinkedHashMap<String, String> = linkedMapOf(
        "Afrikaans" to "af",
        "Arabic" to "ar",
        "Azerbaijani" to "az",
        "Bengali" to "bn",
        "Belarusian" to "be",
        "Bulgarian" to "bg",
        "Chinese (Traditional)" to "zh-TW",
        "Croatian" to "hr",
        "Czech" to "cs",
        "Danish" to "da",
        "Dutch" to "nl",
        "Estonian" to "et",
        "Finnish" to "fi",
        "French" to "fr",
        "Georgian" to "ka",
        "German" to "de",
        "Greek" to "el",
        "Hebrew" to "iw",
        "Hindi" to "hi",
        "Hungarian" to "hu",
        "Icelandic" to "is",
        "Indonesian" to "id",
        "Italian" to "it",
        "Japanese" to "ja",
        "Kazakh" to "kk",
        "Korean" to "ko",
        "Latvian" to "lv",
        "Lithuanian" to "lt",
        "Malay" to "ms",
        "Myanmar(Burmese)" to "my",
        "Norwegian" to "no",
        "Persian" to "fa",
        "Polish" to "pl",
        "Portuguese(Portugal, Brazil)" to "pt",
        "Romanian" to "ro",
        "Russian" to "ru",
        "Slovak" to "sk",
        "Slovenian" to "sl",
        "Spanish" to "es",
        "Swedish" to "sv",
        "Thai" to "th",
        "Turkish" to "tr",
        "Ukrainian" to "uk",
        "Vietnamese" to "vi")



    /**
     * "?v=" wins over a slash: "a/b?v=1" gives "a/b", "a/b" gives "a", and text with neither comes
     * back unchanged.
     */
    @JvmStatic
    fun String.stripVersionSuffix(): String {
        return if ("?v=" in this) {
            // Strip out ?v=... if that's present
            substringBefore("?v=")
        } else if ("/" in this) {
            // Else check for / and strip out what comes after
            substringBefore("/")
        } else {
            // Do nothing
            this
        }
    }

    @JvmStatic
    fun splitWords(text: String): List<String> {
        val words = ArrayList<String>()
        // Text that normalizes to empty yields a one-element list holding an empty string, not an
        // empty list.
        words.addAll(Regex("\\s+").split(text.normalizeSpeech()))
        return words
    }

    /**
     * Trimming first keeps edge spaces from adding empty items, so "  a  b " counts 2, but blank
     * text still counts 1.
     */
    @JvmStatic
    fun String.countWords(): Int = Regex("\\s+").split(trim()).size

    /**
     * Trace: "It’s John’s car." becomes "it's john's car.", then "it is john's car." after
     * contractions; spaces turn into underscores and 's into the placeholder, the filter drops the
     * period, and restoring gives "it is john's car". Any other apostrophe is dropped, so "y'all"
     * becomes "yall".
     */
    @JvmStatic
    fun String.normalizeSpeech(): String {
        // Remove unusual characters and replace apostrophes and "lf" with proper ones
        var result =
            replace("’", "'").replace(Regex("\\blf "), "If ")
                .replace("l'm  ", "I'm ")
                .replace("in' ", "ing ")
                .replace("\n", " ")
                .replace("  ", " ")
                .lowercase(Locale.getDefault())

        // Replace contractions
        for ((contraction, replacement) in contractions) {
            // This runs after lowercasing, so only lowercase keys can match.
            result = result.replace(contraction, replacement)
        }

        // Replace spaces with underscores, preserving words with apostrophes
        // This step replaces all spaces with underscores and temporarily converts possessive apostrophes to a placeholder.
        result = result.replace(" ", "_").replace("'s", "temporary_text")

        // This step removes characters not in the allowedChars list, except for underscores and the placeholder for possessives.
        result = result.filter { it in allowedChars || it == '_' }

        // This step converts the placeholder back to possessive apostrophes, changes underscores back to spaces, and trims whitespace.
        return result.replace("temporary_text", "'s").replace("_", " ").trim()
    }

    // Characters kept by normalizeSpeech besides '_'
    var allowedChars = listOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0')

    // The names below are the ones callers use for the helpers above.
    @JvmStatic
    fun isOnline(context: Context): Boolean = isConnected(context)

    @JvmStatic
    fun isPremiumUser(): Boolean = isPremium()

    @JvmStatic
    fun logMessage(message: String) = log(message)

    @JvmStatic
    fun logDebug(message: String) = log(message)

    @JvmStatic
    fun logError(tag: String, message: String) = log(message, tag)

    @JvmStatic
    fun normalizeText(text: String): String = text.normalizeSpeech()

    @JvmStatic
    fun insertAt(array: IntArray, value: Int, index: Int): IntArray = array.insert(value, index)

    /**
     * Returns the number of ids the Flow references.
     */
    @JvmStatic
    fun currentPosition(flow: Flow): Int = flow.getReferencedCount()

    @JvmStatic
    fun disableChip(chip: Chip) = chip.styleDisabledChip()

    @JvmStatic
    fun highlightChip(chip: Chip) = chip.shake()

    @JvmStatic
    fun onAnswerChanged(fragment: Fragment) = fragment.vibrate2()

    @JvmStatic
    fun getColorWrapper(fragment: Fragment, colorRes: Int): Int = fragment.getColorCompat(colorRes)

    @JvmStatic
    fun setText(view: TextView, text: String) = view.post(text)

    // Java callers pass Kotlin's default mask: bit 2 keeps the default shape, 4 the arrow position,
    // 8 the lifecycle owner
    @JvmStatic
    @JvmOverloads
    fun createBalloon(context: Context, text: String, shape: BalloonOverlayShape? = null, arrowPosition: Float = 0.5f,
                      lifecycleOwner: LifecycleOwner? = null, mask: Int = 0): Balloon =
        context.createInfoBalloon(
            text,
            if (mask and 2 != 0 || shape == null) BalloonOverlayOval else shape,
            if (mask and 4 != 0) 0.5f else arrowPosition,
            if (mask and 8 != 0) null else lifecycleOwner
        )

    // The last path segment of a storage url, e.g. "gs://bucket/dictionary/en.zip" gives "en.zip"
    @JvmStatic
    fun fileNameFromUrl(url: String): String = url.substringAfterLast('/')

    @JvmStatic
    fun Context.showToast(message: String) {
        // Shown with LENGTH_SHORT; the Toast is not returned, so callers cannot cancel it early.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Stored translations are Base64 text of a GZIP-compressed UTF-8 JSON string
    @JvmStatic
    fun decompress(data: String): String =
        GZIPInputStream(ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT))).reader(Charsets.UTF_8).use { it.readText() }
}
