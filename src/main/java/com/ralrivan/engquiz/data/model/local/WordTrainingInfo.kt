package com.ralrivan.engquiz.data.model.local

import com.ralrivan.engquiz.data.model.db.data.WordDbItem

/**
 * Every training type starts as false; a training records its progress by setting its own entry
 * in the status map.
 */
data class WordTrainingInfo @JvmOverloads constructor(
    var word: WordDbItem,
    val status: MutableMap<TrainType, Boolean> = mutableMapOf(
        TrainType.ENG_TR to false,
        TrainType.TR_ENG to false,
        TrainType.MATCH to false,
        TrainType.KEYBOARD to false
    ),
)
