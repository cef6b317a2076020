/*
 * Fills a MaterialAlertDialogBuilder with a removal question. Its positive action, wired through
 * setupPositive, calls fragment.removeChunk(), and "No" just dismisses the dialog. Being a
 * function type, it can be passed wherever a builder-configuring lambda is expected.
 */
package app.movies.ui

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrivan.engquiz.util.AppUtils.setupPositive
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class RemoveChunkAlert(private val fragment: MovieDetailsFragment) : (MaterialAlertDialogBuilder) -> Unit {

    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.apply {
            setMessage("Do you want to remove chunk?")
            setupPositive {
                fragment.removeChunk()
            }
            setNegativeButton("No") { _, _ ->
                /* do nothing */
            }
        }
    }
}
