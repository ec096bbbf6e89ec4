/*
 * Hosts a ContentWebViewFragment in the shared base activity and forwards menu, new-intent and
 * back events to it. A new intent refreshes the existing fragment with its extras instead of
 * building another. A back press the fragment does not consume shows an exit confirmation when
 * this activity is the task root, and otherwise falls back to the default behaviour.
 */
package com.sollera.zwave.presentation.content

import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import com.sollera.mvvm.android.BaseFragment
import com.sollera.mvvm.dialogs.alert.AlertAction
import com.sollera.mvvm.dialogs.alert.AlertDialogContent
import com.sollera.zwave.R
import com.sollera.zwave.databinding.NoToolbarAcBinding
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.presentation.base.activity.AbstractBaseActivity
import com.sollera.zwave.utils.showAllowingStateLoss

class ContentWebViewActivity: AbstractBaseActivity<NoToolbarAcBinding>() {

    override fun injectDependencies(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getFragment(): BaseFragment<*> = ContentWebViewFragment()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_navigation, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return fragment.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // With no current fragment the new intent is ignored.
        val currentFragment = fragment ?: return

        if (currentFragment is ContentWebViewFragment) {
            currentFragment.refresh(intent?.extras)
        }
    }

    override fun onBackPressed() {
        // A missing fragment or one of another type counts as not handled.
        val handled = (fragment as? ContentWebViewFragment)?.onBackPressed() ?: false
        // At the task root only the dialog is shown and super is not called, so nothing here
        // finishes the activity.
        if (!handled) if (isTaskRoot) AlertDialogContent.Builder(this)
            .message(getString(R.string.exit_dialog_message))
            .okLabel(getString(R.string.popup_confirm_yes), AlertAction.POSITIVE.name)
            .noLabel(getString(R.string.popup_confirm_no), AlertAction.NEGATIVE.name).showAllowingStateLoss(supportFragmentManager) else super.onBackPressed()
    }
}
