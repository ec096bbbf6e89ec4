package com.sollera.mvvm.dialogs;

/**
 * What a dialog component may report from ComponentViewModel.collectData; null means nothing to
 * report.
 */
public class CollectResult {
}
