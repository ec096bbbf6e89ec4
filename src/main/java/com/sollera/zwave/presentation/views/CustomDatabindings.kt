/*
 * Data binding adapters that map custom XML attributes onto RecyclerView, WebView, EditText,
 * Spinner and plain View setup. Each adapter runs whenever its bound values change, so the code
 * repeats on every rebind. Some adapters replace state and others add to it.
 */
package com.sollera.zwave.presentation.views

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sollera.mvvm.adapters.VmAdapter
import com.sollera.zwave.utils.IpMaskTextWatcher
import kotlin.jvm.JvmStatic

object CustomDatabindings {
    @BindingAdapter(
        value = ["recycler_adapter",
            "layout_manager",
            "recycler_scroll_listener",
            "recycler_decoration"],
        requireAll = false
    )
    @JvmStatic
    fun setRecyclerAdapter(
        view: RecyclerView,
        adapter: VmAdapter?,
        layoutManager: RecyclerView.LayoutManager?,
        listener: RecyclerView.OnScrollListener?,
        decoration: RecyclerView.ItemDecoration?
    ) {
        // Clearing the item animator on every bind means item change animations never run in bound
        // RecyclerViews.
        view.itemAnimator = null
        // A null attribute leaves the existing setting alone. The scroll listener and decoration
        // are added, not replaced, so each rebind that passes them adds another copy.
        if (adapter != null) {
            view.adapter = adapter
        }
        if (layoutManager != null) {
            view.layoutManager = layoutManager
        }
        if (listener != null) {
            view.addOnScrollListener(listener)
        }
        if (decoration != null) {
            view.addItemDecoration(decoration)
        }
    }

    @BindingAdapter(value = ["base_url"], requireAll = false)
    @JvmStatic
    fun loadUrl(webView: WebView, url: String) {
        // Every call records a non-fatal RuntimeException in Crashlytics that carries the URL.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException("webView URL loading $url"))
        // If the URL equals the page's original URL, form data and history are cleared and the
        // page reloaded. Any other URL is loaded fresh.
        if (webView.originalUrl == url) {
            webView.clearFormData()
            webView.clearHistory()
            webView.clearView()
            webView.reload()
        } else {
            webView.loadUrl(url)
        }
    }

    @BindingAdapter(value = ["onEditorEnterAction"], requireAll = false)
    @JvmStatic
    fun onEditorEnterAction(view: EditText, onEnterAction: ((String) -> Unit)?) {
        if (onEnterAction == null) {
            view.setOnEditorActionListener(null)
        } else {
            // Only IME_ACTION_NEXT is consumed by returning true. Any other action returns false,
            // so the default editor handling still applies.
            view.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The callback receives the fixed string "Q", not the field's text.
                    onEnterAction("Q")
                    true
                } else false
            }
        }
    }

    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    @JvmStatic
    fun requestFocus(view: View, requestFocus: Boolean) {
        // Passing false does nothing, so focus is never cleared by this adapter.
        if (requestFocus) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    @BindingAdapter(
        value = ["spinner_adapter", "spinner_listener", "spinner_selected_item"],
        requireAll = false
    )
    @JvmStatic
    fun spinnerListener(
        view: Spinner, adapter: ArrayAdapter<*>?,
        listener: OnSpinnerListener?, selectedItemPosition: Int?
    ) {
        if (adapter != null) {
            view.adapter = adapter
        }
        // The selection listener is replaced on each bind. It forwards the position and the
        // adapter's item only when an OnSpinnerListener was bound.
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (listener != null) {
                    listener.onItemSelected(position, parent?.getItemAtPosition(position))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (listener != null) {
            listener.onListenerAdded(view.context)
        }
        // The selection is applied after the listener is installed, so this change can reach
        // onItemSelected.
        if (selectedItemPosition != null) {
            view.setSelection(selectedItemPosition)
        }
    }

    @BindingAdapter("constraint_width_percent")
    @JvmStatic
    fun constraintWidthPercent(view: View, percent: Float) {
        val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
        // The percentage only takes effect when the parent is a ConstraintLayout. Reassigning
        // layoutParams makes the view lay out again.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.matchConstraintPercentWidth = percent
            view.layoutParams = layoutParams
        }
    }

    @BindingAdapter("ipTextWatcher")
    @JvmStatic
    fun setIpTextWatcher(view: TextView, isWatcher: Boolean) {
        // Passing false never removes an earlier watcher, and each true rebind adds another
        // IpMaskTextWatcher.
        if (isWatcher) {
            view.addTextChangedListener(IpMaskTextWatcher())
        }
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun setVisibleOrGone(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
