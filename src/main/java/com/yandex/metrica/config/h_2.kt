/*
 * Pushes a new UtilityServiceConfiguration to the subscribers kept in a lazily created shared
 * state object. Method a writes the configuration and copies the subscriber list while holding the
 * state's lock. It then copies the two timestamps onto each subscriber outside the lock.
 */
package com.yandex.metrica.config

class h_2 {

    val a_4 = lazy { d() }

    val b = com.yandex.metrica.g.d.a()

    fun a(configuration: UtilityServiceConfiguration) {
        val state: d = a_4.value

        val subscribers: List<d.d_2>
        // Copying state.a under the lock lets the loop below run unlocked, so subscribers added
        // concurrently don't disturb the iteration.
        synchronized(state) {
            state.b = configuration
            subscribers = ArrayList(state.a)
        }

        subscribers.forEach { client: d.d_2 ->
            client.a.c = configuration.initialConfigTime
            client.a.b = configuration.lastUpdateConfigTime
        }
    }

    companion object {
        /**
         * Volatile, so a replaced instance is seen by all threads.
         */
        @Volatile
        @JvmField
        var c: h_2 = h_2()
    }
}
