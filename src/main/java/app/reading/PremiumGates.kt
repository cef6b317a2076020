package app.reading

import app.ui.dialog.AppUtils

/**
 * The premium gates of the reading area under the names their callers use. Each answers from the
 * app's premium state (BillingState, through AppUtils), so only a purchase opens them.
 */
object PremiumGates {
    // Any catalogue book opens, published or not
    @JvmStatic
    fun hasFullAccess(): Boolean = AppUtils.isPremium()

    // A free book no longer opens once a non-premium user has used up the free tries
    @JvmStatic
    fun isBookLimitReached(): Boolean = AppUtils.isFreeLimitReached()

    // Opening an epub of one's own
    @JvmStatic
    fun canImportBooks(): Boolean = AppUtils.isPremium()

    // Sentence translation in the site viewer
    @JvmStatic
    fun isPro(): Boolean = AppUtils.isPremium()

    // The word popup of the site viewer shows a translation rather than the unlock offer
    @JvmStatic
    fun isUnlocked(): Boolean = AppUtils.isPremium()

    // The full translation dialog from the word popup is offered with the premium dialog instead
    @JvmStatic
    fun needsPremium(): Boolean = !AppUtils.isPremium()
}
