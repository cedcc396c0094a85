/*
 * Holds one player's strike counter and up to three strike messages, read from and written to that
 * player's SimpleConfig under the "Strike." keys. setFromSConfig or setFromStrikes must set the
 * config first: saveStrikes does nothing without it, and getPlayerName needs it. A slot counts as
 * filled when its message is non-empty, which is what Contains and getNextStrike check. The
 * counter is kept separately and is not capped at three. CachedMessage lives only in memory and is
 * never saved.
 */
package obrelia.LinkStrike;

import obrelia.link.link.SimpleConfig;

/**
 * strike controller
 *
 */
public class Strikes {
	public enum StrikeType {
		STRIKE1, STRIKE2, STRIKE3;

		@Override
		public String toString() {
			return name();
		}
	}

	/**
	 * The counter is independent of the message slots, and only addStrike and setStrikes change
	 * it.
	 */
	private int Strikes = 0;
	private String Strike1 = "", Strike2 = "", Strike3 = "";

	private String CachedMessage = "";
	SimpleConfig config = null;

	/**
	 * Any missing key leaves its default (0 or ""), so an empty config produces a record with no
	 * strikes.
	 */
	public Strikes setFromSConfig(SimpleConfig config) {
		this.config = config;

		if (config.contains("Strike.Strikes"))
			this.Strikes = config.getInt("Strike.Strikes");
		if (config.contains("Strike.message1"))
			this.Strike1 = config.getString("Strike.message1");

		if (config.contains("Strike.message2"))
			this.Strike2 = config.getString("Strike.message2");

		if (config.contains("Strike.message3"))
			this.Strike3 = config.getString("Strike.message3");
		return this;
	}

	/**
	 * Copies the counter and all three messages, but not CachedMessage, and binds this record to
	 * the given config.
	 */
	public Strikes setFromStrikes(SimpleConfig config, Strikes strikes) {
		this.config = config;
		this.Strikes = strikes.getStrikes();
		this.Strike1 = strikes.getStrikeMessage(StrikeType.STRIKE1);
		this.Strike2 = strikes.getStrikeMessage(StrikeType.STRIKE2);
		this.Strike3 = strikes.getStrikeMessage(StrikeType.STRIKE3);
		return this;
	}

	public void setCachedMessage(String text) {
		this.CachedMessage = text;
	}

	public String getCachedMessage() {
		return this.CachedMessage;
	}

	public int getStrikes() {
		return this.Strikes;
	}

	public String getStrikeMessage(StrikeType Type) {
		if (Type == StrikeType.STRIKE1)
			return this.Strike1;
		if (Type == StrikeType.STRIKE2)
			return this.Strike2;
		return this.Strike3;
	}

	public void setStrikes(int number) {
		this.Strikes = number;
	}

	/**
	 * The slot is chosen by the counter, not by which slots are empty: 0 writes Strike1, 1 writes
	 * Strike2, and 2 or more overwrites Strike3. The counter then moves 0→1, 1→2, 2→3, 3→4.
	 */
	public void addStrike(String text) {
		if (this.Strikes == 0)
			this.Strike1 = text;
		if (this.Strikes == 1)
			this.Strike2 = text;
		if (this.Strikes >= 2)
			this.Strike3 = text;
		if (this.Strikes == 1)
			this.Strikes = 2;
		else
			this.Strikes++;
	}

	/**
	 * A null Type matches no branch and changes nothing.
	 */
	public void setStrikeMessage(StrikeType Type, String text) {
		if (Type == StrikeType.STRIKE1)
			this.Strike1 = text;
		else if (Type == StrikeType.STRIKE2)
			this.Strike2 = text;
		else if (Type == StrikeType.STRIKE3)
			this.Strike3 = text;
	}

	/**
	 * All four keys are set before one saveConfig call writes them to disk.
	 */
	public void saveStrikes() {
		if (this.config != null) {
			this.config.set("Strike.Strikes", this.Strikes);
			this.config.set("Strike.message1", this.Strike1);
			this.config.set("Strike.message2", this.Strike2);
			this.config.set("Strike.message3", this.Strike3);
			this.config.saveConfig();
		}
	}

	/**
	 * Throws NullPointerException if no config has been set yet.
	 */
	public String getPlayerName() {
		return this.config.getFileName();
	}

	/**
	 * Returns the first slot with an empty message; when all three are filled it returns STRIKE3,
	 * so a new strike replaces the third.
	 */
	public StrikeType getNextStrike() {
		if (getStrikeMessage(StrikeType.STRIKE1).isEmpty())
			return StrikeType.STRIKE1;
		else if (getStrikeMessage(StrikeType.STRIKE2).isEmpty())
			return StrikeType.STRIKE2;
		else if (getStrikeMessage(StrikeType.STRIKE3).isEmpty())
			return StrikeType.STRIKE3;
		else
			return StrikeType.STRIKE3;
	}

	/**
	 * Returns false for a null type or an empty message.
	 */
	public boolean Contains(StrikeType strike) {
		if (strike == StrikeType.STRIKE1 && !this.Strike1.isEmpty())
			return true;
		if (strike == StrikeType.STRIKE2 && !this.Strike2.isEmpty())
			return true;
		if (strike == StrikeType.STRIKE3 && !this.Strike3.isEmpty())
			return true;
		return false;
	}
}
