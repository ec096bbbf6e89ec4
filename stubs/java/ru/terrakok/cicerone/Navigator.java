/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.Navigator: whatever carries out the router's commands.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
