/*
 * Holds the organization record that LicenseUtil builds from a decrypted license's JSON through
 * Utils.mapToObject, with every field reached through a getter and setter. validateSign compares a
 * caller's posNo with ognno for every method other than compareDBToMerchant, so that field decides
 * most license matches. ognid is a boxed Integer and stays null until set, while the other numeric
 * fields are primitives that read as 0 when never set.
 */
package model;

import java.util.Date;

public class Organizations {

    /**
     * Boxed, so an absent id stays null; callers that unbox getOgnid to int must handle null.
     */
    private Integer ognid;

    private String ognno;

    private String ognname;

    private String ognguid;

    private String ognadd;

    private String ogncontract;

    private String ognmobile;

    private String ogntel;

    private int ognfid;

    private int state;

    private int sites;

    private Date validate;
    
    private String mudule;
    
    private String keys;
    
	private String serverip;

	public String getServerip() {
		return serverip;
	}

	public void setServerip(String serverip) {
		this.serverip = serverip;
	}

	/**
	 * Two setOgnid overloads store into the same field; an int argument picks the int overload by
	 * exact match, while an Integer or a literal null picks this one.
	 */
	public void setOgnid(Integer ognid) {
		this.ognid = ognid;
	}
    
    

    public Integer getOgnid() {
		return ognid;
	}

	public void setOgnid(int ognid) {
		this.ognid = ognid;
	}

	public String getOgnno() {
        return ognno;
    }

    public void setOgnno(String ognno) {
        this.ognno = ognno;
    }

    public String getOgnname() {
        return ognname;
    }

    public void setOgnname(String ognname) {
        this.ognname = ognname;
    }

    public String getOgnguid() {
        return ognguid;
    }

    public void setOgnguid(String ognguid) {
        this.ognguid = ognguid;
    }

    public String getOgnadd() {
        return ognadd;
    }

    public void setOgnadd(String ognadd) {
        this.ognadd = ognadd;
    }

    public String getOgncontract() {
        return ogncontract;
    }

    public void setOgncontract(String ogncontract) {
        this.ogncontract = ogncontract;
    }

    public String getOgnmobile() {
        return ognmobile;
    }

    public void setOgnmobile(String ognmobile) {
        this.ognmobile = ognmobile;
    }

    public String getOgntel() {
        return ogntel;
    }

    public void setOgntel(String ogntel) {
        this.ogntel = ogntel;
    }

    public int getOgnfid() {
        return ognfid;
    }

    public void setOgnfid(int ognfid) {
        this.ognfid = ognfid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSites() {
        return sites;
    }

    public void setSites(int sites) {
        this.sites = sites;
    }

    public Date getValidate() {
        return validate;
    }

    /**
     * The reference is stored as given, so later changes to the caller's Date object show through
     * getValidate.
     */
    public void setValidate(Date validate) {
        this.validate = validate;
    }

	public String getMudule() {
		return mudule;
	}

	public void setMudule(String mudule) {
		this.mudule = mudule;
	}

	public String getKeys() {
		return keys;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

	/**
	 * Joins every field into one line; null fields print as the word null, and validate uses
	 * Date's own toString.
	 */
	@Override
	public String toString() {
		return "Organizations [ognid=" + ognid + ", ognno=" + ognno
				+ ", ognname=" + ognname + ", ognguid=" + ognguid + ", ognadd="
				+ ognadd + ", ogncontract=" + ogncontract + ", ognmobile="
				+ ognmobile + ", ogntel=" + ogntel + ", ognfid=" + ognfid
				+ ", state=" + state + ", sites=" + sites + ", validate="
				+ validate + ", mudule=" + mudule + ", keys=" + keys
				+ ", serverip=" + serverip + "]";
	}
    
    
}
