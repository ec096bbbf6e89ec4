/*
 * Backs a dialog body with a message and two text fields. When the dialog collects its data, the
 * current field values go into the result bundle under "s1" and "s2".
 */
package com.sollera.zwave.presentation.splash

import android.os.Bundle
import androidx.databinding.ObservableField
import com.sollera.mvvm.dialogs.CollectResult
import com.sollera.mvvm.dialogs.vm.ComponentViewModel

class CustomBodyViewModel(override val layout: Int) : ComponentViewModel() {
    val message: ObservableField<String> = ObservableField("")
    val field1 = ObservableField<String>()
    val field2 = ObservableField<String>()

    /**
     * Returns the base class's result unchanged and only adds the two fields. A field that was
     * never set puts null in the bundle.
     */
    override fun collectData(actionId: String, bundle: Bundle): CollectResult? {
        val result=super.collectData(actionId, bundle)
        bundle.putString("s1", field1.get())
        bundle.putString("s2", field2.get())
        return result
    }
}
