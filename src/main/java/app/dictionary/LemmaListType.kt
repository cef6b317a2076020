/*
 * Gson type token for List<Lemma>, keeping the element type that erasure drops.
 */
package app.dictionary

import com.google.gson.reflect.TypeToken
import com.ralrivan.engquiz.data.model.local.Lemma

class LemmaListType : TypeToken<List<Lemma>>()
