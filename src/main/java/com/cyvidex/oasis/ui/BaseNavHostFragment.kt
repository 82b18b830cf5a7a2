/*
 * A navigation host that passes each activity result it receives on to its child fragments, so
 * fragments shown inside the nav graph also get those results.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class BaseNavHostFragment : NavHostFragment() {
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = childFragmentManager.fragments
        // Null entries are skipped. Every child gets the same requestCode, so each fragment has to
        // check the code itself.
        for (fragment: Fragment? in fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
