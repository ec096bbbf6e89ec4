/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.Router: turns the app's navigation calls into commands for the
 * navigator holder.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    private final NavigatorHolder navigatorHolder = new NavigatorHolder();

    NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    private void executeCommands(Command... commands) {
        navigatorHolder.executeCommands(commands);
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Opens the screen in place of the current one. */
    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Clears everything and opens the screen as the only one. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(), new Replace(screen));
    }

    /** Clears everything, opens the first screen as the root and the others on top of it. */
    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo();
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new Replace(screens[i]) : new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    /** Closes the current screen. */
    public void exit() {
        executeCommands(new Back());
    }
}
