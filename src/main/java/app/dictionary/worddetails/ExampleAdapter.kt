/*
 * Binds a list of word examples to RecyclerView rows. Each row shows the example parsed as HTML,
 * its translation, and a speaker icon that can be hidden. Click listener objects are built on
 * every bind around the row binding, and every holder shares the one speak listener given to the
 * adapter.
 */
package app.dictionary.worddetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.dictionary.ui.WordExample
import com.ralrivan.engquiz.databinding.ItemWordExampleBinding

class ExampleAdapter(val items: List<WordExample>, @JvmField val listener: ExampleSpeakListener, private val showSpeakIcon: Boolean) :
	RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder>() {

	interface ExampleSpeakListener {
		fun speak(text: String)
	}

	class ExampleViewHolder(val binding: ItemWordExampleBinding, val listener: ExampleSpeakListener) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
			val binding = ItemWordExampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return ExampleViewHolder(binding, listener)
		}

	override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
		val binding = holder.binding
		val item = items[position]
		// The icon is only ever hidden here, never re-shown. Because showSpeakIcon is fixed for
		// the whole adapter, recycled rows still stay consistent.
		if (!showSpeakIcon) {
			binding.ivTextToSpeech.visibility = View.GONE
		}
		// Example strings may contain HTML markup, so they are parsed in legacy mode rather than
		// set as raw text.
		binding.tvExample.text = HtmlCompat.fromHtml(item.example, HtmlCompat.FROM_HTML_MODE_LEGACY)
		binding.tvExampleTranslate.text = item.translation
		binding.tvExample.setOnClickListener(ExpandTranslateClickListener(binding))
		binding.ivTextToSpeech.setOnClickListener(TextSubmitClickListener(this, binding))
	}

	override fun getItemCount(): Int = items.size
}
