/*
 * Shows a full-screen dialog for editing one dictionary word. It fills the word and both
 * transcription fields from the navigation argument. It hands the toolbar back, add-translation,
 * add-example and save clicks to listener classes that each receive this fragment. It also builds
 * two swipeable lists, one for translations and one for examples. The binding, view model, args
 * and navController are left public, so code holding the fragment can reach them.
 */
package com.ralrivan.engquiz.ui.dictionary.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.databinding.FragmentEditWordBinding
import app.ui.activity.listeners.FullScreenDialogFragment
import app.ui.dictionary.edit.*
import app.dictionary.ui.WordExample
import app.ui.common2.SwipeTouchCallback

class EditWordFragment: FullScreenDialogFragment(R.layout.fragment_edit_word) {

    /**
     * Bound from the fragment's own view, so it can only be used between view creation and
     * destruction.
     */
    val binding by viewBinding(FragmentEditWordBinding::bind)

    private lateinit var navHostFragment: NavHostFragment
    /**
     * Assigned only in onViewCreated, so reading it earlier throws because it is uninitialized.
     */
    lateinit var navController: NavController

    val editViewModel by viewModels<EditWordViewModel>()
    /**
     * Supplies the word being edited: its text, UK and US transcriptions and translation.
     */
    val args by navArgs<EditWordFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the activity's navigation host by id; the unchecked cast throws if that id does
        // not hold a NavHostFragment.
        navHostFragment = requireActivity().supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        binding.toolbar.setNavigationOnClickListener(
            EditWordBackClickListener(this)
        )

        binding.etWord.setText(args.word.text)
        binding.etTranscriptionUk.setText(args.word.ukTranscription)
        binding.etTranscriptionUs.setText(args.word.usTranscription)

        binding.tilTranslate.setEndIconOnClickListener(
            TranslationAddListener(this)
        )
        binding.etTranslation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Removes the error once the field holds text; emptying it again does not turn the
                // error back on.
                if (s?.isNotEmpty()!!) {
                    binding.tilTranslate.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etWord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same rule for the word field: typing any character hides its error.
                if (s?.isNotEmpty()!!) {
                    binding.tilWord.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.ivAddExample.setOnClickListener(ExampleAddListener(this))

        binding.btnSave.setOnClickListener(SaveWordListener(this))

        binding.rvTranslations.layoutManager = LinearLayoutManager(requireContext())
        // Draws a line between rows of the vertical list.
        val translationDivider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        binding.rvTranslations.addItemDecoration(translationDivider)
        binding.rvTranslations.setHasFixedSize(true)

        // Starts the list with the argument's single translation, in a mutable list so rows can be
        // added or removed.
        val translationAdapter = TranslationAdapter(mutableListOf(args.word.translation), EmptyTranslationListener(), R.layout.item_edit_translation)

        // The adapter keeps the touch helper so its items can be swiped
        val swipeTranslationsHandler = SwipeTouchCallback(translationAdapter)
        val itemTranslationTouchHelper = ItemTouchHelper(swipeTranslationsHandler)
        translationAdapter.itemTouchHelper = itemTranslationTouchHelper
        binding.rvTranslations.adapter = translationAdapter
        // Attaching after the adapter is set lets swipes act on its rows.
        itemTranslationTouchHelper.attachToRecyclerView(binding.rvTranslations)

        binding.rvExamples.layoutManager = LinearLayoutManager(requireContext())
        val exampleDivider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        binding.rvExamples.addItemDecoration(exampleDivider)
        binding.rvExamples.setHasFixedSize(true)

        // Starts the list with one fixed English–Russian example pair.
        val exampleAdapter = ExampleAdapter(
            mutableListOf(
            WordExample(
            "She will leave Japan in April.",
            "Она уедет и Японии в апреле."
            )
        ), EmptyExampleListener(), R.layout.item_edit_example)

        // Wired the same way as the translation list: the callback wraps the adapter, which also
        // keeps the helper.
        val swipeExampleHandler = SwipeTouchCallback(exampleAdapter)
        val itemExampleTouchHelper = ItemTouchHelper(swipeExampleHandler)
        exampleAdapter.itemTouchHelper = itemExampleTouchHelper
        binding.rvExamples.adapter = exampleAdapter
        itemExampleTouchHelper.attachToRecyclerView(binding.rvExamples)
    }
}
