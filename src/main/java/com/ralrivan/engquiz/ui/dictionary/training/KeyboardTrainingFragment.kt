/*
 * Runs a spelling drill: the user sees a word's translation and types the word letter by letter on
 * an on-screen keyboard. Each click is checked against the lowercased word at charIndex, and a
 * finished word shows its transcription and the next button. The word is marked done for
 * TrainType.KEYBOARD only if no wrong letter was typed. showCurrentWord and onWordFinished call
 * each other to skip words already done, and after the last word the whole list goes to
 * MainActivity.navigateToTraining.
 */
package com.ralrivan.engquiz.ui.dictionary.training

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.local.TrainType
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.databinding.FragmentKeyboardTrainingBinding
import com.ralrivan.engquiz.ui.widgets.KeyboardView
import app.ui.activity.listeners.ProgressFragment
import app.ui.training.match.KeyboardBackListener
import app.ui.training.match.KeyboardNextListener
import app.ui.training.match.KeyboardRestartListener
import app.ui.training.match.KeyboardWordsObserver
import app.ui.training.match.WordTrainingViewModel
import java.util.Locale

class KeyboardTrainingFragment : ProgressFragment(R.layout.fragment_keyboard_training) {

    val binding by viewBinding(FragmentKeyboardTrainingBinding::bind)
    val viewModel by viewModels<WordTrainingViewModel>()
    @JvmField
    var wordList: MutableList<WordTrainingInfo> = ArrayList()
    /**
     * Starts at -1 so that the first showCurrentWord call increments it to 0 before any word is
     * read.
     */
    @JvmField
    var currentIndex = -1
    /**
     * Position in the current word of the next letter to type; it equals the word length once the
     * word is complete.
     */
    var charIndex = 0
    /**
     * Counts wrong clicks on the current word; any nonzero value keeps the word from being marked
     * done.
     */
    var wrongCount = 0
    @JvmField
    val trainType = TrainType.KEYBOARD
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.tvSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvSkip.setOnClickListener(KeyboardNextListener(this))

        binding.btnNext.setOnClickListener(KeyboardRestartListener(this))

        binding.toolbar.setNavigationOnClickListener(KeyboardBackListener(this))
        binding.keyboard.btnHelp.visibility = View.INVISIBLE
        binding.keyboard.setOnItemClickListener(object : KeyboardView.LetterClickListener {
            override fun onLetterClick(value: String) {
                // Keyboard letters are compared with the lowercased word, so for "Cat" a click on
                // "c" matches at charIndex 0, and after three matches charIndex 3 equals the
                // length and the word ends.
                if (value.first() == currentWord.text.lowercase(Locale.getDefault())[charIndex]) {
                    binding.tvText.text = binding.tvText.text.toString() + value

                    charIndex++
                    if (charIndex == currentWord.text.length) {
                        binding.transcriptionView.speak()
                        binding.transcriptionView.visibility = View.VISIBLE
                        binding.btnNext.visibility = View.VISIBLE
                        if (wrongCount == 0) {
                            addProgress()
                            markTrainingDone()
                        }
                    }
                    binding.keyboard.consumeLetter(value)
                } else {
                    wrongCount++
                    // From the second mistake on, the expected letter is highlighted
                    if (wrongCount > 1)
                        binding.keyboard.highlightLetter(currentWord.text[charIndex])
                }

            }
        })
        viewModel.trainingInfo.observe(viewLifecycleOwner, KeyboardWordsObserver(this))
    }

    fun markTrainingDone() {
        wordList[currentIndex].status[trainType] = true
    }

    val currentWord
        get() = wordList[currentIndex].word

    fun onWordFinished() {
        // On the last index the list goes to MainActivity with its updated status entries;
        // otherwise the next word is shown.
        if (currentIndex == wordList.size - 1)
            (requireActivity() as MainActivity).navigateToTraining(trainType, wordList)
        else
            showCurrentWord()
    }

    fun showCurrentWord() {
        // At the last index currentIndex is not advanced, so the check below sees the same word
        // again.
        if (currentIndex < wordList.size - 1)
            currentIndex++
        wrongCount = 0
        // The !! throws if a word's status lacks the KEYBOARD entry; words already done are passed
        // on to onWordFinished.
        if (!wordList[currentIndex].status[trainType]!!) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.transcriptionView.visibility = View.INVISIBLE
            binding.tvText.text = ""
            charIndex = 0
            // Words with characters other than Latin letters can't be typed, so they count as done
            if (currentWord.text.all { it.isLetter() && it in 'A'..'z' } == false) {
                addProgress()
                markTrainingDone()
                showCurrentWord()
                return
            }

            binding.transcriptionView.showWord(currentWord, false)
            binding.tvWord.text = currentWord.translation
            // The keyboard is refilled with one entry per character of the word while disabled,
            // then enabled again.
            binding.keyboard.disableKeyboard()
            binding.keyboard.updateLetterCounts(currentWord.text.toCharArray().map { it.toString() } as MutableList<String>)
            binding.keyboard.enableKeyboard()

        } else {
            onWordFinished()
        }
    }

}
