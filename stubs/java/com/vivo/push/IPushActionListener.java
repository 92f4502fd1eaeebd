/* Stand-in for the vivo push SDK (com.vivo.push) in this build. */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
