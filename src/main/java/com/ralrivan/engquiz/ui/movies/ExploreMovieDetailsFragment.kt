/*
 * Shows a movie's captions in a list beside an embedded player. onCreateView inflates and binds
 * the layout, and onViewCreated asks the view model to load chunks for the video id from the
 * navigation arguments and hands each update to an observer that receives this fragment.
 * scrollToCaption records the caption index and moves the list so that line is visible and
 * highlighted, leaving the highlight to a scroll listener when a smooth scroll is needed.
 * onDestroyView releases the player.
 */
package com.ralrivan.engquiz.ui.movies

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import com.ralrivan.engquiz.data.model.local.Settings

import com.ralrivan.engquiz.databinding.VideoPlayerBinding
import app.ui.dialog.AppUtils
import g.a.a.a.b.f

class ExploreMovieDetailsFragment : Fragment() {

    private var isReady = false
    private val hintKey = "exploreMovieHint"
    private var currentCaptionIndex = 0

    private lateinit var binding: VideoPlayerBinding
    private val viewModel by viewModels<ExploreMoviesViewModel>()
    private val navArgs: ExploreMovieDetailsArgs by navArgs()

    private lateinit var movieDetails: MovieDetailsItem

    /**
     * Throws if movieDetails has not been assigned yet, or if the item at this index is not a
     * ChunkItem.
     */
    val currentChunk get() = movieDetails.items[currentCaptionIndex] as ChunkItem

    private val captionScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            AppUtils.logDebug("rvCaptions state: $newState")
            // Highlights only once scrolling has settled, and reads currentCaptionIndex at that
            // moment, so the latest requested index wins over earlier ones.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (binding.captionsList.adapter as ChunkAdapter).setSelectedLine(currentCaptionIndex)
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
    private var youTubePlayer: f? = null

    fun scrollToCaption(position: Int) {
        currentCaptionIndex = position
        // Does nothing more when the line is already highlighted, though the index is still stored
        // above.
        if ((binding.captionsList.adapter as ChunkAdapter).selectedPos != position) {
            val positionFirst = (binding.captionsList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val positionLast = (binding.captionsList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            (binding.captionsList.layoutManager as LinearLayoutManager).smoothScrollToPosition(binding.captionsList, RecyclerView.State(), position)
            // If the visible rows are 3..8 and position is 5, the list jumps to row 6 and row 5 is
            // highlighted at once. For position 1 it smooth-scrolls to row 0, and for position 10
            // to row 11, leaving one row of margin; coerceAtLeast keeps position 0 from targeting
            // row -1.
            if (position in positionFirst..positionLast) {
                (binding.captionsList.layoutManager as LinearLayoutManager).scrollToPosition(position + 1)
                (binding.captionsList.adapter as ChunkAdapter).setSelectedLine(position)
            } else {
                (binding.captionsList.layoutManager as LinearLayoutManager).smoothScrollToPosition(binding.captionsList, RecyclerView.State(), if (position < positionFirst) (position - 1).coerceAtLeast(0) else position + 1)
                // Removing before adding keeps the listener registered once across repeated calls.
                binding.captionsList.removeOnScrollListener(captionScrollListener)
                binding.captionsList.addOnScrollListener(captionScrollListener)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoPlayerBinding.bind(
            inflater.inflate(
                R.layout.fragment_explore_movie_details,
                container,
                false
            )
        )

        //Load settings
        val settings: Settings = with(
            requireActivity().application.getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
            )
        ) {
            val serializedFormatSettings: String? = getString("settings", "")
            if (serializedFormatSettings != null && serializedFormatSettings.isEmpty()) Settings() else Gson().fromJson(
                serializedFormatSettings,
                Settings::class.java
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is freed with the view, so it must not be used after this point.
        binding.youtubePlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadChunks(navArgs.videoId)

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.movieDetails.observe(viewLifecycleOwner, ExploreDetailsObserver(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
