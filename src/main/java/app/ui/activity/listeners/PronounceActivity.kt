/*
 * Runs a pronunciation exercise in a bottom sheet: the user reads a target text aloud, speech
 * recognition returns what was heard, and the two are scored by edit distance and compared word by
 * word. A tap goes through checkPermissionAndListen, which may ask for the microphone and re-enter
 * once it is granted, and then to startSpeechRecognition, which may send free users who are past
 * their limit to the ad sheet instead. Uses are passed to recordPronunciationUse, which throttles
 * them, keeps a daily free counter in shared preferences and adds points to the weekly Firestore
 * leaderboard.
 */
package app.ui.activity.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import com.appodeal.ads.Appodeal
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.event.StartListeningEvent
import com.ralrivan.engquiz.domain.speech.GoogleVoiceTypingDisabledException
import com.ralrivan.engquiz.domain.speech.SpeechRecognitionNotAvailable
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog

import app.dictionary.DictionaryRepository
import app.dictionary.FreePronounceTracker
import app.dictionary.LeaderboardPointsSuccessListener
import app.dictionary.LeaderboardRepository
import app.dictionary.TtsManager
import app.dictionary.UserFetchFailListener
import app.dictionary.speech.SpeechDelegate
import app.dictionary.speech.SpeechManager
import app.dictionary.speech.engine.SpeechSynthesizer
import app.subscription.listeners.SubscriptionDetailsSheet
import app.ui.binding.SpeechBinding
import app.ui.dialog.AppUtils

import java.util.Calendar

import kotlin.math.min

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses inherit the sheet, the scoring and the use recording; highlightText is open so they
 * can change how missed words are marked.
 */
open class PronounceActivity : AdActivity() {
    /**
     * Both lateinit sheet fields are created in onCreate, so the listening methods must not run
     * before it.
     */
    lateinit var pronounceBottomSheetBinding: SpeechBinding
    lateinit var pronounceDialog: BottomSheetDialog
    @JvmField
    var matchPercent: Double = 0.0
    /**
     * When these short words are missed, they are searched with a space on each side, so
     * occurrences inside longer words are not highlighted.
     */
    private val ignoredWords = listOf("a", "in", "the", "at", "of")
    /**
     * Start time of the last accepted record. With -1, the first call always passes the interval
     * check.
     */
    private var lastPronounceTime = -1L
    /**
     * Throttle interval in milliseconds, five seconds.
     */
    private val minIntervalMillis = 5 * 1000



    companion object {
        const val DEFAULT_ZERO = 0
    }



    /**
     * Walks every fragment depth-first, including child managers, and calls the readiness hooks on
     * FullScreenDialogFragment and BaseFragment instances; a fragment of both kinds gets both
     * calls.
     */
    private fun FragmentManager.notifyFragmentTree() {
        fragments.forEach {
            if (it is FullScreenDialogFragment) it.onDialogReady()
            if (it is BaseFragment) it.onPrepareView()
            it.childFragmentManager.notifyFragmentTree()
        }
    }

    /**
     * Gives every occurrence of textToHighlight in text a light orange background on tv. Indices
     * are taken from the lowercased text but applied to a copy of tv's current text, so text must
     * equal tv's content. Because the search is case-sensitive, textToHighlight has to be lower
     * case to match.
     */
    open fun highlightText(tv: TextView, textToHighlight: String, text: String) {
        var ofe = text.lowercase().indexOf(textToHighlight, 0, false)
        val wordToSpan = SpannableString(tv.text)
        var ofs = 0
        // Each pass finds the next match at or after ofs and then moves ofs one past that match's
        // start, so overlapping matches are found too: "aa" in "aaa" marks 0–2 and 1–3.
        while (ofs < text.length && ofe != -1) {
            ofe = text.lowercase().indexOf(textToHighlight, ofs, false)
            if (ofe == -1) break
            else {
                wordToSpan.setSpan(
                    BackgroundColorSpan(getColor(R.color.light_orange)),
                    ofe,
                    ofe + textToHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The text is set again after each span; wordToSpan keeps the earlier spans, so
                // the view shows all of them together.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE)
            }
            ofs = ofe + 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records one point each time the activity is created, subject to the five-second
        // throttle.
        recordPronunciationUse(1L)

        pronounceBottomSheetBinding = SpeechBinding.inflate(LayoutInflater.from(this), null, false)
        pronounceDialog = BottomSheetDialog(this).apply { setContentView(pronounceBottomSheetBinding.root) }
        // The speak button and the target text both start the permission check and then listening.
        pronounceBottomSheetBinding.speakButton.setOnClickListener {
            checkPermissionAndListen()
        }
        pronounceBottomSheetBinding.timeText.setOnClickListener {
            checkPermissionAndListen()
        }
        // The mic image opens the sheet with the pronunciation info as its title.
        pronounceBottomSheetBinding.micImage.setOnClickListener {
            showMessageDialog(getString(R.string.pronounicaion_info))
        }

    }

    @JvmOverloads
    fun showMessageDialog(title: String = getString(R.string.premium), withAds: Boolean = false) {
        val tag = SubscriptionDetailsSheet::class.java.name
        // Only one sheet is shown at a time: a sheet already added under the class-name tag blocks
        // a second one.
        if (supportFragmentManager.findFragmentByTag(tag) ==null){
            val dialog = SubscriptionDetailsSheet(title,withAds)
            // A click inside the sheet makes this activity show its ad.
            dialog.listener = DismissListener(this)
            dialog.show(supportFragmentManager, tag)

        }
    }

    /**
     * MainFragment calls this when a refresh is due an ad (shouldShowAd): the energy sheet offers the
     * ad, whose showing restores the free quota; the next refresh then restarts the quiz.
     */
    fun restartGame(fromRefresh: Boolean) {
        showMessageDialog(withAds = fromRefresh)
    }

    /**
     * Premium users may open any word. Other users may open only words that exactly match the text
     * of an A1 lemma; any other word opens the sheet that explains the limit.
     */
    fun pronounceWordIfAllowed(word: String){
        if (AppUtils.isPremium()) showWordMovie(word)
        else {
           // The list is rebuilt on every call, and the membership test is case-sensitive.
           val allowedWords =  DictionaryRepository.getInstance().lemmasA1.map { it.text }
            if (word in allowedWords)
                showWordMovie(word)
            else
                showMessageDialog(getString(R.string.only_a1_in_free))
        }

    }

    fun showWordMovie(word: String){
        val bundle = bundleOf("word" to word)
        // Any existing movie dialog is removed first, so the new one can be shown under the same
        // tag.
        supportFragmentManager.findFragmentByTag(WordMovieDialog::class.java.name)?.let {
            supportFragmentManager.commit { remove(it) }
        }
        val wordDialog = WordMovieDialog()
        wordDialog.arguments = bundle
        wordDialog.show(supportFragmentManager, WordMovieDialog::class.java.name)
    }

    fun checkPermissionAndListen() {
        // Notifies every attached fragment before listening starts.
        supportFragmentManager.notifyFragmentTree()
        // Makes sure there is a target text: if none is set, a random quote becomes the text to
        // read.
        if (TtsManager.getInstance().currentText.isNullOrEmpty())
            TtsManager.getInstance().updateCurrentText(TtsManager.getInstance().quotes.random())

        // Runtime permission is only needed from Android M on. Request code 103 ties the request
        // to onRequestPermissionsResult, which re-enters this method once the permission is
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 103)
            }else startSpeechRecognition()
        }else
            startSpeechRecognition()
    }

    fun startSpeechRecognition() {
        // matchPercent is reset first, so a session that ends without a result leaves it at 0.
        matchPercent = 0.0

                // Free users past their limit are offered the ad sheet instead of a session, but
                // only when a rewarded or interstitial ad is already loaded.
                if (AppUtils.isFreeLimitReached()) {
                    if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) || Appodeal.isLoaded(
                            Appodeal.INTERSTITIAL
                        )
                    ) {
                        showMessageDialog(withAds = true)
                        return
                    }
                }


            pronounceDialog.setOnDismissListener(StopSpeechOnDismissListener())
            // Stops any recognition and synthesized speech that is still running before the new
            // session begins.
            SpeechManager.instance?.stop()
            SpeechManager.instance?.let {
                (it.synthesizer as SpeechSynthesizer).tts?.stop()
            }
            // Resets the sheet: the score gauge is hidden and set to 0, the volume view is shown
            // and the last recognized text is cleared.
            pronounceBottomSheetBinding.apply {
                resultView.visibility = View.INVISIBLE
                resultView.setValue(0f)
                speechProgressView.visibility = View.VISIBLE
                pronounceResult.text = ""
            }
            // Announces the start of listening to subscribers on the default EventBus.
            EventBus.getDefault().post(StartListeningEvent())
            // The sheet shows the target text that the user is to read.
            pronounceBottomSheetBinding.timeText.text = TtsManager.getInstance().currentText
            pronounceDialog.show()

            try {

                TtsManager.getInstance().startListening(object : SpeechDelegate {
                    override fun onVolume(value: Float) {
                        pronounceBottomSheetBinding.speechProgressView.updateVolume(value)

                    }

                    override fun onReady() {
                        pronounceBottomSheetBinding.speechProgressView.isReady = true
                    }

                    // Shows the partial hypotheses joined by spaces while the user is still
                    // speaking.
                    override fun onPartialResults(results: List<String>?) {
                        pronounceBottomSheetBinding.pronounceResult.text =
                            results!!.joinToString(separator = " ")
                    }

                    override fun onResult(result: String?) {
                        pronounceBottomSheetBinding.pronounceResult.text = result
                        pronounceBottomSheetBinding.speechProgressView.visibility = View.INVISIBLE
                        // The target and the result are normalized the same way before they are
                        // compared.
                        val initial = AppUtils.normalizeText(pronounceBottomSheetBinding.timeText.text.toString())
                        val recognized = result?.let { AppUtils.normalizeText(it) }
                        AppUtils.logDebug("initital: $initial")
                        AppUtils.logDebug("result: $recognized")

                        // small is the shorter text and large the longer one; on equal lengths
                        // both are initial. The score divides by the longer length, which keeps
                        // the ratio between 0 and 1.
                        val small = if (initial.length < recognized!!.length) initial else recognized
                        val large = if (initial.length < recognized.length) recognized else initial
                        val denominatorNumber = large.length
                        // similarity share derived from the edit distance of both texts
                        val denominator = if (denominatorNumber == 0) {
                            // Two empty texts count as a full match, which gives 100 percent.
                            1.0
                        } else {
                            val s0 = large.lowercase()
                            val s1 = small.lowercase()
                            // costs keeps one row of the edit-distance table. Before a slot is
                            // overwritten, costs[j-1] is the diagonal cell and costs[j] the cell
                            // above, while lastValue is the cell to the left. A differing
                            // character costs one plus the least of the three; a matching one
                            // takes the diagonal.
                            val costs = IntArray(s1.length + 1)

                            // calculate cost array
                            for (i in 0..s0.length) {
                                var lastValue = i
                                for (j in 0..s1.length) {
                                    if (i == 0)
                                        costs[j] = j
                                    else if (j > 0) {
                                        var newValue = costs[j - 1]
                                        if (s0[i - 1] != s1[j - 1])
                                            newValue = min(
                                                min(newValue, lastValue),
                                                costs[j]
                                            ) + 1
                                        costs[j - 1] = lastValue
                                        lastValue = newValue
                                    }
                                }

                                if (i > 0)
                                    // The last column is written after the inner loop, because the
                                    // loop only fills slots up to j-1.
                                    costs[s1.length] = lastValue
                            }
                            (denominatorNumber - costs[s1.length]).toDouble() / denominatorNumber
                        }
                        // Example: normalized texts "cat" and "cut" have a distance of 1 over a
                        // length of 3, so the ratio is 2/3 and the score is about 66.67.
                        matchPercent = denominator * 100
                        // Words of the target text that are missing from the recognized set get
                        // highlighted; extra recognized words are ignored, and subtract yields
                        // each missed word once.
                        val listInitial = AppUtils.splitWords(initial)
                        val listResult = AppUtils.splitWords(recognized).toSet()
                        val listDifference = listInitial.subtract(listResult)
                        for (item in listDifference) {
                            highlightText(
                                pronounceBottomSheetBinding.timeText,
                                if (item in ignoredWords) " $item " else item,
                                pronounceBottomSheetBinding.timeText.text.toString()
                            )
                        }

                        pronounceBottomSheetBinding.apply {
                            resultView.visibility = View.VISIBLE
                            // Animates the gauge to the score and tells the volume view that a
                            // result has arrived.
                            resultView.setValueAnimated(matchPercent.toFloat())
                            speechProgressView.onResultReceived()
                            resultView.setOnAnimationStateChangedListener(
                                SpeechStateListener(this@PronounceActivity)
                            )
                        }

                        // Only a non-empty result records two points. A result within five seconds
                        // of the last accepted record, such as the one made in onCreate, is not
                        // counted.
                        if (!result.isNullOrEmpty()) recordPronunciationUse(2)
                    }

                })
            } catch (ex: SpeechRecognitionNotAvailable) {

                // One listener handles both buttons of this dialog, which cannot be cancelled.
                val listener = OpenGoogleAppClickListener(this)
                AlertDialog.Builder(this)
                    .setMessage(R.string.speech_not_available)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, listener)
                    .setNegativeButton(R.string.no, listener)
                    .show()
            } catch (ex: GoogleVoiceTypingDisabledException) {
                // This dialog has only a confirm button and cannot be dismissed any other way.
                AlertDialog.Builder(this)
                    .setMessage(R.string.enable_google_voice_typing)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, NoOpDialogClickListener())
                    .show()
            }



    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 103) {
            // On grant, the whole check runs again and now goes straight to recognition. A denial,
            // or an empty result array from an interrupted request, shows a toast instead.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionAndListen()
            }
            else {
                Toast.makeText(
                    this, getString(R.string.cannot_access_voice_recognition),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    /**
     * Adds point to the daily free counter and to the weekly leaderboard, but only when the
     * throttle lets the call through.
     */
    fun recordPronunciationUse(point: Long) {


        // Accepts the call when more than five seconds have passed since the last accepted one, or
        // always when point exceeds 3. For example, point 2 one second after an accepted call is
        // dropped entirely, leaderboard included.
        if ((System.currentTimeMillis() - lastPronounceTime > minIntervalMillis)
            || point > 3) {

            lastPronounceTime = System.currentTimeMillis()

            if (!AppUtils.isPremium()) {
                val tracker = FreePronounceTracker.getInstance()
                val pronounced = point.toInt()
                if (!AppUtils.isPremium()) {
                    // Only the day of the month is stored, so the counter restarts whenever the
                    // stored day differs from today's.
                    val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                    // stored as "dayOfMonth::count"
                    val stored = PreferenceManager.getDefaultSharedPreferences(this)
                        .getString("freePronounceKey", "$dayOfMonth::0")
                    // After a day change, count stays 0, because the reset writes 0 without adding
                    // this call's points. Example: stored "14::3" on the 14th with point 2 becomes
                    // "14::5", and progress 5.
                    var count = 0
                    if (stored != null) {
                        val parts = stored.split("::")
                        val storedDay = parts[0]
                        val storedCount = parts[1].toInt()
                        if (storedDay != dayOfMonth) {
                            PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("freePronounceKey", "$dayOfMonth::0").apply()
                        } else {
                            count = storedCount + pronounced
                            PreferenceManager.getDefaultSharedPreferences(this).edit()
                                .putString("freePronounceKey", "$dayOfMonth::$count").apply()
                        }
                    }
                    // The tracker receives the new daily total, or 0 right after a day change.
                    tracker.updateProgress(count)
                }
            }
            // Points go to the weekly board for premium and free users alike.
            val type = LeaderboardRepository.LeaderboardPeriod.WEEKLY
            val repository = LeaderboardRepository.getInstance()
            val user = FirebaseAuth.getInstance().currentUser
            if (user != null) {
                // Reads the user's entry from the server rather than the cache, then passes user,
                // point and repository to the success listener; a failed read goes to the
                // repository's failure listener.
                Firebase.firestore
                    .collection("leaderboards/$type/items")
                    .document(user.uid)
                    .get(Source.SERVER)
                    .addOnSuccessListener(LeaderboardPointsSuccessListener(user, point, repository))
                    .addOnFailureListener(UserFetchFailListener(repository))
            } else {
                // Without a signed-in user, no points are stored; postValue flags that sign-in is
                // needed and can be called off the main thread.
                repository.signInRequired.postValue(true)
            }
        }

    }

}
