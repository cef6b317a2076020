/*
 * On click, puts a new example built from the etExample text at the top of the examples list and
 * redraws the whole RecyclerView.
 */
package app.ui.dictionary.edit

import android.view.View
import app.dictionary.ui.WordExample
import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment

class ExampleAddListener(
    private val fragment: EditWordFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.binding) {
            rvExamples.apply {
                val adapter = adapter as ExampleAdapter
                val word = WordExample(
                    example = etExample.text.toString(),
                    translation = etExample.text.toString()
                )
                // Inserting at index 0 puts the newest example first.
                adapter.items.add(0, word)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
