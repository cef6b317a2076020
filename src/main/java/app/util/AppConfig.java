package app.util;

import app.ui.dialog.AppUtils;

/**
 * Says whether the games dashboard's start button must offer the premium sheet instead of opening
 * the quiz: a free user who has used up the free tries.
 */
public final class AppConfig {
    public static boolean isEnabled() {
        return AppUtils.isFreeLimitReached();
    }
}
