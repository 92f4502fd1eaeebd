/*
 * Public-field serializable bean; both show flags are ints, so an unset flag reads 0.
 */
package com.lorriren.xaid.module.receive.bean;

import java.io.Serializable;

/**
 * 电子钱包说明：说明内容（Base64 文件）及说明、申请链接是否展示（0 不展示）。
 */
public class DigitalIdentityEncyNoteEntity implements Serializable {
    public int applyLinkIsShow;
    public String noteContent;
    public int noteContentIsShow;
}
