/*
 * Inflates a user card layout and fills its nickname and level text views from a User or from a
 * points value. Both setters write the same level view, so whichever is called last decides what
 * it shows.
 */
package app.ui.common2

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.firestore.User

class UserInfoView(context: Context) : FrameLayout(context) {
    var nicknameView: TextView? = null
    var levelView: TextView? = null

    init {
        inflate(context, R.layout.layout_user_view, this)
        nicknameView = findViewById(R.id.tvUserNickname)
        levelView = findViewById(R.id.tvUserLevel)
        val countryView: ImageView? = findViewById(R.id.ivCountry)
    }

    fun setAdditionalInfo(points: Float) {
        if (levelView != null) {
            levelView?.text = context.getString(R.string.user_points, points)
        }
    }

    fun setUser(user: User?) {
        if (nicknameView != null) {
            nicknameView?.text = user?.userName
        }
        if (levelView != null) {
            // The level is points divided by 100, plus one, truncated to an integer, so 250 points
            // gives level 3. The user and its points must be non-null, or the !! throws.
            levelView?.text = StringBuilder("Level: ")
                .append(((user?.points!! / 100) + 1).toInt())
                .toString()
        }
    }
}
