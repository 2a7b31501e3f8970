/*
 * Base fragment for view-binding screens. onAttach keeps a weak reference to the host only when
 * the host is a BaseActivity, and onDetach clears it. Once a view exists, onViewCreated marks it
 * clickable and calls the subclass's initView.
 */
package com.welnonor.bar.notch.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import java.lang.ref.WeakReference

abstract class BaseFragment<B : ViewBinding> :
    Fragment(), BaseView {
    private var activityRef: WeakReference<Context>? = null
    abstract fun initView()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) {
            this.activityRef = WeakReference(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        throw NullPointerException()
    }

    override fun onDetach() {
        super.onDetach()
        activityRef?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so taps do not pass through to views beneath this
        // fragment.
        view.isClickable = true
        initView()
    }

    companion object
}
