package com.belnofen.common.model.event;

/**
 * Something one page tells others through the event bus.
 */
public class BaseEvent {
}
