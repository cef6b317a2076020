/*
 * Turns a Fuel Response into a non-null value of type T.
 */
package net.obronor.handler

import com.github.kittinunf.fuel.core.Response

interface ResultMapper<out T : Any> {
    fun map(response: Response): T
}
