/*
 * Single-method callback that hands over one item of any type, possibly null.
 */
package com.welnonor.bar.notch.callback

interface ICallBackItem {
    fun onItem(item: Any?)
}
