package com.ralrivan.engquiz.data.model.local

import com.ralrivan.engquiz.data.model.db.data.WordDbItem

/**
 * Every training type starts as false. The status map is read-only, so recording progress means
 * building a new map.
 */
data class WordTrainingInfo(
    var word: WordDbItem,
    val status: Map<TrainType, Boolean> = mapOf(
        TrainType.ENG_TR to false,
        TrainType.TR_ENG to false,
        TrainType.MATCH to false,
        TrainType.KEYBOARD to false
    ),
)
