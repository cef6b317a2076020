/*
 * Translation action listener that ignores every action it receives.
 */
package app.ui.dictionary.edit

class EmptyTranslationListener : TranslationAdapter.OnTranslationActionListener {

    override fun onTranslationAction(item: String) {
        // do nothing
    }
}
