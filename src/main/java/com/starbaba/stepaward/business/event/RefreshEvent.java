/*
 * An empty event class whose only content is its type.
 */
package com.starbaba.stepaward.business.event;

public class RefreshEvent {
}
