package app.task

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 *
 * Note, that the task can not be cancelled once it is started, so throwing [CancellationException] will not
 * cancel the actual task.
 */
public suspend fun <T> Task<T>.await(): T =
    awaitImpl(this, null)

private suspend fun <T: Any?> awaitImpl(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (task.isComplete) {
        // The exception is checked before isCanceled, so a failed task rethrows its own exception
        // rather than a CancellationException.
        val e = task.exception
        if (e == null) {
            @Suppress("UNCHECKED_CAST")
            return if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
                   else task.result as T
        } else {
            throw e
        }
    }

    // slow path
    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        task.addOnCompleteListener(ListenerExecutor) {
            val e = it.exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                if (it.isCanceled) cont.cancel()
                else cont.resume(it.result as T)
            } else {
                cont.resumeWithException(e)
            }
        }

        // await() passes null here, so cancelling the coroutine stops the wait but never cancels
        // the task.
        cancellationTokenSource?.let { token ->
            cont.invokeOnCancellation { token.cancel() }
        }
    }
}

/** Runs the task's completion listener on the thread that completes the task. */
internal object ListenerExecutor : java.util.concurrent.Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
