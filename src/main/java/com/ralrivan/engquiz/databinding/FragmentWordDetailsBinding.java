/*
 * Binds fragment_word_details, the word card with its transcription, translation, learning status,
 * part-of-speech chips, translations flow and example list. inflate creates the view tree
 * detached, adds it to the parent only when asked, and calls bind. bind looks up the twenty
 * children one by one with findViewById and checks each for null before the next lookup. It then
 * casts the root to NestedScrollView and passes everything to the public constructor, which only
 * stores the references. getRoot returns that stored root.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

/**
 * Binding for fragment_word_details.xml, written by hand in the style of the generated ones.
 */
public final class FragmentWordDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final LinearLayout translateContainer;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final ImageView ivShowTranslation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAddToLearning;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final LinearLayout posContainer;

  @NonNull
  public final MaterialButton btnShowTranslations;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final ChipGroup posChipGroup;

  @NonNull
  public final ConstraintLayout translationsContainer;

  @NonNull
  public final Flow translationsFlow;

  @NonNull
  public final TextView contentCover;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvExamples;

  /**
   * Takes the root plus twenty child views in the order bind finds them. Several arguments share a
   * type, seven TextViews and four LinearLayouts, so swapping two of the same type would still
   * compile and bind the wrong views.
   */
  public FragmentWordDetailsBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvWord, @NonNull TranscriptionView transcriptionView, @NonNull LinearLayout translateContainer, @NonNull TextView tvTranslate, @NonNull ImageView ivShowTranslation, @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull ImageView ivMore, @NonNull TextView tvAddToLearning, @NonNull TextView tvShowMore, @NonNull LinearLayout posContainer, @NonNull MaterialButton btnShowTranslations, @NonNull LinearLayout posLayout, @NonNull ChipGroup posChipGroup, @NonNull ConstraintLayout translationsContainer, @NonNull Flow translationsFlow, @NonNull TextView contentCover, @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvExamples) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvWord = tvWord;
    this.transcriptionView = transcriptionView;
    this.translateContainer = translateContainer;
    this.tvTranslate = tvTranslate;
    this.ivShowTranslation = ivShowTranslation;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.ivMore = ivMore;
    this.tvAddToLearning = tvAddToLearning;
    this.tvShowMore = tvShowMore;
    this.posContainer = posContainer;
    this.btnShowTranslations = btnShowTranslations;
    this.posLayout = posLayout;
    this.posChipGroup = posChipGroup;
    this.translationsContainer = translationsContainer;
    this.translationsFlow = translationsFlow;
    this.contentCover = contentCover;
    this.contentLayout = contentLayout;
    this.rvExamples = rvExamples;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView stored at construction; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree; attachment is done only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_word_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers pass true only together with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentWordDetailsBinding bind(@NonNull View rootView) {
    // The order of these blocks decides which id is reported when several views are absent.
    // Reordering them changes the message but not whether bind fails.
    int id = R.id.constraintLayout;
    // findViewById searches rootView and its whole subtree, so how deeply a view is nested in the
    // XML does not matter.
    ConstraintLayout constraintLayout = rootView.findViewById(id);
    if (constraintLayout == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the log shows
      // which XML id was absent.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvWord;
    TextView tvWord = rootView.findViewById(id);
    if (tvWord == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The lookup is typed by its assignment target. If the id belongs to a view of another class,
    // the assignment throws ClassCastException before the null check is reached.
    id = R.id.transcriptionView;
    TranscriptionView transcriptionView = rootView.findViewById(id);
    if (transcriptionView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.translateContainer;
    LinearLayout translateContainer = rootView.findViewById(id);
    if (translateContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvTranslate;
    TextView tvTranslate = rootView.findViewById(id);
    if (tvTranslate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.ivShowTranslation;
    ImageView ivShowTranslation = rootView.findViewById(id);
    if (ivShowTranslation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // tvStatus and tvStatusDesc are separate ids, each checked on its own, so a layout with only
    // one of them still fails here.
    id = R.id.tvStatus;
    TextView tvStatus = rootView.findViewById(id);
    if (tvStatus == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvStatusDesc;
    TextView tvStatusDesc = rootView.findViewById(id);
    if (tvStatusDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.ivMore;
    ImageView ivMore = rootView.findViewById(id);
    if (ivMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvAddToLearning;
    TextView tvAddToLearning = rootView.findViewById(id);
    if (tvAddToLearning == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvShowMore;
    TextView tvShowMore = rootView.findViewById(id);
    if (tvShowMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // posContainer, posLayout and posChipGroup are three distinct ids; each must be present, even
    // though they belong to the same part-of-speech area.
    id = R.id.posContainer;
    LinearLayout posContainer = rootView.findViewById(id);
    if (posContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnShowTranslations;
    MaterialButton btnShowTranslations = rootView.findViewById(id);
    if (btnShowTranslations == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.posLayout;
    LinearLayout posLayout = rootView.findViewById(id);
    if (posLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.posChipGroup;
    ChipGroup posChipGroup = rootView.findViewById(id);
    if (posChipGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The translations area needs both its ConstraintLayout container and the Flow helper inside
    // it, checked in that order.
    id = R.id.translationsContainer;
    ConstraintLayout translationsContainer = rootView.findViewById(id);
    if (translationsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.translationsFlow;
    Flow translationsFlow = rootView.findViewById(id);
    if (translationsFlow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // contentCover, a TextView, is checked before contentLayout, a LinearLayout; the two are
    // independent lookups.
    id = R.id.contentCover;
    TextView contentCover = rootView.findViewById(id);
    if (contentCover == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.contentLayout;
    LinearLayout contentLayout = rootView.findViewById(id);
    if (contentLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // rvExamples is the last check, so reaching the return below means all twenty children were
    // found.
    id = R.id.rvExamples;
    RecyclerView rvExamples = rootView.findViewById(id);
    if (rvExamples == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast to NestedScrollView comes after every check, so a wrong root type shows up only
    // once all children were found.
    return new FragmentWordDetailsBinding((NestedScrollView) rootView, constraintLayout, tvWord, transcriptionView, translateContainer, tvTranslate, ivShowTranslation, tvStatus, tvStatusDesc, ivMore, tvAddToLearning, tvShowMore, posContainer, btnShowTranslations, posLayout, posChipGroup, translationsContainer, translationsFlow, contentCover, contentLayout, rvExamples);
  }
}
