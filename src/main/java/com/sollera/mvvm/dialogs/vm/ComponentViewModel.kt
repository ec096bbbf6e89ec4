package com.sollera.mvvm.dialogs.vm

import android.os.Bundle
import com.sollera.mvvm.dialogs.CollectResult

/**
 * One part (header, body or footer) of an AppDialog: the layout it is shown with, bound to this
 * view model as variable 2.
 */
abstract class ComponentViewModel {

    abstract val layout: Int

    /**
     * The dialog showing this component; set by AppDialog when it shows it.
     */
    var dialog: AppDialog? = null

    /**
     * Called for every component when the dialog answers with actionId, to put what it holds into
     * the answer's bundle.
     */
    open fun collectData(actionId: String, bundle: Bundle): CollectResult? {
        return null
    }
}
