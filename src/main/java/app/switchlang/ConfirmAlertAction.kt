/*
 * Shows a non-cancellable dialog whose message is a fixed Belarusian poem. ConfirmAlertAction is a
 * function type that receives a MaterialAlertDialogBuilder and fills in its title, message and
 * positive button. The button's handler is a DismissListener bound to the same SwitchLangActivity,
 * so pressing it passes control back to that activity.
 */
package app.switchlang

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.dialog.AppUtils.setPositiveButton
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity

class ConfirmAlertAction(private val activity: SwitchLangActivity) :
    (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(alert: MaterialAlertDialogBuilder) {
        alert.run {

            // With cancelling turned off, the back button and touches outside the dialog do not
            // close it. The positive button below is therefore the intended way out, and its
            // handler is what resets the activity's state.
            setCancelable(false)

            setTitle("Пятрусь Броўка")
            setMessage(
                "Хiба на вечар той можна забыцца?\n" +
                        "…Сонца за борам жар-птушкай садзiцца,\n" +
                        "Штосьцi спявае пяшчотнае бор,\n" +
                        "Пахне чабор,\n" +
                        "Пахне чабор...\n\n" +
                        "Лёгкiя крокi на вузкай сцяжынцы.\n" +
                        "Дзеўчына ў белай iскрыстай хусцiнцы,\n" +
                        "Быццам абсыпана промнямi зор.\n" +
                        "Пахне чабор,\n" +
                        "Пахне чабор...\n\n" +
                        "Выйсцi б насустрач, стаць i прызнацца.\n" +
                        "Вось яно – блiзкае, яснае шчасце,\n" +
                        "Клiкнуць хацелася – голас замёр.\n" +
                        "Пахне чабор,\n" +
                        "Пахне чабор...\n\n" +
                        "Год адзiнаццаць, а можа, дванаццаць\n" +
                        "Сэрца балiць, што не здолеў спаткацца,\n" +
                        "Сэрца нязменна хвалюе дакор.\n" +
                        "Пахне чабор,\n" +
                        "Пахне чабор...\n\n" +
                        "Час той схаваўся за дальняй гарою,\n" +
                        "Здасца хвiлiнай – яна прада мною...\n" +
                        "Выйду. Гукаю. Маўклiвы прастор.\n" +
                        "Пахне чабор,\n" +
                        "Пахне чабор...\n"
            )

            // Uses the AppUtils extension overload that accepts a function object. DismissListener
            // shares this activity, so closing the dialog reaches the activity's flags.
            setPositiveButton("Пахне!", DismissListener(activity))
        }
    }
}
