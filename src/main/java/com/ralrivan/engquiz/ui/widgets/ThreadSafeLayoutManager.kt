package com.ralrivan.engquiz.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout for the video lists, whose items are replaced from Firestore callbacks
 * while the list may be animating: predictive item animations are off, so a layout pass never
 * reads positions of a data set that has since changed.
 */
class ThreadSafeLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
