/*
 * A single broadcast receiver handles connectivity changes: registerNetReceiver registers the one
 * held instance, and onReceive reads the current network type. dispatchNetworkChange then passes
 * it to every listener in the order they were added. The static addListener and removeListener
 * always edit the held instance's list. Listeners therefore get calls only while that instance is
 * registered with a context.
 */
package com.lorriren.xaid.common.mvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lorriren.xaid.common.utils.xaid.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.NetworkListener;

public class NetStateChangeReceiver extends BroadcastReceiver {
    public List<NetworkListener> listeners = new ArrayList<>();

    public static void registerNetReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(NetStateChangeReceiver.SingletonHolder.getInstance(), intentFilter);
    }

    /**
     * 线程安全的单例模式
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first used; JVM class initialization runs once, so all
         * static methods share this one object.
         */
        public static final NetStateChangeReceiver instance = new NetStateChangeReceiver();

        public static NetStateChangeReceiver getInstance() {
            return instance;
        }
    }

    /**
     * 注销网络变化的广播接收器
     */
    public static void unregisterNetReceiver(Context context) {
        // Must pair with registerNetReceiver on the same context, since unregistering a receiver
        // that is not registered makes Android throw IllegalArgumentException.
        context.unregisterReceiver(NetStateChangeReceiver.SingletonHolder.getInstance());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            dispatchNetworkChange(networkType);
        }
    }

    public static void removeListener(NetworkListener listener) {
        if (listener == null) return;
        if (SingletonHolder.getInstance().listeners == null) return;
        SingletonHolder.getInstance().listeners.remove(listener);
    }


    public static void addListener(NetworkListener listener) {
        if (listener == null) return;
        // contains uses equals, so an activity added again on each onResume appears in the list
        // once.
        if (!SingletonHolder.getInstance().listeners.contains(listener)) {
            SingletonHolder.getInstance().listeners.add(listener);
        }
    }

    public final void dispatchNetworkChange(NetworkUtils.NetworkType networkType) {
        // NETWORK_NO goes only to onNetworkUnavailable, and any other type goes only to
        // onNetworkChanged with that type.
        if (networkType == NetworkUtils.NetworkType.NETWORK_NO) {
            for (NetworkListener listener : listeners) {
                listener.onNetworkUnavailable();
            }
        } else {
            for (NetworkListener listener : listeners) {
                listener.onNetworkChanged(networkType);
            }
        }
    }
}
