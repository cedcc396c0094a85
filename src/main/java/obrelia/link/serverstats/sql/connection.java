/*
 * Declares an empty package-private final class with no fields or methods.
 */
package obrelia.link.serverstats.sql;

final class connection {}
