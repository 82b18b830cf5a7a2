/*
 * A result contract that launches the caller's intent as given and wraps the returned code and
 * data in an ActivityResult without parsing them.
 */
package contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class PassThroughIntentContract : ResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object
}
