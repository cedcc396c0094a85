/*
 * Builds one space-separated item string from id, meta and quantity, plus an optional name; each
 * addIten call replaces the previous value, and the quantity defaults to 1.
 */
package obrelia.link.BonusChest;

public class Iten {
	
	private String item;
	
	public void addIten(int id, int meta){
		this.item = id + " "+ meta + " 1";
	}
	
	public void addIten(int id, int meta, int qnt) {
		this.item = id + " "+ meta + " " + qnt;
	}
	
	public void addIten(int id, int meta,  int qnt, String name) {
		this.item = id + " "+ meta + " "+ qnt + " " +  name;
	}
	
	public String getIten(){
		return this.item;
	}

}
