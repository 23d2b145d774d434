/*
 * Mutable bean for a country: id, name, tax and shipping zone, all boxed and null until set.
 * CountryReader fills one per line of its file, using the line number as the id.
 */
package pt.uc.dei.wsdbench.generic.component.pojo;

public class Country {
	private Long id;
	private String name;
	private Double tax;
	private Long shippingZone;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getTax() {
		return tax;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public Long getShippingZone() {
		return shippingZone;
	}

	public void setShippingZone(Long shippingZone) {
		this.shippingZone = shippingZone;
	}
}
