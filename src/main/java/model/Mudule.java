/*
 * Plain data holder with an int id, a name string and a second int field, each reached through a
 * getter and setter; unset ints read as 0.
 */
package model;

public class Mudule {

	
	private int muduleid;

	private String mudulename;
	
	private int mudulefid;

	public int getMuduleid() {
		return muduleid;
	}

	public void setMuduleid(int muduleid) {
		this.muduleid = muduleid;
	}

	public String getMudulename() {
		return mudulename;
	}

	public void setMudulename(String mudulename) {
		this.mudulename = mudulename;
	}

	public int getMudulefid() {
		return mudulefid;
	}

	public void setMudulefid(int mudulefid) {
		this.mudulefid = mudulefid;
	}
	
	
}
