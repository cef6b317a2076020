/*
 * Returns the same fragment instance it was constructed with, on every call.
 */
package com.ralrivan.engquiz.ui.movies

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
