/*
 * Shows film clips for vocabulary words and lets the user mark each word as known or to learn. On
 * view creation it builds an ExoPlayer, attaches the click listeners and the LiveData observers of
 * WordVideosViewModel, then asks the view model for a word with sendSelectedLemma. showNextWord
 * resets the screen and asks again, openWordExamples downloads the clip of currentPhrase, and
 * playVideo fills in the texts and starts playback. config and currentIndex together pick
 * currentPhrase, so config must be set before either of the last two runs.
 */
package com.ralrivan.engquiz.ui.dictionary.training.movies

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralrivan.engquiz.R
import app.dictionary.DictionaryRepository
import app.dictionary.TranslationManager
import app.dictionary.TtsManager
import app.ui.activity.listeners.BaseFragment
import com.ralrivan.engquiz.databinding.FragmentMovieTrainingAddNewBinding as VideoPlayerBinding
import app.ui.training.movie.ImdbLinkClickListener
import app.ui.training.movie.MarkInProgressClickListener
import app.ui.training.movie.MarkLearnedClickListener
import app.ui.training.movie.MessageObserver
import app.ui.training.movie.MovieAddNavigateUpListener
import app.ui.training.movie.MovieAddPlayUriRunnable
import app.ui.training.movie.MovieAddPlayVideoListener
import app.ui.training.movie.MovieAddUriObserver
import app.ui.training.movie.MovieAddWordSelectListener
import app.ui.training.movie.MovieTrainingArgs
import app.ui.training.movie.MoviePlayerListener
import app.ui.training.movie.NextVideoClickListener
import app.ui.training.movie.PreviousVideoClickListener
import app.ui.training.movie.SetTextAction
import app.ui.training.movie.VideosObserver
import app.ui.training.movie.WordVideosViewModel
import app.util.AppUtils
import data.phrase.Phrase
import data.phrase.WordVideosResponse

class MovieTrainingAddNewFragment : BaseFragment(R.layout.fragment_movie_training_add_new) {

    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    /**
     * Being lateinit, reading currentPhrase before assignment throws
     * UninitializedPropertyAccessException, which is why videosResponse and onPrepareView test
     * isInitialized first.
     */
    lateinit var config: WordVideosResponse

    /**
     * Index into config.phrases read by currentPhrase; it must stay within that list's bounds, and
     * showNextWord puts it back to 0 so a new word starts at its first phrase.
     */
    @JvmField
    var currentIndex = 0

    /**
     * Null until onViewCreated builds it, so every use goes through a safe call.
     */
    @JvmField
    var player: SimpleExoPlayer? = null
    private var playerListener: com.google.android.exoplayer2.Player.Listener? = null

    val binding: VideoPlayerBinding by viewBinding(VideoPlayerBinding::bind)

    private val navArgs by navArgs<MovieTrainingArgs>()
    val viewModel by viewModels<WordVideosViewModel>()

    // Names the listeners use for the state and steps of this screen.
    val videosResponse: WordVideosResponse? get() = if (this::config.isInitialized) config else null

    fun showCurrentVideo() = openWordExamples()

    fun moveToNextWord() = showNextWord()

    /** State 1: a word's clips have arrived and the first one is loading. */
    fun setState(state: Int) {
        // Any value other than 1 hides the indicator, for example the 0 posted when a download
        // fails.
        binding.videoLoading.visibility = if (state == 1) View.VISIBLE else View.GONE
    }

    /**
     * Tied to the main looper so download callbacks can touch views; onDestroy drops whatever is
     * still queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Stops playback and brings back the replay controls
    override fun onPrepareView() {
        player?.pause()
        binding.videoReplayContainer.visibility = View.VISIBLE

        // Skipped until a word has arrived, because currentPhrase would throw on an unset config.
        if (this::config.isInitialized) {
            TtsManager.getInstance().updateCurrentText(currentPhrase.text)
        }
    }

    val currentPhrase: Phrase
        get() = config.phrases[currentIndex]

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable and message, so a download finishing after
        // destruction does not start playback.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Showing the replay controls while pausing means playback resumes only when the user taps
        // replay.
        binding.videoReplayContainer.visibility = View.VISIBLE
        player?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the activity's nav_host_fragment is not a
        // NavHostFragment.
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val mContext = requireContext()
        val complexityValue: Int = navArgs.complexity
        val app = viewModel.getApplication<Application>()

        // Covered lemmas are requested before loadLemmas, which uses the complexity passed in the
        // navigation arguments.
        DictionaryRepository.getInstance().loadCoveredLemmas(app)

        viewModel.loadLemmas(mContext, complexityValue)

        // The player exists before any listener or observer is attached, so they find it set.
        player =
            SimpleExoPlayer.Builder(requireContext()).build().also {
                it.addListener(MoviePlayerListener(this).also { playerListener = it })
            }
        binding.vv.player = player

        binding.btnAddToLearn.setOnClickListener(MarkInProgressClickListener(this))
        binding.bntIKnowIt.setOnClickListener(MarkLearnedClickListener(this))
        binding.toolbar.setNavigationOnClickListener(MovieAddNavigateUpListener(this))
        binding.ivNext.setOnClickListener(NextVideoClickListener(this))
        binding.ivPrevious.setOnClickListener(PreviousVideoClickListener(this))
        binding.ivReplay.setOnClickListener(MovieAddPlayVideoListener(this))
        binding.tvText.setOnWordClickListener(MovieAddWordSelectListener(this))

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed rather
        // than the fragment.
        viewModel.videos.observe(viewLifecycleOwner, VideosObserver(this))
        viewModel.videoUri.observe(viewLifecycleOwner, MovieAddUriObserver(this))
        viewModel.videoText.observe(viewLifecycleOwner, MessageObserver(this))
        // Called only after all observers are registered, so the view model's response reaches
        // them.
        viewModel.sendSelectedLemma()
    }

    // Fetches the clip of the current phrase and plays it on the main thread
    fun openWordExamples() {
        val context = requireContext()
        // The storage URL comes from the current phrase's videoUrl under wordExamples/all; success
        // posts MovieAddPlayUriRunnable to the main handler with the local Uri.
        AppUtils.downloadFile(
            context,
            app.ui.dialog.AppUtils.buildStorageUrl(currentPhrase.videoUrl, "wordExamples/all", ""),
            "",
            { uri: Uri ->
                handler.post(MovieAddPlayUriRunnable(this, uri))
            },
            {
                // Hides the loading indicator on the main looper when the download fails.
                handler.post { if (view != null) setState(0) }
            }, true, 0
        )
    }

    /**
     * Puts the screen into its searching state: the animation restarts from 0, action buttons and
     * texts are cleared, and the full-screen loader stays until playVideo hides it.
     */
    fun showNextWord() {
        viewModel.sendSelectedLemma()
        binding.lottieSearching.progress = 0f
        binding.lottieSearching.playAnimation()
        binding.toolbar.title = getString(R.string.find_next_word)
        currentIndex = 0
        binding.videoReplayContainer.visibility = View.GONE
        binding.videoLoading.visibility = View.VISIBLE
        player?.pause()
        binding.tvTranslation.text = "..."
        binding.tvText.text = ""
        binding.tvFilmInfo.text = ""
        binding.bntIKnowIt.visibility = View.GONE
        binding.btnAddToLearn.visibility = View.GONE
        binding.fullscreenLoading.visibility = View.VISIBLE
    }

    /**
     * Reverses the searching state of showNextWord; the translation shows "..." until
     * TranslationManager calls back, and a null result is shown as an empty string.
     */
    fun playVideo(uri: Uri) {
        binding.fullscreenLoading.visibility = View.GONE
        binding.toolbar.title = config.word
        binding.lottieSearching.pauseAnimation()
        binding.tvFilmInfo.text = currentPhrase.videoInfo.displayText()
        binding.tvFilmInfo.setOnClickListener(ImdbLinkClickListener(this))
        binding.btnAddToLearn.visibility = View.VISIBLE
        binding.bntIKnowIt.visibility = View.VISIBLE
        binding.tvTranslation.visibility = View.VISIBLE
        binding.tvTranslation.text = "..."

        val text = currentPhrase.text
        TranslationManager.getInstance().translate(
            requireContext(),
            text,
            true,
            { SetTextAction(
                binding.tvTranslation
            )(it.orEmpty()) }
        )
        // Keeps the speech text in step with the phrase now shown, as onPrepareView also does.
        TtsManager.getInstance().updateCurrentText(currentPhrase.text)
        binding.tvText.visibility = View.VISIBLE
        binding.tvText.text = currentPhrase.text

        val mediaItem = MediaItem.fromUri(uri)
        // setMediaItem replaces whatever was loaded before, and prepare must come before play for
        // the new clip to load.
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
    }
}
