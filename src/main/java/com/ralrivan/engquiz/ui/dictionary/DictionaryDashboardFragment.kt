package com.ralrivan.engquiz.ui.dictionary

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.databinding.FragmentDictionaryBinding
import app.ui.activity.listeners.ExitOnBackFragment
import app.dictionary.ui.*

//fragment for show the dictionary training board
class DictionaryDashboardFragment : ExitOnBackFragment(R.layout.fragment_dictionary) {

   val binding by viewBinding(FragmentDictionaryBinding::bind)
   val viewModel: WordsViewModel by viewModels()

   private lateinit var navHostFragment: NavHostFragment
   @JvmField
   var index: Int = 0
   /**
    * Reading this before it is assigned throws UninitializedPropertyAccessException.
    */
   lateinit var words: List<WordDbItem>

   companion object {
      // One Gson instance is shared by every instance of this fragment.
      @JvmField
      val gson = Gson()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // show the dictionary tip for first launch
      with(PreferenceManager.getDefaultSharedPreferences(requireContext())) {
         // The flag defaults to true, so the hint shows only until this branch first runs; it is
         // cleared before the balloon is posted, so later launches skip it.
         if (this.getBoolean("dictionary_base_hint", true)) {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                  .putBoolean("dictionary_base_hint", false).apply()
            binding.root.postDelayed(HintBalloonRunnable(this@DictionaryDashboardFragment), 500L)
         }
      }
      // The cast throws ClassCastException if the activity's nav_host_fragment container holds
      // anything other than a NavHostFragment.
      val host =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
      navHostFragment = host
      val navController = navHostFragment.navController
      (requireActivity() as MainActivity).resetTrainingProgress()

      // show word categories
      binding.categoryContainer.setOnClickListener(WordCategoriesClickListener(this))
      // start learning
      binding.learnWordsContainer.setOnClickListener(DictionaryStartClickListener(this))
      // start repeat words
      binding.repeatContainer.setOnClickListener(DictionaryRepeatClickListener(this))
      // start to pronounce English words
      binding.soundEnglishContainer.setOnClickListener(SoundsClickListener(this))
      // start the word training on English movies
      binding.movieTrainingContainer.setOnClickListener(WordMovieTrainingClickListener(this))
      // go to the learned words
      binding.learnedWordsContainer.setOnClickListener(LearnedWordsClickListener(this))
      //listen the words count to learn
      viewModel.wordsLiveData.observe(viewLifecycleOwner, WordsCountObserver(this))
      //listen the words to repeat
      viewModel.sortedWordsLiveData.observe(viewLifecycleOwner, RepeatWordsObserver(this))
      // The progress bar is shown before the three loads start; their results reach the observers
      // registered above.
      binding.progressBar.visibility = View.VISIBLE
      viewModel.getWordsToRepeat() // get the words to repeat
      viewModel.getWordsToLearn() // get the words to learn
      viewModel.getLearnedWords() // get the learned words
   }

}
