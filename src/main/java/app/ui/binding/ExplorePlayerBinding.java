/*
 * Resolves a player screen's view tree into typed fields: a YouTube player view, a caption list
 * and text, a blur overlay and four image buttons. bind walks the required ids one at a time
 * inside a labeled block. The first missing view breaks out of the block, and the id left in the
 * shared local then names the failure in the thrown exception. The constructor is called only when
 * every lookup succeeds, and it copies the exposed views into final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralrivan.engquiz.R;

public final class ExplorePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blurView;

  @NonNull
  public final AppCompatImageButton btnCaptions;

  @NonNull
  public final AppCompatImageButton btnReplay;

  @NonNull
  public final AppCompatImageButton btnSyncCaptions;

  @NonNull
  public final AppCompatImageButton btnWatchLater;

  @NonNull
  public final RecyclerView captions;

  @NonNull
  public final TextView subsTv;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  public ExplorePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull AppCompatImageButton btnCaptions, @NonNull AppCompatImageButton btnReplay,
      @NonNull AppCompatImageButton btnSyncCaptions,
      @NonNull AppCompatImageButton btnWatchLater,
      @NonNull ConstraintLayout controlsContainer, @NonNull ConstraintLayout frameLayout,
      @NonNull LinearLayout mediaControls, @NonNull RecyclerView captions,
      @NonNull TextView subsTv, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnCaptions = btnCaptions;
    this.btnReplay = btnReplay;
    this.btnSyncCaptions = btnSyncCaptions;
    this.btnWatchLater = btnWatchLater;
    this.captions = captions;
    this.subsTv = subsTv;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the ConstraintLayout root of the player layout, because it is cast to
   * that type twice without a check.
   */
  @NonNull
  public static ExplorePlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because the exception code after the block reads it. Each
    // lookup assigns it first, so after a break it holds the id that was not found.
    int id;
    // The labeled block acts as a structured early exit: break missingId jumps straight to the
    // exception code without a flag or nested ifs.
    missingId: {
      id = R.id.blurView;
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnCaptions;
      AppCompatImageButton btnCaptions = rootView.findViewById(id);
      if (btnCaptions == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      AppCompatImageButton btnReplay = rootView.findViewById(id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnSyncCaptions;
      AppCompatImageButton btnSyncCaptions = rootView.findViewById(id);
      if (btnSyncCaptions == null) {
        break missingId;
      }

      id = R.id.btnWatchLater;
      AppCompatImageButton btnWatchLater = rootView.findViewById(id);
      if (btnWatchLater == null) {
        break missingId;
      }

      id = R.id.controlsContainer;
      ConstraintLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      // frameLayout is the root itself rather than a looked-up child, so it gets no id assignment
      // and no null check.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.mediaControls;
      LinearLayout mediaControls = rootView.findViewById(id);
      if (mediaControls == null) {
        break missingId;
      }

      // The field is named captions but the id looked up is rvCaptions; likewise subsTv comes from
      // tvSubs below. Renaming an id in the layout means changing these lookup lines, not the
      // field names.
      id = R.id.rvCaptions;
      RecyclerView captions = rootView.findViewById(id);
      if (captions == null) {
        break missingId;
      }

      id = R.id.tvSubs;
      TextView subsTv = rootView.findViewById(id);
      if (subsTv == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = rootView.findViewById(id);
      if (youtubePlayer == null) {
        break missingId;
      }

      return new ExplorePlayerBinding((ConstraintLayout) rootView, blurView, btnCaptions, btnReplay,
          btnSyncCaptions, btnWatchLater, controlsContainer, frameLayout, mediaControls, captions,
          subsTv, youtubePlayer);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name. For example, a missing btnReplay produces a message ending in the package:id/btnReplay
    // form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
