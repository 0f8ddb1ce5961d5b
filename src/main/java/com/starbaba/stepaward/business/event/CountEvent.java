/*
 * Event object carrying one int count, zero until setCount is called.
 */
package com.starbaba.stepaward.business.event;

public class CountEvent {

    private int count;

    public void setCount(int count) {
        this.count = count;
    }
}
