/*
 * Declares an empty package-private final class with no members or behavior.
 */
package obrelia.link.serverstats;

final class join_leave {}
