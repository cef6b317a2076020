/*
 * Shows one word in an expanded bottom sheet dialog with its transcription, translations, example
 * sentences and definitions, and hands this fragment to listener and observer classes that handle
 * its buttons and view-model updates. onCreateView inflates the shared binding first, then reads a
 * "word" or "wordText" argument: a word is drawn at once through bindWord, while a wordText is
 * passed to the view model's repository lookup and video loading, whose results arrive through
 * LiveData observers. bindWord either builds one chip per stored translation or fetches a
 * translation asynchronously, and both paths fill the two lists through setupLists.
 */
package app.dictionary.actions

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import app.dictionary.TranslationManager
import app.dictionary.worddetails.ExampleAdapter
import app.dictionary.worddetails.WordDetailsViewModel
import app.dictionary.ui.WordExample
import app.ui.activity.listeners.BaseBottomSheetFragment
import app.ui.activity.listeners.PronounceActivity
import app.ui.binding.PosChipBinding
import com.ralrivan.engquiz.databinding.DialogWordTranslateBinding
import app.util.AppUtils

class WordTranslateDialog : BaseBottomSheetFragment() {

    companion object {

        const val FLAG_NONE: Int = 0

    }

    /**
     * Set only in onCreateView, so bindWord, setupLists and updateExamplesEmptyState must not run
     * before it.
     */
    lateinit var binding: DialogWordTranslateBinding

    @JvmField
    var word: WordDbItem? = null

    private var wordText: String? = null

    /**
     * Scoped to this fragment, so the repository lookup, videos and hint state last as long as the
     * dialog fragment does.
     */
    val viewModel: WordDetailsViewModel by viewModels()

    /**
     * Stored translations are shown as chips; without them the translation is fetched and the
     * sheet is revealed only once it arrives.
     */
    fun bindWord(word: WordDbItem) {
        if (word.isHaveTranslation()) {
            binding.bottomSheet.visibility = View.VISIBLE
            binding.tvWord.text = "${word.text} (${word.translation})"
            // The flag is true unless the arguments carry isFromBook set to true; missing
            // arguments or a missing key count as false.
            binding.transcriptionView.showWord(word, !(this.arguments?.getBoolean("isFromBook", false) ?: false))
            binding.tvTranslation.text = AppUtils.getTranslation(word, 0, 1)
            binding.posChipGroup.children.forEach { it.visibility = View.GONE }

            val chipTitles = word.translations.map { it.t }

            binding.posChipGroup.removeAllViews()

            // One chip per translation; the chips are filled below by index
            chipTitles.forEachIndexed { _, title ->
                if (chipTitles.isNotEmpty()) {
                    val chip =
                        PosChipBinding.inflate(LayoutInflater.from(context), binding.posChipGroup, false).rootView
                    chip.id = View.generateViewId()
                    chip.text = title
                    binding.posChipGroup.addView(chip)
                }
            }

            // Chips were created in stored order but are retitled here in sorted order, so if the
            // comparator puts the second translation first, chip 0, created with the first title,
            // shows the second title and gets its listener; both lists have the same length, so
            // each index exists.
            val translations = word.translations.sortedWith(WordTranslationComparator<Any>())

            for ((index, translate) in translations.withIndex()) {
                (binding.posChipGroup[index] as CheckBox).apply {
                    visibility = View.VISIBLE
                    text = translate.t

                    setOnClickListener(ShowTranslationsClickListener(this@WordTranslateDialog, translate))
                }
            }

            // Clicking the first chip runs its listener for the first sorted translation, so one
            // is selected on open; the guard avoids a null child when there are no translations.
            if(binding.posChipGroup.childCount > 0) {
                binding.posChipGroup.getChildAt(0).performClick()
            }

            // Uses the fragment's word field, not the parameter, so nothing is listed here when
            // that field is null.
            this.word?.let { setupLists(it) }
        } else {
            // Lists are filled before the network-style call returns, so they are ready when the
            // sheet becomes visible.
            setupLists(word)
            TranslationManager
                .getInstance()
                .translate(requireContext(), word.text, false) { translation ->
                    word.translation = translation.orEmpty()
                    binding.transcriptionView.showWord(word, !(this.arguments?.getBoolean("isFromBook", false) ?: false))
                    binding.tvWord.text = word.text
                    binding.tvTranslation.text = word.translation
                    binding.tvTranslation.visibility = View.VISIBLE
                    binding.bottomSheet.visibility = View.VISIBLE
                }
        }

    }

    /**
     * Each example line and each topic definition becomes a WordExample with an empty translation;
     * toSet drops entries that compare equal before they reach the adapters.
     */
    private fun setupLists(it: WordDbItem) {
        binding.rvWordExamples.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWordDefinitions.layoutManager = LinearLayoutManager(requireContext())

        val examples = it.examples.map { line ->
            WordExample(
                example = line,
                translation = ""
            )
        }.toSet().toMutableList()

        val tokens = it.topicDefinitions.map { section ->
            WordExample(
                example = section.def,
                translation = ""
            )
        }.toSet().toMutableList()

        // The container stays hidden only when both lists are empty.
        binding.additionalInfoContainer.isVisible = examples.isNotEmpty() || tokens.isNotEmpty()

        // The speak callback does nothing, so tapping speak in these rows has no effect from this
        // dialog.
        binding.rvWordExamples.adapter =
            ExampleAdapter(examples.toMutableList(), object : ExampleAdapter.ExampleSpeakListener {
                override fun speak(text: String) {

                }
            }, false)

        binding.rvWordExamples.apply {
            updateExamplesEmptyState(this)
        }

        binding.rvWordDefinitions.adapter = ExampleAdapter(tokens, object : ExampleAdapter.ExampleSpeakListener {
            override fun speak(text: String) {

            }
        }, false)
    }

    /**
     * Hides the empty label when the adapter has rows; shows it for an empty or missing adapter
     * only while the list is visible, and otherwise leaves it as it was.
     */
    fun updateExamplesEmptyState(view: RecyclerView) {
        if (view.adapter != null) {
            if ((view.adapter as ExampleAdapter).items.size > 0) {
                binding.tvEmpty.visibility = View.GONE
            } else if (view.isVisible) {
                binding.tvEmpty.visibility = View.VISIBLE
            }
        } else if (view.isVisible) {
            binding.tvEmpty.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Records a use with the host activity only when it is a PronounceActivity.
        if (requireActivity() is PronounceActivity) {
            (requireActivity() as PronounceActivity).recordPronunciationUse(1)
        }

        binding = DialogWordTranslateBinding.inflate(inflater, container, false)

        wordText = arguments?.getString("wordText")
        word = arguments?.getParcelable("word")

        // Both arguments may be present, in which case the lookup, the direct bind and two video
        // loads all run.
        wordText?.let {
            viewModel.wordRepository.getByKeyWord(it, viewModel.viewModelScope, requireActivity().application)
            viewModel.loadVideos(it)
        }

        word?.let {
            bindWord(it)
            viewModel.loadVideos(it.text)
        }

        viewModel.videosLiveData.observe(viewLifecycleOwner, VideosObserver(this@WordTranslateDialog))
        // Observed with the fragment as owner rather than the view lifecycle, unlike the other two
        // streams.
        viewModel.wordsLiveData.observe(this, WordsObserver(this@WordTranslateDialog))
        viewModel.showHintLiveData.observe(viewLifecycleOwner, BooleanObserver(this@WordTranslateDialog))

        binding.tvExamples.setOnClickListener(ShowExamplesClickListener(this@WordTranslateDialog))
        binding.tvDefinitions.setOnClickListener(ShowDefinitionsClickListener(this@WordTranslateDialog))
        binding.tvToLearn.setOnClickListener(AddWordClickListener(this@WordTranslateDialog))
        binding.tvKnow.setOnClickListener(DismissDialogClickListener(this@WordTranslateDialog))
        binding.tvShowExternal.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvShowExternal.setOnClickListener(OpenWordDialogClickListener(this@WordTranslateDialog))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe casts leave the sheet state untouched when the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as? BottomSheetDialog

        val bottomSheet = bottomSheetDialog?.behavior

        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
