package net.obronor.handler

class TaskRequestProvider(private val owner: RequestDumper) : Function0<Any> {
    override fun invoke(): Any {
        // No task request can be produced; this always fails.
        throw NullPointerException()
    }
}
