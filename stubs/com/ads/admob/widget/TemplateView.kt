/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame a native ad template is drawn in. */
class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
