package androidx.compose.ui.text.input

import android.view.Choreographer

import java.util.concurrent.Executor

class c(
    val choreographer: Choreographer
) : Executor {
    override fun execute(runnable: Runnable) {
        // The runnable is not run here. It is handed to the next frame callback of this
        // Choreographer.
        choreographer.postFrameCallback(d(runnable, 0))
    }
}
