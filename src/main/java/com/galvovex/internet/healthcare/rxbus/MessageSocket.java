/*
 * Plain event payload for the bus: an integer event id with up to three strings. The
 * three-argument constructor leaves content3 null.
 */
package com.galvovex.internet.healthcare.rxbus;

/**
 * RxBus 消息：id 为事件编号，content 为附带内容
 */
public class MessageSocket {
    public int id;
    public String content1;
    public String content2;
    public String content3;

    public MessageSocket(int id, String content1, String content2) {
        this.id = id;
        this.content1 = content1;
        this.content2 = content2;
    }

    public MessageSocket(int id, String content1, String content2, String content3) {
        this(id, content1, content2);
        this.content3 = content3;
    }
}
