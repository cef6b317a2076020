package app.ui.dictionary.edit

class EmptyExampleListener : EditExampleAdapter.OnExampleActionListener
