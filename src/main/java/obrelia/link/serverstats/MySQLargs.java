/*
 * Empty package-private final class that inherits from mtds and adds no members.
 */
package obrelia.link.serverstats;

import obrelia.link.methodos.mtds;

final class MySQLargs extends mtds {}
