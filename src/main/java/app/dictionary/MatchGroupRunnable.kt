/*
 * Passes the matcher group at the owner's configured result index to the callback when run.
 */
package app.dictionary

import java.util.regex.Matcher

class MatchGroupRunnable constructor(
    val callback: (String) -> Unit,
    val matcher: Matcher,
    val owner: TranslationManager
) : Runnable {
    override fun run() {
        var res = matcher.group(owner.trConfig.gtResultIndex.toInt()) as String
        callback(res)
    }

}
