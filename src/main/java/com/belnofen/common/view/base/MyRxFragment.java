package com.belnofen.common.view.base;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Support fragment whose streams can be bound to its lifecycle (bindUntilEvent).
 */
public abstract class MyRxFragment extends RxFragment {
}
