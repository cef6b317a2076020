/*
 * Routes actions from caption rows on the explore movie details screen to that fragment. Playing a
 * row that is not already selected moves the highlight and the player, and tapping a word pauses
 * playback and opens its details in MainActivity.
 */
package app.movies.ui

import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class ExploreCaptionListener(
    private val fragment: ExploreMovieDetailsFragment
) : ChunkAdapter.ChunkActionListener {

    override fun onItemPlay(item: ChunkItem, position: Int) {
        // The cast throws if the list uses any adapter other than ChunkAdapter.
        val clicked =
            (fragment.binding.captionsList.adapter as ChunkAdapter).selectedPos == position
        // Playing the row that is already selected does nothing. Otherwise seekPending is set
        // before the player call, and ResetFlagRunnable is posted on the root view to run one
        // second later.
        if (!clicked) {
            fragment.seekPending = true
            fragment.highlightLine(position)
            fragment.youTubePlayer.a(item.startTime)
            fragment.binding.root.postDelayed(
                ResetFlagRunnable(fragment), 1000L
            )
        }
    }

    override fun onWordClick(word: String) {
        fragment.youTubePlayer.pause()
        (fragment.activity as MainActivity).showWordDetails(word)
    }

    override fun onItemShowOriginal(item: ChunkItem, position: Int) {

    }

    override fun onItemSpeak(item: ChunkItem) {

    }

}
