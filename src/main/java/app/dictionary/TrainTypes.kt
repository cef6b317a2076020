/*
 * Lists the four training modes in a fixed order, as a mutable list per instance.
 */
package app.dictionary

import com.ralrivan.engquiz.data.model.local.TrainType

class TrainTypes {
    val trainTypes = mutableListOf(
        TrainType.ENG_TR,
        TrainType.TR_ENG,
        TrainType.MATCH,
        TrainType.KEYBOARD
    )
}
