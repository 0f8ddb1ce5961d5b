/*
 * Event carrying one int, fixed when the event is built.
 */
package com.starbaba.stepaward.business.event;

public class StepEvent {

    private final int value;

    public StepEvent(int value) {
        this.value = value;
    }
}
