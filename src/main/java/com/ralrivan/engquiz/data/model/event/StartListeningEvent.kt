/*
 * A class with no fields or methods; only its type carries meaning.
 */
package com.ralrivan.engquiz.data.model.event

class StartListeningEvent
