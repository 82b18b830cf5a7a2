package contract

import android.content.Context
import android.content.Intent

/**
 * Builds the [Intent] to launch and turns its result into [O].
 */
abstract class ResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Defaults to null for every input, and overrides may supply a result before launching.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I,
    ): SynchronousResult<O>? = null

    /**
     * Wrapping lets a null T value be told apart from no result.
     */
    class SynchronousResult<T>(val value: T)
}
