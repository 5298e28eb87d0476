package f.b.b.c.a.c0.a;

import android.os.RemoteException;

/**
 * Stand-in for a loaded interstitial's content; it holds the full-screen callback.
 */
public class k0 {

    public s callback;

    public void a(s callback) throws RemoteException {
        this.callback = callback;
    }
}
