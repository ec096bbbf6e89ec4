package com.sollera.mvvm.dialogs.alert;

/**
 * Answers of an alert dialog; their names are the action ids its buttons send by default.
 */
public enum AlertAction {
    POSITIVE, NEGATIVE, NEUTRAL
}
