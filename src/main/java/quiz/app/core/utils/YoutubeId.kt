package quiz.app.core.utils

private val youtubeIdPattern = Regex("(?:youtu\\.be/|[?&]v=|/shorts/|/embed/)([A-Za-z0-9_-]{11})")

/** The video id of a YouTube link (youtu.be/<id>, watch?v=<id>, shorts/<id>, embed/<id>); anything else comes back as given. */
fun getYoutubeId(link: String): String = youtubeIdPattern.find(link)?.groupValues?.get(1) ?: link
