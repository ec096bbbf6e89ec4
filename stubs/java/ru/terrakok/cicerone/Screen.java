/*
 * Stand-in for Cicerone 5.x (navigation library, not served here).
 * Replaces ru.terrakok.cicerone.Screen: the base of every screen the router is asked to open.
 */
package ru.terrakok.cicerone;

public abstract class Screen {
}
