package obrelia.link.methodos;

/**
 * This enum stores the <code>Type</code> of each <code>User</code>
 */
public enum PlayerType {
	/**Default user*/
	Default,
	/**Server staff member*/
	Staff,
	/**Player with vip*/
	Vip,
	
}
