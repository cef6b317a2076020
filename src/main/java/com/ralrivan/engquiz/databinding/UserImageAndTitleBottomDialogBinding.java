package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.R;

/**
 * Binding of user_image_and_title_bottom_dialog (nickname and avatar sheet).
 */
public final class UserImageAndTitleBottomDialogBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final RecyclerView rvImage;
  @NonNull public final TextView tvChooseImageAndTitle;
  @NonNull public final Button btnApply;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivUserImage;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final View contentLayout;
  @NonNull public final TextView nicknameText;

  private UserImageAndTitleBottomDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.rvImage = MainFragmentBinding.find(rootView, R.id.rvImage);
    this.tvChooseImageAndTitle = MainFragmentBinding.find(rootView, R.id.tvChooseImageAndTitle);
    this.btnApply = MainFragmentBinding.find(rootView, R.id.btnApply);
    this.ivClose = MainFragmentBinding.find(rootView, R.id.ivClose);
    this.ivUserImage = MainFragmentBinding.find(rootView, R.id.ivUserImage);
    this.progressBar = MainFragmentBinding.find(rootView, R.id.progressBar);
    this.contentLayout = MainFragmentBinding.find(rootView, R.id.contentLayout);
    this.nicknameText = MainFragmentBinding.find(rootView, R.id.nicknameText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserImageAndTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_image_and_title_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new UserImageAndTitleBottomDialogBinding(root);
  }
}
