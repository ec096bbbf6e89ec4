/*
 * Base for the app's activity screens; each subclass fixes the target activity, the optional
 * extras and the optional intent flags.
 */
package com.sollera.zwave.presentation.base.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens(
    private val clazz: Class<*>,
    val args: Map<String, Serializable>? = null,
    val flag: Int? = null
): SupportAppScreen() {

    /**
     * Builds an explicit intent for clazz, adds the extras first, then sets the flags.
     */
    override fun getActivityIntent(context: Context?): Intent {
        val intent =  Intent(context, clazz)
        fillIntent(intent)
        fillFlags(intent, flag)
        return intent
    }

    private fun fillFlags(intent: Intent, flag: Int?) {
        if (flag != null) {
            // Assigning replaces any existing flags instead of adding to them; a null flag leaves
            // the intent's flags unchanged.
            intent.flags = flag
        }
    }

    /**
     * When args is null no bundle is added; otherwise every entry is put into the bundle as a
     * Serializable under its key.
     */
    private fun fillIntent(intent: Intent) {
        args?.also {
            val bundle = Bundle()
            it.forEach {
                bundle.putSerializable(it.key, it.value)
            }
            intent.putExtras(bundle)
        }
    }

}
