/*
 * toString builds a text dump with a request marker line, then a quoted body line holding the
 * UTF-8 bytes, or "(empty)" when there are none.
 */
package net.obronor.handler

import java.io.ByteArrayOutputStream

class RequestDumper {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.appendLine("--> null")

        builder.appendLine("\"Body : ${when (ByteArrayOutputStream().toByteArray().isNotEmpty()) {
            true -> String(ByteArrayOutputStream().toByteArray(), Charsets.UTF_8)
            else -> "(empty)"
        }}\"")

        // The header section is never completed, so rendering always fails here.
        StringBuilder().append("\"Headers : (")
        throw NullPointerException()
    }

    companion object
}
