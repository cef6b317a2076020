package quiz.app.core.data.session

import java.io.Closeable

/** The open session, if any, that MainActivity closes when it is destroyed. */
object Session {
    var current: Closeable? = null
}
