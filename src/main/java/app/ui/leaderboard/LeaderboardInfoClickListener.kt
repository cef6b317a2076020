/*
 * Fills a Material alert dialog builder with the leaderboards explanation message and an OK
 * button. The button's label is read from the fragment's string resources, and its callback is the
 * do-nothing IgnoreDialogAction.
 */
package app.ui.leaderboard

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.leaderboard.LeaderboardsFragment
import app.ui.dialog.AppUtils.setPositiveButton

class LeaderboardInfoClickListener(private val fragment: LeaderboardsFragment) :
    Function1<MaterialAlertDialogBuilder, Unit> {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(R.string.leaderboards_explanation)
        val text: String = fragment.getString(R.string.OK)
        builder.setPositiveButton(text, IgnoreDialogAction)
    }
}
