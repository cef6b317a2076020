/*
 * Stores each response in the shared ObjectRef before mapping it, so the response stays recorded
 * even if map throws.
 */
package net.obronor.handler

import com.github.kittinunf.fuel.core.Response

import kotlin.jvm.internal.Ref

class ResponseCallback(private val result: Ref.ObjectRef<Response>, private val mapper: ResultMapper<*>) : Function1<Response, Any> {
    override fun invoke(response: Response): Any {
        result.element = response
        return mapper.map(response)
    }
}
