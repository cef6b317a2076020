/*
 * Groups a card-based progress screen's views behind one object: the root, six cards, an inner
 * content layout, a linear progress indicator and two text views. Callers construct it with every
 * view already found and then read the public final fields. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class CardProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialCardView cardFirst;

    @NonNull public final ConstraintLayout content;

    @NonNull public final MaterialCardView cardSecond;

    @NonNull public final MaterialCardView cardThird;

    @NonNull public final MaterialCardView cardFourth;

    @NonNull public final LinearProgressIndicator progress;

    @NonNull public final MaterialCardView cardFifth;

    @NonNull public final MaterialCardView cardSixth;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitle;

    /**
     * The views arrive in a fixed positional order, and many neighbours share a type, so a swapped
     * argument still compiles and silently binds the wrong view.
     */
    public CardProgressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card1,
            @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivFavorite,
            @NonNull AppCompatImageView ivFavorite2, @NonNull AppCompatImageView ivFavorite3,
            @NonNull AppCompatImageView ivFavorite4, @NonNull AppCompatImageView ivFavorite5,
            @NonNull AppCompatImageView ivFavorite6, @NonNull MaterialCardView mediaCard,
            @NonNull MaterialCardView card2, @NonNull ConstraintLayout container,
            @NonNull MaterialCardView card3, @NonNull LinearProgressIndicator progress,
            @NonNull MaterialCardView releaseCard, @NonNull MaterialCardView ratingCard,
            @NonNull TextView tvFavorite, @NonNull TextView tvFavorite2,
            @NonNull TextView titleText, @NonNull TextView tvFavorite3,
            @NonNull TextView tvFavorite4, @NonNull TextView subtitle, @NonNull TextView tvRating) {
        this.rootView = rootView;
        // Cards are numbered by constructor order, not by id: card1 is cardFirst, mediaCard
        // cardSecond, card2 cardThird, card3 cardFourth, releaseCard cardFifth and ratingCard
        // cardSixth, so code that shows or hides a card by field must follow this mapping.
        this.cardFirst = card1;
        this.content = content;
        this.cardSecond = mediaCard;
        this.cardThird = card2;
        this.cardFourth = card3;
        this.progress = progress;
        this.cardFifth = releaseCard;
        this.cardSixth = ratingCard;
        this.titleText = titleText;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
