package com.ralrivan.engquiz.ui.reading.folioreader.ui.fragment;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * The reader's media-overlay player. The small reader plays no media overlays, so it has no
 * play button; the page listener resets the button only when there is one.
 */
public class MediaControllerFragment extends Fragment {
    public ImageView playButton;
}
