package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the ad service's native loader builder: keeps the listener (z0) and builds (b) a
 * loader that hands it a blank native ad. Options (m1) and the ad listener (a3) change nothing.
 */
public class k41 {
    public final String adUnitId;
    public pl1 listener;

    public k41(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void z0(pl1 listener) throws RemoteException {
        this.listener = listener;
    }

    public void m1(ea1 options) throws RemoteException {
    }

    public void a3(j21 adListener) throws RemoteException {
    }

    public s61 b() throws RemoteException {
        return new s61(listener);
    }
}
