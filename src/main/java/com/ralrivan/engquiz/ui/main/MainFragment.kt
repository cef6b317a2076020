/*
 * Runs a listening quiz in which a video clip plays and the player rebuilds its spoken text,
 * either by tapping shuffled word chips or by pressing the first letter of each next word on a
 * custom keyboard. GameViewModel holds the game data and settings, and the fragment registers
 * observers and click listeners that receive this fragment and drive it through resetQuiz,
 * showVideo and refreshQuiz. The placed answer is the ordered list of chip ids in binding.flow,
 * which answerText and the help-mode letter counter read back. A fresh ExoPlayer is built in
 * onViewCreated, paused and resumed with the fragment, and released in onDestroyView. The position
 * in keyboard mode is tracked by wordIndex and mistakeCount, which resetQuiz and showVideo set
 * back to their start.
 */
package com.ralrivan.engquiz.ui.main

import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.main.listeners.*
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.Settings
import com.ralrivan.engquiz.data.model.local.VideoInfo
import app.ui.binding.ChipItemBinding
import com.ralrivan.engquiz.databinding.MainFragmentBinding
import app.ui.binding.SingleChipBinding
import app.dictionary.TtsManager
import app.ui.result.WordAdapter
import app.ui.activity.listeners.BaseFragment
import app.ui.activity.listeners.PronounceActivity
import com.ralrivan.engquiz.ui.widgets.KeyboardView
import app.ui.dialog.AppUtils.asChip
import app.ui.dialog.AppUtils.getReferencedCount
import app.ui.dialog.AppUtils.shouldShowAd
import kotlin.jvm.internal.Ref
import java.util.Locale
import kotlin.reflect.KProperty

class MainFragment : BaseFragment(R.layout.main_fragment) {

    val viewModel: GameViewModel by viewModels()
    lateinit var navHostFragment: NavHostFragment

    val binding: MainFragmentBinding by viewBinding(MainFragmentBinding::bind)
    @JvmField var exoPlayer: SimpleExoPlayer? = null
    var playerListener: Player.Listener? = null

    lateinit var settings: Settings

    @JvmField internal val wordAdapter = WordAdapter(ArrayList())
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var videoInfo: VideoInfo? = null
    /**
     * Index of the next word expected in keyboard mode, reset to 0 by resetQuiz and by showVideo
     * in keyboard mode.
     */
    var wordIndex = 0
    /**
     * Consecutive wrong letters on the current word; any correct letter resets it to 0.
     */
    var mistakeCount = 0
    /**
     * Whether the listen hint was shown in this view's life, so that showVideo reads the
     * preference again only while this is false.
     */
    var listenHintShown = false
    /**
     * Set to 0 whenever a quiz reset does not keep playback.
     */
    var playbackPosition = 0
    var playbackSpeed = 1f
    @JvmField var sheetExpanded = false
    var helpModeSwitch: SwitchMaterial? = null
    var keyboardModeSwitch: SwitchMaterial? = null
    var complexityGroup: MaterialButtonToggleGroup? = null
    var complexity: Complexity? = null

    val progressRunnable = HideTextRunnable(this)

    /**
     * Difficulty levels read from the settings; the dialog has no button for hardFast and shows it
     * as easy.
     */
    enum class Complexity {
        easy,
        medium,
        hard,
        hardFast
    }

    /**
     * Pauses the clip, shows the left control and gives the TTS manager the current clip's text,
     * if there is one.
     */
    override fun onPrepareView() {
        exoPlayer?.pause()
        binding.leftImage.visibility = View.VISIBLE
        videoInfo?.video?.text?.let {
            TtsManager.getInstance().updateCurrentText(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val controller = navHostFragment.navController
        // Visibility changes only in online mode, where the play button secondImage is hidden and
        // imageView is shown.
        val onlineMode = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("onlineMode", false)
        if (onlineMode) {
            binding.secondImage.visibility = if (onlineMode) View.INVISIBLE else View.VISIBLE
            binding.imageView.visibility = if (!onlineMode) View.VISIBLE else View.INVISIBLE
        }
        settings = viewModel.settings
        binding.animationView.setOnClickListener(LeaderboardsClickListener(this))
        binding.pronounceImage.setOnClickListener(ActivityNavigationClickListener(this))
        binding.fourthText.setOnClickListener(LeaderboardsTapListener(this))
        binding.clickableText.setOnWordClickListener(WordClickListener(this))
        // Stays disabled until showVideo has a clip to show.
        binding.imageView.isEnabled = false
        // The submit button is only for plain chip mode, so either keyboard or help mode hides it.
        binding.firstButton.visibility = if (settings.keyboardMode || settings.helpMode) View.GONE else View.VISIBLE

        binding.keyboard.setHelpClickListener(object : KeyboardView.HelpClickListener {
            // Turning help mode on recounts keys from the first letters of the words not yet
            // placed, and turning it off re-enables every key.
            override fun onClick() {
                viewModel.settings.helpMode = !viewModel.settings.helpMode
                if (viewModel.settings.helpMode) {
                    val remainWords = videoInfo?.video?.clearedText?.split(" ") as MutableCollection<String>
                    val userWords = mutableListOf<String>()
                    // Reads the placed words in answer order, whether a slot is an EditText or a
                    // chip.
                    binding.flow.referencedIds.indices.forEach {
                        val chip = binding.controlsLayout.findViewById<View>(binding.flow.referencedIds[it])
                        if (chip is EditText)
                            userWords.add(chip.text.toString())
                        else
                            userWords.add(chip.asChip().text.toString())
                    }
                    // remove drops one occurrence per placed word, so repeated words are used up
                    // one at a time: for "to be or not to be" with "to be" placed, "or not to be"
                    // remains.
                    userWords.forEach { remainWords.remove(it) }
                    binding.keyboard.disableKeyboard()
                    // Key counts are fed from the first character of each word still to be placed.
                    binding.keyboard.updateLetterCounts(remainWords.map { it.take(1) })
                    binding.keyboard.enableKeyboard()
                } else {
                    binding.keyboard.enableAllKeys()
                }
            }
        })

        binding.keyboard.setOnItemClickListener(object : KeyboardView.LetterClickListener {
            override fun onLetterClick(letter: String) {
                // Any key press hides the listen hint.
                binding.secondText.visibility = View.GONE
                if (videoInfo == null) return
                // Both the expected word and its first letter come from the same index, so
                // clearedText words and firstLetters must line up one to one.
                val rightWords = videoInfo!!.video!!.clearedText!!.split(" ")
                val rightWordText = rightWords[wordIndex]
                val rightLetterText = videoInfo!!.video!!.firstLetters[wordIndex]
                val rightLetter = rightLetterText.first()
                // Only the first character is compared, so one correct key places the whole word.
                if (letter.first() == rightLetter) {
                    mistakeCount = 0
                    // The word goes into both controlsLayout and flow, so that it is shown and is
                    // also part of the answer order read by answerText.
                    val chip = createChip(rightWordText, true)
                    binding.controlsLayout.addView(chip)
                    binding.flow.addView(chip)
                    wordIndex++

                    if (settings.helpMode && !TextUtils.isDigitsOnly(rightWordText)) {
                        binding.keyboard.consumeLetter(rightWordText.lowercase(Locale.getDefault()).first {
                            it.isLetterOrDigit()
                        }.toString())
                    }
                    // answerText is read after the new chip joins the flow, so it already holds
                    // the word just placed.
                    viewModel.addAnswer(chip.asChip().text.toString(), answerText)
                } else {
                    viewModel.recordError()
                    mistakeCount++
                    if (mistakeCount > 1) {
                        binding.keyboard.highlightLetter(rightLetter)
                    }
                }
            }
        })
        binding.firstButton.setOnClickListener(SubmitAnswerListener(this))
        binding.secondImage.setOnClickListener(PlayClickListener(this))
        binding.secondImage.setOnClickListener(PlayButtonClickListener(this))

        // The listener is kept in a field so onDestroyView can detach it before the player is
        // released.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        playerListener = PlayerStateListener(this)
        exoPlayer?.addListener(playerListener!!)
        binding.playerView.player = exoPlayer

        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout)
        // Every observer below is tied to viewLifecycleOwner, so none outlives this view.
        viewModel.loadChunks()
        viewModel.errorMessage.observe(viewLifecycleOwner, AnswerErrorObserver(this))
        viewModel.isChunkLoading.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.currentVideoInfo.observe(viewLifecycleOwner, VideoInfoObserver(this))
        viewModel.isWon.observe(viewLifecycleOwner, AnswerResultObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, SettingsSavedObserver(this))
        viewModel.gameResults.observe(viewLifecycleOwner, WordListObserver(this))
        // These mutable boxes are handed to VideoListObserver and stay with it across its
        // callbacks, rather than being locals of one call.
        val videoList = Ref.ObjectRef<List<VideoInfo>>()
        val videoIndex = Ref.IntRef()
        viewModel.wordPairs.observe(viewLifecycleOwner, VideoListObserver(videoList, this, videoIndex))
        binding.secondButton.setOnClickListener(ReplayClickListener(this))
        binding.imageView.setOnClickListener(ShowTranslationClickListener(this))
        binding.leftImage.setOnClickListener(PlayerRestartListener(this))
        binding.rightImage.setOnClickListener(PlaybackSpeedClickListener(this))
        binding.middleImage.setOnClickListener(RefreshClickListener(this))
        binding.captionText.setOnClickListener(TranslateClickListener(this))
    }

    /**
     * Returns the answer area and keyboard to an empty state; keepPlayback true leaves the current
     * clip and its position untouched.
     */
    fun resetQuiz(keepPlayback: Boolean){
        binding.animationView.playAnimation()
        binding.imageView.isEnabled = false
        binding.checkBtn.isEnabled = true
        binding.confetti.visibility = View.GONE
        binding.confettiHor.visibility = View.GONE
        // This also removes the flow helper, so its ids are cleared and it is added back before
        // any new chips.
        binding.controlsLayout.removeAllViews()
        binding.captionText.text = getString(R.string.show_translation)
        binding.flow.referencedIds = listOf<Int>().toIntArray()
        binding.controlsLayout.addView(binding.flow)
        binding.chipGroup.removeAllViews()
        binding.chipGroup.visibility = View.INVISIBLE
        binding.keyboard.disableKeyboard()
        if (settings.keyboardMode) {
            binding.keyboard.visibility = View.VISIBLE
        }
        if (!keepPlayback){
            playbackPosition = 0
            exoPlayer?.stop()
        }
        wordIndex = 0
    }

    /**
     * countClick picks the SingleChipBinding layout over ChipItemBinding; the fresh view id lets
     * flow referencedIds and findViewById find the chip later.
     */
    fun createChip(chipText: String, countClick: Boolean): Chip {
        // This local binding shadows the fragment's view binding inside this method.
        val binding = if (countClick)
            SingleChipBinding.inflate(LayoutInflater.from(context))
        else
            ChipItemBinding.inflate(LayoutInflater.from(context))
        binding.root.asChip().text = chipText
        binding.root.id = View.generateViewId()
        return binding.root.asChip()
    }

    /**
     * The listener is removed before release, and the sheet behavior is dropped because it belongs
     * to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerListener?.let { exoPlayer?.removeListener(it) }
        exoPlayer?.release()
        bottomSheetBehavior = null
    }

    override fun onPause() {
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the clip that onPause paused, or starts it once it is prepared.
        exoPlayer?.playWhenReady = true
    }

    /**
     * Collapsing with a peek height of 0, animated, hides the sheet fully rather than leaving a
     * strip showing.
     */
    fun collapseBottomSheet(){
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.setPeekHeight(0, true)
        sheetExpanded = false
    }

    /**
     * When shouldShowAd is true, the restart is left to the hosting activity, which must be a
     * PronounceActivity or the cast throws; otherwise the game state and screen are reset here and
     * the clip is stopped.
     */
    fun refreshQuiz(){
        if(shouldShowAd()){
            val act = (requireActivity() as PronounceActivity)
            act.restartGame(fromRefresh = true)
        }else{
            viewModel.reset()
            resetQuiz(false)
            collapseBottomSheet()
        }
    }

    fun showVideo(video: VideoInfo, keepPlayback: Boolean) {
        // The hint preference defaults to true and is written false on first display, so the hint
        // appears once per install and is hidden on later clips.
        if (!listenHintShown){
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            listenHintShown = preferences.getBoolean("auditionGameListenHint", true)
            if (listenHintShown){
                preferences.edit().putBoolean("auditionGameListenHint", false).apply()
                binding.secondText.visibility = View.VISIBLE
            }
            else
                binding.secondText.visibility = View.GONE
        }
        this.videoInfo = video
        this.videoInfo?.video?.text?.let { TtsManager.getInstance().updateCurrentText(it) }
        // A null or empty info string leaves firstText blank.
        if (this.videoInfo?.video?.videoInfo.isNullOrEmpty()) {
            binding.firstText.text = ""
        }else {
            binding.firstText.text = this.videoInfo?.video?.videoInfo
        }
        binding.imageView.isEnabled = true

        binding.secondButton.visibility = View.GONE
        binding.clickableText.text = video.video!!.clearedText
        binding.clickableText.text = video.video!!.clearedText
        if (settings.keyboardMode) {
            if (settings.helpMode) {
                // With keepPlayback the letter counts are rebuilt from the clip's first letters; a
                // new clip lets the keyboard derive them from the text.
                videoInfo?.video?.let { videoCopy ->
                    if (keepPlayback) {
                        val remainWords = videoCopy.clearedText!!.split(" ")!!.toMutableList()
                        if (viewModel.answers.value != null)
                            remainWords.removeAll(viewModel.answers.value!!)
                        binding.keyboard.disableKeyboard()
                        binding.keyboard.updateLetterCounts(videoCopy.firstLetters!!.toMutableList())
                        binding.keyboard.enableKeyboard()
                    } else {
                        binding.keyboard.setFirstLettersOfText(videoCopy.clearedText!!)
                    }
                }
            } else {
                if (keepPlayback) {
                    binding.keyboard.enableAllKeys()
                }
            }
            wordIndex = 0
            binding.keyboard.visibility = View.VISIBLE
        } else {
            // In chip mode the window pans for the soft keyboard instead of resizing.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            binding.chipGroup.removeAllViews()
            // compareList keeps the original word order and is handed to every answer chip's click
            // listener.
            val chunks = video.video!!.clearedText!!.split(" ").toMutableList()
            val compareList = mutableListOf<String>()
            compareList.addAll(chunks)

            // A text without two different words cannot be put in another order
            do{
                chunks.shuffle()
            } while(chunks.distinct().size > 1 && compareList.joinToString() == chunks.joinToString())
            for (chipText in chunks) {
                // Empty strings from double spaces get no chip.
                if (chipText.isNotEmpty()) {
                    // Each word gets two chips: chip stays in chipGroup as a choice, and chip1 is
                    // handed to its click listener, with a layout that depends on help mode.
                    val chip = createChip(chipText, false)
                    val chip1 = createChip(chipText, settings.helpMode)
                    chip.setOnClickListener(AnswerChipClickListener(this, chip, compareList, chip1))
                    // Only outside help mode can placed copies be removed, dragged or dropped on.
                    if (!settings.helpMode) {
                        chip1.setOnClickListener(ChipRemoveListener(this))
                        chip1.setOnTouchListener(createTouchListener(this, chip, binding.flow.getReferencedCount() < 2, false, 4))
                        chip1.setOnDragListener(ChipDragListener(this))
                    }
                    chip.setOnTouchListener(createTouchListener(this, chip, binding.flow.getReferencedCount() == 0, false, 4))
                    binding.chipGroup.addView(chip)
                }
            }
        }
        // A kept playback keeps the clip already loaded in the player.
        if (!keepPlayback){
            playVideo(video.localUrl)
        }
    }

    /**
     * setMediaItem replaces whatever the player held, so each call starts the new clip from the
     * beginning.
     */
    fun playVideo(url: String){
        Log.d("logdg", "play video: $url")
        exoPlayer?.setMediaItem(MediaItem.fromUri(url))
        exoPlayer?.prepare()
        exoPlayer?.play()
    }

    fun showSettingsDialog() {

        // A snapshot of the current difficulty, kept in a field that the apply listener, given
        // this fragment, can read.
        complexity = viewModel.settings.complexity
        viewModel.settings.keyboardMode

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.settings)
        builder.setView(R.layout.dialog_settings)
        builder.setPositiveButton(R.string.apply, SettingsDialogClickListener(this))
        builder.setNegativeButton(R.string.cancel, DismissDialogClickListener.instance)
        val dialog = builder.create()
        // Views set with setView are only found after the dialog is shown, so show comes before
        // the lookups.
        dialog.show()

        complexityGroup = dialog.findViewById(R.id.complexityContainer)
        helpModeSwitch = dialog.findViewById(R.id.helpModeSwitch)
        keyboardModeSwitch = dialog.findViewById(R.id.keyboardSwitch)
        // Throws if the dialog layout lacks any of the three buttons.
        val easyButton = dialog.findViewById<MaterialButton>(R.id.btnEasy)!!
        val mediumButton = dialog.findViewById<MaterialButton>(R.id.btnMedium)!!
        val hardButton = dialog.findViewById<MaterialButton>(R.id.btnHard)!!
        // Only easy, medium and hard have buttons; hardFast or a null setting checks easy.
        when (settings.complexity) {
            Complexity.easy -> {
                easyButton.isChecked = true
            }
            Complexity.medium -> {
                mediumButton.isChecked = true
            }
            Complexity.hard -> {
                hardButton.isChecked = true
            }
            else -> {
                easyButton.isChecked = true
            }
        }
        // The switches start from the current settings and are held in fields for the apply
        // listener.
        helpModeSwitch?.isChecked = settings.helpMode
        keyboardModeSwitch?.isChecked = settings.keyboardMode
    }

    val answerText: String
        get() {
            val userWords = mutableListOf<String>()
            binding.flow.referencedIds.indices.forEach {
                val chip = binding.controlsLayout.findViewById<View>(binding.flow.referencedIds[it])
                if (chip is EditText)
                    userWords.add(chip.text.toString())
                else
                    userWords.add(chip.asChip().text.toString())
            }
            return userWords.joinToString( separator = " ")
        }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf()

        /**
         * Each call builds a new ChipDragTouchListener with its own pair of FloatRef boxes, so no
         * two chips share touch state.
         */
        fun createTouchListener(fragment: MainFragment, chipItemBinding: Chip, countDragTouch: Boolean, chipGroupKeyboard: Boolean, dragWords: Int): View.OnTouchListener =
            ChipDragTouchListener(Ref.FloatRef(), Ref.FloatRef(), fragment, chipItemBinding)
    }
}
