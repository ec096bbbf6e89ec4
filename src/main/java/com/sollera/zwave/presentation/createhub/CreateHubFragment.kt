/*
 * Shows the create-hub screen: a RecyclerView fed from CreateHubViewModel.adapterItems, plus a
 * button that opens the need-a-hub info dialog. The view model gets hubUseCase in initBinding
 * before the adapter is wired. A local hub search starts on every onStart. Named UI actions from
 * the view model become navigation, a dialog, log sharing or the Wi-Fi settings screen.
 */
package com.sollera.zwave.presentation.createhub

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.sollera.mvvm.actions.UIActionConsumer
import com.sollera.mvvm.adapters.VmAdapter
import com.sollera.zwave.BR
import com.sollera.zwave.R
import com.sollera.zwave.databinding.CreateHubFrBinding
import com.sollera.zwave.domain.entities.HubProfile
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.usecases.IHubUseCase
import com.sollera.zwave.domain.usecases.impl.FoundHub
import com.sollera.zwave.ioc.components.ActivityComponent
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.base.fragment.AbstractBaseFragment
import com.sollera.zwave.presentation.base.navigation.AuthPoint
import com.sollera.zwave.presentation.base.navigation.HubContentPoint
import com.sollera.zwave.presentation.base.navigation.QrPoint
import com.sollera.zwave.presentation.info_dialog.InfoDialog
import com.sollera.zwave.utils.ActivityResultHolder
import com.sollera.zwave.utils.LogFileHelper

import io.reactivex.functions.Consumer

import javax.inject.Inject

class CreateHubFragment : AbstractBaseFragment<CreateHubViewModel>() {

    @Inject lateinit var hubUseCase: IHubUseCase
    @Inject lateinit var resultHolder: ActivityResultHolder
    @Inject protected lateinit var logFileHelper: LogFileHelper

    override fun injectDependencies(component: ActivityComponent) {
        component.provideHubs(HubsModule()).inject(this)
    }

    override fun initBinding(inflater: LayoutInflater?, container: ViewGroup, appViewModel: CreateHubViewModel): View {
        val binding = CreateHubFrBinding.inflate(layoutInflater, container, false)
        appViewModel.init(hubUseCase)
        // Each item type key picks a layout, a data class and a row view model: ADD_HUBS rows take
        // a Boolean for AddHubItemViewModel, and ITEM_FOUND_HUB rows take a FoundHub for
        // FoundHubItemViewModel.
        val adapter = VmAdapter.Builder(appViewModel, BR.viewModel)
                .defaultProducer(CreateHubViewModel.ADD_HUBS, R.layout.create_hub_add_item, Boolean::class.java, AddHubItemViewModel::class.java)
                .defaultProducer(CreateHubViewModel.ITEM_FOUND_HUB, R.layout.create_hub_found_hub_item, FoundHub::class.java, FoundHubItemViewModel::class.java)
                .build()

        binding.itemsRecyclerview.let {recycle ->
            recycle.adapter = adapter
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each new list is
        // pushed whole into the adapter.
        appViewModel.adapterItems.observe(viewLifecycleOwner, Observer {
            adapter.dataWithTypeReceiver.onNext(it)
        })
        binding.needAHubButton.setOnClickListener {
            val newDialog = InfoDialog.create(InfoDialogType.NEED_A_HUB)
            // fragmentManager!! throws if the fragment is no longer attached at click time.
            newDialog.show(fragmentManager!!, "InfoDialog")
        }

        binding.setVariable(BR.viewModel, appViewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning from Wi-Fi settings or another screen searches again.
        appViewModel.searchLocalHubs()
    }

    /**
     * Each action name gets one handler expecting the payload type shown.
     * ACTION_EXISTING_HUB_DIALOG lets the user open the existing hub through refreshExistingHub,
     * create a new one through foundHubAuth, or cancel.
     */
    override fun fillHandlers(consumer: UIActionConsumer) {
        super.fillHandlers(consumer)

        consumer.register("ACTION_AUTH", Consumer<FoundHub> {
            router.navigateTo(AuthPoint(foundHub = it))
        }
        ).register("ACTION_HUB_CONTENT", Consumer<HubProfile> {
            // The HubProfile payload is not used.
            router.navigateTo(HubContentPoint())
        }
        ).register("ACTION_QR", Consumer<Unit> {
            router.navigateTo(QrPoint())
        }
        ).register("ACTION_SWITCH_FILE_LOGGING", Consumer<Unit> {
            activity?.let { activity ->
                if (logFileHelper.switchLogging()) {
                    Toast.makeText(activity, getString(R.string.logging_started), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, getString(R.string.logging_stopped), Toast.LENGTH_SHORT).show()

                    // getUriForFile throws IllegalArgumentException unless a FileProvider with the
                    // package name as its authority covers this file.
                    val uri = FileProvider.getUriForFile(activity, activity.packageName, logFileHelper.file)

                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(share, getString(R.string.select_share_app)))

                }
            }
        }
        ).register("ACTION_EXISTING_HUB_DIALOG", Consumer<FoundHub> { foundHub ->
            AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.existing_hub_message)
                    .setPositiveButton(R.string.existing_hub_open_existing) { _,_ -> appViewModel.refreshExistingHub(foundHub)}
                    .setNegativeButton(R.string.existing_hub_create_new) { _,_ -> appViewModel.foundHubAuth(foundHub)}
                    .setNeutralButton(R.string.cancel, null)
                    .setCancelable(true)
                    .show()
        }).register("ACTION_REFRESH", Consumer<FoundHub> {
            // Same destination as ACTION_HUB_CONTENT; the FoundHub payload is ignored.
            router.navigateTo(HubContentPoint())
        }).register("ACTION_ENABLE_WIFI", Consumer<Unit> {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        })
    }
}
