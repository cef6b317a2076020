/*
 * View binding for a screen with a toolbar. It keeps the root ConstraintLayout, a MaterialButton,
 * a content ConstraintLayout, the MaterialToolbar and ten TextViews as final fields, and getRoot
 * returns the root. Callers reach each view through its field instead of searching the view
 * hierarchy again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ToolbarScreenBinding implements ViewBinding {
  /**
   * This is the one view getRoot hands out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final TextView movieRating;

  @NonNull
  public final TextView movieTime;

  @NonNull
  public final TextView releaseYear;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView videoTime;

  public ToolbarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView headerLayout,
      @NonNull MaterialCardView iconLayout, @NonNull MaterialCardView infoLayout,
      @NonNull MaterialCardView firstLineDecoration,
      @NonNull MaterialCardView secondLineDecoration, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView fragmentTitle,
      @NonNull TextView itemDescription, @NonNull TextView itemHeader, @NonNull TextView movieRating,
      @NonNull TextView movieTime, @NonNull TextView releaseYear, @NonNull TextView textCount,
      @NonNull TextView textTitle, @NonNull TextView videoTime,
      @NonNull MaterialCardView wordLayout, @NonNull MaterialCardView movieLayout,
      @NonNull MaterialCardView textLayout, @NonNull MaterialCardView videoLayout,
      @NonNull MaterialCardView movieRatingCard) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.fragmentTitle = fragmentTitle;
    this.itemDescription = itemDescription;
    this.itemHeader = itemHeader;
    this.movieRating = movieRating;
    this.movieTime = movieTime;
    this.releaseYear = releaseYear;
    this.textCount = textCount;
    this.textTitle = textTitle;
    this.videoTime = videoTime;
  }

  /**
   * Returns the same root object on every call, since the field never changes after construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
