/*
 * Serializable bean pairing an int with a text name, both stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityServerEntity implements Serializable{
    /**
     * An int rather than text, so it reads 0 when never set.
     */
    private int serverIcon;
    private String serverName;

    public int getServerIcon() {
        return serverIcon;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerIcon(int serverIcon) {
        this.serverIcon = serverIcon;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
