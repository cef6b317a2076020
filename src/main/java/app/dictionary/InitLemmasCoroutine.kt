/*
 * Loads the covered lemmas into the repository for this application.
 */
package app.dictionary

import android.app.Application

suspend fun DictionaryRepository.initLemmasCoroutine(application: Application) {
    loadCoveredLemmas(application)
}
