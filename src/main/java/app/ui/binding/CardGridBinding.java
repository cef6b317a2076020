/*
 * Holds typed references to the views of the card_grid layout, so callers reach them without
 * repeated id lookups. inflate builds the view tree from R.layout.card_grid and hands its root to
 * bind. bind finds each child by id and passes them to the constructor, which stores the root,
 * five cards and a text view under position-based field names. getRoot returns the stored root for
 * use wherever a ViewBinding's view is needed.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.ralrivan.engquiz.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CardGridBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final CardView cardFirst;

    @NonNull public final CardView cardSecond;

    @NonNull public final CardView cardThird;

    @NonNull public final CardView cardFourth;

    @NonNull public final CardView cardFifth;

    @NonNull public final TextView title;

    public CardGridBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CardView btnAnime, @NonNull CardView btnFavorites,
            @NonNull CardView btnMovie, @NonNull CardView btnTv,
            @NonNull CardView btnTvShow, @NonNull MaterialToolbar toolbar,
            @NonNull ImageView image, @NonNull TextView matchesEmpty) {
        this.rootView = rootView;
        // Fields follow position, not id: btnAnime becomes cardFirst, btnFavorites cardSecond,
        // btnMovie cardThird, btnTv cardFourth and btnTvShow cardFifth, while matchesEmpty becomes
        // title.
        this.cardFirst = btnAnime;
        this.cardSecond = btnFavorites;
        this.cardThird = btnMovie;
        this.cardFourth = btnTv;
        this.cardFifth = btnTvShow;
        this.title = matchesEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent
        // without adding the view, so the addView below does the attaching and the view is never
        // added twice.
        View root = inflater.inflate(R.layout.card_grid, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardGridBinding bind(@NonNull View rootView) {
        // The cast assumes the layout's root element is a ConstraintLayout, and throws
        // ClassCastException otherwise; each child is looked up once by id, in the constructor's
        // parameter order.
        return new CardGridBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.appbar), rootView.findViewById(R.id.btnAnime), rootView.findViewById(R.id.btnFavorites), rootView.findViewById(R.id.btnMovie), rootView.findViewById(R.id.btnTv), rootView.findViewById(R.id.btnTvShow), rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.image), rootView.findViewById(R.id.matchesEmpty));
    }
}
