/*
 * Event carrying one int, set once in the constructor and never changed.
 */
package com.starbaba.stepaward.business.event;

public class IntEvent {

    private final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
