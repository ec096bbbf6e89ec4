/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.android.support.SupportAppNavigator for screens that are all
 * activities: forward starts the screen's activity, replace starts it and finishes the current
 * one, back to the root makes the next start clear the task, back finishes the current activity.
 */
package ru.terrakok.cicerone.android.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private boolean clearTask;

    /**
     * Every screen is an activity, so the fragment manager and the container are not used.
     */
    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
    }

    @Override
    public void applyCommands(Command[] commands) {
        clearTask = false;
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    private void applyCommand(Command command) {
        if (command instanceof Forward) {
            start(command, (SupportAppScreen) ((Forward) command).getScreen());
        } else if (command instanceof Replace) {
            start(command, (SupportAppScreen) ((Replace) command).getScreen());
            activity.finish();
        } else if (command instanceof BackTo) {
            clearTask = true;
        } else if (command instanceof Back) {
            activity.finish();
        }
    }

    private void start(Command command, SupportAppScreen screen) {
        Intent intent = screen.getActivityIntent(activity);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            clearTask = false;
        }
        activity.startActivity(intent, createStartActivityOptions(command, intent));
    }

    protected Bundle createStartActivityOptions(Command command, Intent activityIntent) {
        return null;
    }
}
