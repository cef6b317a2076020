/*
 * Shows a full-screen dialog that plays a video in a YouTube player next to a scrolling list of
 * caption lines, highlighting the line that is playing. onViewCreated starts loading the details,
 * either from a Firestore document or through the view model, then hands LiveData updates and
 * button taps to separate observer and listener objects that call back into this fragment's public
 * fields and methods. loadVideo creates the player and stores it in youTubePlayer, which
 * startPlayback and pausePlayer then use without checking it. syncCaptions moves the highlight,
 * scrolls the list and counts caption changes for the host.
 */
package com.ralrivan.engquiz.ui.movies

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import com.ralrivan.engquiz.data.model.local.Settings
import app.ui.binding.ExplorePlayerBinding
import app.dictionary.TtsManager
import app.dictionary.ViewModelFailureListener
import app.dictionary.YoutubeDetailsListener
import app.ui.activity.listeners.FullScreenDialogFragment
import app.ui.dialog.AppUtils
import app.movies.ui.CaptionsToggleClickListener
import app.movies.ui.ChunkAdapter
import app.movies.ui.DialogStateObserver
import app.movies.ui.ExploreDetailsLoadObserver
import app.movies.ui.ExploreMovieDetailsDialogArgs
import app.movies.ui.ExploreMoviesViewModel
import app.movies.ui.ExploreWatchLaterObserver
import app.movies.ui.MovieDetailsLoadFailedObserver
import app.movies.ui.RepeatToggleListener
import app.movies.ui.SyncToggleClickListener
import app.movies.ui.WatchLaterToggleClickListener
import app.movies.ui.YoutubeRestrictionClickListener

class ExploreMovieDetailsDialog : FullScreenDialogFragment(R.layout.fragment_explore_movie_details) {

    /**
     * Read by currentCaption; onDialogReady checks that it is set before using it.
     */
    lateinit var movieDetails: MovieDetailsItem
    /**
     * Assigned in loadVideo's onReady callback; onDialogReady checks it, but startPlayback,
     * pausePlayer and syncCaptions assume that callback has already run.
     */
    lateinit var youTubePlayer: YouTubePlayer
    var displaySub: Boolean = false
    @JvmField var isRepeat: Boolean = false
    @JvmField var watchLater: Boolean = false
    @JvmField var ended: Boolean = false
    /**
     * Counts caption changes; syncCaptions resets it and calls notifyHostPosition(1) on every
     * fifth one.
     */
    var scoreCount: Int = 0
    val binding by viewBinding(ExplorePlayerBinding::bind)
    val viewModel by viewModels<ExploreMoviesViewModel>()
    val args by navArgs<ExploreMovieDetailsDialogArgs>()

    /**
     * true if auto scroll enable
     * false if disable
     */
    @JvmField var autoScroll: Boolean = true

    val stringCache = mutableMapOf<String, String>()

    /**
     * When a scroll started by syncCaptions comes to rest, the highlight is set to the line that
     * is playing now, so the highlight does not move while the list is still scrolling.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            AppUtils.log("rvCaptions state: $newState")
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (binding.captions.adapter as ChunkAdapter).setSelectedLine(currentCaptionIndex)
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    var playerState = PlayerState.UNKNOWN

    /**
     * Pauses the player only once it exists, and gives the current caption text to TtsManager only
     * once the details are set.
     */
    override fun onDialogReady() {
        if (::youTubePlayer.isInitialized) youTubePlayer.pause()
        if (::movieDetails.isInitialized) {
            TtsManager.getInstance().updateCurrentText(currentCaption.text)
        }
    }

    /**
     * Worked out again on each read from currentCaptionIndex, so it follows syncCaptions.
     */
    val currentCaption: ChunkItem get() = movieDetails.items[currentCaptionIndex]

    override fun onDestroyView() {
        super.onDestroyView()
        binding.youtubePlayer.release()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here because the dialog's window exists by onStart; when no dialog
        // is attached, the let block is skipped.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyHostPosition(1)
        watchLater = args.isWatchLater
        // A missing or empty "settings" JSON string falls back to a default Settings object.
        val settingsShared = requireActivity().application.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val json = settingsShared.getString("settings", "")
        val settings = if (json.isNullOrEmpty()) Settings() else Gson().fromJson(json, Settings::class.java)
        if (args.isYoutube) {
            val repository = viewModel.repository
            // Looks up the document named by youtubeId; the success and failure listeners both
            // report to the view model's repository.
            Firebase.firestore.collection("youtubeSub").document(args.youtubeId).get()
                .addOnSuccessListener(YoutubeDetailsListener(repository))
                .addOnFailureListener(ViewModelFailureListener(repository))
        } else viewModel.loadChunks(args.videoId)
        // Draws the icon from args.isWatchLater before any observer has fired.
        updateWatchLaterIcon()
        viewModel.detailsLiveData.observe(viewLifecycleOwner, ExploreDetailsLoadObserver(this))
        viewModel.detailsLoadFailedLiveData.observe(viewLifecycleOwner, MovieDetailsLoadFailedObserver(this))
        viewModel.sessionObs.observe(viewLifecycleOwner, DialogStateObserver(this))
        viewModel.chunkObs.observe(viewLifecycleOwner, ExploreWatchLaterObserver(this))
        binding.btnCaptions.setOnClickListener(CaptionsToggleClickListener(this))
        binding.btnReplay.setOnClickListener(RepeatToggleListener(this))
        binding.btnSyncCaptions.setOnClickListener(SyncToggleClickListener(this))
        binding.btnWatchLater.setOnClickListener(WatchLaterToggleClickListener(this))
        // For YouTube content and a non-premium user, auto-scroll is turned off and a blur overlay
        // covers the view, with taps going to the restriction listener.
        if (args.isYoutube && !AppUtils.isPremiumUser()) {
            autoScroll = false
            binding.blurView.visibility = View.VISIBLE
            binding.blurView.setOnClickListener(YoutubeRestrictionClickListener(this))
        }
    }

    fun hideCaptions() {
        binding.captions.visibility = View.INVISIBLE
        binding.subsTv.visibility = View.VISIBLE
        binding.btnCaptions.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_closed_caption_disabled_24))
    }

    /**
     * The caption index at the time syncCaptions last counted a change.
     */
    var lastCaptionIndex: Int = 0
    @JvmField var currentCaptionIndex: Int = 0
    /**
     * A change is counted one call late: with both indexes at 2, a call with 3 only sets the
     * current index to 3, and the next call then sees 2 ≠ 3 and counts it. If visible rows are
     * 10..15, position 12 jumps the list to 13 and highlights 12 at once. Position 8
     * smooth-scrolls to 7 and leaves the highlight to scrollListener. Position 0 with the first
     * visible row at 3 scrolls to max(-1, 0) = 0. If auto-scroll is off and the row is off screen,
     * the highlight is left as it was.
     */
    fun syncCaptions(currentPosition: Int) {
        try {
            if (lastCaptionIndex != currentCaptionIndex) {
                lastCaptionIndex = currentCaptionIndex
                scoreCount++
                if (scoreCount % 5 == 0) {
                    AppUtils.log("updateScore")
                    scoreCount = 0
                    notifyHostPosition(1)
                }
            }
            // Each sync resumes a paused player.
            if (playerState == PlayerState.PAUSED) {
                youTubePlayer.play()
            }
            currentCaptionIndex = currentPosition
            val adapterChunk = binding.captions.adapter as ChunkAdapter
            if (adapterChunk.selectedPos != currentPosition) {
                val lmChunks: LinearLayoutManager = binding.captions.layoutManager as LinearLayoutManager
                val firstPosition = lmChunks.findFirstVisibleItemPosition()
                val lastPosition = lmChunks.findLastVisibleItemPosition()
                if (autoScroll) lmChunks.smoothScrollToPosition(binding.captions, RecyclerView.State(), currentPosition)
                if (currentPosition in firstPosition..lastPosition) {
                    if (autoScroll) lmChunks.scrollToPosition(currentPosition + 1)
                    adapterChunk.setSelectedLine(currentPosition)
                } else if (autoScroll) {
                    val pos = if (currentPosition < firstPosition) (currentPosition - 1).coerceAtLeast(0) else currentPosition + 1
                    lmChunks.smoothScrollToPosition(binding.captions, RecyclerView.State(), pos)
                    binding.captions.apply {
                        // Removing the listener before adding it keeps at most one copy attached
                        // across repeated calls.
                        removeOnScrollListener(scrollListener)
                        addOnScrollListener(scrollListener)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            AppUtils.log("$ex")
        }
    }

    fun loadVideo(videoId: String) {
        // Registering the player as a lifecycle observer lets it follow this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayer)
        binding.youtubePlayer.visibility = View.VISIBLE
        binding.youtubePlayer.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@ExploreMovieDetailsDialog.youTubePlayer = youTubePlayer
                // cueVideo loads the video at 0 seconds without playing it, so startPlayback
                // starts playback.
                youTubePlayer.cueVideo(videoId, 0f)
                startPlayback()
            }
        })
    }

    fun startPlayback() {
        // Clears the end flag before playing so that a restart is not treated as the end of the
        // video.
        ended = false
        youTubePlayer.play()
    }

    /**
     * messageRes must be a format string with one argument, which receives the "on" or "off" text.
     */
    fun showToggleToast(messageRes: Int, isEnabled: Boolean) {
        val enabledText = getString(if (isEnabled) R.string.on else R.string.off)
        Toast.makeText(requireContext(), getString(messageRes, enabledText), Toast.LENGTH_SHORT).show()
    }

    fun updateWatchLaterIcon() {
        // Chooses the enabled or disabled icon from the current watchLater flag.
        val drawable = if (watchLater) R.drawable.ic_watch_later else R.drawable.ic_watch_later_disabled
        binding.btnWatchLater.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
    }

    /**
     * Set while the captions are off for want of subtitles; the player then only plays the video.
     */
    @JvmField var captionsDisabled: Boolean = false

    /**
     * Set for a second after a tap on a line moves the player, so that the seek is not taken for
     * the end of a caption.
     */
    @JvmField var locked: Boolean = false

    /**
     * Forwards to the static form in the companion object, which needs the player to be set
     * already.
     */
    fun pausePlayer() = pausePlayer(this)

    companion object {
        // @JvmStatic makes this callable as a static method on the class from Java.
        @JvmStatic
        fun pausePlayer(dialog: ExploreMovieDetailsDialog) {
            dialog.youTubePlayer.pause()
        }
    }
}
