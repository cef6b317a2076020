/*
 * Reads the pronunciation sound list from a raw JSON resource and shows it as three titled
 * sections in a RecyclerView. onViewCreated resolves the activity's NavHostFragment and its
 * controller, then parses the JSON with Gson into SoundItem objects, using the type from
 * SoundListTypeToken. It slices that list by fixed index ranges into SoundSectionItem groups and
 * passes them to SoundHeaderAdapter. Views come from a RecyclerToolbarBinding that
 * SoundsBindingFactory builds, and that build fails with the name of the first required view it
 * cannot find.
 */
package com.ralrivan.engquiz.ui.soundmap

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ralrivan.engquiz.R
import app.soundmap.ui.BackClickListener
import app.soundmap.ui.SoundHeaderAdapter
import app.soundmap.ui.SoundListTypeToken
import app.ui.activity.listeners.BaseFragment
import app.ui.binding.RecyclerToolbarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import android.widget.TextView

class SoundsFragment : BaseFragment(R.layout.fragment_sounds_adapters) {

	lateinit var navHostFragment: NavHostFragment
	lateinit var navController: NavController

	private val bindingDelegate =
		viewBinding(SoundsBindingFactory())
	val binding: RecyclerToolbarBinding by bindingDelegate

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The cast throws if the activity has no fragment with this id, or if that fragment is not
		// a NavHostFragment.
		navHostFragment =
			requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
				as NavHostFragment
		navController = navHostFragment.navController

		binding.toolbar.setNavigationOnClickListener(BackClickListener(this))

		val type = SoundListTypeToken().getType()
		val gson = Gson()
		val inputStream =
			resources.openRawResource(R.raw.sounds)
		val inputString = inputStream.bufferedReader().use { it.readText() }
		val list: List<SoundItem> = gson.fromJson(inputString, type)

		// The raw list holds the vowels first, then the diphthongs, then the consonants.
		val adapterList = mutableListOf<SoundSectionItem>()

		// subList(0, 12) covers indices 0 to 11, which are the twelve vowels; the later ranges
		// give eight diphthongs (12 to 19) and twenty-four consonants (20 to 43). A parsed list
		// with fewer than 44 entries makes subList throw, and toMutableList copies each slice out
		// of the parsed list.
		adapterList.add(
			SoundSectionItem(
				getString(R.string.vowel_sounds),
				getString(R.string.vowel_desc),
				list.subList(0, 12).toMutableList()
			)
		)
		adapterList.add(
			SoundSectionItem(
				getString(R.string.diphthongs_sounds),
				getString(R.string.diphthongs_desc),
				list.subList(12, 20).toMutableList()
			)
		)
		adapterList.add(
			SoundSectionItem(
				getString(R.string.consonant_sounds),
				getString(R.string.consonant_desc),
				list.subList(20, 44).toMutableList()
			)
		)

		binding.list.layoutManager = LinearLayoutManager(requireContext())
		binding.list.adapter = SoundHeaderAdapter(adapterList.toList())
	}

	companion object {
		@JvmField val bindingProperties: Array<KProperty<Any>> = emptyArray()
	}

	/**
	 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
	 * absent from the JSON leaves its field as an empty string.
	 */
	data class SoundItem(
		@SerializedName("title") var title: String = "",
		@SerializedName("examples") var examples: String = "",
		@SerializedName("url") var url: String = "",
		@SerializedName("info") var info: String = ""
	)

	data class SoundSectionItem(
		@SerializedName("title") var title: String = "",
		@SerializedName("info") val info: String = "",
		@SerializedName("items") var items: List<SoundItem> = mutableListOf()
	)

	/**
	 * Looks up the five required children in order and returns the binding only if all of them
	 * exist. id holds the last id tried, so the first null lookup reaches the throw with that id;
	 * a missing toolbar, for example, gives a message ending in the package:type/entry name of
	 * R.id.toolbar. A root that is not a ConstraintLayout makes the cast throw.
	 */
	private class SoundsBindingFactory : (Fragment) -> RecyclerToolbarBinding {
		override fun invoke(fragment: Fragment): RecyclerToolbarBinding {
			val view = fragment.requireView()
			// Holds the id of the last looked-up view, reported if it is missing.
			var id = R.id.appBarLayout
			val appBarLayout = view.findViewById<AppBarLayout>(id)
			if (appBarLayout != null) {
				id = R.id.rvContent
				val rvContent = view.findViewById<RecyclerView>(id)
				if (rvContent != null) {
					id = R.id.toolbar
					val toolbar = view.findViewById<MaterialToolbar>(id)
					if (toolbar != null) {
						id = R.id.tvDesc
						val tvDesc = view.findViewById<TextView>(id)
						if (tvDesc != null) {
							id = R.id.tvDescTitle
							val tvDescTitle = view.findViewById<TextView>(id)
							if (tvDescTitle != null) {
								return RecyclerToolbarBinding(
									view as ConstraintLayout,
									appBarLayout,
									rvContent,
									toolbar,
									tvDesc,
									tvDescTitle
								)
							}
						}
					}
				}
			}
			val missingId = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: ".plus(missingId))
		}
	}
}
