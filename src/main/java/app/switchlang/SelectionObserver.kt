package app.switchlang

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectionObserver(
    initialValue: Int,
    private val adapter: SwitchLangAdapter,
) : ObservableProperty<Int>(initialValue) {
    // Redraws both the previously selected row and the newly selected one.
    override fun afterChange(
        property: KProperty<*>, oldValue: Int, newValue: Int,
    ) = newValue.let {
        // An out-of-range new value is still stored but triggers no redraw.
        if (it in adapter.langs.indices) {
            adapter.notifyItemChanged(oldValue)
            adapter.notifyItemChanged(newValue)
        }
    }
}
