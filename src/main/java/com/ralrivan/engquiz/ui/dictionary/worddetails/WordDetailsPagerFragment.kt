/*
 * Shows a set of dictionary words as swipeable full-screen pages, one WordDetailsFragment per
 * word. It opens on the position passed in the navigation arguments. Whenever a page becomes the
 * selected one, the toolbar shows that page's place in the list and the word's text is spoken
 * through TtsManager. Toolbar navigation and the previous and next buttons are handled by listener
 * objects that receive this fragment.
 */
package com.ralrivan.engquiz.ui.dictionary.worddetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import app.ui.activity.listeners.FullScreenDialogFragment
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.event.SpeakEvent
import com.ralrivan.engquiz.databinding.FragmentWordDetailsPagerBinding
import app.dictionary.TtsManager
import app.dictionary.worddetails.NavigateUpClickListener
import app.dictionary.worddetails.NextPageClickListener
import app.dictionary.worddetails.PreviousPageClickListener
import app.dictionary.worddetails.WordDetailsArgs
import app.dictionary.worddetails.WordDetailsFragment

class WordDetailsPagerFragment : FullScreenDialogFragment(R.layout.fragment_word_details_pager) {

    val args: WordDetailsArgs by navArgs()
    val binding by viewBinding(FragmentWordDetailsPagerBinding::bind)


    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    /**
     * Updates the toolbar and speech for the page at pos, which must be a valid index into the
     * adapter's items. The title uses a one-based number: pos 2 in a list of 10 words passes 3 and
     * 10 to the word_num_from_all string. It reads the word from the adapter, so it only works
     * after onViewCreated has set a WordDetailsPager.
     */
    private fun showWordAt(pos: Int) {
        binding.toolbar.title = getString(R.string.word_num_from_all, pos + 1, args.words.size)
        val word = (binding.pager.adapter as WordDetailsPager).items[pos].text
        TtsManager.getInstance().speak(SpeakEvent(word))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the activity's nav_host_fragment to be a NavHostFragment.
        // navController is filled from it here, so it cannot be used before onViewCreated has run.
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let {
            navHostFragment = it as NavHostFragment
            navController = navHostFragment.navController
        }
        binding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(this))
        binding.pager.adapter = WordDetailsPager(args.words.toList(), this)
        // Jumps to the start position without animation, before the page callback below is
        // registered.
        binding.pager.setCurrentItem(args.pos, false)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showWordAt(position)
            }
        })
        binding.btnPrevious.setOnClickListener(PreviousPageClickListener(this))
        binding.btnNext.setOnClickListener(NextPageClickListener(this))

        // The jump above happened before the callback existed, so a non-zero start position gets a
        // direct call here. For position 0 no direct call is made, and the title and speech for
        // that page come only from the page callback.
        if (args.pos != 0) {
            showWordAt(args.pos)
        }
    }

    /**
     * Holds a list copy of the arguments' words. Its pages are owned by this fragment's child
     * fragment manager and follow this fragment's lifecycle.
     */
    class WordDetailsPager(val items: List<WordDbItem>, fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return WordDetailsFragment().apply {
                arguments = Bundle().apply {
                    // Each page gets its word under the "word" key, plus an observeMode flag set
                    // to true for every page.
                    putParcelable("word", items[position])
                    putBoolean("observeMode", true)
                }
            }
        }
    }

}
