/*
 * Holds two integer FIFO queues, each created empty as a LinkedList when the pair is constructed.
 */
package com.meldavik.phoneface.common;

import java.util.LinkedList;
import java.util.Queue;

public class IntQueuePair {

    private Queue<Integer> primary;
    private Queue<Integer> secondary;

    public IntQueuePair() {
        this.primary = new LinkedList<>();
        this.secondary = new LinkedList<>();
    }
}
