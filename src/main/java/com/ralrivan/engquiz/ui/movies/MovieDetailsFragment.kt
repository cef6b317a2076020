/*
 * Shows one chunk of a movie's details at a time, with its start time, end time and HTML text in
 * editable fields, and cues a YouTube video at a start second. onCreateView inflates the binding,
 * requests details for args.id, and wires an observer and click listeners that each receive this
 * fragment and work through its public state. currentIndex picks the item in movieDetails, and
 * useInputTime picks whether the cue start comes from etStart or from the stored chunk.
 * movieDetails, player and binding are lateinit, so showChunk, initPlayer and the aliases throw if
 * they are read before being assigned.
 */
package com.ralrivan.engquiz.ui.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import com.ralrivan.engquiz.databinding.FragmentMovieDetailsBinding
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import app.movies.ui.*

class MovieDetailsFragment : Fragment() {

    // The JVM name keeps this property's generated getter from clashing with the getViewModel()
    // function declared below, which has the same signature.
    @get:JvmName("movieDetailsViewModel")
    private val viewModel: MovieDetailsViewModel by viewModels()
    val args: MovieDetailsFragmentArgs by navArgs()
    lateinit var player: YouTubePlayer
    // @JvmField exposes a plain public field with no getter or setter.
    @JvmField
    var currentIndex = DEFAULT_INDEX
    lateinit var movieDetails: MovieDetailsItem
    var selectedIndex = DEFAULT_INDEX
    var useInputTime = true
    lateinit var binding: FragmentMovieDetailsBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    // In input-time mode the start is parsed from etStart, so "12.5" cues at 12.5f, and empty or
    // non-numeric text makes toFloat throw NumberFormatException. Each call registers another
    // MoviePlayerListener on the player.
    fun initPlayer(youTubePlayer: YouTubePlayer) {
        if (useInputTime) {
            youTubePlayer.cueVideo(args.youtubeId,
                binding.etStart.text.toString().toFloat())
        } else {
            youTubePlayer.cueVideo(args.youtubeId, movieDetails.items[currentIndex].startTime)
        }
        youTubePlayer.addListener(MoviePlayerListener(this))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * This is a public constant with the same value, 0, as DEFAULT_INDEX.
         */
        const val index = DEFAULT_INDEX
    }

    // Names the editor's listeners use for the state above.
    var youTubePlayer: YouTubePlayer
        get() = player
        set(value) { player = value }
    // Returns the whole MovieDetailsItem, not just its items list.
    val chunkList get() = movieDetails
    val currentChunk get() = getCurrentItem()
    val rangeMode get() = useInputTime
    var repeatCount = 0
    @JvmField var playerActive = false
    @JvmField var autoPlay = false
    @JvmField var isEditMode = false
    @JvmField var editIndex = DEFAULT_INDEX

    fun getViewModel() = viewModel

    // Throws IndexOutOfBoundsException when currentIndex lies outside items.
    fun getCurrentItem(): ChunkItem = movieDetails.items[currentIndex]

    fun showItem(item: ChunkItem) = showChunk()

    fun initEditor() = showChunk()

    /** Shows the chunk in the editor, cues it and loops it (MoviePlayerListener). */
    fun playChunk(chunk: ChunkItem) {
        showItem(chunk)
        // showItem runs first so that in input-time mode etStart already holds the current chunk's
        // start when initPlayer parses it.
        initPlayer(player)
    }

    fun playCurrentChunk() = playChunk(currentChunk)

    /** Deletes the current chunk from collectionTestChunks (the remove dialog's Yes). */
    fun removeChunk() = ChunkTimeSaveAction(this)()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMovieDetailsBinding.inflate(inflater, container, false)
        binding.tvTranslate.setOnFocusChangeListener(FocusChangeLogger.INSTANCE)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getMovieDetails(args.id)
        viewModel.movieDetails.observe(
            viewLifecycleOwner, MovieDetailsItemObserver(
                this@MovieDetailsFragment
            )
        )

        with(binding) {
            startPlus.setOnClickListener(SpeedIncreaseClickListener(this@MovieDetailsFragment))
            btnApplyNewTime.setOnClickListener(MovieDetailsPlayClickListener(this@MovieDetailsFragment))
            mainContainer.setOnClickListener(SpeakClickListener(this@MovieDetailsFragment))
            startMinus.setOnClickListener(MovieDetailsDecrementListener(this@MovieDetailsFragment))
            endMinus.setOnClickListener(DecreaseTimeClickListener(this@MovieDetailsFragment))
            endPlus.setOnClickListener(RatingIncrementListener(this@MovieDetailsFragment))
            btnNextDebug.setOnClickListener(MovieDetailsRemoveClickListener(this@MovieDetailsFragment))
            btnNext.setOnClickListener(StartNextChunkListener(this@MovieDetailsFragment))
            btnReloadAndCheck.setOnClickListener(SaveChunkClickListener(this@MovieDetailsFragment))
            // The same button handles both a short click and a long click.
            btnReloadAndCheck.setOnLongClickListener(MovieDetailsLongClickListener(this@MovieDetailsFragment))
        }

        return binding.root;
    }

    fun showChunk() {
        // A Float startTime of 3.0f is shown as "3.0", which initPlayer can parse back.
        binding.etStart.setText(movieDetails.items[currentIndex].startTime.toString())
        binding.etEnd.setText(movieDetails.items[currentIndex].endTime.toString())
        // Tags in the chunk text are rendered as styled spans, not shown as raw markup.
        binding.etText.setText(
            HtmlCompat.fromHtml(movieDetails.items[currentIndex].text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
    }
}
