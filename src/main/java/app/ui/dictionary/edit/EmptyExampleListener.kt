/*
 * Implements the example action interface, which declares no methods.
 */
package app.ui.dictionary.edit

class EmptyExampleListener : ExampleAdapter.OnExampleActionListener
