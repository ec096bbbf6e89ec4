/*
 * Shows one found hub as a list row and sends row clicks to the parent CreateHubViewModel.
 * bindData fills the text fields and keeps the hub that onClick passes on.
 */
package com.sollera.zwave.presentation.createhub

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sollera.mvvm.adapters.AdapterItemViewModel
import com.sollera.zwave.R
import com.sollera.zwave.domain.usecases.impl.FoundHub

class FoundHubItemViewModel : AdapterItemViewModel<FoundHub, CreateHubViewModel>() {

    var hub: FoundHub? = null
    val text = ObservableField<String>()
    val bottomText = ObservableField<String>()
    val bottomTextSemitransparent = ObservableBoolean()

    override fun bindData(data: FoundHub) {
        this.hub = data
        // With remoteId 7 and ip "abc" the text is "ID 7 / abc". Without a remoteId it is just the
        // ip.
        val first = data.remoteId?.let { "ID ${it} / " } ?: ""
        text.set(first + data.ip)
        // First access is checked before a saved profile, so a first-access hub shows the new
        // label even if it has a profile.
        if(data.isFirstAccess){
            bottomText.set(parent.context.getString(R.string.new_str))
            bottomTextSemitransparent.set(false)
        }else if(data.hubProfile != null){
            bottomText.set(data.hubProfile?.hubName)
            bottomTextSemitransparent.set(true)
        }else {
            bottomText.set(null)
            bottomTextSemitransparent.set(false)
        }
    }


    fun onClick(){
        // Does nothing until bindData has set a hub.
        hub?.let {
            parent.onFoundHubClick(it)
        }
    }

}
