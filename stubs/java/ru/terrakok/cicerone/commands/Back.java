/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.commands.Back: closes the current screen.
 */
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
