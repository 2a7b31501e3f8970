package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {

    public final int b;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c;
    public final Callback d;
    public final Object f;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 aThis,
               Callback callback, Object fooOrThrowable, int kind) {
        this.b = kind;
        this.c = aThis;
        this.d = callback;
        this.f = fooOrThrowable;
    }

    /**
     * Kind 0 checks cancellation when it runs, so a call canceled after its response arrived
     * reports IOException("Canceled"). Any other kind treats f as a Throwable.
     */
    @Override public void run() {
        switch (b) {
            case 0:
                Response response = (Response) f;
                if (this.c.c.delegate.isCanceled()) {
                    this.d.onFailure(this.c.c, new IOException("Canceled"));
                } else {
                    this.d.onResponse(this.c.c, response);
                }
                break;
            default:
                Throwable cause = (Throwable) f;
                this.d.onFailure(this.c.c, cause);
                break;
        }
    }
}
