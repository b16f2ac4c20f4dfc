/*
 * Declares a listener with no handlers, so registering it reacts to no event.
 */
package Listeners;

import org.bukkit.event.Listener;

public class Listener_Stuff implements Listener {
}
