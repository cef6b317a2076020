/*
 * Runs one word-race quiz round by round. onCreateView binds the layout, asks the repository to
 * load words to learn, and passes loaded words and next-button clicks to listener objects that
 * receive this fragment. showNextQuestion moves currentIndex forward, rebuilds the chip area with
 * five shuffled translation chips (four from other words plus the correct one) and resets
 * answerCount. The state fields are public so code given this fragment can read and change them,
 * and words must be filled before showNextQuestion runs.
 */
package com.ralrivan.engquiz.ui.games.wordraces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.dictionary.DictionaryRepository
import app.ui.binding.WordTranscriptionBinding
import app.ui.binding.WordAnswerChipBinding
import app.ui.games.wordraces.listeners.ChipClickListener
import app.ui.games.wordraces.listeners.RoundAdvanceClickListener
import app.ui.games.wordraces.listeners.WordsLoadedObserver
import app.ui.training.match.WordTrainingViewModel
import app.util.AppUtils
import app.ui.dialog.AppUtils.asChip
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import kotlin.random.Random

class WordRacesGameFragment : Fragment() {
    private val viewModel: WordTrainingViewModel by viewModels()
    /**
     * -1 means no question yet; the first showNextQuestion call moves it to 0.
     */
    var currentIndex: Int = -1
    lateinit var binding: WordTranscriptionBinding
    var answerCount: Int = 0
    private lateinit var navHostFragment: NavHostFragment
    var words: MutableList<WordTrainingInfo> = ArrayList()
    /**
     * Valid only once currentIndex lies inside words.
     */
    val currentWord: WordDbItem
        get() {
            return words[currentIndex].word
        }

    companion object {
        const val INITIAL_INDEX = 0
    }


    fun showNextQuestion() {
        // At the last word the index stays put, so that word is asked again instead of running
        // past the list.
        if (currentIndex < words.size - 1)
            currentIndex++
        binding.constraintLayout.removeAllViews()
        binding.flow1.referencedIds = ArrayList<Int>().toIntArray()
        binding.constraintLayout.addView(binding.flow1)
        answerCount = 0
        binding.tvWord.text = currentWord.text
        binding.transcriptionView.visibility = View.VISIBLE
        binding.transcriptionView.showWord(
            currentWord, false
        )
        var index = currentIndex
        val alreadyWas = mutableListOf<Int>()
        var idx = 0
        //choose random 4 word translations, which are not repeated without correct answer
        while (idx < 4) {

            index = Random.nextInt(0, words.size)
            // Needs at least five words, so that four distinct indices other than currentIndex
            // exist.
            while (alreadyWas.contains(index) || index == currentIndex) {
                index = Random.nextInt(0, words.size)
            }
            alreadyWas.add(index)
            idx++
        }
        //add correct index translation
        alreadyWas.add(currentIndex)
        // Shuffling puts the correct translation at a random one of the five places.
        alreadyWas.shuffle()

        for (i in alreadyWas) {
            val txt = AppUtils.getTranslation(words[i].word, 0, 1)
            val chipBinding = WordAnswerChipBinding.inflate(LayoutInflater.from(context))
            chipBinding.root.asChip().text = txt
            // Flow tracks its members by view id, so each chip gets a fresh id before being added
            // to flow1.
            chipBinding.root.id = View.generateViewId()
            chipBinding.root.setOnClickListener(ChipClickListener(chipBinding, this))
            val chip = chipBinding.root.asChip()
            binding.constraintLayout.addView(chip)
            binding.flow1.addView(chip)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = WordTranscriptionBinding.bind(inflater.inflate(R.layout.fragment_word_race_game, container, false))

        this.navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val model = viewModel
        // Results arrive through viewModel.wordItems, observed below with the view lifecycle, so
        // updates stop when the view is destroyed.
        DictionaryRepository.getInstance().getWordsToLearn(model.viewModelScope, model.getApplication())

        viewModel.wordItems.observe(viewLifecycleOwner, WordsLoadedObserver(this))


        binding.btnNext.setOnClickListener(RoundAdvanceClickListener(this))
        return binding.root
    }


}
