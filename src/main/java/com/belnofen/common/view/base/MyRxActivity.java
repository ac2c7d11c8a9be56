package com.belnofen.common.view.base;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * AppCompat activity whose streams can be bound to its lifecycle (bindUntilEvent).
 */
public abstract class MyRxActivity extends RxAppCompatActivity {
}
