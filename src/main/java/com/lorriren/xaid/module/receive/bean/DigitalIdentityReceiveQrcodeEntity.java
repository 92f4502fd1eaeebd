/*
 * Serializable bean of three text fields, each stored and returned as given.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

public class DigitalIdentityReceiveQrcodeEntity implements Serializable{
    /**
     * The image data is held as a single String, and nothing here checks or decodes its content.
     */
    private String imgStream;
    private String roundId;
    /**
     * Width is text, so a caller needing a number must parse it and handle a null or non-numeric
     * value.
     */
    private String width;

    public String getImgStream() {
        return imgStream;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getWidth() {
        return width;
    }

    public void setImgStream(String imgStream) {
        this.imgStream = imgStream;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
