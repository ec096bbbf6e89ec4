/*
 * Help dialog that pages through the slides of one info type. create() stores the type in the
 * fragment arguments, and onAttach injects the info use case from the host activity's component.
 * onCreateView then reads the type back, fetches the slides and the starting page, and wires the
 * previous and next buttons. Those buttons move the shared page index and redraw through the local
 * showPage. A caller may register a callback that runs whenever the dialog is dismissed.
 */
package com.sollera.zwave.presentation.info_dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sollera.zwave.R
import com.sollera.zwave.domain.entities.InfoDialogType
import com.sollera.zwave.domain.entities.InfoSlideLanguage
import com.sollera.zwave.domain.usecases.IInfoUseCase
import com.sollera.zwave.domain.usecases.InfoDataWithPage
import com.sollera.zwave.ioc.modules.hubs.HubsModule
import com.sollera.zwave.presentation.IComponentActivity
import com.squareup.picasso.Picasso
import java.util.Locale
import javax.inject.Inject

/**
 * Shows the help slides of one InfoDialogType, starting at the slide the type names; the text is
 * taken in the device language.
 */
class InfoDialog : DialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var useCase: IInfoUseCase

    /**
     * Stays null until setOnDismissCallback is called; onDismiss then skips the call.
     */
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Reset from the use case on every onCreateView, so a recreated view starts again at the
     * type's starting page.
     */
    private var page = 0

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement IComponentActivity, as for every screen fragment.
        (context as IComponentActivity).component.provideHubs(HubsModule()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.info_dialog, container, false)
        // requireArguments throws when no arguments were set; create() is where they are set.
        val type = requireArguments().getSerializable(TYPE_KEY) as InfoDialogType
        val info: InfoDataWithPage? = useCase.getInfoData(type)
        // A null result or null slides give an empty list. With page 0, showPage then finds no
        // slide, sets null text, hides the image and makes both arrows invisible.
        val slides = info?.data?.slides ?: listOf()
        val language = InfoSlideLanguage.getByLocale(Locale.getDefault().language)
        // A slide key that is not found gives -1, which starts at the first slide.
        page = (info?.page ?: 0).coerceAtLeast(0)

        val text = view.findViewById<TextView>(R.id.info_dialog_text)
        val image = view.findViewById<ImageView>(R.id.info_dialog_image)
        val previous = view.findViewById<View>(R.id.info_dialog_previous)
        val next = view.findViewById<View>(R.id.info_dialog_next)

        fun showPage() {
            val slide = slides.getOrNull(page)
            text.text = slide?.getTextByLang(language)
            val imageUrl = slide?.image
            if (imageUrl.isNullOrBlank()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                // Picasso loads asynchronously into the view, so the image can appear after the
                // text.
                Picasso.get().load(imageUrl).into(image)
            }
            // INVISIBLE keeps the arrow's space in the layout.
            previous.visibility = if (page > 0) View.VISIBLE else View.INVISIBLE
            // With 3 slides, next shows on pages 0 and 1 and hides on page 2, so the buttons
            // cannot move page past the last index.
            next.visibility = if (page < slides.size - 1) View.VISIBLE else View.INVISIBLE
        }

        previous.setOnClickListener {
            page--
            showPage()
        }
        next.setOnClickListener {
            page++
            showPage()
        }
        view.findViewById<View>(R.id.info_dialog_close).setOnClickListener { dismiss() }
        showPage()
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for each dismissal, including the one started by the close button.
        onDismissCallback?.invoke()
    }

    companion object {
        private const val TYPE_KEY = "info_dialog_type"

        fun create(type: InfoDialogType): InfoDialog {
            return InfoDialog().apply {
                arguments = Bundle().apply { putSerializable(TYPE_KEY, type) }
            }
        }
    }
}
