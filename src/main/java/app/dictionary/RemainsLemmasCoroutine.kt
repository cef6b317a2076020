package app.dictionary

suspend fun DictionaryRepository.remainsLemmasCoroutine() {
    // When the value is null, lemmas is left unchanged.
    learnedWords.value?.let { words ->
        val texts = words.map { it.text }
        // Keep only the lemmas whose text is not among the learned words
        val result = allLemmas.filter { !texts.contains(it.text) }
        lemmas.value = result
    }
}
