/*
 * Names six training modes as plain constants with no attached values.
 */
package com.ralrivan.engquiz.data.model.local

enum class TrainType() {
    ENG_TR, TR_ENG, MATCH, KEYBOARD, COMPLETE, REPEAT
}
