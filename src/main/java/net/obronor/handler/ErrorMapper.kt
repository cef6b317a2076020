/*
 * Turns any exception into a FuelError. If it already is one, its response is also stored in the
 * shared ObjectRef for the caller.
 */
package net.obronor.handler

import com.github.kittinunf.fuel.core.Response

import com.github.kittinunf.fuel.core.FuelError
import kotlin.jvm.internal.Ref

class ErrorMapper(private val result: Ref.ObjectRef<Response>) : Function1<Exception, FuelError> {
    override fun invoke(ex: Exception): FuelError {
       return if (ex is FuelError) {
            result.element = ex.response
            ex
        } else {
            FuelError.wrap(ex)
        }
    }
}
