package com.ralrivan.engquiz.util

import android.view.View
import android.widget.TextView
import app.ui.dialog.AppUtils.setPositiveButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.dialog.AppUtils as SharedUtils

/**
 * View and text helpers the video screens call by these names; each hands on to the shared
 * helper of app.ui.dialog that does the work.
 */
object AppUtils {
    @JvmStatic
    fun log(text: String) = SharedUtils.log(text)

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setText(view: TextView, text: String) {
        view.text = text
    }

    /** The positive "Yes" button, running [action] on click. */
    fun MaterialAlertDialogBuilder.setupPositive(action: () -> Unit) = setPositiveButton(handleClick = { action() })

    /** The gs:// address of a Storage file, e.g. previews/<title>.png. */
    @JvmStatic
    fun storagePath(name: String, folder: String, type: String): String = SharedUtils.buildStorageUrl(name, folder, type)
}

/** Same as [AppUtils.storagePath], as the word clips call it. */
fun buildStorageUrl(name: String, folder: String, type: String): String = SharedUtils.buildStorageUrl(name, folder, type)
