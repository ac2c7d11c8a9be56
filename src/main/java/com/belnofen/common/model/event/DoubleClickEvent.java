package com.belnofen.common.model.event;

/**
 * 双击事件
 */

public class DoubleClickEvent extends BaseEvent {
}
