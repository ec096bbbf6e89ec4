/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.commands.Command: one navigation step for the navigator.
 */
package ru.terrakok.cicerone.commands;

public interface Command {
}
