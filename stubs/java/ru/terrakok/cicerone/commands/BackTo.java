/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.commands.BackTo as the router uses it (back to the root): clears
 * every open screen.
 */
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
}
