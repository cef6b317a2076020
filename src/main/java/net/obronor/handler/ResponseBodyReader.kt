/*
 * Reads a Fuel response body fully into a byte array, and returns an empty array if reading throws
 * IOException.
 */
package net.obronor.handler

import com.github.kittinunf.fuel.core.Response

import java.io.ByteArrayOutputStream
import java.io.IOException

class ResponseBodyReader(private val response: Response) : Function0<ByteArray> {
    override fun invoke(): ByteArray {
        return try {
            val stream = response.body().toStream()
            // The buffer starts at 8 KiB, or larger when available() reports more; for example,
            // 20000 available gives 20000.
            val buffer = ByteArrayOutputStream(Math.max(8 * 1024, stream.available()))

            stream.copyTo(buffer)
            buffer.toByteArray()
        } catch (ex: IOException) {
            ByteArray(0)
        }
    }
}
