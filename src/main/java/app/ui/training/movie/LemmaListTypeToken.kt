/*
 * Carries the generic List<Lemma> type so Gson can parse lemma arrays.
 */
package app.ui.training.movie

import com.google.gson.reflect.TypeToken
import com.ralrivan.engquiz.data.model.local.Lemma

class LemmaListTypeToken : TypeToken<List<Lemma>>()
