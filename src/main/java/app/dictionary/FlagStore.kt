package app.dictionary

import l.r.v_2

class FlagStore {

    companion object {

        @Volatile
        var instance: FlagStore? = null
    }

    val enabled = v_2<Boolean>()
}
