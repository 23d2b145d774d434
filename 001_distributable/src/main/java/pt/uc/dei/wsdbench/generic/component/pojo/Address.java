/*
 * Mutable bean for one address row: seven boxed fields, each with a plain getter and setter and
 * each null until set. The loader test fills only id and coId, giving coId the id of the country
 * it inserted first, and reads that value back from the ADDRESS table's ADDR_CO_ID column.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class Address {
	private Long id;
	private String street1;
	private String street2;
	private String city;
	private String state;
	private String zip;
	private Long coId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStreet1() {
		return street1;
	}

	public void setStreet1(String street1) {
		this.street1 = street1;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public Long getCoId() {
		return coId;
	}

	public void setCoId(Long coId) {
		this.coId = coId;
	}
}
