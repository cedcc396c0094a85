/*
 * Two kinds of command sender: an in-game player or the console.
 */
package obrelia.link.methodos;

public enum SenderType 
{
	Player, Console;
}
