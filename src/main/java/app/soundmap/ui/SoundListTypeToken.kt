package app.soundmap.ui

import com.google.gson.reflect.TypeToken
import com.ralrivan.engquiz.ui.soundmap.SoundsFragment.SoundItem

/**
 * Reified type for JSON parser */
class SoundListTypeToken : TypeToken<List<SoundItem>>()
