package app.payment.ui;

import app.base.BaseFragment2;

/* Base class for checkout screen dialogs. */
public abstract class BaseScreenDialog extends BaseFragment2 {
}
