/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.android.support.SupportAppScreen: a screen that is opened as an
 * activity through the intent it builds.
 */
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
