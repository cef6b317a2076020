/*
 * Returns the wrapped fragment's argument bundle, or throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.ralrivan.engquiz.ui.movies

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
