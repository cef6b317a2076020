package app.ui.dictionary.edit

class EmptyTranslationListener : EditWordAdapter.OnTranslationActionListener {

    override fun onTranslationAction(item: String) {
        // do nothing
    }
}
