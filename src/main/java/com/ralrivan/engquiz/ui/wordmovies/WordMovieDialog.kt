/*
 * Shows full-screen video clips that illustrate a word, one phrase at a time. With a
 * WordVideosResponse in the "config" argument, its phrases are shuffled and played directly. With
 * only a "word" argument, the view model loads videos, and the observers registered here receive
 * the results. loadVideo downloads the clip for the phrase at selectedIndex and posts playback to
 * the main looper, where showVideo fills the subtitle, translation and TTS text and then starts
 * ExoPlayer.
 */
package com.ralrivan.engquiz.ui.wordmovies

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import app.util.AppUtils.downloadFile
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.DialogWordMoviesBinding
import app.dictionary.TranslationManager
import app.dictionary.TtsManager
import app.ui.dialog.FullScreenDialogFragment
import com.ralrivan.engquiz.util.buildStorageUrl
import data.phrase.Phrase
import data.phrase.WordVideosResponse
import app.ui.wordmovies.actions.*

class WordMovieDialog : FullScreenDialogFragment(R.layout.dialog_word_movies) {

    val binding by viewBinding(DialogWordMoviesBinding::bind)
    // The word-only path starts without this, which is why onDialogReady checks isInitialized
    // before reading currentPhrase.
    lateinit var config: WordVideosResponse
    // Index into config.phrases used by currentPhrase. It must stay inside the list bounds, or the
    // getter throws.
    @JvmField
    var selectedIndex: Int = 0

    // Null before onViewCreated, so the safe calls elsewhere do nothing until the player is built.
    @JvmField
    var player: SimpleExoPlayer? = null
    var playerListener: Player.Listener? = null
    // Download callbacks are posted through this handler so that view and player work runs on the
    // main thread.
    val mainHandler = Handler(Looper.getMainLooper())

    val viewModel by viewModels<WordMovieViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending playback and failure runnables so they cannot touch the fragment after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player lives with the view; a recreated view builds a new one in onViewCreated.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoReplayContainer.isVisible = true
        player?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player is built before the listeners and observers below, so they find it when they
        // fire.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        playerListener = WordMoviePlayerListener(this)
        player?.addListener(playerListener!!)

        binding.vv.player = player
        binding.btnNext.setOnClickListener(NextVideoClickListener(this))
        binding.toolbar.setNavigationOnClickListener(DismissClickListener(this))
        binding.ivReplay.setOnClickListener(ReplayClickListener(this))
        binding.tvText.setOnWordClickListener(PhraseWordSelectionListener(this))

        viewModel.videoUri.observe(viewLifecycleOwner, VideoUriObserver(this))
        viewModel.word.observe(viewLifecycleOwner, DialogMessageObserver(this))
        viewModel.videos.observe(viewLifecycleOwner, VideosResponseObserver(this))
        if (requireArguments().get("config") == null) {
            val word = requireArguments().get("word") as String
            viewModel.loadVideos(word)
            binding.toolbar.title = word
        } else {
            config = requireArguments().get("config") as WordVideosResponse
            // Phrases are played in random order
            config.phrases = config.phrases.toMutableList().apply { shuffle() }
            loadVideo()
            binding.toolbar.title = config.word
        }
    }

    override fun onDialogReady() {
        player?.pause()
        binding.videoReplayContainer.isVisible = true
        if (this::config.isInitialized) {
            TtsManager.getInstance().updateCurrentText(currentPhrase.text)
        }
    }

    val currentPhrase: Phrase
        get() = config.phrases[selectedIndex]

    fun loadVideo() {
        binding.videoLoading.isVisible = true

        downloadFile(
            requireContext(),
            buildStorageUrl(currentPhrase.videoUrl, "wordExamples/all", ""),
            "", {
                // Passes the downloaded result to PlayVideoRunnable on the main looper.
                mainHandler.post(PlayVideoRunnable(this, it))
            }, {
                // Hides the loading indicator on the main looper when the download fails.
                mainHandler.post { if (view != null) binding.videoLoading.isVisible = false }
            }, true, 0
        )
    }

    fun showVideo(uri: Uri) {
        binding.tvFilmInfo.text = currentPhrase.videoInfo.formatInfo()
        binding.tvFilmInfo.setOnClickListener(ImdbClickListener(this))
        binding.tvTranslation.isVisible = true
        binding.tvTranslation.text = "..."
        // The "..." placeholder stays until the translation callback replaces it; a null result
        // becomes an empty string.
        TranslationManager.getInstance().translate(requireContext(), currentPhrase.text, true,
                { TextViewSetter(binding.tvTranslation)(it.orEmpty()) })
        TtsManager.getInstance().updateCurrentText(currentPhrase.text)
        binding.tvText.isVisible = true
        binding.tvText.text = currentPhrase.text
        val mediaItem = MediaItem.fromUri(uri)

        // Replaces any earlier clip, then prepares and starts it in that order.
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
    }
}
