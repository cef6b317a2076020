/*
 * Builds a PlayerControlsBinding from a fragment's existing view by looking up each required child
 * view by id and passing them all to the binding's constructor. The lookups run in a fixed order
 * inside a loop that runs once. The first lookup that returns null breaks out of it, and that
 * view's id is turned into a resource name for the thrown exception. The fragment's root view
 * itself serves as the binding root and must be a CoordinatorLayout.
 */
package com.ralrivan.engquiz.ui.movies

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.chip.ChipGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.skydoves.progressview.ProgressView
import com.ralrivan.engquiz.R
import app.ui.binding.PlayerControlsBinding
import com.ralrivan.engquiz.ui.widgets.KeyboardView
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView

/**
 * Creates the view binding of a fragment's view.
 */
internal class FragmentBindingFactory : (Fragment) -> PlayerControlsBinding {
    /**
     * Call only while the fragment's view exists, because requireView throws IllegalStateException
     * otherwise. Success needs all 23 ids to be found under that view.
     */
    override fun invoke(fragment: Fragment): PlayerControlsBinding {
        val view = fragment.requireView()
        // Id of the view being looked up; reported if that view is missing.
        var id = R.id.btnNextChunk
        // The do/while(false) body runs exactly once. Each break skips the return and falls
        // through to the error report with id still holding the view that was not found.
        do {
            val btnNextChunk = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnPause
            val btnPause = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnPlayMode
            val btnPlayMode = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnPreviousChunk
            val btnPreviousChunk = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnPronounce
            val btnPronounce = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnRepeat
            val btnRepeat = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.btnSubs
            val btnSubs = view.findViewById<AppCompatImageButton>(id) ?: break
            id = R.id.chipGroup
            val chipGroup = view.findViewById<ChipGroup>(id) ?: break
            id = R.id.closeExamPrompt
            val closeExamPrompt = view.findViewById<ImageView>(id) ?: break
            id = R.id.contentContainer
            val contentContainer = view.findViewById<ConstraintLayout>(id) ?: break
            id = R.id.ivMenu
            val ivMenu = view.findViewById<ImageView>(id) ?: break
            id = R.id.ivReplay
            val ivReplay = view.findViewById<ImageView>(id) ?: break
            id = R.id.keyboard
            val keyboard = view.findViewById<KeyboardView>(id) ?: break
            id = R.id.mainContainer
            val mainContainer = view.findViewById<ConstraintLayout>(id) ?: break
            // This cast is outside the break path. A root that is not a CoordinatorLayout throws
            // ClassCastException instead of the missing-view exception below.
            val root = view as CoordinatorLayout
            id = R.id.mediaControlButtons
            val mediaControlButtons = view.findViewById<ConstraintLayout>(id) ?: break
            id = R.id.takeExamContainer
            val takeExamContainer = view.findViewById<LinearLayout>(id) ?: break
            id = R.id.tvTakeExam
            val tvTakeExam = view.findViewById<TextView>(id) ?: break
            id = R.id.tvText
            val tvText = view.findViewById<SelectableTextView>(id) ?: break
            id = R.id.tvTranslation
            val tvTranslation = view.findViewById<TextView>(id) ?: break
            id = R.id.videoLoading
            val videoLoading = view.findViewById<ProgressBar>(id) ?: break
            id = R.id.videoProgressbar
            val videoProgressbar = view.findViewById<ProgressView>(id) ?: break
            id = R.id.vv
            val vv = view.findViewById<PlayerView>(id) ?: break
            id = R.id.youtubePlayer
            val youtubePlayer = view.findViewById<YouTubePlayerView>(id) ?: break
            // The root view fills both the first and the sixteenth constructor argument. Argument
            // order must match the binding's constructor exactly.
            return PlayerControlsBinding(
                root, btnNextChunk, btnPause,
                btnPlayMode, btnPreviousChunk, btnPronounce, btnRepeat,
                btnSubs, chipGroup, closeExamPrompt, contentContainer, ivMenu,
                ivReplay, keyboard, mainContainer, root, mediaControlButtons,
                takeExamContainer, tvTakeExam, tvText, tvTranslation, videoLoading,
                videoProgressbar, vv, youtubePlayer
            )
        } while (false)
        // For example, if btnPause is absent, the loop breaks right after id was set to
        // R.id.btnPause. The message then names btnPause, not btnNextChunk.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
