/*
 * Shows one dictionary word taken from the fragment arguments: its text, translation,
 * transcription, status badge and usage examples, plus a toggle for extra translations. Observe
 * mode reveals the add-to-learning action and a one-time hint tour. Training mode hides the
 * translation until the reveal icon is tapped. The view model supplies video results and a loaded
 * flag, which drive the chip group and the show-more button, and it also saves status changes
 * before the badge is redrawn.
 */
package app.dictionary.worddetails

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dictionary.ui.WordExample
import app.ui.activity.listeners.BaseFragment
import app.ui.dialog.AppUtils.log
import app.ui.dialog.AppUtils.setBackgroundColorRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.databinding.FragmentWordDetailsBinding

class WordDetailsFragment : BaseFragment(R.layout.fragment_word_details) {

	lateinit var word: WordDbItem

	val binding by viewBinding(FragmentWordDetailsBinding::bind)
	val viewModel: WordDetailsViewModel by viewModels()
	lateinit var navHostFragment: NavHostFragment
	private var observeMode = false
	var trainingMode = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		notifyHostPosition(1)
		navHostFragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
		// The word argument is required. If it is absent, casting null to a non-null type throws.
		word = arguments?.get("word") as WordDbItem

		arguments?.let {
			observeMode = it.getBoolean("observeMode", false)
		}
		if (arguments != null && observeMode) {
			binding.tvAddToLearning.visibility = View.VISIBLE
		}
		log("details onCreate ${word.text}")
		// The !! throws when there is no arguments bundle at all. A missing key falls back to
		// false.
		trainingMode = arguments?.getBoolean("isTrainingMode", false)!!
		if (trainingMode) {
			// INVISIBLE keeps the translation's space in the layout, so revealing it does not
			// shift the other views.
			binding.translateContainer.visibility = View.INVISIBLE
			binding.ivShowTranslation.visibility = View.VISIBLE
		}
		if (word.translations.isNotEmpty()) {
			binding.tvShowMore.visibility = View.VISIBLE
		}
		else binding.tvShowMore.visibility = View.INVISIBLE

		binding.ivShowTranslation.setOnClickListener {
			binding.translateContainer.visibility = View.VISIBLE
			binding.ivShowTranslation.visibility = View.INVISIBLE
		}
		binding.transcriptionView.showWord(word, false)
		updateWordView()
		binding.tvWord.text = word.text
		binding.tvTranslate.text = word.translation
		binding.tvAddToLearning.setOnClickListener { addToLearn(word) }
		binding.rvExamples.layoutManager = LinearLayoutManager(requireContext())
		// Stored examples are plain strings with no translation, so each one is paired with an
		// empty translation. The speak icon is always shown on this screen.
		binding.rvExamples.adapter = ExampleAdapter(word.examples.map { WordExample(it, "") }.toList(), WordDetailsSpeakListener(this), true)
		binding.tvShowMore.setOnClickListener {
			binding.posContainer.visibility =
				if (binding.posContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
		}
		viewModel.videosLiveData.observe(viewLifecycleOwner) { response ->
			binding.posChipGroup.visibility = if (response != null) View.VISIBLE else View.GONE
		}
		// The button is enabled only when loaded is exactly true; a null or false value disables
		// it.
		viewModel.showHintLiveData.observe(viewLifecycleOwner) { loaded ->
			binding.tvShowMore.isEnabled = loaded == true
		}
		viewModel.loadVideos(word.text)
		// This runs the toggle set up above once. A posContainer that starts VISIBLE becomes GONE,
		// and one that starts GONE becomes VISIBLE.
		binding.tvShowMore.performClick()
		// the status menu and the part-of-speech translations
		binding.ivMore.setOnClickListener(StatusPopupClickListener(this))
		binding.btnShowTranslations.setOnClickListener(TranslationChipsClickListener(this))
		if (observeMode) {
			val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
			// The flag defaults to true and is cleared before the delayed tour is posted, so the
			// tour is attempted only once, even if the view is gone when the delay ends.
			if (preferences.getBoolean("wordDetailsHint", true)) {
				preferences.edit().putBoolean("wordDetailsHint", false).apply()
				binding.root.postDelayed({
					// The post may run after the view is destroyed. viewLifecycleOwner and the
					// binding would then fail, so the action stops early.
					if (this@WordDetailsFragment.view == null) return@postDelayed
					// All four hints share one style. Each closes after 6000 ms or on a tap, and
					// either kind of dismissal starts the next hint.
					fun hintBalloon(textRes: Int): Balloon =
						Balloon.Builder(requireContext())
							.setLifecycleOwner(viewLifecycleOwner)
							.setWidthRatio(0.9f)
							.setAutoDismissDuration(6000L)
							.setDismissWhenClicked(true)
							.setTextResource(textRes)
							.setTextColorResource(R.color.white)
							.setBackgroundColorResource(R.color.gray_light)
							.build()

					val transcriptionBalloon = hintBalloon(R.string.expand_transcription)
					val examplesBalloon = hintBalloon(R.string.add_translation)
					val posBalloon = hintBalloon(R.string.choose_word_translate)
					val constraintBalloon = hintBalloon(R.string.show_context)
					// Each hint shows the next one once it is dismissed
					transcriptionBalloon.setOnBalloonDismissListener(ExamplesBalloonLambda(examplesBalloon, this, posBalloon, constraintBalloon))
					// Shows the first hint, starting the sequence transcription, examples, part of
					// speech, context.
					transcriptionBalloon.showAlignBottom(binding.transcriptionView)
				}, 1000L)
			}
		}
	}

	/**
	 * The status is set to 1 on the object itself before saving. updateWordView reads the
	 * fragment's word, so the badge changes only when item is that same object, as in the click
	 * handler.
	 */
	fun addToLearn(item: WordDbItem) {
		item.status = 1
		viewModel.saveWords(listOf(item))
		updateWordView()
		Toast.makeText(requireContext(), R.string.added, Toast.LENGTH_SHORT).show()
	}

	/**
	 * Status 0 shows gray "new" and 1 shows orange "learning". Statuses 2 and 3 both show green
	 * "learned". Any other value leaves the badge as it was.
	 */
	fun updateWordView() {
		when (word.status) {
			0 -> {
				binding.tvStatus.setBackgroundColorRes(R.color.light_gray)
				binding.tvStatusDesc.text = getText(R.string.new_word)
			}
			1 -> {
				binding.tvStatus.setBackgroundColorRes(R.color.light_orange)
				binding.tvStatusDesc.text = getText(R.string.on_learning_status)
			}
			3 -> {
				binding.tvStatus.setBackgroundColorRes(R.color.light_green)
				binding.tvStatusDesc.text = getText(R.string.learned_status)
			}
			2 -> {
				binding.tvStatus.setBackgroundColorRes(R.color.light_green)
				binding.tvStatusDesc.text = getText(R.string.learned_status)
			}
		}
	}

}
