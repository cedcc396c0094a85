package obrelia.LinkStrike;

/**
 * 
 * enum for store the type of action for a strike
 *
 */
public enum ActionStrike {
	/**
	 * toString below returns the bare constant name, such as "MUTE".
	 */
	KICK, BAN, FREEZE,MUTE;
	@Override
	public String toString() {
    return name();
}
}
