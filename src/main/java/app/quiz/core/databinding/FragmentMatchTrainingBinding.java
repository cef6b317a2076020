/*
 * Holds typed references to the match-training screen's views: a toolbar, a progress bar, five tvW
 * and five tvT text views, and a next button under a LinearLayout root. inflate builds the layout
 * and hands it to bind, which looks up each child by id in a fixed order and calls the constructor
 * only after all lookups succeed. getRoot, rootView and root all give the same LinearLayout.
 */
package app.quiz.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.R;

/**
 * Binding for fragment_match_training.xml, written by hand in the style of the generated ones.
 */
public final class FragmentMatchTrainingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root again, under the name the listeners read. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvW1;

  @NonNull
  public final TextView tvW2;

  @NonNull
  public final TextView tvW3;

  @NonNull
  public final TextView tvW4;

  @NonNull
  public final TextView tvW5;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The constructor itself does no lookups or null checks; a caller using it directly must pass
   * non-null views, since the NonNull annotations are not enforced at runtime.
   */
  public FragmentMatchTrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ProgressBar progressBar, @NonNull TextView tvW1, @NonNull TextView tvW2, @NonNull TextView tvW3, @NonNull TextView tvW4, @NonNull TextView tvW5, @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4, @NonNull TextView tvT5, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.root = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.tvW1 = tvW1;
    this.tvW2 = tvW2;
    this.tvW3 = tvW3;
    this.tvW4 = tvW4;
    this.tvW5 = tvW5;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout_ attributes on the XML root that need a parent to
    // resolve are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the parent only supplies layout params here, and
    // the view is added afterwards by addView when asked.
    View root = inflater.inflate(R.layout.fragment_match_training, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentMatchTrainingBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      // getResourceName turns the int id into its full resource name for the message; it throws
      // Resources.NotFoundException if the id is unknown.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.progressBar;
    ProgressBar progressBar = rootView.findViewById(id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvW1;
    TextView tvW1 = rootView.findViewById(id);
    if (tvW1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvW2;
    TextView tvW2 = rootView.findViewById(id);
    if (tvW2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // id is reassigned before each lookup so the message names the view that just failed; a layout
    // lacking tvW3 stops here after toolbar, progressBar, tvW1 and tvW2 were found.
    id = R.id.tvW3;
    TextView tvW3 = rootView.findViewById(id);
    if (tvW3 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvW4;
    TextView tvW4 = rootView.findViewById(id);
    if (tvW4 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvW5;
    TextView tvW5 = rootView.findViewById(id);
    if (tvW5 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The tvT views are looked up only after all five tvW views, so a layout missing both tvW5 and
    // tvT1 reports tvW5.
    id = R.id.tvT1;
    TextView tvT1 = rootView.findViewById(id);
    if (tvT1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvT2;
    TextView tvT2 = rootView.findViewById(id);
    if (tvT2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvT3;
    TextView tvT3 = rootView.findViewById(id);
    if (tvT3 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvT4;
    TextView tvT4 = rootView.findViewById(id);
    if (tvT4 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tvT5;
    TextView tvT5 = rootView.findViewById(id);
    if (tvT5 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btnNext;
    MaterialButton btnNext = rootView.findViewById(id);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast assumes the inflated layout's root is a LinearLayout; any other root type throws
    // ClassCastException even after every lookup succeeded.
    return new FragmentMatchTrainingBinding((LinearLayout) rootView, toolbar, progressBar, tvW1, tvW2, tvW3, tvW4, tvW5, tvT1, tvT2, tvT3, tvT4, tvT5, btnNext);
  }
}
