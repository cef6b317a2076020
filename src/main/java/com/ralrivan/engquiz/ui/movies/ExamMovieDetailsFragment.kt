package com.ralrivan.engquiz.ui.movies

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.movies.ui.CompletionDialogAction
import app.movies.ui.ExamChipClickListener
import app.movies.ui.ExamErrorMessageObserver
import app.movies.ui.ExamHintsRunnable
import app.movies.ui.ExamModeClickListener
import app.movies.ui.ExamMovieDetailsClickListener
import app.movies.ui.ExamMovieDetailsCycleListener
import app.movies.ui.ExamMovieDetailsExitListener
import app.movies.ui.ExamMovieDetailsFragmentArgs
import app.movies.ui.ExamMovieDetailsToggleListener
import app.movies.ui.ExamMovieDetailsUriListener
import app.movies.ui.ExamMovieLoadObserver
import app.movies.ui.ExamPlayClickListener
import app.movies.ui.ExamPlayerEndRunnable
import app.movies.ui.ExamPlayerListener
import app.movies.ui.ExamRetryClickListener
import app.movies.ui.ExamStartClickListener
import app.movies.ui.ExamToggleClickListener
import app.movies.ui.ExamWordSelectionListener
import app.movies.ui.KeyboardInputListener
import app.movies.ui.PlayerEventListener
import app.movies.ui.VideoDetailsViewModel
import app.ui.activity.listeners.BaseFragment
import app.ui.binding.PlayerControlsBinding
import app.ui.dialog.SwipeTouchListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem

/**
 * Exam on a movie clip: the clip (a Storage file played by ExoPlayer, or a YouTube video) plays
 * caption by caption; once the exam is on, each caption stops at its end with one word hidden,
 * to be answered by chips or by its first letter on the keyboard. The listeners in app.movies.ui
 * drive it through the members below.
 */
class ExamMovieDetailsFragment : BaseFragment(R.layout.fragment_movie_details_firestore) {

    val binding: PlayerControlsBinding by viewBinding(FragmentBindingFactory())
    val args by navArgs<ExamMovieDetailsFragmentArgs>()
    val viewModel by viewModels<VideoDetailsViewModel>()

    @JvmField var movieDetails: MovieDetailsItem = MovieDetailsItem()
    @JvmField var player: YouTubePlayer? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private val endCheck = ExamPlayerEndRunnable(this)

    /** The exam session runs: the caption is answered before the next one plays. */
    @JvmField var playing = false
    /** The clip is playing right now. */
    @JvmField var isPlaying = false
    @JvmField var examStarted = false
    /** 0 listen only, 1 answer by chips, 2 answer by the keyboard. */
    @JvmField var modeIndex = 0
    /** 0 whole caption, 1 caption with the word hidden, 2 no caption. */
    @JvmField var displayMode = 0
    @JvmField var step = 0
    @JvmField var correctCount = 0
    @JvmField var wrongCount = 0
    @JvmField var retryCount = 1
    @JvmField var currentIndex = 0
    @JvmField var currentTime = 0f
    @JvmField var endHandled = false
    @JvmField var resetFlag = false
    /** A caption ending before this second is played from the clip's start on replay. */
    @JvmField var endThreshold = 1f
    @JvmField var currentWord = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.movieDetails.observe(viewLifecycleOwner, ExamMovieLoadObserver(this))
        viewModel.uri.observe(viewLifecycleOwner, ExamMovieDetailsUriListener(this))
        viewModel.translation.observe(viewLifecycleOwner, ExamErrorMessageObserver(this))
        with(binding) {
            btnPause.setOnClickListener(ExamMovieDetailsToggleListener(this@ExamMovieDetailsFragment))
            btnPlayMode.setOnClickListener(ExamModeClickListener(this@ExamMovieDetailsFragment))
            btnSubs.setOnClickListener(ExamMovieDetailsCycleListener(this@ExamMovieDetailsFragment))
            btnRepeat.setOnClickListener(ExamRetryClickListener(this@ExamMovieDetailsFragment))
            btnPronounce.setOnClickListener(ExamMovieDetailsExitListener(this@ExamMovieDetailsFragment))
            btnNextChunk.setOnClickListener { nextPage() }
            btnPreviousChunk.setOnClickListener { previousPage(this@ExamMovieDetailsFragment) }
            ivReplay.setOnClickListener(ExamPlayClickListener(this@ExamMovieDetailsFragment))
            ivMenu.setOnClickListener(ExamMovieDetailsClickListener(this@ExamMovieDetailsFragment))
            tvTakeExam.setOnClickListener(ExamStartClickListener(this@ExamMovieDetailsFragment))
            closeExamPrompt.setOnClickListener(ExamToggleClickListener(this@ExamMovieDetailsFragment))
            keyboard.setOnItemClickListener(KeyboardInputListener(this@ExamMovieDetailsFragment))
            tvText.setOnWordClickListener(ExamWordSelectionListener(this@ExamMovieDetailsFragment))
            contentContainer.setOnTouchListener(object : SwipeTouchListener(requireContext()) {
                override val fragment = this@ExamMovieDetailsFragment
            })
            root.postDelayed(ExamHintsRunnable(this@ExamMovieDetailsFragment), 1000)
        }
        viewModel.repository.loadExamChunks(args.id)
    }

    override fun onDestroyView() {
        // The view has left the window by now; the window's handler still holds the end check.
        requireActivity().window.decorView.removeCallbacks(endCheck)
        exoPlayer?.release()
        exoPlayer = null
        binding.youtubePlayer.release()
        super.onDestroyView()
    }

    fun getCurrentCaption(): ChunkItem = movieDetails.items[currentIndex]

    fun currentChunk(): ChunkItem = getCurrentCaption()

    fun getAnswer(): String = currentWord

    /** Clips without a YouTube id are Storage files. */
    fun isRemoteVideo(): Boolean = args.youtube.isEmpty()

    fun handleUri(uri: Uri?) {
        if (uri != null) playUri(uri)
    }

    /** Plays a downloaded clip with ExoPlayer; a clip that is not remote is a YouTube video. */
    fun playUri(uri: Uri) {
        refreshExamView()
        if (!isRemoteVideo()) {
            viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
            binding.youtubePlayer.visibility = View.VISIBLE
            binding.videoLoading.visibility = View.INVISIBLE
            binding.youtubePlayer.initialize(ExamPlayerListener(this))
            return
        }
        val exo = exoPlayer ?: SimpleExoPlayer.Builder(requireContext()).build().also { exoPlayer = it }
        binding.vv.player = exo
        exo.addListener(PlayerEventListener(this))
        exo.setMediaItem(MediaItem.fromUri(uri))
        exo.prepare()
        resumePlayback()
    }

    /** Plays on and checks the caption's end again shortly (ExamPlayerEndRunnable). */
    fun startPlayback() {
        startPlaying()
        if (exoPlayer != null) binding.root.postDelayed(endCheck, 200)
    }

    /** Stops at the end of the current caption. */
    fun pausePlayback() {
        stopPlaying()
        onChunkEnded()
    }

    fun stopPlayback() {
        stopPlaying()
        exoPlayer?.seekTo(0)
        player?.seekTo(0f)
    }

    fun resumePlayback() {
        val start = if (movieDetails.items.isEmpty()) 0f else getCurrentCaption().startTime
        exoPlayer?.seekTo((start * 1000).toLong())
        player?.seekTo(start)
        startPlayback()
    }

    fun restartPlayback(fromStart: Boolean) {
        if (fromStart) currentIndex = 0
        refreshExamView()
        resumePlayback()
    }

    fun startPlaying() {
        isPlaying = true
        exoPlayer?.play()
        player?.play()
        binding.ivReplay.visibility = View.INVISIBLE
    }

    fun stopPlaying() {
        isPlaying = false
        binding.root.removeCallbacks(endCheck)
        exoPlayer?.pause()
        player?.pause()
        binding.ivReplay.visibility = View.VISIBLE
    }

    /** The current caption has played: in the exam it waits for the answer, else the next plays. */
    fun onChunkEnded() {
        stopPlaying()
        if (examStarted && modeIndex != 0) setupExam() else if (!examStarted) loadNextChunk()
    }

    fun loadNextChunk() {
        if (currentIndex >= movieDetails.items.size - 1) {
            stopPlaying()
            showExamResult()
            MaterialAlertDialogBuilder(requireContext()).also(CompletionDialogAction).show()
            return
        }
        currentIndex++
        refreshExamView()
        resumePlayback()
    }

    /** Hides the longest word of the caption and offers it among other words of the clip. */
    fun setupExam() {
        if (movieDetails.items.isEmpty()) return
        val words = words(getCurrentCaption().text)
        currentWord = words.maxByOrNull { it.length } ?: ""
        val others = movieDetails.items.flatMap { words(it.text) }.distinct().filter { it != currentWord }.shuffled().take(3)
        binding.chipGroup.removeAllViews()
        (others + currentWord).shuffled().forEach { word ->
            val chip = Chip(requireContext())
            chip.text = word
            chip.setOnClickListener(ExamChipClickListener(this, chip))
            binding.chipGroup.addView(chip)
        }
        binding.keyboard.disableKeyboard()
        binding.keyboard.updateLetterCounts(currentWord.map { it.toString() })
        binding.keyboard.enableKeyboard()
        refreshExamView()
    }

    private fun words(text: String) = text.split(Regex("[^\\p{L}']+")).filter { it.isNotEmpty() }

    fun refreshExamView() {
        binding.chipGroup.visibility = if (examStarted && modeIndex == 1) View.VISIBLE else View.GONE
        binding.keyboard.visibility = if (examStarted && modeIndex == 2) View.VISIBLE else View.GONE
        updateDisplayMode()
        updateLabels()
    }

    fun refreshControls() {
        binding.takeExamContainer.visibility = if (playing) View.GONE else View.VISIBLE
    }

    fun refreshToggleState() {
        binding.btnPause.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            if (playing) R.drawable.ic_baseline_pause_movies else R.drawable.ic_baseline_repeat_24))
    }

    fun updateDisplayMode() {
        if (movieDetails.items.isEmpty()) return
        val text = getCurrentCaption().text
        val hidden = examStarted && currentWord.isNotEmpty() || displayMode == 1
        binding.tvText.text = if (hidden && currentWord.isNotEmpty()) text.replace(currentWord, "_".repeat(currentWord.length)) else text
        binding.tvText.visibility = if (displayMode == 2) View.INVISIBLE else View.VISIBLE
    }

    fun updateLabels() {
        if (examStarted) binding.tvTranslation.text = "$correctCount / ${correctCount + wrongCount}"
    }

    fun resetProgress() {
        correctCount = 0
        wrongCount = 0
        currentWord = ""
    }

    fun resetSelection() {
        binding.tvText.clearSelection()
    }

    /** A right answer: the word shows again and the next caption plays. */
    fun submitAnswer(answer: String) {
        correctCount++
        step++
        currentWord = ""
        binding.keyboard.disableKeyboard()
        binding.tvText.text = getCurrentCaption().text
        updateLabels()
        binding.root.postDelayed({ if (isAdded) loadNextChunk() }, 700)
    }

    fun showWrongAnswer() {
        wrongCount++
        updateLabels()
    }

    fun showExamResult() {
        binding.tvTranslation.visibility = View.VISIBLE
        binding.tvTranslation.text = "$correctCount / ${correctCount + wrongCount}"
    }

    /** The keyboard gave the right first letter: the word counts as answered. */
    fun revealLetter(word: String) = submitAnswer(word)

    fun onWrongLetter() = showWrongAnswer()

    fun setExamMode(enabled: Boolean) {
        binding.takeExamContainer.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun nextPage() {
        if (currentIndex < movieDetails.items.size - 1) {
            currentIndex++
            restartPlayback(false)
        }
    }

    companion object {
        @JvmStatic
        fun previousPage(fragment: ExamMovieDetailsFragment) {
            if (fragment.currentIndex > 0) {
                fragment.currentIndex--
                fragment.restartPlayback(false)
            }
        }
    }
}
